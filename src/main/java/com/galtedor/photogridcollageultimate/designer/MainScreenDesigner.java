package com.galtedor.photogridcollageultimate.designer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import com.galtedor.photogridcollageultimate.CollageScreen;

/**
 * Designer: a template on white, the first photo large across the top and the others side by side
 * in a row beneath it, all with even margins.
 */
public class MainScreenDesigner extends CollageScreen {
    private static final int MARGIN = 20;
    private static final int TOP_HEIGHT = 360;

    public MainScreenDesigner() {
        super(1, 4);
    }

    @Override
    protected void drawCollage(Canvas canvas, Bitmap[] photos) {
        canvas.drawColor(Color.WHITE);
        drawCentreCropped(canvas, photos[0], new RectF(MARGIN, MARGIN, SIZE - MARGIN, MARGIN + TOP_HEIGHT));
        int others = photos.length - 1;
        float width = (SIZE - MARGIN * (others + 1f)) / others;
        float top = 2 * MARGIN + TOP_HEIGHT;
        for (int i = 1; i < photos.length; i++) {
            float left = MARGIN + (i - 1) * (width + MARGIN);
            drawCentreCropped(canvas, photos[i], new RectF(left, top, left + width, SIZE - MARGIN));
        }
    }
}
