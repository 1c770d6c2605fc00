package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import k1.c_2;
import k1.l_2;
import k1.m_2;
import k1.p_2;

/**
 * This class adds only a constructor, passing String keys on to the given Uri loader.
 */
public class StringDescriptorLoader extends p_2<ParcelFileDescriptor> {

    public StringDescriptorLoader(l_2<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    /**
     * 创建StringDescriptorLoader的工厂。
     */
    public static class StringFactory implements m_2<String, ParcelFileDescriptor> {

        @Override
        public l_2<String, ParcelFileDescriptor> a(Context context, c_2 multiFactory) {
            // A new loader is built on each call, wrapping the Uri to ParcelFileDescriptor loader
            // from multiFactory.
            return new StringDescriptorLoader(multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }
}
