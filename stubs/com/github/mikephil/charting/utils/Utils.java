// Stand-in for MPAndroidChart: Utils (dp to pixels with the display density).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {
    public static float convertDpToPixel(float dp) {
        // This uses the system display density. MPAndroidChart uses metrics set by Utils.init and
        // returns dp unchanged before that call.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
