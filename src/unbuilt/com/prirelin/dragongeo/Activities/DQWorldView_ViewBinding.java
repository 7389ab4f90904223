/*
 * Attaches the world map screen's views to a DQWorldView: zoom buttons, the icon bar's buttons,
 * containers and spacers, the three map windows and list labels, the map image layers, the search
 * spinner, the loading display and the window's content root. Every lookup runs in the constructor
 * against one source tree. unbind reverses them by nulling each assigned field, after which the
 * binding cannot be unbound again.
 */
package com.prirelin.dragongeo.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirelin.dragongeo.R;

public class DQWorldView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind call, which uses null as the sign that
   * bindings are gone.
   */
  private DQWorldView target;

  /**
   * Every id below must exist under source with a compatible type; the first one that is missing
   * or mismatched throws and leaves the remaining fields unset.
   */
  public DQWorldView_ViewBinding(DQWorldView target, View source) {
    this.target = target;

    // Each call searches source for the id and casts the match to the class named. On failure it
    // raises IllegalStateException, whose message uses the quoted field text.
    target.zoomIn = Utils.findRequiredViewAsType(source, R.id.zoomInPlus, "field 'zoomIn'", Button.class);
    target.zoomOut = Utils.findRequiredViewAsType(source, R.id.zoomOutMinus, "field 'zoomOut'", Button.class);
    target.equipment_container = Utils.findRequiredViewAsType(source, R.id.dq_equipment_icon_container, "field 'equipment_container'", FrameLayout.class);
    target.fragmentDisplay = Utils.findRequiredViewAsType(source, R.id.dg_fragment_container, "field 'fragmentDisplay'", FrameLayout.class);
    target.inn_container = Utils.findRequiredViewAsType(source, R.id.dq_inn_container, "field 'inn_container'", FrameLayout.class);
    target.item_container = Utils.findRequiredViewAsType(source, R.id.dq_item_container, "field 'item_container'", FrameLayout.class);
    target.loadingDisplay = Utils.findRequiredViewAsType(source, R.id.dg_loading_display, "field 'loadingDisplay'", FrameLayout.class);
    target.bottomDisplay = Utils.findRequiredViewAsType(source, R.id.dq_map_bar_bottom, "field 'bottomDisplay'", FrameLayout.class);
    target.dq_map_icon_container = Utils.findRequiredViewAsType(source, R.id.dq_map_icon_container, "field 'dq_map_icon_container'", FrameLayout.class);
    target.map_window_1 = Utils.findRequiredViewAsType(source, R.id.dq_map_window_1, "field 'map_window_1'", FrameLayout.class);
    target.map_window_2 = Utils.findRequiredViewAsType(source, R.id.dq_map_window_2, "field 'map_window_2'", FrameLayout.class);
    target.map_window_3 = Utils.findRequiredViewAsType(source, R.id.dq_map_window_3, "field 'map_window_3'", FrameLayout.class);
    target.mapNameContainer = Utils.findRequiredViewAsType(source, R.id.dq_map_name_container, "field 'mapNameContainer'", FrameLayout.class);
    target.travel_container = Utils.findRequiredViewAsType(source, R.id.dq_travel_door_container, "field 'travel_container'", FrameLayout.class);
    target.treasure_container = Utils.findRequiredViewAsType(source, R.id.dq_treasure_icon_container, "field 'treasure_container'", FrameLayout.class);
    // Buttons are read as ImageButton, so the matching ids in the layout must be ImageButtons or
    // subclasses.
    target.equipmentButton = Utils.findRequiredViewAsType(source, R.id.dq_equipment_icon, "field 'equipmentButton'", ImageButton.class);
    // globeButton is bound from dq_map_search_icon, so look up that id, not the field name, when
    // tracing this button in the layout.
    target.globeButton = Utils.findRequiredViewAsType(source, R.id.dq_map_search_icon, "field 'globeButton'", ImageButton.class);
    target.mapButton = Utils.findRequiredViewAsType(source, R.id.dq_map_icon, "field 'mapButton'", ImageButton.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.dq_menu_icon, "field 'menuButton'", ImageButton.class);
    target.innButton = Utils.findRequiredViewAsType(source, R.id.dq_inn_icon, "field 'innButton'", ImageButton.class);
    target.itemButton = Utils.findRequiredViewAsType(source, R.id.dq_item_icon, "field 'itemButton'", ImageButton.class);
    target.travelButton = Utils.findRequiredViewAsType(source, R.id.dq_travel_door_icon, "field 'travelButton'", ImageButton.class);
    target.treasureButton = Utils.findRequiredViewAsType(source, R.id.dq_treasure_icon, "field 'treasureButton'", ImageButton.class);
    // The spacer fields take numbered ids out of order: inn uses spacer_2, equipment spacer_3,
    // item spacer_4 and travel spacer_5; nothing here binds a spacer_1.
    target.equipment_spacer = Utils.findRequiredViewAsType(source, R.id.dq_map_bar_spacer_3, "field 'equipment_spacer'", ImageView.class);
    target.inn_spacer = Utils.findRequiredViewAsType(source, R.id.dq_map_bar_spacer_2, "field 'inn_spacer'", ImageView.class);
    target.item_spacer = Utils.findRequiredViewAsType(source, R.id.dq_map_bar_spacer_4, "field 'item_spacer'", ImageView.class);
    target.loadingBackground = Utils.findRequiredViewAsType(source, R.id.dq_loading_background, "field 'loadingBackground'", ImageView.class);
    // mapOverlay, mapUnderlay and mapView each come from their own world_map_* id, so they are
    // three distinct views.
    target.mapOverlay = Utils.findRequiredViewAsType(source, R.id.world_map_overlay, "field 'mapOverlay'", ImageView.class);
    target.mapUnderlay = Utils.findRequiredViewAsType(source, R.id.world_map_underlay, "field 'mapUnderlay'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.world_map_view, "field 'mapView'", ImageView.class);
    target.travel_spacer = Utils.findRequiredViewAsType(source, R.id.dq_map_bar_spacer_5, "field 'travel_spacer'", ImageView.class);
    target.spinnerLayout = Utils.findRequiredViewAsType(source, R.id.dq_map_search_spinner_container, "field 'spinnerLayout'", LinearLayout.class);
    target.topDisplayRow_2 = Utils.findRequiredViewAsType(source, R.id.dq_map_bar_2_layer, "field 'topDisplayRow_2'", LinearLayout.class);
    target.topDisplayRow_3 = Utils.findRequiredViewAsType(source, R.id.dq_map_bar_3_layer, "field 'topDisplayRow_3'", LinearLayout.class);
    target.mapSpinner = Utils.findRequiredViewAsType(source, R.id.dq_map_spinner, "field 'mapSpinner'", Spinner.class);
    // topDisplay is a TableLayout, unlike the two LinearLayout rows just above, so changing the
    // top bar's root type in the layout means changing this line and the field.
    target.topDisplay = Utils.findRequiredViewAsType(source, R.id.dq_map_bar_top, "field 'topDisplay'", TableLayout.class);
    // map_list_1 to map_list_3 come from dq_list_1 to dq_list_3, a different prefix from the
    // dq_map_window_N ids of the windows.
    target.map_list_1 = Utils.findRequiredViewAsType(source, R.id.dq_list_1, "field 'map_list_1'", TextView.class);
    target.map_list_2 = Utils.findRequiredViewAsType(source, R.id.dq_list_2, "field 'map_list_2'", TextView.class);
    target.map_list_3 = Utils.findRequiredViewAsType(source, R.id.dq_list_3, "field 'map_list_3'", TextView.class);
    target.mapTitle = Utils.findRequiredViewAsType(source, R.id.dq_map_name, "field 'mapTitle'", TextView.class);
    target.nowLoading = Utils.findRequiredViewAsType(source, R.id.dq_loading_notice, "field 'nowLoading'", TextView.class);
    // Unlike the rest, this uses findRequiredView with the framework id android.R.id.content, the
    // window's content root, so it returns a plain View with no cast. It is not an id from the
    // app's own layout.
    target.worldView = Utils.findRequiredView(source, android.R.id.content, "field 'worldView'");
  }

  @Override
  public void unbind() {
    // Taken into a local so the activity can still be reached after this.target is nulled.
    DQWorldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields means a second unbind throws above instead
    // of repeating the work.
    this.target = null;

    // Sets to null each field the constructor assigned, worldView included, so the activity stops
    // holding views from the bound tree; a field added to the constructor needs its own line here
    // too.
    target.zoomIn = null;
    target.zoomOut = null;
    target.equipment_container = null;
    target.fragmentDisplay = null;
    target.inn_container = null;
    target.item_container = null;
    target.loadingDisplay = null;
    target.bottomDisplay = null;
    target.dq_map_icon_container = null;
    target.map_window_1 = null;
    target.map_window_2 = null;
    target.map_window_3 = null;
    target.mapNameContainer = null;
    target.travel_container = null;
    target.treasure_container = null;
    target.equipmentButton = null;
    target.globeButton = null;
    target.mapButton = null;
    target.menuButton = null;
    target.innButton = null;
    target.itemButton = null;
    target.travelButton = null;
    target.treasureButton = null;
    target.equipment_spacer = null;
    target.inn_spacer = null;
    target.item_spacer = null;
    target.loadingBackground = null;
    target.mapOverlay = null;
    target.mapUnderlay = null;
    target.mapView = null;
    target.travel_spacer = null;
    target.spinnerLayout = null;
    target.topDisplayRow_2 = null;
    target.topDisplayRow_3 = null;
    target.mapSpinner = null;
    target.topDisplay = null;
    target.map_list_1 = null;
    target.map_list_2 = null;
    target.map_list_3 = null;
    target.mapTitle = null;
    target.nowLoading = null;
    target.worldView = null;
  }
}
