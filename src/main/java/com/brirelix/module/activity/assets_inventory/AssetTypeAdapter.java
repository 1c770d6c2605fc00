/*
 * Feeds a list of AssetTypeModel entries to a spinner, showing only each entry's asset type text
 * in the custom_spinner_items layout. Selections are resolved by the activity indexing its own
 * list by position, since getItem returns null and getItemId returns 0 here.
 */
package com.brirelix.module.activity.assets_inventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.activity.assets.AssetTypeModel;

import java.util.ArrayList;

public class AssetTypeAdapter extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<AssetTypeModel> assetTypes;

    public AssetTypeAdapter(Context context, ArrayList<AssetTypeModel> assetTypes) {
        this.assetTypes = assetTypes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return assetTypes.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored, so each call inflates a fresh row.
        view = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView names = (TextView) view.findViewById(R.id.textView);
        // The placeholder entry the activity inserts at index 0 shows its text the same way as
        // server entries.
        names.setText(assetTypes.get(i).getAssetType());
        return view;
    }
}
