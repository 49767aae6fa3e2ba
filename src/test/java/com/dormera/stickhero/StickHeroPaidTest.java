/*
 * Orders every item against the shadowed billing service and checks the alias sent, the native
 * callback and the recorded amount. A second test checks that a cancel reaches the native side as
 * a failure.
 */
package com.dormera.stickhero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEgamePay.class)
public class StickHeroPaidTest {
	private final StickHero game = Robolectric.buildActivity(StickHero.class).setup().get();

	@Test
	public void paidOrderReportsTheItemAndItsAmount() {
		// The flag is static and no test resets it, so each test sets it before ordering.
		ShadowEgamePay.cancel = false;
		String[] aliases = { "5114216", "5114217", "5114218", "5114219", "5114220", "5114221",
				"5114221" };
		// Items 6 and 7 share an alias and an amount. For n = 3 the index is 2, so the amount 5 is
		// concatenated as 5.0 in the logged payment message.
		double[] amounts = { 6, 4, 5, 8, 10, 12, 12 };
		for (int n = 1; n <= 7; n++) {
			game.order(n);

			assertEquals(aliases[n - 1], ShadowEgamePay.params.get("toolsAlias"));
			assertEquals("paySuccess " + n, last(Logs.of("cocos2dcpp")));
			assertTrue(last(Logs.of("DCVirtualCurrency")).endsWith(" " + amounts[n - 1] + " CNY 短代"));
		}
	}

	@Test
	public void cancelReachesTheNativeSideAsFailed() {
		ShadowEgamePay.cancel = true;
		game.order(4);

		assertEquals("[payFailed 4]", Logs.of("cocos2dcpp").toString());
		assertTrue(Logs.of("DCVirtualCurrency").isEmpty());
	}

	/**
	 * An empty list throws here, which fails the test when nothing was logged.
	 */
	private static String last(List<String> messages) {
		return messages.get(messages.size() - 1);
	}
}
