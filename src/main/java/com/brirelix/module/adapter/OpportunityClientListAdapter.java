/*
 * Shows a list of Location records as opportunity rows in a RecyclerView and turns taps on a row's
 * buttons into actions. onCreateViewHolder inflates a row and MyViewHolder binds its views.
 * onBindViewHolder fills the texts and picks which optional views show, based on the row's
 * Location and the COMPANY_TYPE preference. A tap reaches setOnEdit, which looks up the Location
 * at the holder's current position. Depending on the view, it starts an activity itself (dialer,
 * store photos, full-screen card image), posts a form-data request, or hands the Location to the
 * OpportunityActionListener supplied by the owner.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class OpportunityClientListAdapter extends RecyclerView.Adapter<OpportunityClientListAdapter.MyViewHolder> {

    /**
     * Used both to start activities from row taps and to read the COMPANY_ID and COMPANY_TYPE
     * preferences.
     */
    Context context;
    /**
     * The same list the caller passes in, held by reference; its indices are the adapter positions
     * used by setOnEdit and onBindViewHolder, so the owner must call a notify method after
     * changing it.
     */
    ArrayList<Location> locations;
    OpportunityActionListener actionListener;

    public OpportunityClientListAdapter(
            Context context,
            ArrayList<Location> locations, OpportunityActionListener actionListener) {
        this.context = context;
        this.locations = locations;
        this.actionListener = actionListener;
    }

    /**
     * Also serves as the RequestCallback for the form-data request started in setOnEdit, so the
     * reply comes back to the holder that sent it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements HttpRequestTask.RequestCallback {
        @BindView(
                R.id.profile_image)
        CircleImageView profileImage;
        @BindView(
                R.id.imgCall)
        CircleImageView imgCall;
        @BindView(
                R.id.txtCompanyName)
        TextView txtCompanyName;
        @BindView(
                R.id.mTextViewMobileNumber)
        TextView mTextViewMobileNumber;
        @BindView(
                R.id.mTextViewStageValue)
        TextView mTextViewStageValue;
        @BindView(
                R.id.mTextViewStorePhotos)
        TextView mTextViewStorePhotos;
        @BindView(
                R.id.txtCompanyAddress)
        TextView txtCompanyAddress;
        @BindView(
                R.id.mTextViewCard)
        TextView mTextViewCard;
        @BindView(
                R.id.imgEdit)
        CircleImageView imgEdit;
        @BindView(
                R.id.layoutClientNameContainer)
        LinearLayout layoutClientNameContainer;
        @BindView(
                R.id.txtCompanyType)
        TextView txtCompanyType;
        @BindView(
                R.id.companyTypeLayout)
        LinearLayout companyTypeLayout;
        @BindView(
                R.id.lblEdit)
        TextView lblEdit;
        @BindView(
                R.id.mTextViewRetOrDist)
        TextView mTextViewRetOrDist;
        @BindView(
                R.id.mTextViewAddCallNotes)
        TextView mTextViewAddCallNotes;
        @BindView(
                R.id.mTextViewConvertToClient)
        Button mTextViewConvertToClient;
        @BindView(
                R.id.mTextViewStage)
        Button mTextViewStage;
        @BindView(
                R.id.mTextViewOpportunityHistory)
        Button mTextViewOpportunityHistory;
        @BindView(
                R.id.mEditTextCommunicate)
        EditText mEditTextCommunicate;
        @BindView(
                R.id.mLayoutCommunicate)
        LinearLayout mLayoutCommunicate;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The edit icon is hidden on every row as soon as the holder is built, and
            // onBindViewHolder never makes it visible again.
            imgEdit.setVisibility(View.GONE);
        }

        @OnClick(
                {R.id.imgCall, R.id.imgEdit, R.id.mTextViewCard,
                 R.id.mTextViewAddCallNotes, R.id.mTextViewConvertToClient,
                 R.id.mTextViewOpportunityHistory, R.id.mTextViewStage,
                 R.id.mTextViewStorePhotos})
        public void setOnEdit(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while a row is being removed, or after
            // the data changed but before layout has caught up. Returning here keeps a stale tap
            // from indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            switch (view.getId()) {
                case R.id.imgCall:
                    // The dialer opens only for a number that is neither null nor empty; any other
                    // value shows a toast instead.
                    if (locations.get(getAdapterPosition()).getMobile_number() != null && !locations.get(getAdapterPosition()).getMobile_number().equals("")) {
                        String mobile = locations.get(getAdapterPosition()).getMobile_number();
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                        // and leaves placing the call to the user. For the number 5551234 the data
                        // is tel:5551234.
                        intent.setData(Uri.parse("tel:" + mobile));
                        context.startActivity(intent);
                    } else {
                        AppUtils.showToast(context, "Invalid Mobile Number");
                    }
                    break;
                case R.id.imgEdit:
                    actionListener.editClient(locations.get(getAdapterPosition()));
                    break; case R.id.mTextViewAddCallNotes:
                    actionListener.addCallNotes(locations.get(getAdapterPosition()),mEditTextCommunicate);
                    break;
                case R.id.mTextViewConvertToClient:
                    actionListener.convertToClient(locations.get(getAdapterPosition()));
                    break;
                case R.id.mTextViewOpportunityHistory:
                    actionListener.showOpportunityHistory(locations.get(getAdapterPosition()));
                    break;
                case R.id.mTextViewStage:
                    actionListener.updateStage(locations.get(getAdapterPosition()));
                    break;case R.id.mTextViewStorePhotos:
                    Intent intentPhotos = new Intent(context, StorePhotosListActivity.class);
                    Bundle bundle=new Bundle();
                    // The whole Location goes to StorePhotosListActivity as a Serializable extra
                    // under the key Store.
                    bundle.putSerializable("Store",locations.get(getAdapterPosition()));
                    intentPhotos.putExtras(bundle);
                    context.startActivity(intentPhotos);
                    break;
                case R.id.mTextViewCard:
                    // The image path is the uploads path, then the company id, the word client and
                    // the card file name. Company id 12 with card a.jpg gives a path ending in
                    // imageUploads/12/client/a.jpg.
                    String fileUrl = "https://portal.example/eTrackV1.5/imageUploads/"+locations.get(getAdapterPosition()).getCompanyId()+"/client/"
                            + locations.get(getAdapterPosition()).getVisitingCard();
                    ArrayList<String> imageList=new ArrayList<>();
                    // An empty card name opens nothing; this matches onBindViewHolder, which hides
                    // the card label in that case.
                    if(!locations.get(getAdapterPosition()).getVisitingCard().equals("")){
                        imageList.add(fileUrl);
                        showFullScreenImages(imageList);
                    }
                    break;
                case R.id.mTextViewDataView:
                    // The company id comes from preferences, not from the row, while relation_id
                    // is the row's own Location id.
                    String companyId = (String) AppUtils.getPref(context, "COMPANY_ID", 2);
                    try {
                        JSONObject searchJsonRequest = new JSONObject();
                        searchJsonRequest.put("company_id", companyId);
                        searchJsonRequest.put("relation_object", "client");
                        searchJsonRequest.put("relation_id", locations.get(getAdapterPosition()).getId());

                        String search_params = searchJsonRequest.toString();
                        // The request is sent through HttpRequestTask with this holder as its
                        // RequestCallback, so the reply reaches onResponse below.
                        HttpRequestTask httpRequestTask = new HttpRequestTask("https://portal.example/eTrackV1.5/webapi/form/getFormData", search_params,
                                "POST", this);
                        httpRequestTask.execute();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onNetConnectionError() {

        }

        @Override
        public void onResponse(String responseString) {
            // The reply is only logged; nothing in the row changes because of it.
            Log.e("Reponse=>", responseString);
        }
    }

    @Override
    public OpportunityClientListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.opportunity_client_list_client_item_view, parent, false);
        return new OpportunityClientListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OpportunityClientListAdapter.MyViewHolder holder, int position) {
        // Each optional view is set to either VISIBLE or GONE on every bind, because a recycled
        // holder keeps whatever visibility its previous row left.
        Location location = locations.get(position);
        holder.txtCompanyAddress.setText(location.getLocationAddress());
        holder.txtCompanyName.setText(location.getName());
        holder.txtCompanyType.setText(location.getCompanyType());

        if (!location.getVisitingCard().equals("")) {
            holder.mTextViewCard.setVisibility(View.VISIBLE);
        } else {
            holder.mTextViewCard.setVisibility(View.GONE);
        }
        // The company type is read from preferences on each bind. Types 3, 4 and 5 show the
        // retailer or distributor label, type 2 shows store photos, and any other type hides both.
        int companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        if (companyType == 3 || companyType == 4 || companyType == 5) {
            holder.mTextViewRetOrDist.setVisibility(View.VISIBLE);
            // A dist_flag of "0" gives "Retailer" and "1" gives "Distributor". Any other value
            // clears the label.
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

        if (companyType == 2) {
            holder.mTextViewStorePhotos.setVisibility(View.VISIBLE);
        } else {
            holder.mTextViewStorePhotos.setVisibility(View.GONE);
        }

        // The stage button always reads Update Stage; the current stage name goes in the separate
        // value text.
        holder.mTextViewStage.setText("Update Stage");
        holder.mTextViewStageValue.setText(location.getStage_name());
        holder.mTextViewMobileNumber.setText(location.getMobile_number());
    }

    @Override
    public int getItemCount() {
        // Returns the size of the shared list, so it reflects the owner's edits immediately,
        // before any notify call.
        return locations.size();
    }

    /**
     * Actions handed to the owner. Each receives the row's Location typed as Object, so
     * implementers cast it back.
     */
    public interface OpportunityActionListener {
        void showOpportunityHistory(Object object);

        void convertToClient(Object object);

        void editClient(Object object);

        void addCallNotes(Object object, EditText editText);

        void updateStage(Object object);
    }

    /**
     * The ArrayList goes in through the Serializable overload of putExtra under the key imageList,
     * and the image activity starts on top of the current one.
     */
    private void showFullScreenImages(ArrayList<String> imageList) {
        Intent in = new Intent(context, FullScreenImageActivity.class);
        in.putExtra("imageList", imageList);
        context.startActivity(in);
    }
}
