package app.loader.impl;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.GenericLoaderFactory;

/**
 * Only a constructor is defined here; all loading behaviour comes from StringLoader.
 */
public class StringStreamLoader extends StringLoader<InputStream> {
    /**
     * Factory for loading {@link InputStream}s from Strings.
     */
    public static class StringStreamLoaderFactory implements ModelLoaderFactory<String, InputStream> {

        @Override
        public ModelLoader<String, InputStream> build(Context context,
                                          GenericLoaderFactory multiFactory) {
            // String models are passed to StringLoader along with the Uri loader that multiFactory returns.
            return new StringStreamLoader(multiFactory.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * @param uriLoader The model loader for {@link android.net.Uri Uris}.
     */
    public StringStreamLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }
}
