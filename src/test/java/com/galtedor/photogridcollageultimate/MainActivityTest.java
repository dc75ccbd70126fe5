/*
 * Drives the app end to end under Robolectric with native graphics: setUp writes three
 * solid-colour PNGs into Pictures and starts the home screen, pick() runs the picker over them and
 * feeds its result back, and saveCollage() opens the collage screen, presses save and decodes the
 * one collage file written. Each collage test then samples pixels whose expected colour follows
 * from that screen's layout arithmetic. Some screens receive photos already picked by the home
 * screen; others pick on their own.
 */
package com.galtedor.photogridcollageultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtedor.photogridcollageultimate.designer.MainScreenDesigner;
import com.galtedor.photogridcollageultimate.filmstrips.MainScreenFilmStrips;
import com.galtedor.photogridcollageultimate.frames.MainScreenFrame;
import com.galtedor.photogridcollageultimate.freecollage.MainScreenFreeCollage;
import com.galtedor.photogridcollageultimate.pip.MainScreenPIP;
import com.galtedor.photogridcollageultimate.shapes.MainScreenShape;

import nl.changer.polypicker.ImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The home screen, and each collage job from MainActivity through the picker to the saved PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * The source photos are written here, and the saved collage is looked for here as well.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    private ActivityController<MainActivity> home;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < colours.length; i++) {
            Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
            // A solid colour survives any scale or crop, so a sampled pixel shows exactly which
            // photo covers it.
            photo.eraseColor(colours[i]);
            FileOutputStream out = new FileOutputStream(new File(pictures, "photo" + i + ".png"));
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        // setup() takes the home screen through create, start and resume, leaving its views ready
        // to be clicked.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
    }

    /** Ticks the first count photos in the picker that the activity started; hands its result back. */
    private void pick(Activity activity, int count) {
        // The picker is built from the exact intent the activity sent, so the min and max extras
        // it carries apply.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(ImagePickerActivity.class, request).setup().get();
        // The picker's content holds a scroll view whose first child is the list; children 1 to
        // count are ticked, and child 0 is clicked last to confirm the pick.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup list = (ViewGroup) scroll.getChildAt(0);
        for (int i = 1; i <= count; i++) {
            list.getChildAt(i).performClick();
        }
        list.getChildAt(0).performClick();
        // The picker's result code and intent go back to the requesting activity, as the system
        // would deliver them on return.
        shadowOf(activity).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the screen MainActivity started, lets it pick when it does so itself, and saves its collage. */
    private Bitmap saveCollage(Class<? extends Activity> screenClass, int count, boolean screenPicks) {
        // When the home screen picks, its result is what starts the collage screen with the uris
        // extra; otherwise the screen starts without the extra and its own onCreate launches the
        // picker.
        if (!screenPicks) {
            pick(main, count);
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screenClass.getName(), next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
        if (screenPicks) {
            pick(screen, count);
        }
        screen.findViewById(R.id.button_save).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Exactly one collage file must exist for the decoded image to be the one just saved.
        File[] saved = pictures.listFiles((dir, name) -> name.startsWith("collage_"));
        assertEquals(1, saved.length);
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    @Test
    public void homeShowsBannerAndWallAndOpensShapes() {
        // Idling runs posted work, so the banner and the wall are filled before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_native_banner_ads).getVisibility());

        ViewGroup wall = main.findViewById(R.id.layout_start_wall);
        assertEquals(6, wall.getChildCount());
        assertEquals("Photo Background Changer Plus", ((TextView) wall.getChildAt(0)).getText().toString());
        assertEquals("Women Saree dress", ((TextView) wall.getChildAt(5)).getText().toString());

        // The wall's parent holds the home buttons; its second child is expected to open the
        // shapes screen.
        ViewGroup buttons = (ViewGroup) wall.getParent();
        buttons.getChildAt(1).performClick();
        assertEquals(MainScreenShape.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Photos are solid red, green and blue, picked in that order. */
    @Test
    public void framesPutsPhotosInFramedTwoColumnGrid() {
        main.onClickFrames(null);
        // With 3 photos there are 2 rows of 300 by 300 cells: red fills 10 to 290 on both axes,
        // green the right cell, blue the lower left, and x 300 falls in the 20-pixel white gap
        // between the columns.
        Bitmap collage = saveCollage(MainScreenFrame.class, 3, false);
        assertEquals(Color.RED, collage.getPixel(150, 150));
        assertEquals(Color.GREEN, collage.getPixel(450, 150));
        assertEquals(Color.BLUE, collage.getPixel(150, 450));
        assertEquals(Color.WHITE, collage.getPixel(300, 150));
    }

    @Test
    public void filmStripsStacksPhotosBetweenSprocketHoles() {
        main.onClickFilmStrips(null);
        // The home screen is recreated while the picker is open.
        main = home.recreate().get();
        // saveCollage checks that the recreated instance still starts the film strips screen with
        // the picked photos.
        Bitmap collage = saveCollage(MainScreenFilmStrips.class, 3, false);
        // Bands are 200 tall, so y 100, 300 and 500 are band centres; (580, 15) lies in a
        // right-hand hole (x 572 to 588, y 8 to 24) and (580, 28) in the black between two holes.
        assertEquals(Color.RED, collage.getPixel(300, 100));
        assertEquals(Color.GREEN, collage.getPixel(300, 300));
        assertEquals(Color.BLUE, collage.getPixel(300, 500));
        assertEquals(Color.LTGRAY, collage.getPixel(580, 15));
        assertEquals(Color.BLACK, collage.getPixel(580, 28));
    }

    @Test
    public void freeCollageScattersTiltedPhotos() {
        main.onClickFreeCollage(null);
        Bitmap collage = saveCollage(MainScreenFreeCollage.class, 3, false);
        // Centres are (120, 120), (300, 120) and (480, 120), tilted -12, 0 and 12 degrees;
        // rotation leaves each centre in place, so it shows its own photo.
        assertEquals(Color.RED, collage.getPixel(120, 120));
        assertEquals(Color.GREEN, collage.getPixel(300, 120));
        assertEquals(Color.BLUE, collage.getPixel(480, 120));
        // An upright photo would cover this corner; the tilted one leaves the background there.
        assertEquals(0xFFF3EFE6, collage.getPixel(22, 22));
    }

    @Test
    public void shapesClipsPhotoToHeart() {
        main.onClickShapes(null);
        Bitmap collage = saveCollage(MainScreenShape.class, 1, true);
        // The heart's box spans 40 to 560: (150, 150) lies in the left lobe, (300, 100) above the
        // dip at (300, 170), and (60, 500) outside, near the bottom point.
        assertEquals(Color.RED, collage.getPixel(150, 150));
        assertEquals(Color.WHITE, collage.getPixel(300, 100));
        assertEquals(Color.WHITE, collage.getPixel(60, 500));

        // An image deleted since it was picked has no row left, and leaves its place empty.
        Uri deleted = Uri.parse("content://media/external/images/media/5");
        // A cursor with the DATA column but no rows is served for that URI, so the path lookup
        // finds nothing; setting up the screen must still not throw.
        RoboCursor noRows = new RoboCursor();
        noRows.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
        shadowOf(main.getContentResolver()).setCursor(deleted, noRows);
        Robolectric.buildActivity(MainScreenShape.class, new Intent().putExtra("uris", new Uri[] {deleted})).setup();
    }

    @Test
    public void pipFramesSharpPhotoOverDarkenedBlur() {
        main.onClickPIP(null);
        Bitmap collage = saveCollage(MainScreenPIP.class, 1, true);
        // The sharp square spans 150 to 450 inside a frame starting at 140, so (300, 300) is red
        // and (145, 300) white; the corner shows blurred red under half-opaque black, which
        // roughly halves red and keeps green at 0.
        assertEquals(Color.RED, collage.getPixel(300, 300));
        assertEquals(Color.WHITE, collage.getPixel(145, 300));
        int background = collage.getPixel(20, 20);
        assertTrue(Color.red(background) > 0x60 && Color.red(background) < 0xA0);
        assertEquals(0, Color.green(background));
    }

    @Test
    public void designerPutsFirstPhotoOverRowOfOthers() {
        main.onClickDesigners(null);
        Bitmap collage = saveCollage(MainScreenDesigner.class, 3, true);
        // The top photo spans 20 to 580 by 20 to 380; the two others are (600 - 3 * 20) / 2 = 270
        // wide, at x 20 to 290 and 310 to 580 and y 400 to 580, so y 390 is white margin.
        assertEquals(Color.RED, collage.getPixel(300, 200));
        assertEquals(Color.GREEN, collage.getPixel(155, 490));
        assertEquals(Color.BLUE, collage.getPixel(445, 490));
        assertEquals(Color.WHITE, collage.getPixel(300, 390));
    }

    @Test
    public void cancelledPickOrResultWithoutUrisOpensNothing() {
        main.onClickFrames(null);
        Intent request = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        // An OK result whose intent lacks the picked URIs must be treated like a cancel, starting
        // nothing.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
