package app.loader.impl;

import android.content.Context;

import java.io.InputStream;

import k1.k_2;
import k1.l_2;
import k1.m_2;

/**
 * With a null cache, every model is used exactly as passed in.
 */
public class CachedHttpUrlLoader implements l_2<k1.d_2, InputStream> {
    private final k_2<k1.d_2, k1.d_2> modelCache;

    public CachedHttpUrlLoader(final k_2<k1.d_2, k1.d_2> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public e1.c_2<InputStream> a(k1.d_2 model, int width, int height) {
        if (modelCache != null) {
            // Lookup and store both pass 0 for width and height, so the requested size never
            // affects the key.
            k1.d_2 cachedModel = modelCache.a(model, 0, 0);
            if (cachedModel == null) {
                modelCache.b(model, 0, 0, model);
            } else {
                // A stored earlier instance replaces the argument, so equal models share the first
                // one seen.
                model = cachedModel;
            }
        }
        return new e1.f_2(model);
    }

    public static class CachedHttpUrlLoaderFactory implements m_2<k1.d_2, InputStream> {
        /**
         * One cache instance, constructed with 500, is shared by every loader this factory builds.
         */
        private final k_2<k1.d_2, k1.d_2> modelCache = new k_2<>(500);

        @Override
        public l_2<k1.d_2, InputStream> a(Context context, k1.c_2 multiFactory) {
            return new CachedHttpUrlLoader(modelCache);
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }
}
