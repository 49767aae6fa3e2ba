package com.dormera.stickhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StickHeroJobsTest {
	/**
	 * JUnit builds a new test instance for each test, so every test gets its own activity, which
	 * setup() has already taken through create, start and resume.
	 */
	private final ActivityController<StickHero> controller = Robolectric
			.buildActivity(StickHero.class).setup();
	private final StickHero game = controller.get();

	@Test
	public void unpaidOrderReachesTheNativeSideAsFailed() {
		game.order(2);

		assertTrue(Logs.of(StickHero.class.getName()).contains("购买失败：2"));
		assertEquals("[payFailed 2]", Logs.of("cocos2dcpp").toString());
		assertTrue(Logs.of("DCVirtualCurrency").isEmpty());
	}

	@Test
	public void pauseAndResumeReachTheAnalytics() {
		controller.pause().resume();

		// The first onResume comes from setup(), and pause() and resume() add the other two.
		// DCAgent also shows the two settings made at launch, ahead of them.
		assertEquals("[onResume, onPause, onResume]", Logs.of("EgameAgent").toString());
		assertEquals("[setUploadInterval 90, setReportMode 1, onResume, onPause, onResume]",
				Logs.of("DCAgent").toString());
	}

	@Test
	public void showToastFromAnotherThreadShowsTheMessage() throws InterruptedException {
		Thread thread = new Thread(() -> game.showToast("你好"));
		thread.start();
		thread.join();
		// Runs the tasks queued on the main looper, so a toast posted by the worker thread's call
		// is shown before it is read.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("你好", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreGameOpensThePlayPage() {
		game.moreGame();

		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.play.cn", intent.getDataString());
	}

	@Test
	public void exitGameConfirmsOnlyOnExit() {
		game.exitGame();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button must close the dialog without finishing the activity or telling the
		// native side anything.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
		assertTrue(Logs.of("cocos2dcpp").isEmpty());

		game.exitGame();
		((AlertDialog) ShadowAlertDialog.getLatestDialog())
				.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// Only the positive button reaches the native side, and it sends exactly one message.
		assertEquals("[confirmExitGame]", Logs.of("cocos2dcpp").toString());
	}

	@Test
	public void getMetaDataReadsTheManifest() {
		assertEquals("10000000", game.getMetaData("EGAME_CHANNEL"));
		// A key that is absent from the manifest's meta-data gives null, not an empty string.
		assertNull(game.getMetaData("MISSING"));
	}
}
