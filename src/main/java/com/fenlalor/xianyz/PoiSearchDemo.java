package com.fenlalor.xianyz;
public class PoiSearchDemo extends android.app.Activity {}
