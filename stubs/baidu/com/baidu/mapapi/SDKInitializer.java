/* Stand-in for the Baidu map SDK's SDKInitializer: no native library or API key, nothing to set up. */
package com.baidu.mapapi;

public class SDKInitializer {
	public static void initialize(android.content.Context context) {}
}
