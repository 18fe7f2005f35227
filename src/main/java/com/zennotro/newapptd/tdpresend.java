package com.zennotro.newapptd;

// The tdpresend activity module: the first commit says nothing of what it shows, so it opens with its title and nothing more.
public class tdpresend extends android.app.Activity {
	public static tdpresend mostCurrent;

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
	}
	@Override
	public void onPause() {
		super.onPause();
		mostCurrent = null;
	}
	public static Class<?> getObject() {
		return tdpresend.class;
	}
public static Object _returnmodule = null;
public static String  _process_globals() throws Exception{
return "";
}
}
