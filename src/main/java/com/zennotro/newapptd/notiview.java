package com.zennotro.newapptd;

// The notiview activity module: the first commit says nothing of what it shows, so it opens with its title and nothing more.
public class notiview extends android.app.Activity {
	public static notiview mostCurrent;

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
		return notiview.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
