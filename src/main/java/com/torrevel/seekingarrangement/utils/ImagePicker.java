/*
 * Opens the image picker library's chooser dialog for one image from camera or gallery, cropped to
 * a 3:4 ratio. It hands the Intent the dialog produces to the caller's ActivityResultLauncher, so
 * the picked image arrives through that launcher's callback. Both branches of isProfilePic build
 * the same request, so the flag does not change what is shown.
 */
package com.torrevel.seekingarrangement.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.github.drjacky.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {
    public static void selectImage(
            Activity activity,
            ActivityResultLauncher<Intent> launcher,
            Boolean isProfilePic
    ) {
        // isProfilePic is auto-unboxed here, so passing a null Boolean throws
        // NullPointerException.
        if (isProfilePic)
            com.github.drjacky.imagepicker.ImagePicker.Companion.with(activity)
                    .setMultipleAllowed(false)
                    .provider(ImageProvider.BOTH)
                    .crop()                    //Crop image
                    .crop(3f, 4f)    //Allow dimension ratio you want
                    .createIntentFromDialog(
                            new Function1() {
                                // Function1 is used raw, so the library calls this erased
                                // overload. It casts the result to Intent, delegates to the typed
                                // overload, and returns Unit because the Kotlin callback expects a
                                // value.
                                public Object invoke(Object result) {
                                    invoke((Intent) result);
                                    return Unit.INSTANCE;
                                }

                                // Launching through the caller's launcher is the only way the
                                // chosen image reaches the caller.
                                public void invoke(Intent it) {
                                    launcher.launch(it);
                                }
                            }
                    );

        else
            com.github.drjacky.imagepicker.ImagePicker.Companion.with(activity)
                    .setMultipleAllowed(false)
                    .provider(ImageProvider.BOTH)
                    .crop()                    //Crop image
                    .crop(3f, 4f)    //Allow dimension ratio you want
                    .createIntentFromDialog(
                            new Function1() {
                                public Object invoke(Object result) {
                                    invoke((Intent) result);
                                    return Unit.INSTANCE;
                                }

                                public void invoke(Intent it) {
                                    launcher.launch(it);
                                }
                            }
                    );

    }
}
