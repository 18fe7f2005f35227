package com.zennotro.newapptd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Does the host's part for the tests and the Start launcher: runs the feed stand-in, launches main, runs the main thread. */
final class App {
	private static String feed = System.getProperty("newapptd.server");
	/** The host's hold on the launched main. */
	static ActivityController<main> host;

	/** The feed's address: the one given as newapptd.server, else the stand-in's, started with its seed on the first call. */
	static String feed() throws Exception {
		if (feed == null) {
			Process p = new ProcessBuilder("python3", "stubs/feed.py", "0").redirectError(ProcessBuilder.Redirect.DISCARD).start();
			Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
			feed = "http://127.0.0.1:" + new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
		}
		return feed;
	}

	/** Launches main in a fresh process, its downloads pointed at server, and runs it until its first layout. */
	static main launch(String server) throws Exception {
		System.setProperty("newapptd.server", server);
		main.processBA = null;
		main.isFirst = true;
		main.afterFirstLayout = false;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		host = Robolectric.buildActivity(main.class).setup();
		while (!main.afterFirstLayout)
			advance(5);
		return host.get();
	}

	/** Runs the main thread with the clock moved on by ms. */
	static void advance(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the main thread, the clock standing, until done holds (at most 10 s). */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Waits until main shows the day's table from the feed. */
	static void loaded() throws InterruptedException {
		waitFor(() -> !text(main.mostCurrent._fourty.getObject()).endsWith("??"));
	}

	static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	/** The shown text views under root, top to bottom, left to right. */
	static List<TextView> shown(View root) {
		List<TextView> all = new ArrayList<TextView>();
		collect(root, all);
		all.sort(Comparator.comparingInt((TextView v) -> place(v)[1]).thenComparingInt(v -> place(v)[0]));
		return all;
	}

	private static void collect(View v, List<TextView> all) {
		if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0)
			all.add((TextView) v);
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			collect(((ViewGroup) v).getChildAt(i), all);
	}

	private static int[] place(View v) {
		int[] xy = new int[2];
		v.getLocationOnScreen(xy);
		return xy;
	}

	/** The first shown text view under root whose text holds part. */
	static TextView find(View root, String part) {
		for (TextView v : shown(root))
			if (text(v).contains(part))
				return v;
		throw new AssertionError("no text " + part);
	}
}
