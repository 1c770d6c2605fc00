package app.loader.impl;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import k1.l_2;
import k1.m_2;
import k1.p_2;

/**
 * Only a constructor is defined here; all loading behaviour comes from p_2.
 */
public class StringStreamLoader extends p_2<InputStream> {
    /**
     * Factory for loading {@link InputStream}s from Strings.
     */
    public static class StringStreamLoaderFactory implements m_2<String, InputStream> {

        @Override
        public l_2<String, InputStream> a(Context context,
                                          k1.c_2 multiFactory) {
            // String models are passed to p_2 along with the Uri loader that multiFactory returns.
            return new StringStreamLoader(multiFactory.a(Uri.class, InputStream.class));
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }

    /**
     * @param uriLoader The model loader for {@link android.net.Uri Uris}.
     */
    public StringStreamLoader(l_2<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }
}
