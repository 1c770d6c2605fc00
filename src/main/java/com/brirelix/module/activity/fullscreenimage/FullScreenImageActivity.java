/*
 * Displays a list of image URLs full screen, one image per page of a ViewPager that is built in
 * code and used as the whole content view. Each page is an ImageView created when the pager asks
 * for it, and Glide loads the image into it. The page is removed again when the pager discards it.
 */
package com.brirelix.module.activity.fullscreenimage;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brirelix.retrofit.ServerSetting;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the images of "imageList" (URLs) full screen, one per page, opening at "position".
 */
public class FullScreenImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declared final so the anonymous adapter can read it, and its size sets the page count.
        final ArrayList<String> images = getIntent().getStringArrayListExtra("imageList");
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so an identity comparison is
                // enough to match a view to its page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(FullScreenImageActivity.this);
                // Each path is passed through ServerSetting.url before Glide loads it.
                Glide.with(FullScreenImageActivity.this).load(ServerSetting.url(images.get(position))).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // This runs after setAdapter, because the pager has no pages to move to before then. If
        // "position" is absent, the pager opens on page 0.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
    }
}
