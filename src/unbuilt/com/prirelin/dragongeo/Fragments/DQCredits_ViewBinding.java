/*
 * Looks up each view field of the credits fragment by id under the given root view, and sets them
 * all back to null on unbind. The constructor fills the fields, and unbind clears them along with
 * the stored fragment, so unbind can run only once.
 */
package com.prirelin.dragongeo.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirelin.dragongeo.R;

public class DQCredits_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings have already been
   * cleared.
   */
  private DQCredits target;

  /**
   * Each lookup fails when its id is missing from the credits layout or the view has a different
   * type than requested. The order of the lookups does not matter, since each one is independent.
   */
  public DQCredits_ViewBinding(DQCredits target, View source) {
    this.target = target;

    // The quoted string names the field in the failure message for that lookup.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_button, "field 'returnBtn'", Button.class);
    target.dragon_geo_text_bar_container = Utils.findRequiredViewAsType(source, R.id.dg_dragon_geo_text_bar_layer, "field 'dragon_geo_text_bar_container'", FrameLayout.class);
    target.legal_text_bar_container = Utils.findRequiredViewAsType(source, R.id.dg_legal_text_bar, "field 'legal_text_bar_container'", FrameLayout.class);
    target.credits_center_spacer_1 = Utils.findRequiredViewAsType(source, R.id.dg_credits_center_spacer_1, "field 'credits_center_spacer_1'", ImageView.class);
    target.beta_testers_text = Utils.findRequiredViewAsType(source, R.id.dg_beta_testers_text, "field 'beta_testers_text'", TextView.class);
    target.beta_testers_list = Utils.findRequiredViewAsType(source, R.id.dg_beta_testers_list, "field 'beta_testers_list'", TextView.class);
    target.beta_testers_list_2 = Utils.findRequiredViewAsType(source, R.id.dg_beta_testers_list_2, "field 'beta_testers_list_2'", TextView.class);
    target.cartographer_text = Utils.findRequiredViewAsType(source, R.id.dg_cartographer_text, "field 'cartographer_text'", TextView.class);
    target.carto_name_1 = Utils.findRequiredViewAsType(source, R.id.dg_carto_name_1, "field 'carto_name_1'", TextView.class);
    target.carto_name_2 = Utils.findRequiredViewAsType(source, R.id.dg_carto_name_2, "field 'carto_name_2'", TextView.class);
    target.carto_name_3 = Utils.findRequiredViewAsType(source, R.id.dg_carto_name_3, "field 'carto_name_3'", TextView.class);
    target.copyright_notice = Utils.findRequiredViewAsType(source, R.id.dg_copyright_notice, "field 'copyright_notice'", TextView.class);
    target.developer_name_text = Utils.findRequiredViewAsType(source, R.id.dg_developer_name_text, "field 'developer_name_text'", TextView.class);
    target.developer_text_bar = Utils.findRequiredViewAsType(source, R.id.dg_developer_text, "field 'developer_text_bar'", TextView.class);
    target.dragon_geo_text_bar = Utils.findRequiredViewAsType(source, R.id.dg_dragon_geo_text, "field 'dragon_geo_text_bar'", TextView.class);
    target.legal_text = Utils.findRequiredViewAsType(source, R.id.dg_legal_text, "field 'legal_text'", TextView.class);
    target.resources_list = Utils.findRequiredViewAsType(source, R.id.dg_resources_list, "field 'resources_list'", TextView.class);
    target.resources_list_2 = Utils.findRequiredViewAsType(source, R.id.dg_resources_list_2, "field 'resources_list_2'", TextView.class);
    target.resources_text = Utils.findRequiredViewAsType(source, R.id.dg_resources_text, "field 'resources_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so its view fields can still
    // be nulled below.
    DQCredits target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer refers to any view from the destroyed
    // hierarchy.
    target.returnBtn = null;
    target.dragon_geo_text_bar_container = null;
    target.legal_text_bar_container = null;
    target.credits_center_spacer_1 = null;
    target.beta_testers_text = null;
    target.beta_testers_list = null;
    target.beta_testers_list_2 = null;
    target.cartographer_text = null;
    target.carto_name_1 = null;
    target.carto_name_2 = null;
    target.carto_name_3 = null;
    target.copyright_notice = null;
    target.developer_name_text = null;
    target.developer_text_bar = null;
    target.dragon_geo_text_bar = null;
    target.legal_text = null;
    target.resources_list = null;
    target.resources_list_2 = null;
    target.resources_text = null;
  }
}
