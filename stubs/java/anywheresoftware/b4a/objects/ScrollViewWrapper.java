// Stand-in for the B4A runtime's ScrollViewWrapper (no registry serves it): a ScrollView round one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int height) {
		innerInitialize(ba, "", new ScrollView(ba.context));
		getObject().addView(new BALayout(ba.context), new FrameLayout.LayoutParams(-1, height));
	}

	public PanelWrapper getPanel() {
		return (PanelWrapper) ConvertToWrapper(new PanelWrapper(), (ViewGroup) getObject().getChildAt(0));
	}
}
