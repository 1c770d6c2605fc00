/*
 * A ViewPager whose page swiping can be switched off: while the flag is false, both touch handlers
 * return false without calling ViewPager, so the pager neither intercepts nor consumes drags.
 */
package com.brirelix.module.commom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class LockableViewPager extends ViewPager {
    /**
     * Starts true, so swiping works until setSwipeAble(false) is called.
     */
    private boolean swipeEnabled = true;

    public LockableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.swipeEnabled ? super.onInterceptTouchEvent(motionEvent) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.swipeEnabled ? super.onTouchEvent(motionEvent) : false;
    }

    public void setSwipeAble(boolean enabled) {
        this.swipeEnabled = enabled;
    }
}
