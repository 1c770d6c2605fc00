/*
 * Glide model loader that serves a byte array as an InputStream: each request gets a new
 * ByteArrayFetcher over the given bytes, tagged with this loader's key. The nested factory creates
 * a fresh loader through the no-argument constructor on every build call.
 */
package app.loader.impl;

import android.content.Context;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.data.ByteArrayFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;

public class ByteArrayLoader implements ModelLoader<byte[], InputStream> {

    /**
     * Handed to every fetcher this loader creates; fixed once at construction.
     */
    private final String key;

    public ByteArrayLoader() {
        this("");
    }

    @Deprecated
    public ByteArrayLoader(String key) {
        this.key = key;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(byte[] model, int width, int height) {
        return loadBytes(model, width, height);
    }

    /**
     * Width and height are not used here; only the bytes and the key reach the fetcher.
     */
    public DataFetcher<InputStream> loadBytes(byte[] model, int width, int height) {
        return new ByteArrayFetcher(model, key);
    }

    public static class ByteArrayLoaderFactory implements ModelLoaderFactory<byte[], InputStream> {

        @Override
        public ModelLoader<byte[], InputStream> build(Context context, GenericLoaderFactory multiFactory) {
            return new ByteArrayLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
