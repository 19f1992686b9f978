/*
 * Initialises the map SDK in Application.onCreate, which runs before any activity of the process
 * is created.
 */
package com.fenlalor.xianyz;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

public class DemoApplication extends Application {
    // 单位后台服务器的地址，默认是固定IP；可用系统属性xianyz.server改写（测试指向本机的替身服务器）
    public static final String SERVER = System.getProperty("xianyz.server", "http://203.0.113.10");

    @Override
    public void onCreate() {
        super.onCreate();
        // 使用地图SDK前需先初始化
    	SDKInitializer.initialize(this);
    }

}
