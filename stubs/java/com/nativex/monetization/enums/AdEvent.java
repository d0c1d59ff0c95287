// Stand-in for the NativeX SDK's AdEvent: the events the project handles.
package com.nativex.monetization.enums;

/**
 * Lacks the SDK's other events, such as DISPLAYED.
 */
public enum AdEvent {
    FETCHED,
    NO_AD,
    ERROR,
    DISMISSED
}
