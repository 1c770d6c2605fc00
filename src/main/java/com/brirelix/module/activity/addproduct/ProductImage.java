/*
 * Holds the bitmap that ProductImageAdapter draws into each row. Of the three setters, only
 * setBitmap stores a value.
 */
package com.brirelix.module.activity.addproduct;

import android.graphics.Bitmap;

// Data model of product image
public class ProductImage {

    Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setName(String name) {

    }

    public void setPath(String path) {

    }


}
