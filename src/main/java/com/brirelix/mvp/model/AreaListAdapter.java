/*
 * Lists AreaList items in a RecyclerView, one client_name_item_view row per item showing its area
 * text, and hands the tapped item to the OnTab listener given at construction. The adapter keeps
 * the caller's list by reference, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.brirelix.mvp.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.AreaList;

import java.util.ArrayList;

public class AreaListAdapter extends RecyclerView.Adapter<AreaListAdapter.Holder> {

    Context context ;
    ArrayList<AreaList>areaLists;
    OnTab onTab;
    public AreaListAdapter(Context context, ArrayList<AreaList>areaLists, OnTab onTab){

        this.context=context;
        this.areaLists=areaLists;
        this.onTab=onTab;

    }

    @Override
    public int getItemCount() {
        return areaLists.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        AreaList areaList = areaLists.get(position);
        holder.textViewClientNames.setText(areaList.getArea());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows are inflated with the parent's context rather than the stored field, and
        // attachToRoot is false because the RecyclerView attaches the row itself.
        Context context = parent.getContext();
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.client_name_item_view, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder{
        @BindView(R.id.textViewClientNames)
        TextView textViewClientNames;


        public Holder(View view) {
            super(view);
            ButterKnife.bind(this,view);



            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // getAdapterPosition is NO_POSITION while the item is being removed or a
                    // layout is pending, and such taps are ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onTab.onTab(areaLists.get(position));
                    }

                }
            });

        }
    }
    /**
     * The tapped item arrives as Object, so a listener needs a cast to read it as AreaList.
     */
    public interface OnTab{
        public void onTab(Object object);

    }
}
