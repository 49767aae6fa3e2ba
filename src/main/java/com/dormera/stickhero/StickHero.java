/*
 * Hosts the Cocos2d-x game as an Android activity and links its native library to the payment,
 * analytics and exit SDKs. Native code reaches the activity through getInstance, which onCreate
 * sets, and then calls order, showToast, moreGame or exitGame. Results return through the native
 * methods paySuccess, payFailed and confirmExitGame. The order method stores the price in mAmount,
 * and the payment success callback later reports that value to DataEye. The resume and pause
 * callbacks forward to both analytics agents.
 */
package com.dormera.stickhero;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.dataeye.DCAgent;
import com.dataeye.DCVirtualCurrency;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class StickHero extends Cocos2dxActivity {
	/**
	 * Set in onCreate, so getInstance returns null until the activity has been created.
	 */
	private static StickHero mInstance = null;
	private static final String TAG = StickHero.class.getName();

	private static final String TOOLS_ALIAS_1 = "5114216";
	private static final String TOOLS_ALIAS_2 = "5114217";
	private static final String TOOLS_ALIAS_3 = "5114218";
	private static final String TOOLS_ALIAS_4 = "5114219";
	private static final String TOOLS_ALIAS_5 = "5114220";
	private static final String TOOLS_ALIAS_6 = "5114221";

	/**
	 * Holds the price of the latest order and is read when that order's success callback fires. If
	 * a second order starts first, this value is overwritten and the earlier success reports the
	 * later price.
	 */
	private double mAmount = 0;

	static {
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Returns null when lookup fails or the key is absent, because the missing value throws on
	 * toString and the exception is swallowed.
	 */
	public String getMetaData(String keyName) {
		ApplicationInfo appInfo;
		String value = null;
		try {
			appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle bundle = appInfo.metaData;
			value = bundle.get(keyName).toString();
		} catch (Exception e) {
		}

		return value;
	}

	public native void paySuccess(int number);

	public native void payFailed(int number);

	public native void paymentStatistical(int number);

	public native void confirmExitGame();

	public native boolean d();

	public static Object getInstance() {
		return mInstance;
	}

	/**
	 * Picks the alias, description and price from iapNumber, and any number outside 1 to 6 falls
	 * back to the case 6 item. For example, order(3) sets mAmount to 5 and pays with
	 * TOOLS_ALIAS_3.
	 */
	public void order(final int iapNumber) {
		String toolsAlias;
		String toolsDesc;
		switch (iapNumber) {
		case 1:
			toolsAlias = TOOLS_ALIAS_1;
			toolsDesc = "购买6个复活道具";
			mAmount = 6;
			break;
		case 2:
			toolsAlias = TOOLS_ALIAS_2;
			toolsDesc = "购买6个辅助道具";
			mAmount = 4;
			break;
		case 3:
			toolsAlias = TOOLS_ALIAS_3;
			toolsDesc = "购买英雄：大湿";
			mAmount = 5;
			break;
		case 4:
			toolsAlias = TOOLS_ALIAS_4;
			toolsDesc = "购买英雄：屌英雄";
			mAmount = 8;
			break;
		case 5:
			toolsAlias = TOOLS_ALIAS_5;
			toolsDesc = "购买英雄：长丝袜";
			mAmount = 10;
			break;
		case 6:
			toolsAlias = TOOLS_ALIAS_6;
			toolsDesc = "购买大礼包";
			mAmount = 12;
			break;
		default:
			toolsAlias = TOOLS_ALIAS_6;
			toolsDesc = "购买大礼包";
			mAmount = 12;
			break;
		}

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("toolsAlias", toolsAlias);
		params.put("toolsDesc", toolsDesc);

		EgamePay.pay(this, params, new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> arg0) {
				Log.w(TAG, "购买成功：" + iapNumber);
				// Tells native code using the same iapNumber it ordered with, then records the
				// payment in CNY with the current time as its id.
				StickHero.this.paySuccess(iapNumber);
				DCVirtualCurrency.paymentSuccess(
						String.valueOf(System.currentTimeMillis()), mAmount,
						"CNY", "短代");
			}

			@Override
			public void payFailed(Map<String, String> arg0, int arg1) {
				Log.w(TAG, "购买失败：" + iapNumber);
				StickHero.this.payFailed(iapNumber);
			}

			@Override
			public void payCancel(Map<String, String> arg0) {
				Log.w(TAG, "购买取消：" + iapNumber);
				// A cancelled payment reaches native code the same way as a failed one.
				StickHero.this.payFailed(iapNumber);
			}

		});
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mInstance = this;

		// Initialises the payment SDK before any order can be placed.
		EgamePay.init(this);
		DCAgent.setUploadInterval(90);
		DCAgent.setReportMode(1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		EgameAgent.onResume(this);

		DCAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		EgameAgent.onPause(this);

		DCAgent.onPause(this);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		final Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(
				this);
		// Requests 5-6-5 colour bits with no alpha, a 16-bit depth buffer and an 8-bit stencil
		// buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	/**
	 * A Toast has to be shown from the UI thread, so the work is posted there and this method can
	 * be called from any thread.
	 */
	public void showToast(final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(StickHero.this, message, Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

	public void moreGame() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://www.play.cn"));
				startActivity(intent);
			}
		});
	}

	/**
	 * Shows the SDK exit dialog on the UI thread. Only a confirmed exit calls back into native
	 * code, and cancel does nothing.
	 */
	public void exitGame() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CheckTool.exit(StickHero.this, new ExitCallBack() {
					@Override
					public void exit() {
						StickHero.this.confirmExitGame();
					}

					@Override
					public void cancel() {
					}
				});
			}
		});
	}
}
