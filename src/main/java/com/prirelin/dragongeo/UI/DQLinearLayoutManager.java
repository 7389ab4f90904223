/*
 * A plain LinearLayoutManager subclass that only passes orientation and reverse layout to its
 * parent, so its scrolling and its item positions are the standard ones.
 */
package com.prirelin.dragongeo.UI;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The layout manager of the app list (AppListFragment). */
public class DQLinearLayoutManager extends LinearLayoutManager {

    public DQLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
