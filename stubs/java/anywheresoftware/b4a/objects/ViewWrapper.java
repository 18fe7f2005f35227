// Stand-in for the B4A runtime's ViewWrapper (no registry serves it): the base of the view wrappers.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Keeps the new view and wires eventname_click to it when that sub exists. */
	protected void innerInitialize(final BA ba, String eventName, T view) {
		setObject(view);
		final String click = eventName.toLowerCase(BA.cul) + "_click";
		if (ba.subExists(click))
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, click);
				}
			});
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	/** Left, top, width and height are those AddView gave, good before any layout pass. */
	public int getLeft() {
		return ((BALayout.LayoutParams) getObject().getLayoutParams()).left;
	}

	public int getTop() {
		return ((BALayout.LayoutParams) getObject().getLayoutParams()).top;
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}
}
