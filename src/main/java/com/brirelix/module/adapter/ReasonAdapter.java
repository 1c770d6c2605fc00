/*
 * Lists ProductReason entries using the drop_down_item_view layout and puts each reason's text in
 * its row. A row tap hands that reason's text and id to the OnReasonSelectedListener. The reasons
 * list is kept by reference, so binding and clicks both read it as it is at that moment.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.mvp.model.ProductReason;

import java.util.ArrayList;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.MyViewHolder>{
    ArrayList<ProductReason> reasons;
    OnReasonSelectedListener listener;
    /**
     * The holder is an inner class, so its click handler can read the adapter's reasons and
     * listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is looked up at click time by the holder's current adapter
                    // position, so it follows inserts and removals that were reported to the
                    // adapter.
                    listener.onReasonSelected(reasons.get(getAdapterPosition()).getProductReason(),reasons.get(getAdapterPosition()).getId());
                }
            });
        }
    }

    public ReasonAdapter(Context context, ArrayList<ProductReason> reasons, OnReasonSelectedListener listener) {
        this.reasons=reasons;
        this.listener=listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ProductReason reason = reasons.get(position);
        holder.textView.setText(reason.getProductReason());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down_item_view,parent,false);
        MyViewHolder vh=new MyViewHolder(view);
        return vh;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public interface OnReasonSelectedListener{
        public void onReasonSelected(String reason,String returnId);
    }
}
