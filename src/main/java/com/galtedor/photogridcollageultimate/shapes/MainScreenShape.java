/*
 * Draws the single photo clipped to a heart on white: the heart path is built in a w by w box at
 * the origin, the canvas is shifted by MARGIN and clipped to the path, then the photo fills the
 * box so only the heart shows.
 */
package com.galtedor.photogridcollageultimate.shapes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

import com.galtedor.photogridcollageultimate.CollageScreen;

/**
 * Shapes: the photo centre-cropped and clipped to a heart on a white background.
 */
public class MainScreenShape extends CollageScreen {
    private static final int MARGIN = 40;

    public MainScreenShape() {
        super(1, 1);
    }

    @Override
    protected void drawCollage(Canvas canvas, Bitmap[] photos) {
        canvas.drawColor(Color.WHITE);
        float w = SIZE - 2 * MARGIN;
        Path heart = new Path();
        // With w = 520, four curves run from the top dip at (260, 130) to the left lobe's edge at
        // x 0, down to the point at (260, 520), up to x 520 and back to the dip.
        heart.moveTo(w / 2, w / 4);
        heart.cubicTo(w / 2, 0, 0, 0, 0, w / 4);
        heart.cubicTo(0, w / 2, w / 2, w * 3 / 4, w / 2, w);
        heart.cubicTo(w / 2, w * 3 / 4, w, w / 2, w, w / 4);
        heart.cubicTo(w, 0, w / 2, 0, w / 2, w / 4);
        heart.close();
        // Translating before clipping keeps the path and the photo rectangle in the same shifted
        // coordinates, placing the box at 40 to 560.
        canvas.translate(MARGIN, MARGIN);
        canvas.clipPath(heart);
        drawCentreCropped(canvas, photos[0], new RectF(0, 0, w, w));
    }
}
