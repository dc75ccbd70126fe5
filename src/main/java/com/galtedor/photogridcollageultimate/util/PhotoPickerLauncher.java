/*
 * Builds an explicit intent for the multi-image picker with the selection bounds as extras, and
 * starts it so its result comes back to the caller's onActivityResult under the given request
 * code.
 */
package com.galtedor.photogridcollageultimate.util;

import android.app.Activity;
import android.content.Intent;

import nl.changer.polypicker.ImagePickerActivity;

public class PhotoPickerLauncher {

    /** Starts the picker for a result, allowing min to max images. */
    public static void pickImages(Activity activity, int min, int max, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_SELECTION_MIN, min);
        intent.putExtra(ImagePickerActivity.EXTRA_SELECTION_MAX, max);
        activity.startActivityForResult(intent, requestCode);
    }
}
