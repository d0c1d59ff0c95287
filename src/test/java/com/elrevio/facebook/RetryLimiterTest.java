package com.elrevio.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RetryLimiterTest {
    private static String run(RetryLimiter limiter, String key, int calls) {
        StringBuilder results = new StringBuilder();
        for (int i = 0; i < calls; i++) {
            results.append(limiter.consumeAttempt(key) ? 'y' : 'n');
        }
        return results.toString();
    }

    @Test
    public void nineAttemptsThenACooldownOfThreeCalls() {
        RetryLimiter limiter = new RetryLimiter();
        assertEquals("yyyyyyyyynnny" + "yyyyyyyyyn", run(limiter, "friends", 23));
        assertTrue(limiter.consumeAttempt("scores"));
    }

    @Test
    public void startCooldownHoldsTheKeyBackEarly() {
        RetryLimiter limiter = new RetryLimiter();
        assertTrue(limiter.consumeAttempt("friends"));
        limiter.startCooldown("friends");
        assertFalse(limiter.consumeAttempt("friends"));
        assertEquals("nyy", run(limiter, "friends", 3));
    }
}
