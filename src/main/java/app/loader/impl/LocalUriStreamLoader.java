/*
 * Glide loader that opens Uri models as InputStreams. The base UriLoader holds the context and the
 * GlideUrl loader supplied by the factory, and the two overrides here supply the fetchers for
 * asset paths and for local Uris. The nested factory builds a new loader on every call, each time
 * asking multiFactory for the GlideUrl stream loader.
 */
package app.loader.impl;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

public class LocalUriStreamLoader extends UriLoader<InputStream> {
    public static class LocalUriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            // The loader requested here is keyed by GlideUrl, not by Uri.
            return new LocalUriStreamLoader(context, multiFactory.buildModelLoader(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Both arguments go to UriLoader; each fetcher hook below then receives a context as its first
     * argument.
     */
    public LocalUriStreamLoader(Context context, ModelLoader<GlideUrl, InputStream> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected DataFetcher<InputStream> getAssetPathFetcher(Context context, String model) {
        // Assets are read through the application context's AssetManager rather than through the
        // context handed in.
        return new StreamAssetPathFetcher(context.getApplicationContext().getAssets(), model);
    }

    @Override
    protected DataFetcher<InputStream> getLocalUriFetcher(Context context, Uri model) {
        // Local Uris are opened with the context as given, unlike assets, which go through the
        // application context.
        return new StreamLocalUriFetcher(context, model);
    }
}
