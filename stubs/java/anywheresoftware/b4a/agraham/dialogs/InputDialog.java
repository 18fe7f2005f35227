// Stand-in for the Dialogs library's InputDialog (no registry serves it): its modal DateDialog.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.DatePicker;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common.DialogResponse;

public class InputDialog {
	public static class DateDialog {
		private long dateTicks;
		private int response;

		public void setDateTicks(long ticks) {
			dateTicks = ticks;
		}

		public long getDateTicks() {
			return dateTicks;
		}

		public int getResponse() {
			return response;
		}

		/** A date picker preset to the date, with a button for each text given; waits until it closes. */
		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) throws Exception {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(dateTicks);
			DatePicker picker = new DatePicker(ba.context);
			picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					response = which;
				}
			};
			response = DialogResponse.CANCEL;
			// The message and icon arguments are ignored in this stub, while the Dialogs library
			// shows both in the dialog.
			Msgbox.showAndWait(new AlertDialog.Builder(ba.context).setTitle(title).setView(picker)
					.setPositiveButton(positive, answer).setNeutralButton(cancel, answer).setNegativeButton(negative, answer).create());
			if (response == DialogResponse.POSITIVE) {
				c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
				dateTicks = c.getTimeInMillis();
			}
			return response;
		}
	}
}
