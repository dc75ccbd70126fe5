/*
 * Home screen that lets the user choose a collage mode and sends them on to that mode's screen.
 * Tapping Frames, Film Strips or Free Collage records the mode in selectedMode and opens an image
 * picker. When the picker returns, onActivityResult reads the chosen image URIs, and
 * openScreenWithUris starts the screen for the recorded mode with them in the "uris" extra.
 * Shapes, PIP and Designer start their screens straight away, with no URIs. selectedMode is saved
 * in the instance bundle, so the mode survives if the activity is recreated while the picker is in
 * front. On creation the screen also asks for an interstitial, a small native banner and a
 * cross-promotion wall.
 */
package com.galtedor.photogridcollageultimate;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.example.adslibrary.AppPromo;
import com.example.adslibrary.StartWall;
import com.galtedor.photogridcollageultimate.ads.AdManager;
import com.galtedor.photogridcollageultimate.util.PhotoPickerLauncher;
import com.galtedor.photogridcollageultimate.designer.MainScreenDesigner;
import com.galtedor.photogridcollageultimate.filmstrips.MainScreenFilmStrips;
import com.galtedor.photogridcollageultimate.frames.MainScreenFrame;
import com.galtedor.photogridcollageultimate.freecollage.MainScreenFreeCollage;
import com.galtedor.photogridcollageultimate.pip.MainScreenPIP;
import com.galtedor.photogridcollageultimate.shapes.MainScreenShape;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    /**
     * Mode of the last button tapped. It is read when the picker result arrives, so it has to be
     * set before the picker is launched. It is null until a button is tapped or a saved value is
     * restored.
     */
    private CollageType selectedMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to run before setContentView, because window features can't be requested once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        // On recreation this restores the mode saved in onSaveInstanceState, so a picker result
        // delivered to the new instance still goes to the right screen.
        if (savedInstanceState != null) {
            selectedMode = (CollageType) savedInstanceState.getSerializable("selectedMode");
        }

        // The first getInstance call only starts loading the interstitial, so on a first launch
        // nothing is loaded yet and showInterstitial does nothing.
        AdManager.getInstance(this).showInterstitial(this);

        LinearLayout layout = findViewById(R.id.layout_native_banner_ads);
        AdManager.getInstance(this).showSmallNativeBanner(this, layout);

        setupCrossPromoBanner();

    }

    public void onClickFrames(View v) {
        selectedMode = CollageType.FRAMES;
        // Every picker launch uses request code 1001. onActivityResult never checks the code and
        // tells picks apart only by selectedMode.
        PhotoPickerLauncher.pickImages(this, 2, 6, 1001);
    }

    public void onClickShapes(View v) {
        selectedMode = CollageType.SHAPES;
        startActivity(new Intent(this, MainScreenShape.class));
    }

    public void onClickFilmStrips(View v) {
        selectedMode = CollageType.FILM_STRIPS;
        PhotoPickerLauncher.pickImages(this, 1, 5, 1001);
    }

    public void onClickFreeCollage(View v) {
        selectedMode = CollageType.FREE_COLLAGE;
        PhotoPickerLauncher.pickImages(this, 1, 10, 1001);
    }

    public void onClickPIP(View v) {
        selectedMode = CollageType.PIP;
        startActivity(new Intent(this, MainScreenPIP.class));
    }

    public void onClickDesigners(View v) {
        selectedMode = CollageType.DESIGNER;
        startActivity(new Intent(this , MainScreenDesigner.class));
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("selectedMode", selectedMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or any result other than OK, opens nothing.
        if (resultCode == RESULT_OK) {
            Uri[] uris = parseSelectedUris(data);
            if (uris != null) {
                openScreenWithUris(uris);

            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the recorded mode to its screen class and hands the picked URIs over as a Uri[] extra
     * under "uris".
     */
    private void openScreenWithUris(Uri[] uris) {
        Intent intent = null;
        if (selectedMode == CollageType.FRAMES) {
            intent = new Intent(this, MainScreenFrame.class);
        } else if (selectedMode == CollageType.FILM_STRIPS) {
            intent = new Intent(this, MainScreenFilmStrips.class);
        } else if (selectedMode == CollageType.FREE_COLLAGE) {
            intent = new Intent(this, MainScreenFreeCollage.class);
        } else if (selectedMode == CollageType.PIP) {
            intent = new Intent(this, MainScreenPIP.class);
        } else if (selectedMode == CollageType.DESIGNER) {
            intent = new Intent(this, MainScreenDesigner.class);
        }
        intent.putExtra("uris", uris);
        startActivity(intent);
    }


    private Uri[] parseSelectedUris(Intent intent) {
        // This is null when the result carries no such extra, and then onActivityResult opens
        // nothing.
        Parcelable[] parcelableUris = intent.getParcelableArrayExtra("nl.changer.polypicker.extra.selected_image_uris");

        //Java doesn't allow array casting, this is a little hack
        Uri[] uris = parcelableUris == null ? null : new Uri[parcelableUris.length];
        if (uris != null) {
            // arraycopy checks the runtime type of each element, so the copy works as long as
            // every element is a Uri; any other element would throw ArrayStoreException.
            System.arraycopy(parcelableUris, 0, uris, 0, parcelableUris.length);
        }

        return uris;
    }

    /**
     * Builds six promo entries, each with an image reference, package name, title and launcher
     * icon. It hands them to StartWall.show together with the layout_start_wall container, a
     * remote address and Color.BLACK.
     */
    private void setupCrossPromoBanner() {
        List<AppPromo> ads = new ArrayList<AppPromo>();
        AppPromo ad1 = new AppPromo();
        ad1.setImageUrl("drawable://2130837625");
        ad1.setPackageName("com.galtedor.photobackgroundchangerplus");
        ad1.setTitle("Photo Background Changer Plus");
        ad1.setIconResId(R.drawable.ic_launcher_photo_bg_plus);
        AppPromo ad2 = new AppPromo();
        ad2.setImageUrl("drawable://2130837627");
        ad2.setPackageName("com.galtedor.sketchme");
        ad2.setTitle("Sketch Me Touch");
        ad2.setIconResId(R.drawable.ic_launcher_sketch_me);
        AppPromo ad3 = new AppPromo();
        ad3.setImageUrl("drawable://2130837623");
        ad3.setPackageName("com.galtedor.photocutpastewaterfallbg");
        ad3.setTitle("Waterfall Cut Paste");
        ad3.setIconResId(R.drawable.ic_launcher_cut_paste_waterfall);
        AppPromo ad4 = new AppPromo();
        ad4.setImageUrl("drawable://2130837624");
        ad4.setPackageName("com.galtedor.valentinephotoframe");
        ad4.setTitle("Love Photo Frame");
        ad4.setIconResId(R.drawable.ic_launcher_love_photo_frame);
        AppPromo ad5 = new AppPromo();
        ad5.setImageUrl("drawable://2130837622");
        ad5.setPackageName("com.galtedor.billboardframes1");
        ad5.setTitle("Photo Grid Collage");
        ad5.setIconResId(R.drawable.ic_launcher_billboard);
        AppPromo ad6 = new AppPromo();
        ad6.setImageUrl("drawable://2130837626");
        ad6.setPackageName("com.galtedor.dchanger");
        ad6.setTitle("Women Saree dress");
        ad6.setIconResId(R.drawable.ic_launcher_sexy_sawomen_saree_photo);
        ads.add(ad1);
        ads.add(ad2);
        ads.add(ad3);
        ads.add(ad4);
        ads.add(ad5);
        ads.add(ad6);
        StartWall banner = new StartWall();
        LinearLayout layout = findViewById(R.id.layout_start_wall);
        banner.show(this, layout, "http://promo.example/webController/page_details_on_json/21", ads , Color.BLACK);
    }


}
