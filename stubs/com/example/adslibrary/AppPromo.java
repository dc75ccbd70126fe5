// Stand-in for the cross-promotion library's AppPromo (an ad service, not served here): one promoted app.
package com.example.adslibrary;

public class AppPromo {
    private String imageUrl;
    private String packageName;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconResId(int iconResId) {
    }
}
