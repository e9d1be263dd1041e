/*
 * Reports a runtime permission request's outcome by request code: full grant, partial grant with
 * the granted list, denial, or never ask again.
 */
package com.torrevel.seekingarrangement.interfaces;

import java.util.ArrayList;

public interface PermissionResultCallback {
    void PermissionGranted(int requestCode);

    void PartialPermissionGranted(int requestCode, ArrayList<String> grantedPermission);

    void PermissionDenied(int requestCode);

    void NeverAskAgain(int requestCode);
}
