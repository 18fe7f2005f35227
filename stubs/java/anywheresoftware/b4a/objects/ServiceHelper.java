// Stand-in for the B4A runtime's ServiceHelper (no registry serves it): starts the starter service with the first activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Starts the app's starter service; the activity need not wait for it. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromService) {
			activity.startService(new Intent().setClassName(activity, activity.getPackageName() + ".starter"));
			return true;
		}
	}
}
