/*
 * Rations calls per string key using two Hashtables. A key moves from attempts to cooldowns when
 * its count runs out, and leaves both tables once the cooldown ends.
 */
package com.elrevio.facebook;

import java.util.Hashtable;

public class RetryLimiter {
    Hashtable<String, Integer> attempts;
    final int cooldownCount;
    Hashtable<String, Integer> cooldowns;
    final int maxAttempts;

    public RetryLimiter() {
        this.attempts = new Hashtable<String, Integer>();
        this.cooldowns = new Hashtable<String, Integer>();
        this.maxAttempts = 10;
        this.cooldownCount = 3;
    }

    // Counts down the attempts left for a key; once they run out the key is held back for a few calls.
    public boolean consumeAttempt(String key) {
        // With 10 and 3: calls 1–9 on a new key return true, call 10 starts the cooldown and
        // returns false, calls 11–12 return false, call 13 ends it and returns true, and call 14
        // starts a fresh count.
        int remaining;
        if (this.attempts.containsKey(key)) {
            remaining = this.attempts.get(key) - 1;
            if (remaining == 0) {
                startCooldown(key);
                return false;
            }
            this.attempts.put(key, remaining);
            return true;
        } else if (this.cooldowns.containsKey(key)) {
            remaining = this.cooldowns.get(key) - 1;
            if (remaining != 0) {
                this.cooldowns.put(key, remaining);
                return false;
            }
            endCooldown(key);
            return true;
        } else {
            this.attempts.put(key, this.maxAttempts);
            remaining = this.maxAttempts - 1;
            if (remaining == 0) {
                startCooldown(key);
                return false;
            }
            this.attempts.put(key, remaining);
            return true;
        }
    }

    /**
     * Discards any attempts left, so the key needs cooldownCount more calls, and only the last of
     * those returns true.
     */
    public void startCooldown(String key) {
        this.attempts.remove(key);
        this.cooldowns.put(key, this.cooldownCount);
    }

    private void endCooldown(String key) {
        this.cooldowns.remove(key);
    }
}
