/*
 * Fills a ReportCategoryAdapter.ViewHolder's image and title fields from its item view, failing if
 * either id is missing or has another type; unbind has nothing to release because no listeners are
 * installed.
 */
package com.brirelix.module.activity.reports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirelix.R;

public class ReportCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ReportCategoryAdapter$ViewHolder_ViewBinding(ReportCategoryAdapter.ViewHolder target, View source) {

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
        target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.mTextViewTitle, "field 'mTextViewTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
