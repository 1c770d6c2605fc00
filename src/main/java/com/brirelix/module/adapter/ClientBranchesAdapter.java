/*
 * Displays and edits a list of client branches, one editable block per item. Edits to contact
 * person, number and email are copied straight back into the backing list at the holder's adapter
 * position. The close button removes that item, and touching the address field or the pick-address
 * text asks BranchAddressListener to supply an address for that position. Because the list is the
 * caller's own ArrayList, the caller sees every edit and removal without a separate save step.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.ClientBranches;

import java.util.ArrayList;

public class ClientBranchesAdapter extends RecyclerView.Adapter<ClientBranchesAdapter.MyViewHolder>{
    /**
     * Shared with the caller and changed in place by the holder callbacks.
     */
    ArrayList<ClientBranches> branches;
    /**
     * Given a row position whenever an address is wanted; this adapter never writes the address
     * itself.
     */
    BranchAddressListener addressListener;

    public ClientBranchesAdapter(Context c, ArrayList<ClientBranches> branches, BranchAddressListener addressListener) {
        this.branches = branches;
        this.addressListener = addressListener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ClientBranches branch = this.branches.get(position);
        holder.mEditTextAddress.setText(branch.getBranchAddress());
        // setText on the three contact fields fires the holder's text watchers, which write the
        // shown text back into the list item at the holder's adapter position.
        holder.mEditTextContactNumber.setText(branch.getContactNumber());
        holder.mEditTextEmailAddress.setText(branch.getEmail());
        holder.mEditTextContactPerson.setText(branch.getBranchContactPerson());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_view_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return branches.size();
    }

    /**
     * Lets the owning screen pick an address for the row at the position passed in, taken when the
     * request is made.
     */
    public interface BranchAddressListener{
        void onAddressRequested(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.mEditTextEmailAddress)
        EditText mEditTextEmailAddress;
        @BindView(R.id.mEditTextAddress)
        EditText mEditTextAddress;
        @BindView(R.id.mEditTextContactNumber)
        EditText mEditTextContactNumber;
        @BindView(R.id.mButtonCloseBlock)
        TextView mButtonCloseBlock;
        @BindView(R.id.mEditTextContactPerson)
        EditText mEditTextContactPerson;
        @BindView(R.id.txtPickAddress)
        TextView txtPickAddress;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Not focusable so the address cannot be typed; it is filled in through the listener
            // instead.
            mEditTextAddress.setFocusable(false);
        }
        /**
         * The method reads the field's current text instead of the sequence argument; after the
         * change both hold the same text.
         */
        @OnTextChanged(R.id.mEditTextContactPerson)
        public void setOnContactPerson(CharSequence sequence, int start, int before, int count) {
            String contactPerson = mEditTextContactPerson.getText().toString();
            // getAdapterPosition maps this recycled holder to the item it currently shows, so the
            // edit lands on the right branch even after rows above it are removed.
            branches.get(getAdapterPosition()).setBranchContactPerson(contactPerson);
        }
        @OnTextChanged(R.id.mEditTextContactNumber)
        public void setOnContactNumber(CharSequence sequence, int start, int before, int count) {
            String contactNumber = mEditTextContactNumber.getText().toString();
            branches.get(getAdapterPosition()).setContactNumber(contactNumber);
        }

        @OnTextChanged(R.id.mEditTextEmailAddress)
        public void setOnEmailAddress(CharSequence sequence, int start, int before, int count) {
            String email = mEditTextEmailAddress.getText().toString();
            branches.get(getAdapterPosition()).setEmail(email);
        }

        @OnClick(R.id.mButtonCloseBlock)
        public void setOnCloseBlock(View view){
            // NO_POSITION (-1) means the row is already being removed or is not laid out yet;
            // indexing with it would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // For rows 0, 1 and 2, closing row 1 removes branches[1]; notifyItemRemoved(1) then
            // animates it out, and the old row 2 becomes position 1.
            branches.remove(getAdapterPosition());
            // Notifying only the removed position keeps the other rows' holders and their typed
            // text, and animates just the removal.
            notifyItemRemoved(getAdapterPosition());
        }

        @OnTouch(R.id.mEditTextAddress)
        public boolean setOnDateTouchEdiTextView(View view, MotionEvent event){
            // The request is sent only on ACTION_UP, so one tap gives one request instead of one
            // per touch event.
            int action = event.getAction();
            switch(action){
                case MotionEvent.ACTION_UP:
                    int id = view.getId();
                    if(id == R.id.mEditTextAddress) {
                        addressListener.onAddressRequested(getAdapterPosition());
                    }
                    break;
            }
            // Returning false leaves the event to the EditText's own handling.
            return false;
        }

        @OnClick(R.id.txtPickAddress)
        public void setOnPickAddress(View view){
            // Sends the same request as touching the address field.
            addressListener.onAddressRequested(getAdapterPosition());
        }

    }
}
