/*
 * Declares a fragment with a single bound RecyclerView field and no other code.
 */
package com.brirelix.module.activity.reports.clientreport;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.brirelix.R;

public class WeeklyReportFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

}
