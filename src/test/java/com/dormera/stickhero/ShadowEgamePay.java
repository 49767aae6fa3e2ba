/*
 * Replaces the billing call in the tests that install it. It answers at once, on the calling
 * thread, with success, or with cancel while the static flag is set.
 */
package com.dormera.stickhero;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A billing service that pays, or cancels when told to; for the tests alone. */
@Implements(EgamePay.class)
public class ShadowEgamePay {
	static boolean cancel;
	/**
	 * Holds the parameters of the latest pay call, so a test can check which item was sent.
	 */
	static Map<String, String> params;

	@Implementation
	protected static void pay(Activity activity, Map<String, String> params,
			EgamePayListener listener) {
		ShadowEgamePay.params = params;
		if (cancel) {
			listener.payCancel(params);
		} else {
			listener.paySuccess(params);
		}
	}
}
