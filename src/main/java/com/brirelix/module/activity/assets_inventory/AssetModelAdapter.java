/*
 * Feeds a list of AssetModel entries to a spinner, showing each row as brand, category and size
 * joined by hyphens. The activity builds one adapter per asset list it receives and reads a
 * selection back from that same list by position, because getItem returns null and getItemId
 * returns 0 here.
 */
package com.brirelix.module.activity.assets_inventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.AssetModel;

import java.util.ArrayList;

public class AssetModelAdapter extends BaseAdapter {

    LayoutInflater inflater;
    ArrayList<AssetModel> models;

    public AssetModelAdapter(Context context, ArrayList<AssetModel> models) {
        this.models = models;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return models.size();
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
        // The recycled view argument is never reused, so every call inflates a new
        // custom_spinner_items row.
        view = inflater.inflate(R.layout.custom_spinner_items, null);
        TextView names = (TextView) view.findViewById(R.id.textView);
        // For brand Dell, category Laptop and size 15, the row reads Dell-Laptop-15.
        names.setText(models.get(i).getBrand()+"-"+models.get(i).getCategory()+"-"+models.get(i).getSize());
        return view;
    }
}
