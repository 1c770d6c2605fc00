/*
 * Shows each ShipmentDetails of a list as one RecyclerView row and writes the quantities the user
 * types back into those same list objects. onBindViewHolder fills a row from the item at its
 * position, uses editMode to set whether the quantity and reason fields can be edited, and adds a
 * TextWatcher to each quantity field. Each watcher stores the text into the item at the holder's
 * current adapter position. The list is shared with whoever built the adapter, so edits reach that
 * caller without any callback. The holder's onClick, tied to the rejected-item-reason view, opens
 * a dialog with the rejection reason and a photo fetched from a URL built from the stored company
 * id.
 */
package com.brirelix.module.activity.send_product;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.retrofit.ShipmentDetails;

import java.util.ArrayList;

import util.AppUtils;
import com.bumptech.glide.Glide;

public class ShipmentDetailsAdapter extends RecyclerView.Adapter<ShipmentDetailsAdapter.ViewHolder> {

    /**
     * Used to inflate the dialog, read the stored company id and load the image with Glide.
     */
    Context context;
    /**
     * Compared case-insensitively against "0" and "1" on every bind; a null value makes binding
     * throw a NullPointerException.
     */
    String editMode;
    /**
     * Held by reference, not copied: the watchers mutate these objects in place, and getItemCount
     * reads this list's size.
     */
    ArrayList<ShipmentDetails> shipmentDetails;

