package app.loader.impl;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

import k1.b_2;
import k1.l_2;
import k1.m_2;

/**
 * Adds no logic of its own beyond the constructor; all loading behaviour comes from b_2.
 */
public class FileStreamLoader extends b_2<InputStream> {
    /**
     * Factory for {@link InputStream}s from {@link File}s.
     */
    public static class FileStreamLoaderFactory implements m_2<File, InputStream> {
        @Override
        public l_2<File, InputStream> a(Context context,
                                        k1.c_2 multiFactory) {
            // Each call asks multiFactory for the Uri loader and hands it straight to a new
            // instance.
            return new FileStreamLoader(multiFactory.a(Uri.class, InputStream.class));
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }

    /**
     * @param uriLoader The loader for {@link Uri Uris} handed to the base class.
     */
    public FileStreamLoader(l_2<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }
}
