// Stand-in for com.github.PhilJay:MPAndroidChart (not served): a list of bars with their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> entries;
    private int[] colors = {Color.rgb(140, 234, 255)};

    /**
     * The label is dropped here; MPAndroidChart keeps it for the legend.
     */
    public BarDataSet(List<BarEntry> yVals, String label) {
        this.entries = yVals;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public BarEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
