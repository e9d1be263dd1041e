/*
 * Declares a member-less interface; implementing it adds only a shared type.
 */
package com.obsatro.sdk.search.online.internal;

public interface OnlineSearchOption {
}
