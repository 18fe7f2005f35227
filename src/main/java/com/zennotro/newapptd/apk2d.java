package com.zennotro.newapptd;

// The apk2d activity module: the first commit says nothing of what it shows, so it opens with its title and nothing more.
public class apk2d extends android.app.Activity {
	public static apk2d mostCurrent;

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
		return apk2d.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
