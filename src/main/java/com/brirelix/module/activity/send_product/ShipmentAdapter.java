/*
 * Shows a list of shipments as rows and lets the user send each line's accepted, rejected and
 * returned quantities to the server. onBindViewHolder fills a row from a Shipment, chooses the
 * status label and the visible buttons from its status and flags, and nests a
 * ShipmentDetailsAdapter for its product lines. A tap on submit in the ViewHolder checks every
 * line's quantities, builds a request Shipment with Base64 photos, and posts it through Retrofit
 * asynchronously; the host learns the outcome through ShipmentActionListener. The adapter and its
 * holders share the shipments list and read it by adapter position, so it must still match the
 * rows when a click arrives.
 */
package com.brirelix.module.activity.send_product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.retrofit.ApiClient;
import com.brirelix.retrofit.ApiInterface;
import com.brirelix.retrofit.Shipment;
import com.brirelix.retrofit.ShipmentDetails;

import util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ShipmentAdapter extends RecyclerView.Adapter<ShipmentAdapter.ViewHolder>{

    /**
     * Backing list, read by position both when binding and when a button is tapped. The
     * constructor keeps the caller's reference, so the caller's later changes to it show on the
     * next bind.
     */
    ArrayList<Shipment> shipments;
    /**
     * Called from onViewClicked and from the network callback; it must be non-null by the time any
     * button is tapped.
     */
    ShipmentActionListener listener;
    /**
     * Used for resources, preferences, toasts and layout managers; it must outlive any submit call
     * still in flight.
     */
    Context context;

    /**
     * Host callbacks: onShipmentSubmitted runs after the server accepts a submit, and
     * onApprovedShipmentClick receives the tapped Shipment.
     */
    public interface ShipmentActionListener{
        void onShipmentSubmitted();
        void onApprovedShipmentClick(Object item);
    }

    public ShipmentAdapter(Context context, ArrayList<Shipment> shipments, ShipmentActionListener listener) {
        this.context = context;
        this.shipments = shipments;
        this.listener = listener;

    }

    /**
     * Creates a new ShipmentDetailsAdapter and LinearLayoutManager on every bind, so a recycled
     * row never keeps the previous shipment's lines. The shipment's status string is passed along
     * with its details list.
     */
    private void setupDeliveryStatusList(int position, ViewHolder holder){

        ShipmentDetailsAdapter shipmentDetailsAdapter =
                new ShipmentDetailsAdapter(context, shipments.get(position).getShipmentDetailsArrayList(), shipments.get(position).getStatus());
        holder.recyclerViewDeliveryStatus.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerViewDeliveryStatus.setAdapter(shipmentDetailsAdapter);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any exception while binding, for example a null status or flag string, is caught and
        // printed. Every field set after the failing step then keeps whatever the recycled row
        // last showed.
        try {
            Shipment model = shipments.get(position);
            holder.mTextViewAcceptDate.setText(model.getAccepted_date());
            holder.mTextViewDeliveryDate.setText(model.getDelivery_date());
            holder.mTextViewShipmentId.setText(model.getShipment_id());
            // Hiding submit first gives the default for a status other than "0", "1" or "2",
            // because no branch below sets it for those values.
            holder.buttonSubmit.setVisibility(View.GONE);
            holder.mTextViewClientName.setText(model.getLocation_name());
            // Status "0" is in process, and submit shows only when accept_flag is "1" (case
            // ignored). "1" is delivered. "2" sets only the awaiting-approval text and leaves the
            // background unchanged. Any other value leaves both text and background as the
            // recycled row had them.
            if (model.getStatus().equals("0")) {
                holder.mTextViewStatus.setBackgroundColor(context.getResources().getColor(R.color.deliveryColorInProcess));
                holder.mTextViewStatus.setText(context.getText(R.string.delivery_in_process_status));
                if (model.getAccept_flag().equalsIgnoreCase("1")) {
                    holder.buttonSubmit.setVisibility(View.VISIBLE);
                } else {
                    holder.buttonSubmit.setVisibility(View.GONE);
                }
            } else if (model.getStatus().equals("1")) {
                holder.mTextViewStatus.setBackgroundColor(context.getResources().getColor(R.color.deliveryColorDelivered));
                holder.mTextViewStatus.setText(context.getText(R.string.delivery_completed_status));
                holder.buttonSubmit.setVisibility(View.GONE);
            } else if (model.getStatus().equals("2")) {
                holder.mTextViewStatus.setText(context.getString(R.string.awaithing_approved));
                holder.buttonSubmit.setVisibility(View.GONE);
            }

            // An empty reference number or warehouse name hides its view instead of leaving a
            // blank line; a null value throws into the catch.
            if (!model.getOrder_ref_number().equals("")) {
                holder.mTextViewOrderRefNumber.setVisibility(View.VISIBLE);
                holder.mTextViewOrderRefNumber.setText(model.getOrder_ref_number());
            } else {
                holder.mTextViewOrderRefNumber.setVisibility(View.GONE);
            }
            if (!model.getWarehouse_name().equals("")) {
                holder.mTextViewWareHouseName.setVisibility(View.VISIBLE);
                holder.mTextViewWareHouseName.setText(model.getWarehouse_name());
            } else {
                holder.mTextViewWareHouseName.setVisibility(View.GONE);
            }
            setupDeliveryStatusList(position, holder);

            // The approve button needs status "2", approved flag "1" and a creator other than the
            // stored USER_ID. For example, created_by "12" with USER_ID "7" shows it, and "12"
            // with "12" hides it. If no USER_ID is stored, equals(null) is false and the button
            // shows.
            if (model.getStatus().equals("2") && model.getShipment_approved_flag().equals("1")){

                String companyOwnerId = (String) AppUtils.getPref(context, "USER_ID", 2);

                if (!model.getCreated_by().equals(companyOwnerId)){
                    holder.mButtonApprovedShipment.setVisibility(View.VISIBLE);
                }else {
                    holder.mButtonApprovedShipment.setVisibility(View.GONE);
                }
            }else {
                holder.mButtonApprovedShipment.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
       }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shipment_item_view, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return shipments.size();
    }

    /**
     * Non-static inner class, so each holder reads the adapter's shipments, context and listener
     * directly.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder{



        @BindView(R.id.mTextViewStatus)
        TextView mTextViewStatus;
        @BindView(R.id.textView_shipmentIdTitle)
        TextView textViewShipmentIdTitle;
        @BindView(R.id.mTextViewShipmentId)
        TextView mTextViewShipmentId;
        @BindView(R.id.textView_deliveredDateTitle)
        TextView textViewDeliveredDateTitle;
        @BindView(R.id.mTextViewDeliveryDate)
        TextView mTextViewDeliveryDate;
        @BindView(R.id.textView_acceptanceDateTitle)
        TextView textViewAcceptanceDateTitle;
        @BindView(R.id.mTextViewAcceptDate)
        TextView mTextViewAcceptDate;
        @BindView(R.id.recyclerViewDeliveryStatus)
        RecyclerView recyclerViewDeliveryStatus;
        @BindView(R.id.button_submit)
        Button buttonSubmit;
        @BindView(R.id.mButtonApprovedShipment)
        Button mButtonApprovedShipment;
        @BindView(R.id.linearLayout_parentLayout)
        LinearLayout linearLayoutParentLayout;
        @BindView(R.id.progressBar_workingOnSubmit)
        ProgressBar progressBar_workingOnSubmit;
        @BindView(R.id.mTextViewClientName)
        TextView mTextViewClientName;
        @BindView(R.id.mTextViewOrderRefNumber)
        TextView mTextViewOrderRefNumber;
        @BindView(R.id.mTextViewWareHouseName)
        TextView mTextViewWareHouseName;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields and wires the @OnClick handler through
            // ShipmentAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.button_submit, R.id.mButtonApprovedShipment})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.button_submit:
                    // Hiding submit and showing the spinner blocks repeat taps while the work
                    // runs; each exit path below (validation failure, server failure, success)
                    // restores them.
                    buttonSubmit.setVisibility(View.GONE);
                    progressBar_workingOnSubmit.setVisibility(View.VISIBLE);
                    // The row must still be bound here; otherwise getAdapterPosition returns
                    // RecyclerView.NO_POSITION and the list lookup fails.
                    int shipmentPosition = getAdapterPosition();

                    ArrayList<ShipmentDetails> shipmentDetailsArrayList = shipments.get(shipmentPosition).getShipmentDetailsArrayList();

                    //checking validations
                    for (int i = 0; i < shipmentDetailsArrayList.size(); i++) {
                        // Every line's delivered quantity must equal accepted + returned +
                        // rejected, with a blank field counting as 0. Delivered 10, accepted 7,
                        // rejected 2, returned blank sums to 9, so the user gets a toast and
                        // nothing is sent. Accepted 7.5 with rejected 2.5 passes.
                        String accepted_qty = shipmentDetailsArrayList.get(i).getAcceptedQty();
                        String return_qty = shipmentDetailsArrayList.get(i).getReturnedQty();
                        String rejected_qty = shipmentDetailsArrayList.get(i).getRejectedQty();
                        double deliveredQuantity = Double.parseDouble(shipmentDetailsArrayList.get(i).getDeliveryQty());
                        double acceptQty = 0.0;
                        double rejectQty = 0.0;
                        double returnQty = 0.0;

                        if(!accepted_qty.equalsIgnoreCase("")){
                            acceptQty = Double.parseDouble(accepted_qty);
                        }

                        if(!return_qty.equalsIgnoreCase("")) {
                            returnQty = Double.parseDouble(return_qty);
                        }

                        if(!rejected_qty.equalsIgnoreCase("")) {
                            rejectQty = Double.parseDouble(rejected_qty);
                        }

                        // A small tolerance is used instead of == because double sums are not
                        // exact; 0.1 + 0.2 differs from 0.3 in the last bits.
                        boolean quantitiesMismatch = Math.abs(deliveredQuantity - (returnQty + rejectQty + acceptQty)) > 0.000001;
                        if (quantitiesMismatch) {
                            Toast.makeText(context, "Enter correct quantities", Toast.LENGTH_SHORT).show();
                            buttonSubmit.setVisibility(View.VISIBLE);
                            progressBar_workingOnSubmit.setVisibility(View.GONE);
                            return;
                        }
                    }

                    //creating encoded files to send with api call

                    ArrayList<ShipmentDetails> shipmentDetails = new ArrayList<>();

                    // The second pass runs only after every line has passed validation. It copies
                    // into each request line only the fields that are sent. Quantities become
                    // String.valueOf(double), so "7" goes out as "7.0" and a blank field as "0.0";
                    // a null reject reason becomes "".
                    for (int i = 0; i < shipmentDetailsArrayList.size(); i++) {
                        String accepted_qty = shipmentDetailsArrayList.get(i).getAcceptedQty();
                        String return_qty = shipmentDetailsArrayList.get(i).getReturnedQty();
                        String rejected_qty = shipmentDetailsArrayList.get(i).getRejectedQty();
                        String rejectReason = shipmentDetailsArrayList.get(i).getRejectedReason();
                        double acceptQty = 0.0;
                        double rejectQty = 0.0;
                        double returnQty = 0.0;

                        if(!accepted_qty.equalsIgnoreCase("")) {
                            acceptQty = Double.parseDouble(accepted_qty);
                        }

                        if(!return_qty.equalsIgnoreCase("")) {
                            returnQty = Double.parseDouble(return_qty);
                        }

                        if(!rejected_qty.equalsIgnoreCase("")) {
                            rejectQty = Double.parseDouble(rejected_qty);
                        }

                        if(rejectReason == null){
                            rejectReason = "";
                        }

                        ShipmentDetails requestDetail = new ShipmentDetails();
                        // i indexes the same details list this loop walks, which getEncodedPhoto
                        // reads again by adapter position.
                        requestDetail.setPhoto(getEncodedPhoto(i));
                        requestDetail.setId(shipmentDetailsArrayList.get(i).getId());
                        requestDetail.setProductId(shipmentDetailsArrayList.get(i).getProductId());
                        requestDetail.setAcceptedQty(String.valueOf(acceptQty));
                        requestDetail.setRejectedQty(String.valueOf(rejectQty));
                        requestDetail.setReturnedQty(String.valueOf(returnQty));
                        requestDetail.setRejectedReason(rejectReason);
                        shipmentDetails.add(requestDetail);
                    }

                    // The request gets an empty employee id when none is stored; COMPANY_ID is
                    // sent as stored, null included.
                    String EMPLOYEE_ID = (String) AppUtils.getPref(context, "USER_ID", 2);
                    String COMPANY_ID = (String) AppUtils.getPref(context, "COMPANY_ID", 2);

                    String empId = "";

                    if (EMPLOYEE_ID != null) {
                        empId = EMPLOYEE_ID;
                    }

                    Shipment shipmentObject = new Shipment();
                    shipmentObject.setId(String.valueOf(shipments.get(shipmentPosition).getId()));
                    shipmentObject.setEmpId(empId);
                    shipmentObject.setCompany_id(COMPANY_ID);
                    shipmentObject.setClient_id(shipments.get(shipmentPosition).getClient_id());
                    shipmentObject.setShipment_id(shipments.get(shipmentPosition).getShipment_id());

                    shipmentObject.setShipmentDetailsArrayList(shipmentDetails);

                    // A new Retrofit client and ApiInterface are built on each submit.
                    ApiClient apiClient = new ApiClient();
                    Retrofit retrofit = apiClient.getRetrofit();
                    ApiInterface apiInterface = retrofit.create(ApiInterface.class);

                    Call<String> acceptShipment = apiInterface.acceptShipment(shipmentObject);

                    // enqueue returns at once and runs the call in the background; on Android,
                    // Retrofit delivers both callbacks on the main thread, so they can change
                    // views directly.
                    acceptShipment.enqueue(new Callback<String>() {
                        @Override
                        public void onFailure(Call<String> apiCall, Throwable t) {

                            // Also reached from onResponse for a non-2xx reply, which gets the
                            // same restored button and "Server call failed" toast.
                            buttonSubmit.setVisibility(View.VISIBLE);
                            progressBar_workingOnSubmit.setVisibility(View.GONE);
                            String errorMessage = t.getMessage();
                            Toast.makeText(context, "Server call failed", Toast.LENGTH_SHORT).show();
                            Log.d("Fabric", "onFailure: failed " + " " + errorMessage);
                        }

                        @Override
                        public void onResponse(Call<String> apiCall, Response<String> response) {
                            // Retrofit calls onResponse for any HTTP reply; an error status is
                            // handled as a failed call.
                            if (!response.isSuccessful()) {
                                onFailure(apiCall, new Throwable("HTTP " + response.code()));
                                return;
                            }
                            Toast.makeText(context, "Submitted successfully", Toast.LENGTH_SHORT).show();
                            // Submit is shown again even after success; the listener is notified
                            // only after the views are restored.
                            buttonSubmit.setVisibility(View.VISIBLE);
                            progressBar_workingOnSubmit.setVisibility(View.GONE);
                            String res = response.body();
                            listener.onShipmentSubmitted();


                            // The list is checked only after onShipmentSubmitted has run, so any
                            // change the listener made to the shared list counts here.
                            if(shipments.isEmpty()){
                                AppUtils.showMessage(context, "Data not found");
                            }
                            Log.d("Fabric", "onResponse: " + res);
                        }
                    });

                    break;

                case R.id.mButtonApprovedShipment:
                    // Hands the host the Shipment currently at this row's position, not a copy.
                    listener.onApprovedShipmentClick(shipments.get(getAdapterPosition()));
                    break;
            }
        }

        /**
         * The file is decoded at full resolution and re-encoded as JPEG at quality 100.
         * Base64.DEFAULT inserts line breaks in the output. A missing or undecodable file gives
         * "", meaning no photo.
         */
        private String encodeToBase64(String imagePath) {
            Bitmap bm = BitmapFactory.decodeFile(imagePath);
            if (bm == null) {
                return "";
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArrayImage = byteArrayOutputStream.toByteArray();

            return Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        }

        /**
         * position is the index of a line within this shipment's details, not an adapter position.
         * A null or empty path gives "" without touching the file system. Any other path goes to
         * encodeToBase64, which also gives "" when the file cannot be decoded.
         */
        private String getEncodedPhoto(int position) {

            // The shipment is looked up again by adapter position, which is the same row the
            // submit handler is processing.
            int shipmentPosition = getAdapterPosition();
            ArrayList<ShipmentDetails> details = shipments.get(shipmentPosition).getShipmentDetailsArrayList();
            String imagePath = (details.get(position).getImageLocalPath());

            if(imagePath == null)
            {
                   imagePath = "";
            }else if(imagePath.equalsIgnoreCase(""))
            {
                imagePath = "";
            }
            else
            {
                imagePath = encodeToBase64(imagePath);
            }


            return imagePath;
        }
    }
}