    public ShipmentDetailsAdapter(Context context, ArrayList<ShipmentDetails> shipmentDetails, String editMode) {
        this.context = context;
        this.shipmentDetails = shipmentDetails;
        this.editMode = editMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself; parent is
        // still passed so the layout's params are resolved.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shipment_details_item_view, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The position comes straight from the bind call and must lie within the list, or get
        // throws.
        ShipmentDetails detail = shipmentDetails.get(position);

        holder.mTextViewProductName.setText(detail.getProductName());
        // The date is hidden on every row, whatever the item holds.
        holder.mTextViewDate.setVisibility(View.GONE);
        holder.mTextViewDeliveredQty.setText(detail.getDeliveryQty());
        holder.mTextViewAcceptedQty.setText(detail.getAcceptedQty());
        holder.mTextViewRejectedQty.setText(detail.getRejectedQty());
        holder.mTextViewReturnedQty.setText(detail.getReturnedQty());
        holder.mTextViewReasonOFRejectedItem.setText(detail.getRejectedReason());

        // Also hidden on every bind, so the view that triggers the reason dialog starts out gone.
        holder.mTextViewRejectedItemReason.setVisibility(View.GONE);

        // "0" makes the quantities editable, "1" read-only; any other mode leaves them unchanged
        if (editMode.equalsIgnoreCase("0"))
        {
            holder.mTextViewAcceptedQty.setEnabled(true);
            holder.mTextViewRejectedQty.setEnabled(true);
            holder.mTextViewReturnedQty.setEnabled(true);
            holder.mTextViewReasonOFRejectedItem.setEnabled(true);
        }
        else if (editMode.equalsIgnoreCase("1"))
        {
            holder.mTextViewAcceptedQty.setEnabled(false);
            holder.mTextViewRejectedQty.setEnabled(false);
            holder.mTextViewReturnedQty.setEnabled(false);
            holder.mTextViewReasonOFRejectedItem.setEnabled(false);
        }

        // Each watcher stores the raw text, not a parsed number: clearing the field stores "", and
        // typing 3 after 1 stores "13".
        holder.mTextViewRejectedQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }
                // The position used here is the holder's current one, not the one it was bound with.
                int p = holder.getAdapterPosition();
                // NO_POSITION occurs while the holder is detached or its data is pending an
                // update; the edit is dropped rather than written to an unknown item.
                if (p == RecyclerView.NO_POSITION) {
                    return;
                }
                shipmentDetails.get(p).setRejectedQty(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.mTextViewReturnedQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }
                int p = holder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) {
                    return;
                }
                // Same steps as the rejected quantity, writing into the item's returned quantity.
                shipmentDetails.get(p).setReturnedQty(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        holder.mTextViewAcceptedQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }
                int p = holder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) {
                    return;
                }
                // Same steps again, writing into the item's accepted quantity.
                shipmentDetails.get(p).setAcceptedQty(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so items the caller adds show up after the adapter
        // is notified.
        return shipmentDetails.size();
    }

    /**
     * A non-static inner class, so each holder reaches this adapter's context and shipmentDetails
     * when it builds the dialog.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewProductName)
        TextView mTextViewProductName;
        @BindView(R.id.mTextViewDate)
        TextView mTextViewDate;
        @BindView(R.id.textView_deliveredQtyTitle)
        TextView textViewDeliveredQtyTitle;
        @BindView(R.id.mTextViewDeliveredQty)
        TextView mTextViewDeliveredQty;
        @BindView(R.id.textView_acceptedQtyTitle)
        TextView textViewAcceptedQtyTitle;
        @BindView(R.id.mTextViewAcceptedQty)
        EditText mTextViewAcceptedQty;
        @BindView(R.id.textView_rejectedQtyTitle)
        TextView textViewRejectedQtyTitle;
        @BindView(R.id.mTextViewRejectedQty)
        EditText mTextViewRejectedQty;
        @BindView(R.id.textView_returnedQtyTitle)
        TextView textViewReturnedQtyTitle;
        @BindView(R.id.mTextViewReturnedQty)
        EditText mTextViewReturnedQty;
        @BindView(R.id.mView)
        View mView;
        @BindView(R.id.mTextViewRejectedItemReason)
        TextView mTextViewRejectedItemReason;
        @BindView(R.id.mTextViewReasonOFRejectedItem)
        EditText mTextViewReasonOFRejectedItem;
        @BindView(R.id.imageView_captureImage)
        ImageView imageViewCaptureImage;
        @BindView(R.id.relativeLayout_reasonLayout)
        RelativeLayout relativeLayoutReasonLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields below through
            // ShipmentDetailsAdapter$ViewHolder_ViewBinding; it throws if any id is missing from
            // itemView.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.mTextViewRejectedItemReason)
        public void onClick(View view) {
           showReasonImage();
        }

        private void showReasonImage() {
            // A new Dialog is built on every click, and nothing keeps a reference to it, so
            // repeated clicks open separate dialogs.
            Dialog dialog = new Dialog(context);
            dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_reason_image, null));
            // Window attributes are changed in place before show, so the animation and gravity
            // apply when the dialog first appears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().gravity = Gravity.NO_GRAVITY;
            dialog.setCancelable(true);

            // These lookups work only because setContentView has already run on the dialog.
            ImageView imageViewReason = (ImageView) dialog.findViewById(R.id.imageView_viewCaptureImage);
            TextView textViewReason = (TextView) dialog.findViewById(R.id.textView_reasonForRejectionAndReturn);
            // The item is found by the holder's adapter position at click time, not the position
            // it was bound with.
            textViewReason.setText(shipmentDetails.get(getAdapterPosition()).getRejectedReason());
            // The URL joins the base path, the company id read from preferences and cast to
            // String, "/shipment/", and the photo name; company id 7 and photo a.jpg give a URL
            // ending in 7/shipment/a.jpg.
            String imageURL = "https://api.example/eTrackV1.5/imageUploads//"
                    + (String) AppUtils.getPref(context, "COMPANY_ID", 2) + "/shipment/"
                    + shipmentDetails.get(getAdapterPosition()).getPhoto();

            // With an empty photo name no load is requested and the placeholder is shown instead.
            if (shipmentDetails.get(getAdapterPosition()).getPhoto().equals("")) {
                imageViewReason.setImageDrawable(context.getResources().getDrawable(R.drawable.no_product_image));
            } else {
                // Glide loads asynchronously and is tied to context; the dialog is shown at once,
                // and the image fills in when it arrives.
                Glide.with(context).load(imageURL).into(imageViewReason);
            }

            dialog.show();
        }

    }
}
