package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import k1.c_2;
import k1.l_2;
import k1.m_2;
import k1.n_2;

/**
 * This class adds only a constructor; it needs a Context as well as the Uri loader.
 */
public class ResourceDescriptorLoader extends n_2<ParcelFileDescriptor> {

    public ResourceDescriptorLoader(Context context, l_2<Uri, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * 创建ResourceDescriptorLoader的工厂。
     */
    public static class ResourceFactory implements m_2<Integer, ParcelFileDescriptor> {

        @Override
        public l_2<Integer, ParcelFileDescriptor> a(Context context, c_2 multiFactory) {
            // A new loader is built on each call; Integer keys reach the Uri loader that
            // multiFactory returns.
            return new ResourceDescriptorLoader(context,
                    multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }
}
