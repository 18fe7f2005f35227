// Stand-in for the B4A runtime's Msgbox (no registry serves it): shows a dialog modally, closed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;

	/** Shows the dialog and runs the main thread's messages itself until the dialog closes. */
	public static void showAndWait(Dialog dialog) throws Exception {
		visible = dialog;
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				visible = null;
			}
		});
		dialog.show();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (visible == dialog) {
			Message m = (Message) next.invoke(Looper.myQueue());
			m.getTarget().dispatchMessage(m);
		}
	}

	public static void dismiss(boolean addToWaitingList) {
		if (visible == null)
			return;
		isDismissing = true;
		visible.dismiss();
		visible = null;
	}
}
