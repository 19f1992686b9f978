package com.fenlalor.xianyz;
public class RoutePlanDemo extends android.app.Activity {}
