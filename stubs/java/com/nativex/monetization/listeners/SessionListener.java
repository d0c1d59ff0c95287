// Stand-in for the NativeX SDK's SessionListener.
package com.nativex.monetization.listeners;

public interface SessionListener {
    void createSessionCompleted(boolean isSuccess, boolean isUpdated, String message);
}
