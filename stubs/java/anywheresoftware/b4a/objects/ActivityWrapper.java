// Stand-in for the B4A runtime's ActivityWrapper (no registry serves it): the activity's layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Shell mode is the IDE's debugging mode; the app never runs in it. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
