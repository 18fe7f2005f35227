package com.zennotro.newapptd;

// The httputils2service service module: httpjob downloads on threads of its own, so this service has no subs.
public class httputils2service extends android.app.Service {
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	public static Class<?> getObject() {
		return httputils2service.class;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
