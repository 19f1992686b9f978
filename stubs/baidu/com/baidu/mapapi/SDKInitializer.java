package com.baidu.mapapi;
public class SDKInitializer { public static void initialize(android.content.Context c) {} }
