package app.loader.impl;

import android.content.Context;
import android.net.Uri;

import e1.h_2;
import e1.i_2;

import java.io.InputStream;

import k1.l_2;
import k1.m_2;
import k1.q_2;

public class LocalUriStreamLoader extends q_2<InputStream> {
    public static class LocalUriStreamLoaderFactory implements m_2<Uri, InputStream> {
        @Override
        public l_2<Uri, InputStream> a(Context context, k1.c_2 multiFactory) {
            // The loader requested here is keyed by k1.d_2, not by Uri.
            return new LocalUriStreamLoader(context, multiFactory.a(k1.d_2.class, InputStream.class));
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }

    public LocalUriStreamLoader(Context context, l_2<k1.d_2, InputStream> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected e1.c_2<InputStream> b(Context context, String model) {
        // Only the AssetManager from the application context is passed on, never the given
        // context.
        return new h_2(context.getApplicationContext().getAssets(), model);
    }

    @Override
    protected e1.c_2<InputStream> c(Context context, Uri model) {
        // Here the given context itself is passed on, unlike the asset case above.
        return new i_2(context, model);
    }
}
