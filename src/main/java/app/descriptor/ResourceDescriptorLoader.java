/*
 * Turns Android resource ids into ParcelFileDescriptor data by handing them to the ResourceLoader
 * base, which uses a Uri-to-descriptor loader supplied at construction. The nested factory builds
 * that Uri loader from the shared GenericLoaderFactory.
 */
package app.descriptor;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

public class ResourceDescriptorLoader extends ResourceLoader<ParcelFileDescriptor> {

    public ResourceDescriptorLoader(Context context, ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * 创建ResourceDescriptorLoader的工厂。
     */
    public static class ResourceFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {

        @Override
        public ModelLoader<Integer, ParcelFileDescriptor> build(Context context, GenericLoaderFactory multiFactory) {
            // The context goes to the base class along with the Uri loader, unlike the File and
            // String variants.
            return new ResourceDescriptorLoader(context,
                    multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
