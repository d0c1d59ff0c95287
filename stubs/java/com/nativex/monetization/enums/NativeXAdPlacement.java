// Stand-in for the NativeX SDK's NativeXAdPlacement: the placement the project uses.
package com.nativex.monetization.enums;

/**
 * The SDK's enum has many more placements.
 */
public enum NativeXAdPlacement {
    Store_Open
}
