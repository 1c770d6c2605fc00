package com.brirelix.module.activity.expenses;

import android.graphics.Bitmap;
import android.util.Log;

public class BitmapScaler {

    // Scales the image down, keeping its aspect ratio, so it has at most maxNumOfPixels pixels
    public static Bitmap scaleBitmap(Bitmap image, int maxNumOfPixels) {
        int sizeOfsrcBitmap = image.getHeight()*image.getWidth();
        double ratio = (double) sizeOfsrcBitmap/maxNumOfPixels;

        // Returns the same instance when it is already within the limit.
        if (ratio <= 1.0 ){
            return image;
        }

        // Pixel count grows with the square of the side length, so each side is divided by
        // sqrt(ratio). For example, 4000x3000 with a limit of 3,000,000 gives ratio 4 and factor
        // 2, which produces 2000x1500.
        double scaleFactor = Math.sqrt(ratio);
        Log.d("mylog", "Ratio: " + scaleFactor);
        return Bitmap.createScaledBitmap(image, (int)Math.round(image.getWidth()/scaleFactor),
                (int)Math.round(image.getHeight()/scaleFactor), true);
    }
}
