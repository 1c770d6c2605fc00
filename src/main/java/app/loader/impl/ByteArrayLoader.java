package app.loader.impl;

import android.content.Context;

import java.io.InputStream;

import k1.l_2;
import k1.m_2;

public class ByteArrayLoader implements l_2<byte[], InputStream> {

    private final String key;

    /**
     * The factory uses this constructor, so factory-built loaders all get an empty key.
     */
    public ByteArrayLoader() {
        this("");
    }

    @Deprecated
    public ByteArrayLoader(String key) {
        this.key = key;
    }

    @Override
    public e1.c_2<InputStream> a(byte[] model, int width, int height) {
        // Routes through loadBytes, so a subclass overriding loadBytes also changes this path.
        return loadBytes(model, width, height);
    }

    public e1.c_2<InputStream> loadBytes(byte[] model, int width, int height) {
        // Width and height are ignored; the result depends only on the bytes and the key.
        return new e1.b_2(model, key);
    }

    public static class ByteArrayLoaderFactory implements m_2<byte[], InputStream> {

        @Override
        public l_2<byte[], InputStream> a(Context context, k1.c_2 multiFactory) {
            return new ByteArrayLoader();
        }

        @Override
        public void b() {
        }
    }
}
