/*
 * Shows letters as cards and highlights the one at selectedPosition, with no refresh check. The
 * listener is called on each bind of the selected row and on each tap. A tap notifies the
 * listener, moves the selection and redraws every row. Row 0 starts selected, so the first bind of
 * that row announces it without a tap.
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
import com.brirelix.module.adapter.datamodel.Alphabets;

import java.util.ArrayList;

public class AlphabetsAdapter1 extends RecyclerView.Adapter<AlphabetsAdapter1.ViewHolder> {
    Context context;
    ArrayList<Alphabets> alphabets;
    AlphabetSelectListener1 listener;
    /**
     * Starting at 0 makes the first letter selected and announced when it is first bound.
     */
    int selectedPosition=0;

    public AlphabetsAdapter1(Context context, ArrayList<Alphabets> alphabets, AlphabetSelectListener1 listener) {
        this.context=context;
        this.alphabets=alphabets;
        this.listener=listener;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alphabets_item_view,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Alphabets alphabet=alphabets.get(position);
        holder.mTextViewAlphabet.setText(alphabet.getAlphabets());
        if(selectedPosition==position)
        {
                // Because this runs on each bind of the selected row, one tap notifies twice.
                // Tapping "C" at position 2 notifies (C, 2) in onClick, sets selectedPosition to
                // 2, and the redraw binds row 2 and notifies (C, 2) again.
                listener.onAlphabetSelected(alphabets.get(position),position);
            holder.mTextViewAlphabet.setTextColor(context.getResources().getColor(R.color.white));
            holder.mCardView.setBackground(context.getResources().getDrawable(R.drawable.button_background));
        }
        else
        {
            holder.mTextViewAlphabet.setTextColor(context.getResources().getColor(R.color.textViewColor));
            holder.mCardView.setBackground(context.getResources().getDrawable(R.drawable.button_background_white));
            // Elevation is set only on unselected rows, so a selected card keeps the value left
            // from its last unselected bind.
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
                        // While the holder is detached, getAdapterPosition returns -1, get throws,
                        // and the catch swallows it, leaving the selection unchanged.
                        listener.onAlphabetSelected(alphabets.get(getAdapterPosition()),getAdapterPosition());
                        selectedPosition=getAdapterPosition();
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    /**
     * Gets the chosen Alphabets item and its position, both on taps and on each bind of the
     * selected row.
     */
    public interface AlphabetSelectListener1 {

        void onAlphabetSelected(Object alphabet, int position);
    }
}
