/*
 * Fetches an image off the UI thread and shows it: onPreExecute shows the progress bar,
 * doInBackground downloads and decodes, and onPostExecute hides the bar and sets the bitmap.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.brirelix.retrofit.ServerSetting;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the image at the given URL into the ImageView, with the ProgressBar shown meanwhile.
 * A failed load leaves the ImageView as it was.
 */
public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    private final ImageView imageView;
    private final ProgressBar progressBar;

    public ImageLoadTask(ImageView imageView, ProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    protected void onPreExecute() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try {
            // Only the first argument is used, and it is passed through ServerSetting.url before
            // the stream is opened.
            InputStream stream = new URL(ServerSetting.url(urls[0])).openStream();
            try {
                return BitmapFactory.decodeStream(stream);
            } finally {
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The bar is hidden in both outcomes; only a non-null bitmap replaces the current image.
        progressBar.setVisibility(View.GONE);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
