/*
 * Pairs an int image value and a title, with an optional int id, as one dashboard entry.
 */
package com.brirelix.module.adapter.datamodel;

public class DashboardContent {
    int imageView;

    String title;
    int id;
    /**
     * The two-argument constructor leaves id at its default of 0, so 0 cannot tell an unset id
     * from a real one.
     */
    public DashboardContent(int imageView, String title) {
        this.imageView = imageView;
        this.title = title;
    }

    public DashboardContent(int imageView, String title, int id) {
        this.imageView = imageView;
        this.title = title;
        this.id = id;

    }

    public int getId() {
        return id;
    }

    public int getImageView() {
        return imageView;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageView(int imageView) {
        this.imageView = imageView;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
