/*
 * Wires the title screen's buttons, layout containers, side buttons and cursors, page images,
 * spacer text and ViewPager from an inflated view tree onto fields of a DQTitleScreen, and later
 * clears them. The constructor resolves every id in one pass against source, so that tree must
 * already hold all of them. unbind drops its activity reference first and then nulls the same
 * fields; a second unbind call throws.
 */
package com.prirelin.dragongeo.Activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirelin.dragongeo.R;

public class DQTitleScreen_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings are
   * already cleared.
   */
  private DQTitleScreen target;

  /**
   * source must be the root of the inflated title screen layout; any id not found under it ends
   * construction with an exception.
   */
  public DQTitleScreen_ViewBinding(DQTitleScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts it to the class given. On a
    // missing or wrongly typed view it throws IllegalStateException naming the quoted field
    // string, and fields earlier in this list stay assigned.
    target.creditsBtn = Utils.findRequiredViewAsType(source, R.id.credits_button, "field 'creditsBtn'", Button.class);
    target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextBtn'", Button.class);
    target.optionBtn = Utils.findRequiredViewAsType(source, R.id.option_button, "field 'optionBtn'", Button.class);
    // Field names do not always follow the id: returnBtn is read from scenery_return_button, so
    // renaming either side means editing this line.
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.scenery_return_button, "field 'returnBtn'", Button.class);
    target.sceneryBtn = Utils.findRequiredViewAsType(source, R.id.scenery_button, "field 'sceneryBtn'", Button.class);
    target.musicBtn = Utils.findRequiredViewAsType(source, R.id.music_button, "field 'musicBtn'", Button.class);
    target.wallpaperBtn = Utils.findRequiredViewAsType(source, R.id.wallpaper_button, "field 'wallpaperBtn'", Button.class);
    // The FrameLayout fields need FrameLayouts, or subclasses, under these ids; any other
    // container type under the same id fails the cast here.
    target.fragmentDisplay = Utils.findRequiredViewAsType(source, R.id.dg_fragment_container, "field 'fragmentDisplay'", FrameLayout.class);
    target.dg_main_activity_page_container = Utils.findRequiredViewAsType(source, R.id.dg_main_activity_page_container, "field 'dg_main_activity_page_container'", FrameLayout.class);
    target.mainActivityButtons = Utils.findRequiredViewAsType(source, R.id.dg_main_activity_button_container, "field 'mainActivityButtons'", FrameLayout.class);
    target.sceneryContainer = Utils.findRequiredViewAsType(source, R.id.dg_main_activity_scenery_container, "field 'sceneryContainer'", FrameLayout.class);
    target.sideButtonDisplay = Utils.findRequiredViewAsType(source, R.id.dg_main_activity_side_button_container, "field 'sideButtonDisplay'", FrameLayout.class);
    target.mainActivityCenter = Utils.findRequiredViewAsType(source, R.id.dg_main_activity_center_container, "field 'mainActivityCenter'", LinearLayout.class);
    target.sceneryButtonContainer = Utils.findRequiredViewAsType(source, R.id.scenery_button_container, "field 'sceneryButtonContainer'", LinearLayout.class);
    target.page_subcontainer = Utils.findRequiredViewAsType(source, R.id.dg_main_activity_page_subcontainer, "field 'page_subcontainer'", LinearLayout.class);
    target.left_button_container = Utils.findRequiredViewAsType(source, R.id.left_button_container, "field 'left_button_container'", LinearLayout.class);
    target.right_button_container = Utils.findRequiredViewAsType(source, R.id.right_button_container, "field 'right_button_container'", LinearLayout.class);
    target.left_side_button = Utils.findRequiredViewAsType(source, R.id.left_side_button, "field 'left_side_button'", ImageButton.class);
    target.right_side_button = Utils.findRequiredViewAsType(source, R.id.right_side_button, "field 'right_side_button'", ImageButton.class);
    target.dg_background = Utils.findRequiredViewAsType(source, R.id.dg_background, "field 'dg_background'", ImageView.class);
    target.dg_logo = Utils.findRequiredViewAsType(source, R.id.dg_logo, "field 'dg_logo'", ImageView.class);
    target.left_side_cursor = Utils.findRequiredViewAsType(source, R.id.left_side_cursor, "field 'left_side_cursor'", ImageView.class);
    target.right_side_cursor = Utils.findRequiredViewAsType(source, R.id.right_side_cursor, "field 'right_side_cursor'", ImageView.class);
    // The three page images come from separately numbered ids; adding a fourth page needs a new
    // line here and a matching null in unbind.
    target.pageImageView_1 = Utils.findRequiredViewAsType(source, R.id.dg_series_page_1, "field 'pageImageView_1'", ImageView.class);
    target.pageImageView_2 = Utils.findRequiredViewAsType(source, R.id.dg_series_page_2, "field 'pageImageView_2'", ImageView.class);
    target.pageImageView_3 = Utils.findRequiredViewAsType(source, R.id.dg_series_page_3, "field 'pageImageView_3'", ImageView.class);
    target.page_container_spacer = Utils.findRequiredViewAsType(source, R.id.dg_page_spacer, "field 'page_container_spacer'", TextView.class);
    // Cast to the support-library ViewPager, so the layout must declare that class or a subclass
    // under this id.
    target.dgTitleScreenPager = Utils.findRequiredViewAsType(source, R.id.dg_main_activity_fragment_pager, "field 'dgTitleScreenPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the clearing below can still reach the
    // activity.
    DQTitleScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields are touched, so any later unbind call hits the check
    // above and throws.
    this.target = null;

    // Nulls exactly the fields set in the constructor, in the same order, so the activity keeps no
    // references to the bound views; a field bound above but left out here would stay attached.
    target.creditsBtn = null;
    target.nextBtn = null;
    target.optionBtn = null;
    target.returnBtn = null;
    target.sceneryBtn = null;
    target.musicBtn = null;
    target.wallpaperBtn = null;
    target.fragmentDisplay = null;
    target.dg_main_activity_page_container = null;
    target.mainActivityButtons = null;
    target.sceneryContainer = null;
    target.sideButtonDisplay = null;
    target.mainActivityCenter = null;
    target.sceneryButtonContainer = null;
    target.page_subcontainer = null;
    target.left_button_container = null;
    target.right_button_container = null;
    target.left_side_button = null;
    target.right_side_button = null;
    target.dg_background = null;
    target.dg_logo = null;
    target.left_side_cursor = null;
    target.right_side_cursor = null;
    target.pageImageView_1 = null;
    target.pageImageView_2 = null;
    target.pageImageView_3 = null;
    target.page_container_spacer = null;
    target.dgTitleScreenPager = null;
  }
}
