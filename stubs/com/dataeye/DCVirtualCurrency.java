// Stand-in for DataEye's payment analytics: it logs each call and sends nothing.
package com.dataeye;

import android.util.Log;

public class DCVirtualCurrency {
	public static void paymentSuccess(String orderId, double amount,
			String currencyType, String paymentType) {
		Log.i("DCVirtualCurrency", "paymentSuccess " + orderId + " " + amount
				+ " " + currencyType + " " + paymentType);
	}
}
