/*
 * Runs a coach-ticket search for the values passed from GongLukepiao and lists the matching
 * departures. onCreate shows the destination and date, rewrites the date to eight digits and the
 * station name to a code. If a network is up, it then starts a worker thread that calls a SOAP web
 * service through ksoap2. The worker fills the shared list with GonglukepiaoEntity rows and posts
 * a message. The handler, running on the main thread, dismisses the progress dialog and either
 * binds the list to a ListView1Adapter or shows a toast; a failed call posts the second message
 * type instead.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/*
 * 显示界面
 */
public class GongLukepiaoShow extends Activity {	
private TextView mTextView;
private TextView mTextView2;
private String         mudidi;
private String         facheshijian;
private String         startzhanchang;
private ListView listView;
/**
 * MESSAGETYPE_01 means parsing finished, possibly with no rows; MESSAGETYPE_02 means the call or
 * the parsing threw.
 */
private static final int MESSAGETYPE_01 = 1;
private static final int MESSAGETYPE_02 = 2;

ListView1Adapter  mSchedule;
ImageButton imagebutton1;
private ProgressDialog progressDialog = null;
/**
 * Written by the worker thread in startUrlCheck and read by the handler only after MESSAGETYPE_01
 * arrives.
 */
private List<GonglukepiaoEntity> list=new ArrayList<GonglukepiaoEntity>();		



    //隐藏进度框
    private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MESSAGETYPE_01:
				// The dialog is dismissed when this message arrives; a query that throws sends
				// MESSAGETYPE_02 instead.
				progressDialog.dismiss();
                // An empty list comes from a Total of "0"; in that case a toast appears and the
                // ListView keeps no adapter.
                if(list.size()>0){  
    	           //绑定ListView
                	mSchedule = new ListView1Adapter(GongLukepiaoShow.this,list);  
   	               //显示ListView
   		           listView.setAdapter(mSchedule);		
                }
                else{
        	       //没有数据
        	        Toast toast = Toast.makeText(GongLukepiaoShow.this, "未找到相关客票信息", Toast.LENGTH_LONG);
        	        toast.setGravity(Gravity.CENTER, 0, 0);
        			toast.show();   
                }
				break;
			case MESSAGETYPE_02:
				progressDialog.dismiss();
				Toast.makeText(GongLukepiaoShow.this, "获取信息失败", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};
 
	//检查当前网络是否可用
    private boolean isOpenNetwork() 
    {
    	// Returns true only when there is an active network that reports itself available; with no
    	// active network it returns false.
    	ConnectivityManager connManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
    	if(connManager.getActiveNetworkInfo() != null)
    	{
    		return connManager.getActiveNetworkInfo().isAvailable();
    	}
    	
    	return false;
    }
    
   @Override
   protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	   setContentView(R.layout.gonglukepiaoshow);
	   getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.titlebtngonglukepiao);//自定义标题布局
	   //设置ListView
	   listView = (ListView) findViewById(R.id.luxianlistview);
	   //绑定ListView
	   mSchedule = new ListView1Adapter(GongLukepiaoShow.this,list);  
	   
	   	imagebutton1 = (ImageButton) findViewById(R.id.imageButton1);
		imagebutton1.setOnClickListener(new OnClickListener()
		{
		
			@Override
			public void onClick(View v) {
				GongLukepiaoShow.this.finish();
			}
			
		});
	
	   //进度框
	   progressDialog = new ProgressDialog(this);
	   
	   //获得intent数据
	   Intent intent = getIntent();  
	   //获得目的地
	   mudidi = intent.getStringExtra("mudidi");  
	   //获得发车时间
	   facheshijian = intent.getStringExtra("facheshijian"); 
	   //获得布局中定义的控件TextView
       mTextView = (TextView) findViewById(R.id.ItemText63);  
       mTextView2 = (TextView) findViewById(R.id.ItemText64);
       //显示目的地
       mTextView.setText(mudidi);
       //显示发车时间
       mTextView2.setText(facheshijian); 
       //对发车时间格式做转换
       String[] StrArray=facheshijian.split("-");
       if (StrArray[1].length()==1){
    	   StrArray[1]="0"+StrArray[1];
       }
       if (StrArray[2].length()==1){
    	   StrArray[2]="0"+StrArray[2];
       }
       facheshijian=StrArray[0]+StrArray[1]+StrArray[2];
       //获得出发站                                          
	   startzhanchang = intent.getStringExtra("startzhanchang"); 
	   //对出发站做转换
       if(startzhanchang.equals("城南客运站"))
             startzhanchang="100201";
       if(startzhanchang.equals("城北客运站"))
              startzhanchang="100401";
       if(startzhanchang.equals("城西客运站"))
              startzhanchang="100301";
       if(startzhanchang.equals("纺织城客运站"))
              startzhanchang="100901";
       if(startzhanchang.equals("三府湾客运站"))
               startzhanchang="100501";
       if(startzhanchang.equals("西安市汽车站"))
              startzhanchang="100701";
       if(startzhanchang.equals("全部客运站"))
               startzhanchang="";

        //网络检查
        if(isOpenNetwork())
        {
    	    //提示
    	    progressDialog.setMessage("正在获取数据...");
    	    // Cancelable lets the user close the dialog with Back; the worker keeps running and
    	    // the handler still receives its message.
    	    progressDialog.setCancelable(true);
    	    progressDialog.show();
    	    //启动Thread线程
    	    new Thread()
    	    {
    	        public void run() 
    		    {
                  //执行联网操作
    		      try 
    		      {
    		    	   // startUrlCheck catches its own exceptions and reports them through the
    		    	   // handler, so the dialog is dismissed on failure as well.
    		    	   startUrlCheck();
    		      } 
    		      catch (Exception e) 
  	              {
  	              }
    		    }
    	
    	    }.start();
        }
        else
        {
    	    //没有网络
    	    Toast toast = Toast.makeText(getApplicationContext(), "网络不通，请稍后再试", Toast.LENGTH_LONG);
    	    toast.setGravity(Gravity.CENTER, 0, 0);
    		toast.show();
        }
     }
