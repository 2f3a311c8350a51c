/*
 * Checks the session token's validity flag against the clock: a time an hour ahead is valid, a
 * second past is not, and clearing it makes it invalid.
 */
package com.pelrelia.wanquan.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

    @Test
    public void secretKeyIsValidOnlyUntilItsExpiry() {
        // The validity times passed below are whole seconds since the epoch, not milliseconds.
        long now = System.currentTimeMillis() / 1000;
        Global.setTokenValidity(now + 3600);
        assertTrue(Global.isTokenValidity());
        Global.setTokenValidity(now - 1);
        assertFalse(Global.isTokenValidity());
        Global.clearTokenTime();
        assertFalse(Global.isTokenValidity());
    }
}
