package com.dormera.stickhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickHeroLaunchTest {
	@Test
	public void launchShowsTheGameViewAndStartsTheSdks() {
		StickHero game = Robolectric.buildActivity(StickHero.class).setup().get();

		assertSame(game, StickHero.getInstance());
		ViewGroup content = game.findViewById(android.R.id.content);
		// This holds because the stub activity passes the view from onCreateView straight to
		// setContentView.
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("[init]", Logs.of("EgamePay").toString());
		assertEquals("[setUploadInterval 90, setReportMode 1, onResume]",
				Logs.of("DCAgent").toString());
	}
}
