// Stand-in for the photo picker library (its AAR is not served here): lists the png and jpg files in the public
// Pictures and DCIM folders; Done returns the ticked ones' Uris, in the order ticked, under EXTRA_IMAGE_URIS.
package nl.changer.polypicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImagePickerActivity extends Activity {
    public static final String EXTRA_IMAGE_URIS = "nl.changer.polypicker.extra.selected_image_uris";
    public static final String EXTRA_SELECTION_MIN = "nl.changer.polypicker.extra.selection_min";
    public static final String EXTRA_SELECTION_MAX = "nl.changer.polypicker.extra.selection_max";

    private final List<Uri> picked = new ArrayList<Uri>();
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int min = getIntent().getIntExtra(EXTRA_SELECTION_MIN, 1);
        max = getIntent().getIntExtra(EXTRA_SELECTION_MAX, 1);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picked.size() < min) {
                    Toast.makeText(ImagePickerActivity.this, "Pick at least " + min, Toast.LENGTH_SHORT).show();
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGE_URIS, picked.toArray(new Uri[0])));
                finish();
            }
        });
        list.addView(done);
        addImages(list, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        addImages(list, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));

        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void addImages(LinearLayout list, File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                addImages(list, file);
            } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                final Uri uri = Uri.fromFile(file);
                CheckBox box = new CheckBox(this);
                box.setText(file.getName());
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        if (!checked) {
                            picked.remove(uri);
                        } else if (picked.size() < max) {
                            picked.add(uri);
                        } else {
                            button.setChecked(false);
                        }
                    }
                });
                list.addView(box);
            }
        }
    }
}
