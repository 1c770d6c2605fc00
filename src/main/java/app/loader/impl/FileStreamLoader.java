package app.loader.impl;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.GenericLoaderFactory;

/**
 * Adds no logic of its own beyond the constructor; all loading behaviour comes from FileLoader.
 */
public class FileStreamLoader extends FileLoader<InputStream> {
    /**
     * Factory for {@link InputStream}s from {@link File}s.
     */
    public static class FileStreamLoaderFactory implements ModelLoaderFactory<File, InputStream> {
        @Override
        public ModelLoader<File, InputStream> build(Context context,
                                        GenericLoaderFactory multiFactory) {
            // Each call asks multiFactory for the Uri loader and hands it straight to a new
            // instance.
            return new FileStreamLoader(multiFactory.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * @param uriLoader The loader for {@link Uri Uris} handed to the base class.
     */
    public FileStreamLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }
}
