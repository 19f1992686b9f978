/*
 * Collects a coach-ticket query and hands it to GongLukepiaoShow as three string extras: the
 * departure station from a spinner, the destination text and a departure date. The date field is
 * read-only and opens a date picker when tapped. onClick handles both that tap and the search
 * button, telling them apart by view id. A blank destination stops the search with a centred toast
 * before any intent is built.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class GongLukepiao extends Activity implements OnClickListener{

    private Spinner spinner;
    private Calendar c = null;
    ImageButton imagebutton1;
    private EditText tv1=null;
	

	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.gonglukepiao);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtngonglukepiao);//自定义标题布局
		
		imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
		imagebutton1.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v) {
				GongLukepiao.this.finish();
			}
			
		});
		
		View GetButton = findViewById(R.id.btnOk5);
		GetButton.setOnClickListener(this);
		spinner= (Spinner)findViewById(R.id.spinner1);		
		tv1=(EditText)findViewById(R.id.facheshijian);
		// Not focusable, so the soft keyboard never opens and the text changes only through the
		// date picker built in onCreateDialog.
		tv1.setFocusable(false);
        tv1.setOnClickListener(this);
        // Starts with today's date, zero-padded in the same year-month-day shape the picker
        // writes, so a search without opening the picker still sends a date.
        SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date());
        tv1.setText(date);
		
    }
    
    
    
  //用来创建及显示对话框，对话框出现时显示当前日期
    protected Dialog onCreateDialog(int id) {
    	// Android calls onCreateDialog once per id and then reuses that dialog, so this calendar
    	// sets the picker's starting date only the first time it is shown.
    	c = Calendar.getInstance();
        //新建DatePickerDialog对象
    	//month 从0开始代表1月，所以显示时要加1
    	 //年-月-日
        Dialog dialog = new DatePickerDialog(this,
             new OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,int month, int dayOfMonth) {
                    //显示用户选择的日期
                    tv1.setText( new StringBuilder().append(year).append("-").append(month+1).append("-").append(dayOfMonth));
                }
             }
             , c.get(Calendar.YEAR)
             ,c.get(Calendar.MONTH)
             ,c.get(Calendar.DAY_OF_MONTH)
        );
        return dialog;
    }
		
	//设置按钮点击事件
	public void onClick(View btn){      
            //获得id
    	    if(btn.getId()==R.id.facheshijian){
    	    	showDialog(0);
    	    }
    	
             if(btn.getId()==R.id.btnOk5){
                 //定义对象
                String  startzhanchang ;
                String  facheshijian ;
                EditText Editmudidi=(EditText)findViewById(R.id.mudidi);
                EditText Editfacheshijian=(EditText)findViewById(R.id.facheshijian);            
                //获取spinner选择的字符串
                startzhanchang=spinner.getSelectedItem().toString();
           
                //获取目的地信息
                String mudidi=Editmudidi.getText().toString();
                // Only an exactly empty string is rejected; text made only of spaces passes
                // through.
                if(("").equals(mudidi) || mudidi==null ) {
                  
               	    Toast toast = Toast.makeText(GongLukepiao.this, "目的地不能为空，请正确填写", Toast.LENGTH_LONG);
       	    	    toast.setGravity(Gravity.CENTER, 0, 0);
       			    toast.show();
       			    return;      
               }                               	
                                
                //获取用户输入发车时间信息
                facheshijian=Editfacheshijian.getText().toString();                             
                // The three extra keys must match the ones read in GongLukepiaoShow.onCreate.
                Intent intent=new Intent(GongLukepiao.this,GongLukepiaoShow.class);
                intent.putExtra("mudidi", mudidi);
                intent.putExtra("facheshijian", facheshijian);
                intent.putExtra("startzhanchang", startzhanchang);
                startActivity(intent);   
             }
        }
  
}
