/*
 * Stand-in for the Baidu map SDK's SDKInitializer: no native library or API key; it records that
 * the application initialised the SDK, which a MapView needs, as in the real SDK.
 */
package com.baidu.mapapi;

public class SDKInitializer {
	static boolean initialized;

	public static void initialize(android.content.Context context) {
		initialized = true;
	}

	/** Not in the real SDK: what a MapView checks before it is made. */
	public static void check() {
		if (!initialized)
			throw new IllegalStateException("SDKInitializer.initialize was not called before the MapView was made");
	}
}
