/*
 * Glide loader for Integer resource ids that yields InputStreams; the nested factory builds each
 * instance with the caller's context and a Uri stream loader from multiFactory, and the
 * ResourceLoader base works from those two.
 */
package app.loader.impl;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.GenericLoaderFactory;

/**
 * Only a constructor is defined here; all loading behaviour comes from ResourceLoader.
 */
public class ResourceStreamLoader extends ResourceLoader<InputStream> {
    public static class ResourceStreamLoaderFactory implements ModelLoaderFactory<Integer, InputStream> {
        @Override
        public ModelLoader<Integer, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            // A new loader is created per build call; the factory keeps no state, which is why
            // teardown is empty.
            return new ResourceStreamLoader(context, multiFactory.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public ResourceStreamLoader(Context context, ModelLoader<Uri, InputStream> uriLoader) {
        super(context, uriLoader);
    }
}
