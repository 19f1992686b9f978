/*
 * Shows the shishibus layout only; it looks up no views and wires no listeners.
 */
package com.fenlalor.xianyz;

import android.app.Activity;
import android.os.Bundle;

public class Shishibus extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shishibus);

	}
}
