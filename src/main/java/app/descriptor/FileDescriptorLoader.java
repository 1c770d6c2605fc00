package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

/**
 * This class adds only a constructor; its behaviour comes from FileLoader and the Uri loader it is given.
 */
public class FileDescriptorLoader extends FileLoader<ParcelFileDescriptor> {

    public FileDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    /**
     * 创建 FileDescriptorLoader 的工厂。
     */
    public static class FileFactory implements ModelLoaderFactory<File, ParcelFileDescriptor> {

        @Override
        public ModelLoader<File, ParcelFileDescriptor> build(Context context,
                                                 GenericLoaderFactory multiFactory) {
            // A new loader is built on each call, wrapping whichever Uri to ParcelFileDescriptor
            // loader multiFactory returns.
            return new FileDescriptorLoader(
                    multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
