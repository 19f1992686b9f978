package com.fenlalor.xianyz;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;

public class DemoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // 使用地图SDK前需先初始化
    	SDKInitializer.initialize(this);
    }

}
