package com.zennotro.newapptd;

import anywheresoftware.b4a.BA;

// The starter service module: started when main starts. Jobs report to it while main is paused;
// it has no JobDone sub, so their answers are dropped.
public class starter extends android.app.Service {
	public static BA processBA;

	@Override
	public void onCreate() {
		super.onCreate();
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.zennotro.newapptd", "com.zennotro.newapptd.starter");
			processBA.loadHtSubs(this.getClass());
		}
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	public static Class<?> getObject() {
		return starter.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
