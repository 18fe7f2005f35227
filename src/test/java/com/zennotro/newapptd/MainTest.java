/*
 * Robolectric tests that launch main through App against the local feed and its seed, wait for its
 * downloads and check what the screen shows. They cover the header, the SET, VAL and 2D figures,
 * the six-place table, date search through the modal date dialog, and the buttons that open other
 * activities. They also cover failed requests, the back key and pause. Each test starts with
 * App.launch, which resets main's process state. The helpers turn day offsets into the MM/dd/yyyy
 * text main shows and answer the dialog while it blocks.
 */
package com.zennotro.newapptd;

import static com.zennotro.newapptd.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** main's jobs as the app joins them, against the feed stand-in and its seed (stubs/seed.sql). */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Today's seeded values, in the order of the places array in assertTable.
	 */
	private static final String[] TODAY = {"Modern\n47", "Internet\n83", "Modern\n12", "Internet\n65", "12:00 PM: 30", "04:30 PM: 94"};
	/**
	 * What main shows with no answer, or with no row for the day. App.loaded waits for the last
	 * place to stop ending in "??".
	 */
	private static final String[] DEFAULT = {"Modern\n??", "Internet\n??", "Modern\n??", "Internet\n??", "12:00 PM: ??", "04:30 PM: ??"};

	private static main loaded() throws Exception {
		main m = App.launch(App.feed());
		App.loaded();
		return m;
	}

	/**
	 * Compares the places by position, so values needs at least six entries.
	 */
	private static void assertTable(main m, String... values) {
		View[] places = {m._ninemodern.getObject(), m._nineinternet.getObject(), m._twomodern.getObject(), m._twointernet.getObject(), m._twelve.getObject(), m._fourty.getObject()};
		for (int i = 0; i < 6; i++)
			assertEquals(values[i], text(places[i]));
	}

	/** A server address where nothing answers. */
	private static String nobody() throws Exception {
		// Port 0 lets the system choose a free port. The socket closes when the try ends, so
		// connections to the returned address are refused.
		try (ServerSocket s = new ServerSocket(0)) {
			return "http://127.0.0.1:" + s.getLocalPort();
		}
	}

	private static String startedActivity() {
		// Takes the next intent Robolectric recorded for a started activity, so a second call
		// would see a later start.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
	}

	private static Calendar daysAgo(int days) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, -days);
		return c;
	}

	private static String day(int days) {
		// Uses the same fixed MM/dd/yyyy US format as DateTime.Date, so day(n) equals the table
		// date main writes for that day.
		return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(daysAgo(days).getTime());
	}

	@Test
	public void startShowsTheHeaderBoxesClockSearchAndTable() throws Exception {
		// Doesn't wait for the feed: these checks are on the layout built before any answer
		// arrives.
		main m = App.launch(App.feed());
		View screen = m.getWindow().getDecorView();
		assertEquals("2D3D SwelSone", text(m._header._title.getObject()));
		// Child 0 of the bar is the title, added first in hpslide._initialize. Children 1 and 2
		// are the views main added afterwards.
		assertEquals("3D", text(m._header._bar.getObject().getChildAt(1)));
		assertNotNull(m._header._bar.getObject().getChildAt(2).getBackground());
		for (String shown : new String[] {"Search by date", "DATE OF TABLE: " + day(0), "9:30 AM", "2:00 PM", "12:00 PM: ", "04:30 PM: "})
			App.find(screen, shown);
		assertTrue(m._sett.getObject().isShown() && m._val.getObject().isShown() && m._num.getObject().isShown() && m._clock.getObject().isShown());
	}

	@Test
	public void adSetupGivesTheAdUnitsAndTheVipLabel() throws Exception {
		main m = loaded();
		assertEquals("test-banner-unit", main._banner);
		assertEquals("test-inter-unit", main._inter);
		assertTrue(m._bannerad.IsInitialized() && m._interad.IsInitialized());
		assertEquals(m._activity.getObject(), m._bannerad.getObject().getParent());
		App.find(m.getWindow().getDecorView(), " VIP ");
		// A pause and resume with the last place reset to "??" makes App.loaded wait for the
		// reload. The counts below then show that resuming adds no second VIP label and no second
		// plain-View banner.
		App.host.pause();
		m._fourty.setText("??");
		App.host.resume();
		App.loaded();
		assertEquals(1, App.shown(m.getWindow().getDecorView()).stream().filter(v -> text(v).contains(" VIP ")).count());
		ViewGroup screen = m._activity.getObject();
		assertEquals(1, IntStream.range(0, screen.getChildCount()).filter(i -> screen.getChildAt(i).getClass() == View.class).count());
	}

	@Test
	public void adSetupThatFailsSaysSoAndCloses() throws Exception {
		main m = App.launch(nobody());
		App.waitFor(m::isFinishing);
		assertEquals("connection too weak !", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void liveFigureShowsTheNewestSetValAnd2D() throws Exception {
		main m = loaded();
		assertEquals("SET: 1,402.37", text(m._sett.getObject()));
		assertEquals("VAL: 41,236.58", text(m._val.getObject()));
		assertEquals("76", text(m._num.getObject()));
	}

	@Test
	public void daysTableFillsTheSixPlaces() throws Exception {
		assertTable(loaded(), TODAY);
		assertEquals(0, main._joblist.getSize());
	}

	@Test
	public void failedRequestShowsQuestionMarks() throws Exception {
		main m = loaded();
		// httpjob._encode reads this property on every download, so from now on each request
		// fails. Moving the clock on 3 s lets main ask again.
		System.setProperty("newapptd.server", nobody());
		App.advance(3000);
		App.waitFor(() -> text(m._fourty.getObject()).endsWith("??"));
		assertTable(m, DEFAULT);
	}

	@Test
	public void refreshClearsTheBoxesAndAsksAgain() throws Exception {
		main m = loaded();
		// Steps one task at a time, at most 10, to catch the cleared state before the refresh's
		// answer fills it again.
		for (int i = 0; i < 10 && !text(m._num.getObject()).equals("- -"); i++)
			shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals("SET: -- -- --", text(m._sett.getObject()));
		assertEquals("VAL: -- -- --", text(m._val.getObject()));
		assertEquals("- -", text(m._num.getObject()));
		App.waitFor(() -> text(m._num.getObject()).equals("76"));
	}

	@Test
	public void clockTicksEachSecond() throws Exception {
		main m = App.launch(App.feed());
		App.advance(1000);
		// The pattern wants a 12-hour, two-digit hour and AM or PM by HOUR_OF_DAY. At 13:05:09 the
		// clock reads "TIME: 01:05 , 09  PM".
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		String clock = text(m._clock.getObject());
		assertTrue(clock, clock.matches("TIME: (0\\d|1[0-2]):[0-5]\\d , [0-5]\\d  " + (hour >= 12 ? "PM" : "AM")));
	}

	/** Taps "Search by date" and, once the dialog shows, answers it with answer. */
	private static void search(main m, Runnable answer) {
		// The click opens a modal dialog whose wait loop runs the main thread's messages. Posting
		// the answer first lets it run while the dialog is up. Posted after the click, it would
		// only run once the dialog had already closed.
		new Handler(Looper.getMainLooper()).post(answer);
		m._search.getObject().performClick();
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void pick(int days) {
		Calendar c = daysAgo(days);
		DatePicker picker = (DatePicker) shadowOf(dialog()).getView();
		// The dialog must open on today's date, taken from the ticks main set before showing it.
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
		picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		// The positive button makes Show return POSITIVE and read the date back from the picker.
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void searchByDateShowsThatDaysTable() throws Exception {
		main m = loaded();
		search(m, () -> pick(1));
		// The table date changes as soon as the dialog returns, before the new day's download
		// answers.
		assertEquals("DATE OF TABLE: " + day(1), text(m._tabledate.getObject()));
		App.waitFor(() -> text(m._ninemodern.getObject()).equals("Modern\n05"));
		assertTable(m, "Modern\n05", "Internet\n61", "Modern\n28", "Internet\n73", "12:00 PM: 49", "04:30 PM: 16");
	}

	@Test
	public void searchForADayWithNoRowShowsQuestionMarks() throws Exception {
		main m = loaded();
		// The seed has no row for two days back, so every place falls back to "??".
		search(m, () -> pick(2));
		App.waitFor(() -> text(m._fourty.getObject()).endsWith("??"));
		assertTable(m, DEFAULT);
	}

	@Test
	public void searchCancelledChangesNothing() throws Exception {
		main m = loaded();
		// Cancelling leaves the response as CANCEL, so neither the date nor the table changes.
		search(m, () -> dialog().cancel());
		assertEquals("DATE OF TABLE: " + day(0), text(m._tabledate.getObject()));
		assertTable(m, TODAY);
	}

	@Test
	public void threeDButtonClosesMainAndOpensThreed() throws Exception {
		main m = loaded();
		m._header._bar.getObject().getChildAt(1).performClick();
		assertTrue(m.isFinishing());
		assertEquals(threed.class.getName(), startedActivity());
	}

	@Test
	public void chatButtonOpensChatOverMain() throws Exception {
		main m = loaded();
		m._header._bar.getObject().getChildAt(2).performClick();
		assertFalse(m.isFinishing());
		assertEquals(chat.class.getName(), startedActivity());
	}

	@Test
	public void vipLabelClosesMainAndOpensTdpresend() throws Exception {
		main m = loaded();
		App.find(m.getWindow().getDecorView(), " VIP ").performClick();
		assertTrue(m.isFinishing());
		// main hands its own class to tdpresend before closing.
		assertEquals(main.class, tdpresend._returnmodule);
		assertEquals(tdpresend.class.getName(), startedActivity());
	}

	@Test
	public void backKeyClosesMain() throws Exception {
		main m = loaded();
		// Calls the key handler directly. Closing may happen on a later message, hence the wait.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.waitFor(m::isFinishing);
	}

	@Test
	public void pausePointsTheJobsAtStarter() throws Exception {
		// This socket stays open but never answers, so the first job is still pending when the
		// test pauses main.
		try (ServerSocket silent = new ServerSocket(0)) {
			App.launch("http://127.0.0.1:" + silent.getLocalPort());
			assertEquals(starter.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
			httpjob pending = (httpjob) main._joblist.Get(0);
			App.host.pause();
			assertNull(main.mostCurrent);
			// On pause, main points its loader and each pending job at starter and empties the job
			// list.
			assertEquals(starter.class, main._setloader._target);
			assertEquals(starter.class, pending._target);
			assertEquals(0, main._joblist.getSize());
		}
	}
}
