/*
 * Draws the film-strip collage on a black square: a column of light grey holes runs down each side
 * margin, then each photo is centre-cropped into an equal horizontal band between those margins,
 * from top to bottom in picked order.
 */
package com.galtedor.photogridcollageultimate.filmstrips;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.galtedor.photogridcollageultimate.CollageScreen;

/**
 * Film strips: a black strip with the photos one under another, each in its own frame, and light
 * sprocket holes down both edges.
 */
public class MainScreenFilmStrips extends CollageScreen {
    private static final int EDGE = 40;
    private static final int GAP = 8;

    public MainScreenFilmStrips() {
        super(1, 5);
    }

    @Override
    protected void drawCollage(Canvas canvas, Bitmap[] photos) {
        canvas.drawColor(Color.BLACK);
        Paint hole = new Paint();
        hole.setColor(Color.LTGRAY);
        // Holes start every 3 * GAP = 24 pixels, are 16 tall and 16 wide (x 12 to 28 on the left),
        // leaving 8 pixels of black between them; the last hole starts at 584 and ends at the
        // edge.
        for (int y = GAP; y < SIZE; y += 3 * GAP) {
            canvas.drawRect(12, y, EDGE - 12, y + 2 * GAP, hole);
            canvas.drawRect(SIZE - EDGE + 12, y, SIZE - 12, y + 2 * GAP, hole);
        }
        // With 3 photos each band is 200 tall, and trimming GAP from its top and bottom leaves a
        // photo 184 tall spanning x 40 to 560.
        float frameHeight = (float) SIZE / photos.length;
        for (int i = 0; i < photos.length; i++) {
            float top = i * frameHeight;
            drawCentreCropped(canvas, photos[i], new RectF(EDGE, top + GAP, SIZE - EDGE, top + frameHeight - GAP));
        }
    }
}
