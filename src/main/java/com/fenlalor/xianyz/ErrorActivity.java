/*
 * Shows the error extra from the launching intent in the result layout's TextView, after a fixed
 * label. A missing extra shows as the text null through string concatenation.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class ErrorActivity extends Activity{

	private TextView resultView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		setTitle("示例应用--->九宫格");
		resultView=(TextView) findViewById(R.id.result);
		Intent intent=getIntent();
		String error=intent.getStringExtra("error");
		resultView.setText("计算结果："+error);
	}
}
