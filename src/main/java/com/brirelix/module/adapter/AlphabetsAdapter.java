/*
 * Shows letters as cards, highlighting the one at selectedPosition. Binding the highlighted row
 * also calls the listener, so each redraw of that row announces the current letter again unless
 * ListFragment reports a refresh. A tap makes the same refresh check, then notifies the listener,
 * moves the selection and redraws all rows. Row 0 starts selected, so its first bind fires the
 * listener without any tap.
 */
package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;
import com.brirelix.module.activity.addclient.ListFragment;
import com.brirelix.module.adapter.datamodel.Alphabets;

import java.util.ArrayList;

public class AlphabetsAdapter extends RecyclerView.Adapter<AlphabetsAdapter.ViewHolder> {
    Context context;
    ArrayList<Alphabets> alphabets;
    AlphabetSelectListener listener;
    /**
     * Starting at 0 makes the first letter selected and announced when it is first bound.
     */
    int selectedPosition = 0;
    ListFragment listFragment;

    public AlphabetsAdapter(Context context, ArrayList<Alphabets> alphabets, AlphabetSelectListener listener, ListFragment fragment) {
        this.context = context;
        this.alphabets = alphabets;
        this.listFragment = fragment;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alphabets_item_view,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Alphabets alphabet = alphabets.get(position);
        holder.mTextViewAlphabet.setText(alphabet.getAlphabets());
        if (selectedPosition == position) {
            // This runs from onBindViewHolder, so a scroll that rebinds the selected row calls the
            // listener again with the same letter.
            if (!ListFragment.isRefreshing())
                listener.onAlphabetSelected(alphabets.get(position), position);
            holder.mTextViewAlphabet.setTextColor(context.getResources().getColor(R.color.white));
            holder.mCardView.setBackground(context.getResources().getDrawable(R.drawable.button_background));
        } else {
            holder.mTextViewAlphabet.setTextColor(context.getResources().getColor(R.color.textViewColor));
            holder.mCardView.setBackground(context.getResources().getDrawable(R.drawable.button_background_white));
            // Elevation is set only for unselected rows. A selected card keeps whatever elevation
            // it had, such as the 6 set while a recycled card was last unselected.
            holder.mCardView.setCardElevation(6);
        }
    }

    @Override
    public int getItemCount() {
        return alphabets.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTextViewAlphabet)
        TextView mTextViewAlphabet;
        @BindView(R.id.mLayout)
        RelativeLayout mLayout;
        @BindView(R.id.mCardView)
        CardView mCardView;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mTextViewAlphabet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Taps during a refresh are ignored entirely: there is no notification and
                        // no selection change.
                        if (!ListFragment.isRefreshing()) {
                            // If the holder is detached, getAdapterPosition returns NO_POSITION
                            // (-1), alphabets.get throws, and the catch below swallows the error,
                            // so the tap does nothing.
                            listener.onAlphabetSelected(alphabets.get(getAdapterPosition()), getAdapterPosition());
                            selectedPosition = getAdapterPosition();
                            // The redraw recolours the old and new selected rows and, through
                            // onBindViewHolder, calls the listener a second time for the new
                            // letter.
                            notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public interface AlphabetSelectListener {
        void onAlphabetSelected(Object alphabet, int position);
    }
}
