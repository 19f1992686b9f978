/*
 * Builds a three-tab screen in which each tab hosts a whole activity: current location, route
 * planning and bus line search. For each tab a new Intent and TabSpec are made and added at once,
 * so reusing the two local variables loses nothing. After all three tabs exist, the first one is
 * selected.
 */
package com.fenlalor.xianyz;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

public class Baiduitab extends TabActivity {	

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    Resources res = getResources();
	    TabHost tabHost = getTabHost();  // The activity TabHost
	    TabHost.TabSpec spec;  // Reusable TabSpec for each tab
	    Intent intent;  // Reusable Intent for each tab
	    
	    //当前位置
	    intent = new Intent(this, LocationDemo.class);
	    spec = tabHost.newTabSpec("mayloc").setIndicator("当前位置")
	    .setContent(intent);
	    tabHost.addTab(spec);
	    
	    //线路规划
	    intent = new Intent(this, RoutePlanDemo.class);
	    spec = tabHost.newTabSpec("xianlugh").setIndicator("线路规划")
	    .setContent(intent);
	    tabHost.addTab(spec);
	    
	    //公交查询
	    intent = new Intent(this, BusLineSearchDemo.class);
	    spec = tabHost.newTabSpec("buschaxun").setIndicator("公交查询")
	    .setContent(intent);
	    tabHost.addTab(spec);
		
		//设置当前TAB
	    tabHost.setCurrentTab(0);
	}

}
