package com.prirelin.dragongeo.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirelin.dragongeo.R;

public class DQSplash_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared flag.
   */
  private DQSplash target;

  public DQSplash_ViewBinding(DQSplash target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. If the view is absent
    // or of another type, it throws IllegalStateException quoting the field string, and fields
    // bound before the failure stay set.
    target.dg_splash = Utils.findRequiredViewAsType(source, R.id.dg_splash_image, "field 'dg_splash'", ImageView.class);
    target.copyright_container = Utils.findRequiredViewAsType(source, R.id.dg_copyright_notice_container, "field 'copyright_container'", LinearLayout.class);
    target.error_container = Utils.findRequiredViewAsType(source, R.id.dg_error_notice_container, "field 'error_container'", LinearLayout.class);
    target.dg_copyright_notice = Utils.findRequiredViewAsType(source, R.id.dg_copyright_notice, "field 'dg_copyright_notice'", TextView.class);
    target.dg_error_code = Utils.findRequiredViewAsType(source, R.id.dg_error_code, "field 'dg_error_code'", TextView.class);
    target.dg_error_notice_1 = Utils.findRequiredViewAsType(source, R.id.dg_error_notice_1, "field 'dg_error_notice_1'", TextView.class);
    target.dg_error_notice_2 = Utils.findRequiredViewAsType(source, R.id.dg_error_notice_2, "field 'dg_error_notice_2'", TextView.class);
    target.version_text = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'version_text'", TextView.class);
  }

  @Override
  public void unbind() {
    DQSplash target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call fails the check above.
    this.target = null;

    target.dg_splash = null;
    target.copyright_container = null;
    target.error_container = null;
    target.dg_copyright_notice = null;
    target.dg_error_code = null;
    target.dg_error_notice_1 = null;
    target.dg_error_notice_2 = null;
    target.version_text = null;
  }
}
