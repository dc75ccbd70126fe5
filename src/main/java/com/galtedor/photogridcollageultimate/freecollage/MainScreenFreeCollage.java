package com.galtedor.photogridcollageultimate.freecollage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.galtedor.photogridcollageultimate.CollageScreen;

/**
 * Free collage: on a light background, each photo small in a white border, at its own spot and
 * tilted at its own angle, later photos on top.
 */
public class MainScreenFreeCollage extends CollageScreen {
    private static final int HALF = 100;

    public MainScreenFreeCollage() {
        super(1, 10);
    }

    @Override
    protected void drawCollage(Canvas canvas, Bitmap[] photos) {
        canvas.drawColor(0xFFF3EFE6);
        for (int i = 0; i < photos.length; i++) {
            // Spots run row by row over a 3 by 3 grid, then start again on top; tilts run from -12 to 12 degrees.
            float x = 120 + (i % 3) * 180;
            float y = 120 + (i / 3 % 3) * 180;
            canvas.save();
            canvas.rotate((i * 7 % 5 - 2) * 6, x, y);
            drawFramed(canvas, photos[i], new RectF(x - HALF, y - HALF, x + HALF, y + HALF), 8);
            canvas.restore();
        }
    }
}
