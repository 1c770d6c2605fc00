package app.loader.impl;

import android.content.Context;

import java.io.InputStream;
import java.net.URL;

import k1.l_2;
import k1.m_2;
import k1.r_2;

public class JavaUrlStreamLoader extends r_2<InputStream> {
    public static class JavaUrlStreamLoaderFactory implements m_2<URL, InputStream> {
        @Override
        public l_2<URL, InputStream> a(Context context, k1.c_2 multiFactory) {
            // URL models rely on the k1.d_2 loader that multiFactory returns, not a Uri loader.
            return new JavaUrlStreamLoader(multiFactory.a(k1.d_2.class, InputStream.class));
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }

    public JavaUrlStreamLoader(l_2<k1.d_2, InputStream> concreteLoader) {
        super(concreteLoader);
    }
}
