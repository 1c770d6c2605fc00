package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

import k1.b_2;
import k1.c_2;
import k1.l_2;
import k1.m_2;

/**
 * This class adds only a constructor; its behaviour comes from b_2 and the Uri loader it is given.
 */
public class FileDescriptorLoader extends b_2<ParcelFileDescriptor> {

    public FileDescriptorLoader(l_2<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    /**
     * 创建 FileDescriptorLoader 的工厂。
     */
    public static class FileFactory implements m_2<File, ParcelFileDescriptor> {

        @Override
        public l_2<File, ParcelFileDescriptor> a(Context context,
                                                 c_2 multiFactory) {
            // A new loader is built on each call, wrapping whichever Uri to ParcelFileDescriptor
            // loader multiFactory returns.
            return new FileDescriptorLoader(
                    multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void b() {
            // Do nothing.
        }
    }
}
