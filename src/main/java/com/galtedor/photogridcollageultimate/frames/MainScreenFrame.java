/*
 * Lays the photos out two per row, left then right, in rows that share the full height; each photo
 * is centre-cropped into its cell less FRAME on every side, so the white background shows as
 * borders.
 */
package com.galtedor.photogridcollageultimate.frames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.galtedor.photogridcollageultimate.CollageScreen;

/**
 * Frames: the photos in a grid of two columns, each centre-cropped into its cell inside a white
 * frame.
 */
public class MainScreenFrame extends CollageScreen {
    private static final int FRAME = 10;

    public MainScreenFrame() {
        super(2, 6);
    }

    @Override
    protected void drawCollage(Canvas canvas, Bitmap[] photos) {
        canvas.drawColor(Color.WHITE);
        // Rounds up, so an odd count leaves the last row's right cell white: 3 photos give 2 rows
        // of 300 by 300 cells.
        int rows = (photos.length + 1) / 2;
        float cellWidth = SIZE / 2f;
        float cellHeight = (float) SIZE / rows;
        for (int i = 0; i < photos.length; i++) {
            float left = (i % 2) * cellWidth;
            float top = (i / 2) * cellHeight;
            drawCentreCropped(canvas, photos[i], new RectF(left + FRAME, top + FRAME,
                    left + cellWidth - FRAME, top + cellHeight - FRAME));
        }
    }
}
