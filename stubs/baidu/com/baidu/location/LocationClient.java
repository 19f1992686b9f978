/*
 * Stand-in for the Baidu location SDK's LocationClient: once started, tells its listeners, on the
 * main looper, Android's last known location (GPS if the option opens it, then network), again
 * every scan span until stopped. No location known: nothing told.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final LocationManager manager;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private final Runnable locate = new Runnable() {
		@Override
		public void run() {
			Location last = option.openGps ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
			if (last == null)
				last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			if (last != null)
				for (BDLocationListener listener : listeners)
					listener.onReceiveLocation(new BDLocation(last.getLatitude(), last.getLongitude()));
			if (option.scanSpan >= 1000)
				handler.postDelayed(this, option.scanSpan);
		}
	};

	public LocationClient(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void setLocOption(LocationClientOption option) { this.option = option; }
	public void registerLocationListener(BDLocationListener listener) { listeners.add(listener); }
	public void start() { handler.post(locate); }
	public void stop() { handler.removeCallbacks(locate); }
}
