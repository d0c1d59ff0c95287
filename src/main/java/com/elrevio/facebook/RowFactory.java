/*
 * Creates blank UserRow objects; the two log methods accept their arguments and do nothing.
 */
package com.elrevio.facebook;

public class RowFactory {
    public static void logEvent(int value, String message) {
    }

    public static void logError(int value, String message) {
    }

    public static UserRow createRow() {
        return new UserRow();
    }
}
