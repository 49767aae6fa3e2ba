// Stand-in for the carrier billing SDK, which is not rebuilt: it logs each call and answers unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	private static final String TAG = "EgamePay";

	public static void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public static void pay(Activity activity, Map<String, String> params,
			EgamePayListener listener) {
		Log.i(TAG, "pay " + params);
		listener.payFailed(params, -1);
	}
}
