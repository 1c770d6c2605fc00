/*
 * Maps String models to ParcelFileDescriptor data through the StringLoader base, which delegates
 * to a Uri-to-descriptor loader. The factory obtains that delegate from the GenericLoaderFactory
 * each time build is called.
 */
package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;

public class StringDescriptorLoader extends StringLoader<ParcelFileDescriptor> {

    public StringDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    /**
     * 创建StringDescriptorLoader的工厂。
     */
    public static class StringFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(Context context, GenericLoaderFactory multiFactory) {
            // The context argument is not used here; only the Uri loader from multiFactory reaches
            // the constructor.
            return new StringDescriptorLoader(multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
