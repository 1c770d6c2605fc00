/*
 * Glide loader for java.net.URL models that yields InputStreams; the base UrlLoader is given a
 * GlideUrl stream loader, which the nested factory obtains from multiFactory each time it builds a
 * new loader.
 */
package app.loader.impl;

import android.content.Context;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.UrlLoader;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

public class JavaUrlStreamLoader extends UrlLoader<InputStream> {
    public static class JavaUrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            // URL models rely on the GlideUrl loader that multiFactory returns, not a Uri loader.
            return new JavaUrlStreamLoader(multiFactory.buildModelLoader(GlideUrl.class, InputStream.class));
        }

        /**
         * The factory holds no state, so there is nothing to release here.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * The given GlideUrl loader is stored by the base class, which uses it for the actual stream
     * loading.
     */
    public JavaUrlStreamLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
        super(concreteLoader);
    }
}
