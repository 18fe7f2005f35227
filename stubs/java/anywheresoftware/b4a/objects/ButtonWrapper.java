// Stand-in for the B4A runtime's ButtonWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new Button(ba.context));
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
