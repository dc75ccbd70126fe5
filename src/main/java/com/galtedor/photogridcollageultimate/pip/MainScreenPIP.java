package com.galtedor.photogridcollageultimate.pip;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.galtedor.photogridcollageultimate.CollageScreen;

/**
 * Picture in picture: the photo blurred and darkened over the whole collage, and the same photo
 * sharp in a centred, white-framed square over it.
 */
public class MainScreenPIP extends CollageScreen {
    private static final int INSET = 150;

    public MainScreenPIP() {
        super(1, 1);
    }

    @Override
    protected void drawCollage(Canvas canvas, Bitmap[] photos) {
        // Drawn small, then scaled up with filtering, the photo comes out blurred.
        Bitmap small = Bitmap.createBitmap(SIZE / 20, SIZE / 20, Bitmap.Config.ARGB_8888);
        drawCentreCropped(new Canvas(small), photos[0], new RectF(0, 0, small.getWidth(), small.getHeight()));
        canvas.drawBitmap(small, null, new RectF(0, 0, SIZE, SIZE), new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.drawColor(0x80000000);
        drawFramed(canvas, photos[0], new RectF(INSET, INSET, SIZE - INSET, SIZE - INSET), 10);
    }
}
