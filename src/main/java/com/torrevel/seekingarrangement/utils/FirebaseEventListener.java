/*
 * Declares a static event hook that takes an event key; the method body is empty, so calling it
 * has no effect.
 */
package com.torrevel.seekingarrangement.utils;

public class FirebaseEventListener {

    public static void fbEvent(String eventKey) {
    }

}
