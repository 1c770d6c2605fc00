package app.loader.impl;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import k1.l_2;
import k1.m_2;
import k1.n_2;

/**
 * Only a constructor is defined here; all loading behaviour comes from n_2.
 */
public class ResourceStreamLoader extends n_2<InputStream> {
    public static class ResourceStreamLoaderFactory implements m_2<Integer, InputStream> {
        @Override
        public l_2<Integer, InputStream> a(Context context, k1.c_2 multiFactory) {
            // Unlike the File and String loaders, this one also receives the context along with
            // the Uri loader.
            return new ResourceStreamLoader(context, multiFactory.a(Uri.class, InputStream.class));
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }

    public ResourceStreamLoader(Context context, l_2<Uri, InputStream> uriLoader) {
        super(context, uriLoader);
    }
}