//联网操作
    private void startUrlCheck()
    {
	   try 
	   {  
		   String url="http://ticket-service.example:86/ticketservice1.asmx";
		   String methodName = "GetCoachSolutionsRecord";
           // Builds the request in the tempuri.org namespace. The property names must match the
           // service's parameter names, and strIndex 0 and length 30 are sent as text.
           SoapObject request = new SoapObject("http://tempuri.org/", methodName);
           request.addProperty("strDate",facheshijian);
           request.addProperty("strTime","");
           request.addProperty("strPlat",startzhanchang);
           request.addProperty("EndPlatName",mudidi);
           request.addProperty("strIndex","0");
           request.addProperty("length","30");
           request.addProperty("order","");
           SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER10);
           envelope.bodyOut = request;
           // Switches ksoap2 to the encoding style that .NET ASMX services expect.
           envelope.dotNet = true;
           // 调用WebService
           HttpTransportSE ht = new HttpTransportSE(url);
           ht.debug = true;
           // Blocking network call. The SOAPAction string is the namespace followed by the method
           // name.
           ht.call("http://tempuri.org/GetCoachSolutionsRecord", envelope);
           SoapObject result = (SoapObject) envelope.bodyIn;
           // The response wraps its payload in a property named after the method plus "Result".
           SoapObject ss=(SoapObject)result.getProperty(methodName+"Result");
            //返回记录数目
           String  k=(ss.getProperty("Total")).toString();
           // Total is compared as text, so only the exact string "0" skips parsing. Rows sit under
           // Entiry, then diffgram, then NewDataSet, with one child per departure.
           if(!k.equals("0")){
               SoapObject mSoapObj=(SoapObject)ss.getProperty("Entiry");
               SoapObject obj=(SoapObject)mSoapObj.getProperty("diffgram");
               SoapObject obj2=(SoapObject)obj.getProperty("NewDataSet");
               for (int i=0;i<obj2.getPropertyCount();i++){
            	   // StrCityName, StrDate and EndPlatName are read but not
            	   // stored. A missing property throws, which drops the whole result.
            	   GonglukepiaoEntity  maps=new GonglukepiaoEntity();
                   //每一个节点	   
            	   SoapObject noList=(SoapObject)obj2.getProperty(i);
            	   //终点城市名字
            	   String  EndCityName=(noList.getProperty("EndCityName")).toString();
            	   //票价
            	   String  Pirce=(noList.getProperty("Pirce")).toString();
            	   //剩余票数
            	   String  RemainTicket=(noList.getProperty("RemainTicket")).toString();
            	   //始发地城市名字
            	   String  StrCityName=(noList.getProperty("StrCityName")).toString();
            	   //发车日期
            	   String  StrDate=(noList.getProperty("StrDate")).toString();
            	   //始发站名字
            	   String  StrPlatName=(noList.getProperty("StrPlatName")).toString();
            	   //始发时间
            	   String  StrTime=(noList.getProperty("StrTime")).toString();
            	   //班次
            	   String  ClassNum=(noList.getProperty("ClassNum")).toString();
            	   //车型
            	   String  ServiceLevel=(noList.getProperty("ServiceLevel")).toString();
            	   //终点站名字
            	   String  EndPlatName=(noList.getProperty("EndPlatName")).toString();
            	   maps.setEndCityName(EndCityName);
            	   maps.setPirce(Pirce);
            	   maps.setRemainTicket(RemainTicket);
            	   maps.setServiceLevel(ServiceLevel);
            	   maps.setStrPlatName(StrPlatName);
            	   maps.setStrTime(StrTime);
            	   maps.setClassNum(ClassNum);
            	   list. add(maps);
               }
              
           }
           //发消息,列表组装完成
           Message msg_listData = new Message();
           msg_listData.what = MESSAGETYPE_01;
           // Sent only after every row has been added, so the handler reads a complete list.
           handler.sendMessage(msg_listData);    
       } 
	   catch (Exception e) 
	   {
		   // Logs and prints the trace, then posts MESSAGETYPE_02 so the handler dismisses the
		   // dialog and shows a failure toast.
		   Log.v("url response", "false");
           e.printStackTrace();
           //通知界面获取失败
           handler.sendEmptyMessage(MESSAGETYPE_02);
       }   
    }
}
