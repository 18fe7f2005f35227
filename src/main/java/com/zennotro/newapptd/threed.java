package com.zennotro.newapptd;

// The threed activity module: the first commit says nothing of what it shows, so it opens with its title and nothing more.
public class threed extends android.app.Activity {
	public static threed mostCurrent;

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
		return threed.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
