// Stand-in for the StartApp SDK's banner: a plain view, as no ad network is reached.
package com.startapp.android.publish.banner;

import android.app.Activity;
import android.view.View;

public class Banner extends View {
    public Banner(Activity activity) {
        super(activity);
    }
}
