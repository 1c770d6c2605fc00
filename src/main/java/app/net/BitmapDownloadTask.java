/*
 * Downloads an image in the background and shows it in a circular image view. doInBackground
 * resolves the given path through ServerSetting and decodes the stream into a Bitmap, and
 * onPostExecute sets it on the view held since construction.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.brirelix.retrofit.ServerSetting;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.InputStream;
import java.net.URL;

public class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {

    CircleImageView imageView = null;

    public BitmapDownloadTask(CircleImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... url) {
        String urlDisplay = url[0];
        // Stays null when any step throws, and decodeStream may also return null; in either case
        // the view is given a null bitmap.
        Bitmap result = null;
        try {
            InputStream inputStream = new URL(ServerSetting.url(urlDisplay)).openStream();
            try {
                result = BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        imageView.setImageBitmap(result);
    }
}
