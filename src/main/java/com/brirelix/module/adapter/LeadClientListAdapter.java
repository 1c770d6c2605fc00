/*
 * Shows a list of Location leads in a RecyclerView, filling each row from its item and from the
 * COMPANY_TYPE preference. Taps on a row's action views go either to the LeadActionListener given
 * at construction or straight to a dialer, a messaging app or an in-app activity. The list passed
 * to the constructor is the same object the adapter reads, so a caller who changes it must notify
 * the adapter before the rows reflect it. Holders bind their views with ButterKnife, and every
 * click ends in MyViewHolder.setOnEdit, which finds the row's item through getAdapterPosition at
 * click time. The adapter also implements HttpRequestTask.RequestCallback, but it only logs
 * responses.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.CallHistoryActivity;
import com.brirelix.module.activity.addclient.StorePhotosListActivity;
import com.brirelix.module.activity.fullscreenimage.FullScreenImageActivity;
import com.brirelix.module.adapter.datamodel.Location;

import app.net.HttpRequestTask;
import util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LeadClientListAdapter extends RecyclerView.Adapter<LeadClientListAdapter.MyViewHolder> implements HttpRequestTask.RequestCallback {

    /**
     * Used to start activities, read the COMPANY_TYPE preference and show toasts from the holders.
     */
    Context context;
    /**
     * Shared with the caller. Both onBindViewHolder and setOnEdit index it by adapter position.
     */
    ArrayList<Location> locations;

    LeadActionListener listener;
    /**
     * A value of 1 hides most row actions in onBindViewHolder. Any other value shows them.
     */
    int viewMode = 0;

    public LeadClientListAdapter(Context context, ArrayList<Location> dataList, LeadActionListener listener, int viewMode) {
        this.context = context;
        this.locations = dataList;
        this.listener = listener;
        this.viewMode = viewMode;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lead_client_list_client_item_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Location item = locations.get(position);

        holder.txtCompanyAddress.setText(item.getLocationAddress());
        holder.txtCompanyName.setText(item.getName());
        holder.txtCompanyType.setText(item.getCompanyType());
        String mobileNumber = item.getMobile_number();
        holder.mTextViewMobileNumber.setText(mobileNumber);

        holder.mTextViewCreatedBy.setText(item.getEmpName());
        // An assigned type of "0" shows the employee name and any other value shows the team name.
        // If the lookup throws, for example on a null type, the error is logged and the label
        // is cleared.
        try {
            if (item.getAssignedType().equals("0")) {
                holder.mTextViewAssignedEmployee.setText(item.getAssignedEmpName());
            } else {
                holder.mTextViewAssignedEmployee.setText(item.getAssignedTeamName());
            }
        } catch (Exception e) {
            holder.mTextViewAssignedEmployee.setText("");
            Log.e("LeadClientReport", String.valueOf(e.getMessage()));
        }

        // The visiting card link shows only when the item has a card file name. For example, ""
        // hides it and "card.jpg" shows it, and tapping it then opens the image viewer in
        // setOnEdit.
        if (!item.getVisitingCard().equals("")) {
            holder.mTextViewCard.setVisibility(View.VISIBLE);
        } else {
            holder.mTextViewCard.setVisibility(View.GONE);
        }

        // The stored preference defaults to 1 when absent. Types 3, 4 and 5 show the retailer or
        // distributor label, type 2 shows store photos, and 1 or any other value shows neither.
        int companyType = (int) AppUtils.getPref(context, "COMPANY_TYPE", 1);
        if (companyType == 3 || companyType == 4 || companyType == 5) {
            holder.mTextViewRetOrDist.setVisibility(View.VISIBLE);
            // A flag other than "0" or "1" clears the label.
            if (item.getDist_flag().equals("0")) {
                holder.mTextViewRetOrDist.setText("Retailer");
            } else if (item.getDist_flag().equals("1")) {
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
        // The stage button always reads the same label; the current stage name goes into
        // mTextViewStageValue below.
        holder.mTextViewStage.setText("Update Stage");
        holder.mTextViewLeadCreatedDate.setText(item.getLead_creation_date());
        holder.mTextViewStageValue.setText(item.getStage_name());
        holder.mTextViewFolloupDate.setText(item.getFollowup_date());

        // View mode 1 hides all lead actions
        if (viewMode == 1) {
            // The assigned-employee edit, assignment history and call history views are not
            // switched in either branch, so their visibility stays as the layout set it.
            holder.imgEdit.setVisibility(View.GONE);
            holder.imgCall.setVisibility(View.GONE);
            holder.mEditFollowupDate.setVisibility(View.GONE);
            holder.imgWhatsapp.setVisibility(View.GONE);
            holder.mTextViewAddCallNotes.setVisibility(View.GONE);
            holder.mTextViewConvertToOpportunity.setVisibility(View.GONE);
            holder.mTextViewLeadHistory.setVisibility(View.GONE);
            holder.mTextViewStage.setVisibility(View.GONE);
        } else {
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.imgCall.setVisibility(View.VISIBLE);
            holder.mEditFollowupDate.setVisibility(View.VISIBLE);
            holder.imgWhatsapp.setVisibility(View.VISIBLE);
            holder.mTextViewAddCallNotes.setVisibility(View.VISIBLE);
            holder.mTextViewConvertToOpportunity.setVisibility(View.VISIBLE);
            holder.mTextViewLeadHistory.setVisibility(View.VISIBLE);
            holder.mTextViewStage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // The count is read straight from the shared list, so it follows any change the caller
        // makes to that list.
        return locations.size();
    }

    @Override
    public void onResponse(String response) {
        Log.e("Response=> ", response);
    }

    @Override
    public void onNetConnectionError() {

    }

    /**
     * Every method receives the clicked row's Location typed as Object. saveCommunication also
     * gets the row's EditText, so the receiver can read the typed text.
     */
    public interface LeadActionListener {
        void editLead(Object object);

        void editFollowupDate(Object object);

        void editAssignedEmployee(Object object);

        void saveCommunication(Object object, EditText editText);

        void showAssignmentHistory(Object object);

        void showLeadHistory(Object object);

        void updateStage(Object object);

        void convertToOpportunity(Object object);
    }

    /**
     * The holder is an inner, non-static class so its click handler can reach the adapter's
     * context, locations and listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtCompanyName)
        TextView txtCompanyName;
        @BindView(R.id.mTextViewFolloupDate)
        TextView mTextViewFolloupDate;
        @BindView(R.id.mTextViewCreatedBy)
        TextView mTextViewCreatedBy;
        @BindView(R.id.mTextViewLeadCreatedDate)
        TextView mTextViewLeadCreatedDate;
        @BindView(R.id.mTextViewStorePhotos)
        TextView mTextViewStorePhotos;
        @BindView(R.id.txtCompanyAddress)
        TextView txtCompanyAddress;
        @BindView(R.id.mTextViewCard)
        TextView mTextViewCard;
        @BindView(R.id.imgEdit)
        CircleImageView imgEdit;
        @BindView(R.id.layoutClientNameContainer)
        LinearLayout layoutClientNameContainer;
        @BindView(R.id.txtCompanyType)
        TextView txtCompanyType;
        @BindView(R.id.mTextViewAssignedEmployee)
        TextView mTextViewAssignedEmployee;
        @BindView(R.id.companyTypeLayout)
        LinearLayout companyTypeLayout;
        @BindView(R.id.lblEdit)
        TextView lblEdit;
        @BindView(R.id.mTextViewRetOrDist)
        TextView mTextViewRetOrDist;
        @BindView(R.id.mTextViewMobileNumber)
        TextView mTextViewMobileNumber;
        @BindView(R.id.profile_image)
        CircleImageView profileImage;
        @BindView(R.id.imgWhatsapp)
        CircleImageView imgWhatsapp;
        @BindView(R.id.mTextViewAddCallNotes)
        TextView mTextViewAddCallNotes;
        @BindView(R.id.mTextViewStageValue)
        TextView mTextViewStageValue;
        @BindView(R.id.mTextViewStage)
        Button mTextViewStage;
        @BindView(R.id.mTextViewConvertToOpportunity)
        Button mTextViewConvertToOpportunity;
        @BindView(R.id.mTextViewLeadHistory)
        Button mTextViewLeadHistory;
        @BindView(R.id.mTextViewLeadAssignmentHistory)
        Button mTextViewLeadAssignmentHistory;
        @BindView(R.id.imgCall)
        CircleImageView imgCall;
        @BindView(R.id.mButtonCallHistory)
        Button mButtonCallHistory;
        @BindView(R.id.mEditAssignedEmp)
        CircleImageView mEditAssignedEmp;
        @BindView(R.id.mEditFollowupDate)
        CircleImageView mEditFollowupDate;
        @BindView(R.id.mEditTextCommunicate)
        EditText mEditTextCommunicate;
        @BindView(R.id.mTextViewSave)
        Button mTextViewSave;
        @BindView(R.id.mLayoutCommunicate)
        LinearLayout mLayoutCommunicate;

        public MyViewHolder(View view) {
            super(view);
            // Binding must run before the next line, which uses a field that the binding fills.
            ButterKnife.bind(this, view);
            // The communication area starts hidden, and nothing in this adapter makes it visible
            // again.
            mLayoutCommunicate.setVisibility(View.GONE);
        }

        /**
         * The URL list goes to FullScreenImageActivity as a Serializable extra under "imageList".
         */
        private void openImageViewer(ArrayList<String> imgUrlList) {
            Intent intent = new Intent(context, FullScreenImageActivity.class);
            intent.putExtra("imageList", imgUrlList);
            context.startActivity(intent);
        }

        @OnClick({R.id.mTextViewSave, R.id.mEditAssignedEmp, R.id.mEditFollowupDate, R.id.imgCall, R.id.imgWhatsapp, R.id.mTextViewStorePhotos, R.id.mTextViewCard, R.id.imgEdit, R.id.mTextViewStage, R.id.mTextViewConvertToOpportunity, R.id.mTextViewLeadHistory, R.id.mTextViewAddCallNotes, R.id.mTextViewLeadAssignmentHistory, R.id.mButtonCallHistory})
        public void setOnEdit(View view) {
            Intent intent;
            Bundle bundle;
            switch (view.getId()) {
                case R.id.mTextViewSave:
                    listener.saveCommunication(locations.get(getAdapterPosition()), mEditTextCommunicate);
                    break;
                case R.id.mEditAssignedEmp:
                    listener.editAssignedEmployee(locations.get(getAdapterPosition()));
                    break;
                case R.id.mEditFollowupDate:
                    listener.editFollowupDate(locations.get(getAdapterPosition()));
                    break;
                case R.id.imgCall:
                    // A null or empty number shows a toast instead of starting a dial. ACTION_DIAL
                    // opens the dialer with the number filled in but does not place the call.
                    if (locations.get(getAdapterPosition()).getMobile_number() != null && !locations.get(getAdapterPosition()).getMobile_number().equals("")) {
                        String strPhoneNumber = locations.get(getAdapterPosition()).getMobile_number();
                        Intent intentCall = new Intent(Intent.ACTION_DIAL);
                        intentCall.setData(Uri.parse("tel:" + strPhoneNumber));
                        context.startActivity(intentCall);
                    } else {
                        AppUtils.showToast(context, "Invalid Mobile Number");
                    }
                    break;
                case R.id.imgWhatsapp:

                    // An empty or null number stops here with a toast. Otherwise "+91" is prefixed
                    // to the stored digits, so "12345" becomes phone=+9112345 in the link.
                    String waMobile = locations.get(getAdapterPosition()).getMobile_number();
                    if (waMobile == null || waMobile.equals("")) {
                        AppUtils.showToast(context, "Invalid Mobile Number");
                        break;
                    }
                    String toNumber = "+91" + waMobile;
                    String url = "https://api.whatsapp.com/send?phone=" + toNumber;

                    try {
                        PackageManager pm = context.getPackageManager();
                        // getPackageInfo throws NameNotFoundException when the com.whatsapp
                        // package is not installed, which sends control to the toast below.
                        // setPackage then makes sure the link opens in that app and not in a
                        // browser.
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        i.setPackage("com.whatsapp");
                        context.startActivity(i);
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(context, "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }

                    break;
                case R.id.mTextViewStorePhotos:
                    intent = new Intent(context, StorePhotosListActivity.class);
                    bundle = new Bundle();
                    // The whole Location is passed as a Serializable extra under "Store", which
                    // StorePhotosListActivity can read back.
                    bundle.putSerializable("Store", locations.get(getAdapterPosition()));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case R.id.mTextViewCard:

                    // The image link joins the item's company id, the fixed "client" folder and
                    // the visiting card file name. It is opened only when that file name is
                    // non-empty, so a tap on a row without a card does nothing.
                    String url_1 = "https://images.example/eTrackV1.5/imageUploads/" + String.valueOf(locations.get(getAdapterPosition()).getCompanyId()) + "/" + "client" + "/" + locations.get(getAdapterPosition()).getVisitingCard();
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    if (!locations.get(getAdapterPosition()).getVisitingCard().equals("")) {
                        imgUrlList.add(url_1);
                        openImageViewer(imgUrlList);
                    }
                    break;
                case R.id.imgEdit:
                    listener.editLead(locations.get(getAdapterPosition()));
                    break;
                case R.id.mTextViewStage:
                    listener.updateStage(locations.get(getAdapterPosition()));
                    break;
                case R.id.mTextViewConvertToOpportunity:
                    listener.convertToOpportunity(locations.get(getAdapterPosition()));
                    break;
                case R.id.mTextViewLeadHistory:
                    listener.showLeadHistory(locations.get(getAdapterPosition()));
                    break;
                case R.id.mButtonCallHistory:
                    intent = new Intent(context, CallHistoryActivity.class);
                    bundle = new Bundle();
                    // Only the lead's id is passed to CallHistoryActivity, under "DATA_KEY".
                    bundle.putString("DATA_KEY", locations.get(getAdapterPosition()).getId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    break;
                case R.id.mTextViewLeadAssignmentHistory:
                    listener.showAssignmentHistory(locations.get(getAdapterPosition()));
                    break;
                case R.id.mTextViewAddCallNotes:
                    // The call-notes view sends the listener the same call, with the same
                    // EditText, as the save button.
                    listener.saveCommunication(locations.get(getAdapterPosition()), mEditTextCommunicate);
                    break;


            }
        }
    }
}
