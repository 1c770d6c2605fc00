/*
 * Resolves Uri models to ParcelFileDescriptor data: the UriLoader base chooses a fetcher for each
 * Uri, and the two overrides supply descriptor-producing fetchers for asset paths and local Uris.
 * The GlideUrl loader passed in serves the remaining Uris, as the base class decides. The factory
 * wires that GlideUrl loader from the GenericLoaderFactory.
 */
package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

public class UriDescriptorLoader extends UriLoader<ParcelFileDescriptor> {

    /**
     * urlLoader is handed straight to the base class, which keeps it from here on.
     */
    public UriDescriptorLoader(Context context, ModelLoader<GlideUrl, ParcelFileDescriptor> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected DataFetcher<ParcelFileDescriptor> getAssetPathFetcher(Context context, String assetPath) {
        // Assets are read through the application context's AssetManager, so the fetcher receives
        // only the AssetManager and not the caller's context.
        return new FileDescriptorAssetPathFetcher(context.getApplicationContext().getAssets(), assetPath);
    }

    @Override
    protected DataFetcher<ParcelFileDescriptor> getLocalUriFetcher(Context context, Uri uri) {
        // Unlike the asset case, this fetcher receives the context exactly as passed in.
        return new FileDescriptorLocalUriFetcher(context, uri);
    }

    /**
     * 创建UriDescriptorLoader的工厂。
     */
    public static class UriFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor> {

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(Context context,
                                                GenericLoaderFactory multiFactory) {
            // Unlike the other factories, this one asks multiFactory for a GlideUrl loader rather
            // than a Uri loader.
            return new UriDescriptorLoader(context,
                    multiFactory.buildModelLoader(GlideUrl.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
