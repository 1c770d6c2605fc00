/*
 * Glide loader that turns a GlideUrl into an HTTP InputStream fetcher, first swapping the URL for
 * an equal instance kept in a model cache. The nested factory owns one cache of 500 entries and
 * hands that same cache to every loader it builds, so all of them reuse the same GlideUrl objects.
 */
package app.loader.impl;

import android.content.Context;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

public class CachedHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    public CachedHttpUrlLoader(final ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        // With a null cache the incoming model goes straight to the fetcher.
        if (modelCache != null) {
            // Width and height are fixed at 0, so one entry serves every requested size of the
            // same URL.
            GlideUrl cachedModel = modelCache.get(model, 0, 0);
            if (cachedModel == null) {
                // The first request stores the model itself; later equal URLs get this stored
                // instance back instead.
                modelCache.put(model, 0, 0, model);
            } else {
                model = cachedModel;
            }
        }
        return new HttpUrlFetcher(model);
    }

    public static class CachedHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            return new CachedHttpUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
