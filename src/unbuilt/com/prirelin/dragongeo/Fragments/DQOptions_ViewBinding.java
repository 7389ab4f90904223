/*
 * Wires the views of an options screen layout into fields of a DQOptions instance, then releases
 * them again. The constructor looks up each view by resource id under the given root and assigns
 * it to the field that matches. unbind() clears those same fields and the stored target. The
 * constructor runs first, and unbind() may succeed only once per instance.
 */
package com.prirelin.dragongeo.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirelin.dragongeo.R;

public class DQOptions_ViewBinding implements Unbinder {
  /**
   * Held until unbind() sets it to null; that null is how a second unbind call is detected.
   */
  private DQOptions target;

  /**
   * source is the inflated root searched for each id. A missing id or a view of another type makes
   * the lookup throw, so construction fails instead of leaving a field null. The quoted string
   * names the field in that error.
   */
  public DQOptions_ViewBinding(DQOptions target, View source) {
    this.target = target;

    // Text buttons come first, then the two row containers, then the image sprites, then the bar
    // text view.
    target.graphicsBtn = Utils.findRequiredViewAsType(source, R.id.resolution_button, "field 'graphicsBtn'", Button.class);
    target.labelBtn = Utils.findRequiredViewAsType(source, R.id.overlay_button, "field 'labelBtn'", Button.class);
    target.langBtn = Utils.findRequiredViewAsType(source, R.id.language_button, "field 'langBtn'", Button.class);
    target.musicBtn = Utils.findRequiredViewAsType(source, R.id.music_button, "field 'musicBtn'", Button.class);
    target.reportingBtn = Utils.findRequiredViewAsType(source, R.id.reporting_button, "field 'reportingBtn'", Button.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_button, "field 'returnBtn'", Button.class);
    target.soundBtn = Utils.findRequiredViewAsType(source, R.id.sound_button, "field 'soundBtn'", Button.class);
    target.options_bar_container = Utils.findRequiredViewAsType(source, R.id.dg_options_text_bar_row, "field 'options_bar_container'", LinearLayout.class);
    target.options_menu_row_1 = Utils.findRequiredViewAsType(source, R.id.dg_options_menu_row_1, "field 'options_menu_row_1'", LinearLayout.class);
    target.graphics_sprite = Utils.findRequiredViewAsType(source, R.id.dq_resolution_sprite, "field 'graphics_sprite'", ImageButton.class);
    target.label_sprite = Utils.findRequiredViewAsType(source, R.id.dq_overlay_sprite, "field 'label_sprite'", ImageButton.class);
    target.language_sprite = Utils.findRequiredViewAsType(source, R.id.dq_language_sprite, "field 'language_sprite'", ImageButton.class);
    target.music_sprite = Utils.findRequiredViewAsType(source, R.id.dq_music_sprite, "field 'music_sprite'", ImageButton.class);
    target.reporting_sprite = Utils.findRequiredViewAsType(source, R.id.dq_reporting_sprite, "field 'reporting_sprite'", ImageButton.class);
    target.sound_sprite = Utils.findRequiredViewAsType(source, R.id.dq_sound_sprite, "field 'sound_sprite'", ImageButton.class);
    target.options_bar = Utils.findRequiredViewAsType(source, R.id.dq_options_text_bar, "field 'options_bar'", TextView.class);
  }

  @Override
  public void unbind() {
    DQOptions target = this.target;
    // A repeated call stops here rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binder cannot be reused.
    this.target = null;

    // Nulling each field drops the target's references to the layout's views once it is done with
    // them.
    target.graphicsBtn = null;
    target.labelBtn = null;
    target.langBtn = null;
    target.musicBtn = null;
    target.reportingBtn = null;
    target.returnBtn = null;
    target.soundBtn = null;
    target.options_bar_container = null;
    target.options_menu_row_1 = null;
    target.graphics_sprite = null;
    target.label_sprite = null;
    target.language_sprite = null;
    target.music_sprite = null;
    target.reporting_sprite = null;
    target.sound_sprite = null;
    target.options_bar = null;
  }
}
