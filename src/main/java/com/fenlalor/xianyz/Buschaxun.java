/*
 * Collects input for two bus searches and opens a result screen for each. btnOk sends a line name
 * to BuschaxunShow as the extra xianlumc. btnOk2 sends a boarding stop and an alighting stop to
 * BuschaxunShow2 as zhandian1 and zhandian2. The activity itself listens to both buttons, and
 * onClick tells them apart by view id.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

public class Buschaxun extends Activity implements OnClickListener  {
	ImageButton imagebutton1;
	View GetButton;
	View GetButton2;
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			setContentView(R.layout.buschaxun);
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtnbuschaxun);
			
			//标题按钮
			imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
			
			//返回按钮点击事件
			imagebutton1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					finish();
				}
			});
			
			//按钮一
			GetButton = findViewById(R.id.btnOk);
			GetButton.setOnClickListener(this);
			
			//按钮二
			GetButton2 = findViewById(R.id.btnOk2);
			GetButton2.setOnClickListener(this);
		}
		
	    @Override
	    public void onClick(View btn) {
	    	// Only an empty string is refused: a centered long toast appears and no screen opens.
	    	// Text made only of spaces passes through.
	    	if (btn.getId() == R.id.btnOk) { // checks that the Go was pressed  	
	    		EditText Editxianlumc = (EditText)findViewById(R.id.xianlumc);
				String xianlumc = Editxianlumc.getText().toString();
				
				if ("".equals(xianlumc) || xianlumc == null) {
					Toast toast = Toast.makeText(this, "请正确填写线路名称", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
	    		
			    Intent intent=new Intent(this,BuschaxunShow.class);
			    intent.putExtra("xianlumc", xianlumc);
				startActivity(intent);
	    	}
	    	
	    	if (btn.getId() == R.id.btnOk2) { // checks that the Go was pressed  	
	    		EditText Editzhandian1 = (EditText)findViewById(R.id.zhandian1);
	    		EditText Editzhandian2 = (EditText)findViewById(R.id.zhandian2);
	    		String zhandian1 = Editzhandian1.getText().toString();
				String zhandian2 = Editzhandian2.getText().toString();
				
				// The boarding stop is checked first, so when both fields are empty only its toast
				// shows.
				if ("".equals(zhandian1) || zhandian1 == null) {
					Toast toast = Toast.makeText(this, "乘车站不能为空，请填写乘车站", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
				
				if ("".equals(zhandian2) || zhandian2 == null) {
					Toast toast = Toast.makeText(this, "下车站不能为空，请填写下车站", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					return;
				}
	    		
			    // Both stops travel as raw text; BuschaxunShow2 encodes them when it builds its
			    // URL.
			    Intent intent=new Intent(this,BuschaxunShow2.class);
			    intent.putExtra("zhandian1", zhandian1);
			    intent.putExtra("zhandian2", zhandian2);
				startActivity(intent);
	    	}	    	
		} 
	

}
