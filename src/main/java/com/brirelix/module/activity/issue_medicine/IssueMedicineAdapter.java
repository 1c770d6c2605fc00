/*
 * Lists client transactions for issued medicine, one row per ClientTransactionList, and reports
 * row taps through OnTabListener. A tap on the row or on the status view passes that row's item to
 * the listener. The edit view instead opens EditIssueMedicineActivity with the item in the intent.
 * onBindViewHolder fills only four text views, and the remaining bound views keep what the layout
 * gives them.
 */
package com.brirelix.module.activity.issue_medicine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.brirelix.module.adapter.datamodel.ClientTransactionList;

import java.util.ArrayList;

public class IssueMedicineAdapter extends RecyclerView.Adapter<IssueMedicineAdapter.MyViewHolder> {

    /**
     * Receives the tapped item; the constructor stores it as given, and every row tap and status
     * click calls it.
     */
    OnTabListener listener;
    Context context;
    ArrayList<ClientTransactionList> items;

    public IssueMedicineAdapter(Context context, ArrayList<ClientTransactionList> items,OnTabListener listener) {
        this.context = context;
        this.items = items;
        this.listener=listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJobTitle)
        TextView txtJobTitle;
        @BindView(R.id.mTextViewEdit)
        TextView mTextViewEdit;
        @BindView(R.id.textView10)
        TextView textView10;
        @BindView(R.id.textView9)
        TextView textView9;
        @BindView(R.id.txtClientName)
        TextView txtClientName;
        @BindView(R.id.txtAddress)
        TextView txtAddress;
        @BindView(R.id.txtTaskStatus)
        TextView txtTaskStatus;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;
        @BindView(R.id.mTextViewTaskPurpose)
        TextView mTextViewTaskPurpose;
        @BindView(R.id.mTextViewTaskOutcome)
        TextView mTextViewTaskOutcome;
        @BindView(R.id.txtUserName)
        TextView txtUserName;
        @BindView(R.id.txtTaskDate)
        TextView txtTaskDate;
        @BindView(R.id.txtTaskIn)
        TextView txtTaskIn;
        @BindView(R.id.txtTaskOut)
        TextView txtTaskOut;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reads the holder's current place in the list at click
                    // time, so the item matches the row even if items moved since binding.
                    listener.onTab(items.get(getAdapterPosition()));

                }
            });
        }

        @OnClick({R.id.txtTaskStatus, R.id.mTextViewEdit})
        public void setTaskStatusClick(View view) {
            // Both the status and edit views are routed here. The id switch picks the action, and
            // any other id does nothing.
            switch (view.getId()) {
                case R.id.txtTaskStatus:
                    listener.onTab(items.get(getAdapterPosition()));

                    break;
                case R.id.mTextViewEdit:
                    Intent iIssueMedicineItemActivity = new Intent(context, EditIssueMedicineActivity.class);

                    Bundle bundle = new Bundle();
                    // The item is stored as a Serializable under "DATA_KEY", and the edit screen
                    // must read that same key to get it.
                    bundle.putSerializable("DATA_KEY", items.get(getAdapterPosition()));
                    iIssueMedicineItemActivity.putExtras(bundle);
                    context.startActivity(iIssueMedicineItemActivity);

                    break;
            }
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.issue_item_view, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ClientTransactionList data = items.get(position);
        // Fields are mapped by place in the row rather than by view name: warehouse name goes into
        // txtJobTitle, employee name into txtAddress and transaction date into
        // mTextViewTaskPurpose.
        holder.txtJobTitle.setText(data.getWarehouse_name());
        holder.txtClientName.setText(data.getClient_name());
        holder.txtAddress.setText(data.getEmployee_name());
        holder.mTextViewTaskPurpose.setText(data.getTran_date());






    }


    @Override
    public int getItemCount() {
        return items.size();
    }

   /**
    * Callback for row selection. The adapter always passes a ClientTransactionList typed as
    * Object, so a receiver needs a cast to read its fields.
    */
   public interface OnTabListener {
       void onTab(Object item);
    }


}
