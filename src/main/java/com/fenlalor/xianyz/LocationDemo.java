package com.fenlalor.xianyz;
public class LocationDemo extends android.app.Activity {}
