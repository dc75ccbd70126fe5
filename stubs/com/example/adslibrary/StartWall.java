// Stand-in for the cross-promotion library's StartWall (an ad service, not served here). It fetches no feed:
// it shows the promos it is handed, each its icon (from its "drawable://<id>" URL) over its title; a tap opens
// the app's store page.
package com.example.adslibrary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class StartWall {

    public void show(final Activity activity, LinearLayout layout, String feedUrl, List<AppPromo> promos, int color) {
        layout.setBackgroundColor(color);
        for (final AppPromo promo : promos) {
            TextView item = new TextView(activity);
            int iconId = Integer.parseInt(promo.getImageUrl().substring("drawable://".length()));
            item.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
            item.setText(promo.getTitle());
            item.setTextColor(Color.WHITE);
            item.setTextSize(10);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + promo.getPackageName())));
                }
            });
            layout.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
