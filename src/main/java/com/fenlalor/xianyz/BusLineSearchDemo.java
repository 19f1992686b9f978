package com.fenlalor.xianyz;
public class BusLineSearchDemo extends android.app.Activity {}
