/*
 * Shows the string from the launching intent's "result" extra, after a fixed label, in the result
 * layout's text view, under a fixed window title.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ResultActivity extends Activity {

	private TextView resultView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.result); 
        this.setTitle("示例客运服务站"); 
        resultView =(TextView)findViewById(R.id.result); 
        
        String result = getIntent().getStringExtra("result");  
        resultView.setText("计算结果："+result);
	}
}
