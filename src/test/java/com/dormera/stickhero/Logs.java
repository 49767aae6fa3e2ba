/*
 * Collects the message text of every Robolectric log entry under one tag, in the order logged, so
 * tests can compare call sequences as lists.
 */
package com.dormera.stickhero;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** The messages logged under a tag, which is how the stand-ins and the native side report calls. */
final class Logs {
	static List<String> of(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
