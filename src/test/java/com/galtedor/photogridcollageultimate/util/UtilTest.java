/*
 * Tests the utility classes against Robolectric's file system and shadows: visibility changes from
 * the slide animation, sample-size arithmetic and sampled decoding, the choice of folder to save
 * into, and saving with its media-scan broadcast. Files are written under the emulated public DCIM
 * and Pictures folders.
 */
package com.galtedor.photogridcollageultimate.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The rules that animation, image loading and saving rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    /**
     * A transformation at time 0 starts the animation, and one at 10000 ms is expected to lie past
     * its end so the end listener hides the view; a hidden view asked to hide is expected to get
     * no animation at all.
     */
    @Test
    public void visibleViewSlidesOutAndHiddenViewSlidesInOnlyWhenShown() {
        View shown = new View(context);
        AnimationHelper.animateVisibility(context, shown, true);
        shown.getAnimation().getTransformation(0, new Transformation());
        assertEquals(View.VISIBLE, shown.getVisibility());
        shown.getAnimation().getTransformation(10000, new Transformation());
        assertEquals(View.GONE, shown.getVisibility());

        View hidden = new View(context);
        hidden.setVisibility(View.GONE);
        AnimationHelper.animateVisibility(context, hidden, false);
        assertNull(hidden.getAnimation());
        assertEquals(View.GONE, hidden.getVisibility());
        AnimationHelper.animateVisibility(context, hidden, true);
        hidden.getAnimation().getTransformation(0, new Transformation());
        assertEquals(View.VISIBLE, hidden.getVisibility());
    }

    /**
     * Only outWidth and outHeight are set, as a bounds-only decode leaves them, so the arithmetic
     * is tested without any image.
     */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return BitmapLoader.calculateInSampleSize(options, reqWidth, reqHeight);
    }

    /**
     * 800 by 600 under 1000 needs no sampling; 4000 by 3000 for 1000 by 1000 gives ratios 4 and 3,
     * and the smaller, 3, is kept; 1000 by 4000 for 1000 by 500 gives 1 and 8, so 1.
     */
    @Test
    public void sampleSizeIsTheSmallerOfWidthAndHeightRatios() {
        assertEquals(1, sampleSize(800, 600, 1000, 1000));
        assertEquals(3, sampleSize(4000, 3000, 1000, 1000));
        assertEquals(1, sampleSize(1000, 4000, 1000, 500));
    }

    /**
     * A file URI maps straight to its path; the 400 by 200 image asked for at 100 by 100 has
     * ratios 4 and 2, so it decodes at half size, and a missing file yields null rather than
     * throwing.
     */
    @Test
    public void fileUriResolvesToPathAndDecodesSampled() throws Exception {
        File file = new File(context.getCacheDir(), "wide.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        String path = BitmapLoader.getRealPathFromUri(context, Uri.fromFile(file));
        assertEquals(file.getPath(), path);
        Bitmap decoded = BitmapLoader.decodeSampledBitmap(path, 100, 100);
        assertEquals(200, decoded.getWidth());
        assertEquals(100, decoded.getHeight());
        assertNull(BitmapLoader.decodeSampledBitmap(path + ".missing", 100, 100));
    }

    /**
     * Creates a DCIM subfolder holding the given number of empty .jpg files, so folder choice can
     * be tested by entry count alone.
     */
    private File folder(String name, int entries) throws Exception {
        File folder = new File(dcim, name);
        folder.mkdir();
        for (int i = 0; i < entries; i++) {
            new File(folder, i + ".jpg").createNewFile();
        }
        return folder;
    }

    /**
     * With no DCIM subfolders Pictures is chosen; .thumbnails and the second folder, five entries
     * each, are expected to be passed over despite being fuller, so OpenCamera with two beats the
     * folder with one, and a folder named Camera wins even when empty.
     */
    @Test
    public void cameraFolderElseFullestDcimFolderElsePictures() throws Exception {
        assertEquals(pictures, ImageSaver.getCameraDirectory());
        folder(".thumbnails", 5);
        folder("Facebook", 5);
        folder("Screenshots", 1);
        File fullest = folder("OpenCamera", 2);
        assertEquals(fullest, ImageSaver.getCameraDirectory());
        File camera = folder("Camera", 0);
        assertEquals(camera, ImageSaver.getCameraDirectory());
    }

    /**
     * No DCIM subfolders exist here, so "shot" is expected to land as Pictures/shot.png with a
     * scan broadcast for its file URI; a name through missing subfolders makes the write fail and
     * returns false.
     */
    @Test
    public void saveWritesPngAndTellsMediaScanner() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        assertTrue(ImageSaver.saveBitmapToGallery(context, bitmap, 1, 0, "shot"));
        File file = new File(pictures, "shot.png");
        assertTrue(file.length() > 0);
        Intent scan = shadowOf(context).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());

        assertFalse(ImageSaver.saveBitmapToGallery(context, bitmap, 1, 0, "no/such/folder/shot"));
    }
}
