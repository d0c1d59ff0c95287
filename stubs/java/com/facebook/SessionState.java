// Stand-in for the Facebook SDK's SessionState: the states the stand-in session passes through.
package com.facebook;

/**
 * Lacks the SDK's OPENING and token states.
 */
public enum SessionState {
    CREATED,
    OPENED,
    CLOSED_LOGIN_FAILED,
    CLOSED
}
