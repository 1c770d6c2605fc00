package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import k1.l_2;
import k1.m_2;
import k1.q_2;

public class UriDescriptorLoader extends q_2<ParcelFileDescriptor> {

    public UriDescriptorLoader(Context context, l_2<k1.d_2, ParcelFileDescriptor> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    protected e1.c_2<ParcelFileDescriptor> b(Context context, String assetPath) {
        // Assets are opened through the application context, not the context passed in.
        return new e1.d_2(context.getApplicationContext().getAssets(), assetPath);
    }

    @Override
    protected e1.c_2<ParcelFileDescriptor> c(Context context, Uri uri) {
        // Other uris keep the passed context as it is.
        return new e1.e_2(context, uri);
    }

    /**
     * 创建UriDescriptorLoader的工厂。
     */
    public static class UriFactory implements m_2<Uri, ParcelFileDescriptor> {

        @Override
        public l_2<Uri, ParcelFileDescriptor> a(Context context,
                                                k1.c_2 multiFactory) {
            // Unlike the other factories, this one asks multiFactory for a k1.d_2 loader rather
            // than a Uri loader.
            return new UriDescriptorLoader(context,
                    multiFactory.a(k1.d_2.class, ParcelFileDescriptor.class));
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }
}
