package com.galtedor.photogridcollageultimate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.galtedor.photogridcollageultimate.util.BitmapLoader;
import com.galtedor.photogridcollageultimate.util.ImageSaver;
import com.galtedor.photogridcollageultimate.util.PhotoPickerLauncher;

import nl.changer.polypicker.ImagePickerActivity;

/**
 * Shared base of the collage screens: takes the photos from the "uris" extra, or else picks them,
 * then draws, shows and saves the collage.
 */
public abstract class CollageScreen extends Activity {

    /** Width and height of every collage, in pixels. */
    protected static final int SIZE = 600;

    private final int minPhotos;
    private final int maxPhotos;
    private Bitmap collage;
    private int photoCount;

    protected CollageScreen(int minPhotos, int maxPhotos) {
        this.minPhotos = minPhotos;
        this.maxPhotos = maxPhotos;
    }

    /** Draws the photos, in the order they were picked, onto the empty collage. */
    protected abstract void drawCollage(Canvas canvas, Bitmap[] photos);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_collage);

        Parcelable[] uris = getIntent().getParcelableArrayExtra("uris");
        if (uris != null) {
            showCollage(uris);
        } else {
            PhotoPickerLauncher.pickImages(this, minPhotos, maxPhotos, 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves nothing to show, so the screen closes.
        Parcelable[] uris = resultCode == RESULT_OK
                ? data.getParcelableArrayExtra(ImagePickerActivity.EXTRA_IMAGE_URIS) : null;
        if (uris != null) {
            showCollage(uris);
        } else {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showCollage(Parcelable[] uris) {
        Bitmap[] photos = new Bitmap[uris.length];
        for (int i = 0; i < uris.length; i++) {
            String path = BitmapLoader.getRealPathFromUri(this, (Uri) uris[i]);
            photos[i] = BitmapLoader.decodeSampledBitmap(path, SIZE, SIZE);
        }
        photoCount = photos.length;
        collage = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        drawCollage(new Canvas(collage), photos);
        ((ImageView) findViewById(R.id.image_collage)).setImageBitmap(collage);
    }

    public void onClickSave(View v) {
        boolean saved = ImageSaver.saveBitmapToGallery(this, collage, photoCount, 0,
                "collage_" + System.currentTimeMillis());
        Toast.makeText(this, saved ? "Saved" : "Saving failed", Toast.LENGTH_SHORT).show();
    }

    /**
     * Scales the photo to fill dst and crops what overflows equally from both sides. A photo that
     * failed to load, such as a deleted one, leaves dst empty.
     */
    protected static void drawCentreCropped(Canvas canvas, Bitmap photo, RectF dst) {
        if (photo == null) {
            return;
        }
        float scale = Math.max(dst.width() / photo.getWidth(), dst.height() / photo.getHeight());
        float width = dst.width() / scale;
        float height = dst.height() / scale;
        float left = (photo.getWidth() - width) / 2;
        float top = (photo.getHeight() - height) / 2;
        Rect src = new Rect(Math.round(left), Math.round(top), Math.round(left + width), Math.round(top + height));
        canvas.drawBitmap(photo, src, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /** Draws the photo centre-cropped into dst, inside a white frame of the given width. */
    protected static void drawFramed(Canvas canvas, Bitmap photo, RectF dst, float frame) {
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        canvas.drawRect(dst.left - frame, dst.top - frame, dst.right + frame, dst.bottom + frame, white);
        drawCentreCropped(canvas, photo, dst);
    }
}
