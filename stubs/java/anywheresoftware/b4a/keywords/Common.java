// Stand-in for the B4A runtime's Common keywords (no registry serves it): the ones the app's modules call.
package anywheresoftware.b4a.keywords;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;

	public static class Colors {
		public static final int Black = 0xFF000000;
		public static final int White = 0xFFFFFFFF;
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
	}

	public static class Typeface {
		public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
		public static final android.graphics.Typeface SANS_SERIF = android.graphics.Typeface.SANS_SERIF;
		public static final int STYLE_BOLDITALIC = android.graphics.Typeface.BOLD_ITALIC;

		public static android.graphics.Typeface CreateNew(android.graphics.Typeface typeface, int style) {
			return android.graphics.Typeface.create(typeface, style);
		}

		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static void WriteString(String dir, String fileName, String text) throws IOException {
			Files.write(Paths.get(dir, fileName), text.getBytes(StandardCharsets.UTF_8));
		}

		public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String fileName) throws IOException {
			anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
			list.Initialize();
			for (String line : Files.readAllLines(Paths.get(dir, fileName)))
				list.Add(line);
			return list;
		}
	}

	/** Dates as MM/dd/yyyy, times as ticks (milliseconds). */
	public static class DateTime {
		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String Date(long ticks) {
			return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new java.util.Date(ticks));
		}

		public static long DateParse(String date) throws ParseException {
			return new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(date).getTime();
		}

		public static int GetHour(long ticks) {
			return field(ticks, Calendar.HOUR_OF_DAY);
		}

		public static int GetMinute(long ticks) {
			return field(ticks, Calendar.MINUTE);
		}

		public static int GetSecond(long ticks) {
			return field(ticks, Calendar.SECOND);
		}

		private static int field(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA mine, Object activity) {
		mine.context.startActivity(new Intent(mine.context, (Class<?>) activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName))) {
			return AbsObjectWrapper.ConvertToWrapper(new AbsObjectWrapper<Bitmap>(), BitmapFactory.decodeStream(in));
		}
	}

	/** Raises the sub of the module (its class) on the main thread, through the module's processBA. */
	public static void CallSubDelayed2(BA mine, final Object module, final String sub, final Object argument) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					BA target = (BA) ((Class<?>) module).getField("processBA").get(null);
					// Here a module whose processBA is null gets nothing, and raiseEvent drops a
					// sub of a paused activity. B4A's CallSubDelayed2 instead starts a service
					// that isn't running and delivers a paused activity's call once it resumes.
					if (target != null)
						target.raiseEvent(module, sub, argument);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
