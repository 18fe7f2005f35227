package com.zennotro.newapptd;

// The chat activity module: the first commit says nothing of what it shows, so it opens with its title and nothing more.
public class chat extends android.app.Activity {
	public static chat mostCurrent;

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
		return chat.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
