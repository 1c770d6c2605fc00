/*
 * Shows one row per Location from a list supplied by the caller, with name, address, company type
 * and phone, and picks which actions are visible from the stored COMPANY_TYPE preference. Each
 * holder binds its views with ButterKnife and routes clicks on eight of them to setOnEdit.
 * setOnEdit reads the row's Location by adapter position, then either handles the action itself
 * (dial, WhatsApp, full-screen visiting card, store photos, form-data request) or passes it to
 * ClientActionListener. The adapter and the caller share one list object.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.StorePhotosListActivity;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.adapter.datamodel.Location;

import app.net.HttpRequestTask;
import util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientListAdapter extends RecyclerView.Adapter<ClientListAdapter.MyViewHolder> {
    /**
     * Used to read preferences, start activities and show toasts from the click handlers.
     */
    Context context;
    /**
     * The caller's list object itself, not a copy, so changes made by either side appear in both;
     * the caller must notify the adapter after changing it.
     */
    ArrayList<Location> locations;
    /**
     * Gets the edit, call-notes and outstanding actions; it is not checked for null before use.
     */
    ClientActionListener listener;

    public ClientListAdapter(Context context, ArrayList<Location> locationModelArrayList, ClientActionListener listener) {
        this.context = context;
        this.locations = locationModelArrayList;
        this.listener = listener;
    }

    /**
     * Clears the shared list in place, so the caller's list is emptied as well, then redraws every
     * row.
     */
    public void clearLocations() {
        this.locations.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Location location = locations.get(position);
        holder.txtCompanyAddress.setText(location.getLocationAddress());
        holder.txtCompanyName.setText(location.getName());
        holder.txtCompanyType.setText("  " + location.getCompanyType());

        // Every visibility is set in both branches because a recycled holder keeps the state of
        // the row it showed before; an empty card name hides the card action.
        if (!location.getVisitingCard().equals("")) {
            holder.mTextViewCard.setVisibility(View.VISIBLE);
        } else {
            holder.mTextViewCard.setVisibility(View.GONE);
        }

        // Read again for each bound row; the int cast requires the stored value to come back as an
        // Integer.
        int companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        // For example, company type 4 with dist_flag "1" shows the label "Distributor", while type
        // 2 hides the label entirely.
        if (companyType == 3 || companyType == 4 || companyType == 5) {
            holder.mTextViewRetOrDist.setVisibility(View.VISIBLE);
            // Only "0" and "1" set a label. Any other flag clears the label.
            if (location.getDist_flag().equals("0")) {
                holder.mTextViewRetOrDist.setText("Retailer");
            } else if (location.getDist_flag().equals("1")) {
                holder.mTextViewRetOrDist.setText("Distributor");
            } else {
                holder.mTextViewRetOrDist.setText("");
            }
        } else {
            holder.mTextViewRetOrDist.setVisibility(View.GONE);
        }

        // Only company type 2 shows the store-photos action, so types 3 to 5 get the label but no
        // photos button.
        if (companyType==2){
            holder.mTextViewStorePhotos.setVisibility(View.VISIBLE);
        }else {
            holder.mTextViewStorePhotos.setVisibility(View.GONE);
        }

        // Hidden for every row.
        holder.mTextViewConvertToClient.setVisibility(View.GONE);
        holder.mTextViewMobileNumber.setText(location.getMobile_number());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row gets the right layout params.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_client_item_view, parent, false);
        MyViewHolder holder = new MyViewHolder(row);
        return holder;
    }

    @Override
    public int getItemCount() {

        // The list must be non-null: there is no null check here.
        return locations.size();
    }

    /**
     * Callbacks for the row actions the adapter does not carry out itself.
     */
    public interface ClientActionListener {
        void onEditLocation(String companyId, String locationId, String lat,String lng, String visitingCard);

        void onAddCallNotes(Object location);

        void onShowOutstanding(Object location);
    }

    /**
     * Implements RequestCallback so the data-view request started in setOnEdit reports back to
     * this holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements HttpRequestTask.RequestCallback {

        @BindView(R.id.profile_image)
        CircleImageView profileImage;
        @BindView(R.id.txtCompanyName)
        TextView txtCompanyName;
        @BindView(R.id.mTextViewAddCallNotes)
        TextView mTextViewAddCallNotes;
        @BindView(R.id.mTextViewOutstanding)
        TextView mTextViewOutstanding;

        @BindView(R.id.mTextViewMobileNumber)
        TextView mTextViewMobileNumber;
        @BindView(R.id.imgCall)
        CircleImageView imgCall;
        @BindView(R.id.imgWhatsapp)
        CircleImageView imgWhatsapp;
        @BindView(R.id.mTextViewStorePhotos)
        TextView mTextViewStorePhotos;

        @BindView(R.id.txtCompanyAddress)
        TextView txtCompanyAddress;
        @BindView(R.id.mTextViewCard)
        TextView mTextViewCard;
        @BindView(R.id.mTextViewConvertToClient)
        TextView mTextViewConvertToClient;
        @BindView(R.id.imgEdit)
        CircleImageView imgEdit;
        @BindView(R.id.lblEdit)
        TextView lblEdit;
        @BindView(R.id.layoutClientNameContainer)
        LinearLayout layoutClientNameContainer;
        @BindView(R.id.companyTypeLayout)
        LinearLayout companyTypeLayout;
        @BindView(R.id.txtCompanyType)
        TextView txtCompanyType;
        @BindView(R.id.mTextViewRetOrDist)
        TextView mTextViewRetOrDist;
        @BindView(R.id.mTextViewDataView)
        TextView mTextViewDataView;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches the @OnClick listeners to this row's views.
            ButterKnife.bind(this, itemView);
        }

        private void showImages(ArrayList<String> imageList) {

            // Starts the full-screen viewer with the URLs under the "imageList" extra; context
            // must be able to start activities.
            Intent intent = new Intent(context, FullScreenImageActivity.class);
            intent.putExtra("imageList", imageList);
            context.startActivity(intent);
        }

        @Override
        public void onResponse(String response) {
            // The server reply is only written to the log and never reaches the UI.
            Log.e("Repnse=>", response);
        }

        /**
         * Nothing is done when the connection fails.
         */
        @Override
        public void onNetConnectionError() {

        }

        /**
         * Every branch reads the row's Location at getAdapterPosition() when the click happens, so
         * it follows moved rows; it expects the holder to still be bound to a row.
         */
        @OnClick({R.id.imgCall, R.id.imgWhatsapp, R.id.imgEdit, R.id.mTextViewAddCallNotes, R.id.mTextViewCard,
                R.id.mTextViewOutstanding, R.id.mTextViewDataView, R.id.mTextViewStorePhotos})
        public void setOnEdit(View view) {
            switch (view.getId()) {
                case R.id.imgWhatsapp:
                    String whatsapp_url;
                    // Adds "91" and then "+": for example, a stored number 9876543210 becomes
                    // +919876543210, so stored numbers are expected without a country code.
                    String number = "91" + locations.get(getAdapterPosition()).getMobile_number();
                    number = "+" + number;
                    whatsapp_url = "https://api.whatsapp.com/send?phone=" + number;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        // Throws NameNotFoundException when the package is absent; that is how a
                        // missing app is detected before anything is launched.
                        packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);

                        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
                        whatsappIntent.setData(Uri.parse(whatsapp_url));
                        // Pinning the package sends the link to the app rather than to any browser
                        // that could open it.
                        whatsappIntent.setPackage("com.whatsapp");
                        context.startActivity(whatsappIntent);
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(context, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    break;
                case R.id.imgCall:

                    // A null or empty number shows a toast instead of opening the dialer.
                    if (locations.get(getAdapterPosition()).getMobile_number() != null && !locations.get(getAdapterPosition()).getMobile_number().equals("")) {
                        String mobile_number = locations.get(getAdapterPosition()).getMobile_number();
                        // ACTION_DIAL only opens the dialer with the number filled in; it places
                        // no call and needs no call permission.
                        Intent intent1 = new Intent(Intent.ACTION_DIAL);
                        intent1.setData(Uri.parse("tel:" + mobile_number));
                        context.startActivity(intent1);
                    } else {
                        AppUtils.showToast(context, "Invalid Mobile Number");
                    }
                    break;
                case R.id.imgEdit:
                    // Passes the row's company id, location id, latitude, longitude and card file
                    // name.
                    listener.onEditLocation(locations.get(getAdapterPosition()).getCompanyId(), locations.get(getAdapterPosition()).getId(), locations.get(getAdapterPosition()).getLocationlat(), locations.get(getAdapterPosition()).getLocationlng(), locations.get(getAdapterPosition()).getVisitingCard());
                    break;
                case R.id.mTextViewAddCallNotes:
                    listener.onAddCallNotes(locations.get(getAdapterPosition()));

                    break;
                case R.id.mTextViewCard:
                    // The URL path is the company id, then "client", then the card file name; for
                    // example, company 12 with card a.jpg ends in 12/client/a.jpg.
                    String img_url = "https://app.example/eTrackV1.5/imageUploads/" + locations.get(getAdapterPosition()).getCompanyId() + "/client/" + locations.get(getAdapterPosition()).getVisitingCard();
                    ArrayList<String> imageList = new ArrayList<>();

                    // Opens the viewer only when a card file name exists; binding already hides
                    // this action when it is empty.
                    if (!locations.get(getAdapterPosition()).getVisitingCard().equals("")) {
                        imageList.add(img_url);
                        showImages(imageList);
                    }
                    break;
                case R.id.mTextViewOutstanding:
                    listener.onShowOutstanding(locations.get(getAdapterPosition()));
                    break;
                case R.id.mTextViewDataView:
                    // The cast requires the stored COMPANY_ID value to be a String.
                    final String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
                    try {
                        // The body tells the server which client's form data to return, keyed by
                        // company id and this location's id.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("company_id", companyId);
                        jsonObject.put("relation_object", "client");
                        jsonObject.put("relation_id", locations.get(getAdapterPosition()).getId());
                        String body = jsonObject.toString();

                        // Passing this makes the holder the callback, so the reply arrives at
                        // onResponse or onNetConnectionError.
                        HttpRequestTask requestTask = new HttpRequestTask("https://app.example/eTrackV1.5/webapi/form/getFormData", body, "POST", this);
                        requestTask.execute();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.mTextViewStorePhotos:
                    Intent intent = new Intent(context, StorePhotosListActivity.class);
                    Bundle bundle=new Bundle();
                    // The whole Location goes under the "Store" key, so Location must be
                    // Serializable.
                    bundle.putSerializable("Store",locations.get(getAdapterPosition()));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
