/*
 * Lists client categories and reports the one the user taps. Each row shows the category text in a
 * label. A click on that label looks up the category at the holder's adapter position and passes
 * it to CategorySelectListener. The row also has an employee-id view and a container layout, both
 * bound in the holder but not filled by this adapter.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientCategory;

import java.util.ArrayList;

public class ClientCategoryAdapter extends RecyclerView.Adapter<ClientCategoryAdapter.ViewHolder> {

    ArrayList<ClientCategory> categories;
    /**
     * Receives the chosen ClientCategory typed as Object, so the receiver has to cast it back.
     */
    CategorySelectListener categoryListener;

    public interface CategorySelectListener{
        void onCategorySelected(Object object);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.textViewEmployeeId)
        TextView textViewEmployeeId;
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.itemViewLayout)
        LinearLayout itemViewLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.textView)
        public void OnClickClientType(View view){
            // getAdapterPosition gives the item this recycled holder shows now: a holder first
            // bound to row 7 and reused for row 2 reports 2.
            categoryListener.onCategorySelected(categories.get(getAdapterPosition()));
        }


    }

    public ClientCategoryAdapter(Context c, ArrayList<ClientCategory> categories, CategorySelectListener categoryListener) {
        this.categories = categories;
        this.categoryListener = categoryListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ClientCategory category = categories.get(position);
        // Only the label is set, so textViewEmployeeId keeps the text from the layout.
        holder.textView.setText(category.getCategory());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_spinner_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
