/*
 * Binds views from a source layout to fields of a DQGameSelect, and releases them again. The
 * constructor fills every field, and unbind nulls them; unbind may run only once per binding.
 */
package com.prirelin.dragongeo.Fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirelin.dragongeo.R;

public class DQGameSelect_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; it becomes null once the bindings are cleared.
   */
  private DQGameSelect target;

  public DQGameSelect_ViewBinding(DQGameSelect target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // string names the field in that error.
    target.series_row_1_layout = Utils.findRequiredViewAsType(source, R.id.dg_menu_series_row_1_layout, "field 'series_row_1_layout'", FrameLayout.class);
    target.dg1_globe = Utils.findRequiredViewAsType(source, R.id.dg1_globe_button, "field 'dg1_globe'", ImageButton.class);
    target.dg2_globe = Utils.findRequiredViewAsType(source, R.id.dg2_globe_button, "field 'dg2_globe'", ImageButton.class);
    target.game_select_row_2 = Utils.findRequiredViewAsType(source, R.id.dg_menu_row_2_layout, "field 'game_select_row_2'", LinearLayout.class);
    target.dg3_menu_layout = Utils.findRequiredViewAsType(source, R.id.dg3_menu_layout, "field 'dg3_menu_layout'", TableLayout.class);
    target.dg1_system = Utils.findRequiredViewAsType(source, R.id.dg1_system, "field 'dg1_system'", TextView.class);
    target.dg2_system = Utils.findRequiredViewAsType(source, R.id.dg2_system, "field 'dg2_system'", TextView.class);
    target.series_banner = Utils.findRequiredViewAsType(source, R.id.dg_menu_series_text, "field 'series_banner'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied locally so the field can be nulled before the views are released.
    DQGameSelect target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.series_row_1_layout = null;
    target.dg1_globe = null;
    target.dg2_globe = null;
    target.game_select_row_2 = null;
    target.dg3_menu_layout = null;
    target.dg1_system = null;
    target.dg2_system = null;
    target.series_banner = null;
  }
}
