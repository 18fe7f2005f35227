// Stand-in for the AdMob library's AdViewWrapper: no ad service is rebuilt here, so the banner is
// a plain view, every load reports eventname_failedtoreceivead and the interstitial is never ready.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		innerInitialize(ba, eventName, new View(ba.context));
		this.ba = ba;
		this.eventName = eventName;
	}

	public void LoadAd() {
		ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "no ad service");
	}

	public static class InterstitialAdWrapper extends AbsObjectWrapper<String> {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			setObject(adUnitId);
			this.ba = ba;
			this.eventName = eventName;
		}

		public void LoadAd() {
			ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "no ad service");
		}

		public boolean getReady() {
			return false;
		}

		public void Show() {
		}
	}
}
