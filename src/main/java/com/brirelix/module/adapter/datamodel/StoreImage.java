/*
 * An image record with two ids and a photo value; only the photo can be read back, while the ids
 * can only be set.
 */
package com.brirelix.module.adapter.datamodel;

public class StoreImage {

    String id;
    String store_image_id;
    String photo;

    public void setId(String id) {
        this.id = id;
    }

    public void setStore_image_id(String store_image_id) {
        this.store_image_id = store_image_id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
