/*
 * Menu screen whose four buttons each open a different map activity: LocationDemo, RoutePlanDemo,
 * BusLineSearchDemo and PoiSearchDemo. All four buttons use the same listener class, which picks
 * the target from the clicked view's id. The image button in the custom title bar closes the
 * screen.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;

public class ChuXingguihua extends Activity {
	ImageButton imagebutton1;
	private Button button_myweizhi;
    private Button button_buschaxun;
    private Button button_xianlugh;
    private Button button_poisousuo;
    @Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // Requested before setContentView, as the custom title must be; the title layout is applied
	  // right after.
	  requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	  setContentView(R.layout.chuxingguihua);
	  getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtnchuxing);
	  imagebutton1 = (ImageButton) findViewById(R.id.imageButton1); 
	  imagebutton1.setOnClickListener(new OnClickListener() {
	   @Override
	   public void onClick(View arg0) {
		   ChuXingguihua.this.finish();
	   }	    
	  });
	
	  button_myweizhi = (Button) findViewById(R.id.myweizhi);
      button_xianlugh = (Button) findViewById(R.id.xianlugh);
	  button_buschaxun = (Button) findViewById(R.id.buschaxun);
	  button_poisousuo = (Button) findViewById(R.id.poisousuo);
     
     // Each button gets its own MyOnClickListener instance. The instances hold no state, so one
     // shared instance would behave the same.
     button_myweizhi.setOnClickListener(new MyOnClickListener());  
     button_xianlugh.setOnClickListener(new MyOnClickListener());  
     button_buschaxun.setOnClickListener(new MyOnClickListener());
     button_poisousuo.setOnClickListener(new MyOnClickListener());
     
	 }
    
    class MyOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			// An id outside the four cases matches no branch, so nothing starts and the fresh
			// Intent is simply dropped.
			switch(v.getId()){
			case R.id.myweizhi:
				intent.setClass(ChuXingguihua.this, LocationDemo.class);
				startActivity(intent);
				break;
			case R.id.xianlugh:
				intent.setClass(ChuXingguihua.this, RoutePlanDemo.class);
				startActivity(intent);
				break;
			case R.id.buschaxun:
				intent.setClass(ChuXingguihua.this, BusLineSearchDemo.class);
				startActivity(intent);
				break;
			case R.id.poisousuo:
				intent.setClass(ChuXingguihua.this, PoiSearchDemo.class);
				startActivity(intent);
				break;
			}
		}
	}

}
