/*
 * Shows the device's position on the map. onCreate turns on the location layer and starts a
 * LocationClient that reports about once a second to MyLocationListener. The listener moves the
 * location dot on every fix but recentres the map only on the first, tracked by isFirstLoc.
 * onDestroy stops the client before the base class destroys the MapView.
 */
package com.fenlalor.xianyz;

import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * 我的位置：地图显示设备当前的位置，第一次定位时地图移到那里。
 */
public class LocationDemo extends BaseMapActivity {
	LocationClient mLocClient;
	boolean isFirstLoc = true; // 是否首次定位

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initMap(R.layout.activity_location, R.id.bmapView, R.layout.titlebtnmyweizhi);
		// 开启定位图层
		mBaiduMap.setMyLocationEnabled(true);
		// 定位初始化
		mLocClient = new LocationClient(this);
		mLocClient.registerLocationListener(new MyLocationListener());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// The interval is in milliseconds, so 1000 asks for one fix a second.
		option.setScanSpan(1000); // 每秒定位一次
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	/**
	 * 定位监听：每次定位都更新地图上的我的位置
	 */
	class MyLocationListener implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			MyLocationData locData = new MyLocationData.Builder().latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);
			// After the first fix the user can pan freely; later fixes move only the location dot,
			// not the map.
			if (isFirstLoc) {
				isFirstLoc = false;
				moveTo(new LatLng(location.getLatitude(), location.getLongitude()));
			}
		}
	}

	@Override
	protected void onDestroy() {
		// 退出时停止定位
		mLocClient.stop();
		super.onDestroy();
	}
}
