package com.zennotro.newapptd;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The README's start, not a test: launches main with the feed stand-in, lets it load and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public class Start {
	@Test
	public void start() throws Exception {
		main m = App.launch(App.feed());
		App.advance(1000);
		App.loaded();
		for (TextView v : App.shown(m.getWindow().getDecorView()))
			System.out.println(App.text(v).replace('\n', ' '));
	}
}
