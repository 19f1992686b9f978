/*
 * Reads two integers and an operator choice, runs the matching CalculatorUtil operation and hands
 * the outcome to another screen. onCreate binds the views and fills the spinner from symbolData.
 * The spinner listener keeps symbolFlag in step with the selection, and the button listener reads
 * that flag on each click. A successful calculation starts ResultActivity with the result as a
 * string extra named result. Any exception, such as non-numeric input, starts ErrorActivity with
 * an error extra instead.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class CaculatorActivity extends Activity{
	
	private EditText paramOne;
	private Spinner symbol;
	private EditText paramTwo;
	private Button   calculate;
	/**
	 * Operator code read by CalculateListener: 1 add, 2 subtract, 3 multiply, 4 divide. It starts
	 * at 1, matching the first spinner entry, so a click before any selection event still adds.
	 */
	private int symbolFlag=1;
	/**
	 * Spinner labels in the order of flags 1 to 4. SpinnerSelectedListener compares against its
	 * own copies of these literals by value, so a label changed here must also change there, or
	 * selecting it leaves the flag as it was.
	 */
	private static final String[] symbolData={"加上","减掉","乘以","除以"};
	private ArrayAdapter<String> adapter;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caculator);
		setTitle("西安市交通运输管理处");
		paramOne=(EditText)findViewById(R.id.paramOne);
		symbol=(Spinner)findViewById(R.id.symbol);
		paramTwo=(EditText)findViewById(R.id.paramTwo);
		calculate=(Button)findViewById(R.id.calculateButton);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, symbolData);
        //设置下拉列表风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //讲adapter添加到spinner中
        symbol.setAdapter(adapter);
        //添加事件监听
        symbol.setOnItemSelectedListener(new SpinnerSelectedListener());
        //设置默认显示
        symbol.setVisibility(View.VISIBLE);
        
        calculate.setText(R.string.calculate);
        calculate.setOnClickListener(new CalculateListener());
	
	}
	class CalculateListener implements OnClickListener{

		public void onClick(View v) {
			try{ 
				String paramOneStr=paramOne.getText().toString();
				String paramTwoStr=paramTwo.getText().toString();
				// Integer.parseInt throws NumberFormatException on empty, non-numeric or
				// out-of-int-range text, for example "12a". That exception lands in the catch
				// below and opens ErrorActivity.
				int objone=Integer.parseInt(paramOneStr);
				int objTwo=Integer.parseInt(paramTwoStr);
				CalculatorUtil calculatorUtil=new CalculatorUtil();
				int result=0;
				switch(symbolFlag){
				case 1:result=calculatorUtil.add(objone, objTwo);break;
				case 2:result=calculatorUtil.subtract(objone, objTwo);break;
				case 3:result=calculatorUtil.multiply(objone, objTwo);break;
				case 4:result=calculatorUtil.divide(objone, objTwo);break;
				}
				Intent intent=new Intent(CaculatorActivity.this,ResultActivity.class);
				// Sent as a String rather than an int, so a result of 7 travels as "7".
				intent.putExtra("result",""+result);
				CaculatorActivity.this.startActivity(intent);
			}catch(Exception e){
				Intent intent=new Intent(CaculatorActivity.this,ErrorActivity.class);
				intent.putExtra("error","计算出错！");
				CaculatorActivity.this.startActivity(intent);
			}
		}	
	}
	class SpinnerSelectedListener implements OnItemSelectedListener{

		public void onItemSelected(AdapterView<?> parent, View view, 
				int position, long id) {
			// Maps the label at the chosen position back to a flag; for example, position 2 gives
			// "乘以" and flag 3.
			if("加上".equals(symbolData[position]))
				symbolFlag=1;
			else if("减掉".equals(symbolData[position]))
				symbolFlag=2;
			else if("乘以".equals(symbolData[position]))
				symbolFlag=3;
			else if("除以".equals(symbolData[position]))
				symbolFlag=4;
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
		
	}
}
