/*
 * Collects a plate number and opens CheliangchaxunShow with it as the chepaihao extra. When the
 * entry is empty or is exactly the prefix 陕A, it shows a centred long toast instead. The image
 * button in the custom title bar closes this screen, while the activity itself handles clicks on
 * btnOk.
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

public class Cheliangchaxun extends Activity implements OnClickListener{
	ImageButton imagebutton1;

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // The custom title feature must be requested before setContentView, and setFeatureInt may
	  // only run after it, so this order is required.
	  requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	  setContentView(R.layout.cheliangchaxun);
	  getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtncheliangchaxunshow);
	  imagebutton1 = (ImageButton) findViewById(R.id.imageButton1); 
	  imagebutton1.setOnClickListener(new OnClickListener() {
	   @Override
	   public void onClick(View arg0) {
	    Cheliangchaxun.this.finish();
	   }	    
	  });
	   View GetButton = this.findViewById(R.id.btnOk); 
       GetButton.setOnClickListener(this);
	 }
	@Override
	 public void onClick(View btn) {  
	       if (btn.getId() == R.id.btnOk) {
	    	   EditText Editchepai = (EditText) findViewById(R.id.chepaihao);
	    	   String chepaihao = Editchepai.getText().toString();
			 	    // Rejects only an empty field or the exact text 陕A; any other text, however
			 	    // short, is passed on as typed.
			 	    if("".equals(chepaihao)||chepaihao==null||chepaihao.equals("陕A")){
			 	    	 Toast toast = Toast.makeText(this, "请正确输入车牌号，注意字母大小写", Toast.LENGTH_LONG); 
				       	 toast.setGravity(Gravity.CENTER, 0, 0);
				    	 toast.show();
			 	    }else{
			 	    	Intent intent = new Intent(this, CheliangchaxunShow.class);
			 	    	 intent.putExtra("chepaihao", chepaihao);
			 	    	 startActivity(intent);
			 	    }
		 	   }
	 }
}
