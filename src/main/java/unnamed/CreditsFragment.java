/*
 * Builds the credits screen and its licenses dialog. onCreateView inflates the layout, checks each
 * required child view and packs them into a CreditsBinding. onActivityCreated reads the language
 * preference and calls applyTypefacesAndText to set fonts, localized text, click listeners and
 * width-dependent visibility. showLicenseDialog builds the licenses dialog from an asset that
 * readAsset loads as UTF-8. Whether the dialog is open, and how far it is scrolled, survives a
 * configuration change through the static pendingLicenseScrollY: onConfigurationChanged records
 * the offset and dismisses the dialog, and onActivityCreated reopens it. binding must exist before
 * applyTypefacesAndText runs, and activity and language must be set before showLicenseDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.prirelin.dragongeo.Activities.DQTitleScreen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Credits screen, with a dialog showing the Game Music Emu license text.
 */
public class CreditsFragment extends Fragment {

    /**
     * Created in onCreateView and set to null in onDestroyView, so any code that reads it must run
     * between those two calls.
     */
    public CreditsBinding binding;
    /**
     * Loaded from its own preferences file; the language is read from the separate options file
     * instead.
     */
    public SharedPreferences tempPreferences;
    /**
     * Host activity captured in onActivityCreated; showLicenseDialog returns early while it is
     * null, and readAsset uses it to reach the assets.
     */
    public FragmentActivity activity;
    /**
     * Language name read from the options preferences and compared against "English" and
     * "Japanese"; it stays null until onActivityCreated sets it.
     */
    public String language;
    /**
     * Null when no dialog has been built; showLicenseDialog uses it to refuse a second dialog
     * while one is showing.
     */
    public Dialog licenseDialog;

    // License dialog scroll position kept across configuration changes; -1 when there is none.
    public static int pendingLicenseScrollY = -1;

    // Layout variant reported by FlowUtils; 1 selects the two-column tester list.
    public int orientation = 0;

    // Screen width used to decide which decorative elements are shown.
    public int currentScreenWidth;

    /**
     * Inflates the credits layout without attaching it, then looks up the required children in a
     * fixed order; only when every check passes is the CreditsBinding built and the root returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.dg_credits_fragment, container, false);
        ViewBindings.findChildViewById(view, ViewIdConstants.dg_beta_tester_list_container);
        ViewBindings.findChildViewById(view, ViewIdConstants.dg_beta_tester_list_spacer_1);
        // id always holds the resource id of the lookup being attempted, so when a check fails and
        // control breaks out, the error message names exactly that view.
        int id;
        // Each required view is checked in turn; a missing one breaks out to the error below.
        lookup:
        {
            id = ViewIdConstants.dg_beta_testers_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_beta_testers_list;
            TextView betaTesterNames = ViewBindings.findChildViewById(view, id);
            if (betaTesterNames == null) break lookup;
            id = ViewIdConstants.dg_beta_testers_list_2;
            TextView betaTesterNamesSecond = ViewBindings.findChildViewById(view, id);
            if (betaTesterNamesSecond == null) break lookup;
            id = ViewIdConstants.dg_beta_testers_text;
            TextView betaTestersHeader = ViewBindings.findChildViewById(view, id);
            if (betaTestersHeader == null) break lookup;
            id = ViewIdConstants.dg_carto_name_1;
            TextView cartographerNameOne = ViewBindings.findChildViewById(view, id);
            if (cartographerNameOne == null) break lookup;
            id = ViewIdConstants.dg_carto_name_2;
            TextView cartographerNameTwo = ViewBindings.findChildViewById(view, id);
            if (cartographerNameTwo == null) break lookup;
            id = ViewIdConstants.dg_carto_name_3;
            TextView cartographerNameThree = ViewBindings.findChildViewById(view, id);
            if (cartographerNameThree == null) break lookup;
            id = ViewIdConstants.dg_cartographer_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_cartographer_name_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_cartographer_spacer_1;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_cartographer_spacer_2;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_cartographer_text;
            TextView cartographersHeader = ViewBindings.findChildViewById(view, id);
            if (cartographersHeader == null) break lookup;
            id = ViewIdConstants.dg_copyright_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_copyright_notice;
            TextView copyrightNotice = ViewBindings.findChildViewById(view, id);
            if (copyrightNotice == null) break lookup;
            ViewBindings.findChildViewById(view, ViewIdConstants.dg_copyright_subcontainer);
            id = ViewIdConstants.dg_credits_center_layout;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            ViewBindings.findChildViewById(view, ViewIdConstants.dg_credits_center_layout_container);
            id = ViewIdConstants.dg_credits_center_spacer_1;
            ImageView creditsCenterSpacer = ViewBindings.findChildViewById(view, id);
            if (creditsCenterSpacer == null) break lookup;
            id = ViewIdConstants.dg_credits_center_spacer_2;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_credits_center_spacer_3;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_credits_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_credits_container_spacer;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            // The inflated root is cast to FrameLayout because the binding takes it as its root
            // view; a layout with a different root type would throw ClassCastException here.
            FrameLayout rootView = (FrameLayout) view;
            id = ViewIdConstants.dg_credits_left_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_credits_left_container_spacer;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_credits_right_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_credits_right_container_spacer;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_credits_top_layout;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_developer_layout;
            LinearLayout developerLayout = ViewBindings.findChildViewById(view, id);
            if (developerLayout == null) break lookup;
            id = ViewIdConstants.dg_developer_name_text;
            TextView developerNameText = ViewBindings.findChildViewById(view, id);
            if (developerNameText == null) break lookup;
            id = ViewIdConstants.dg_developer_text;
            TextView developerHeader = ViewBindings.findChildViewById(view, id);
            if (developerHeader == null) break lookup;
            id = ViewIdConstants.dg_developer_text_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_dragon_geo_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) break lookup;
            id = ViewIdConstants.dg_dragon_geo_text_bar_layer;
            FrameLayout titleTextBar = ViewBindings.findChildViewById(view, id);
            if (titleTextBar == null) break lookup;
            id = ViewIdConstants.dg_legal_text;
            TextView legalHeader = ViewBindings.findChildViewById(view, id);
            if (legalHeader == null) break lookup;
            id = ViewIdConstants.dg_legal_text_bar;
            FrameLayout legalTextBar = ViewBindings.findChildViewById(view, id);
            if (legalTextBar == null) break lookup;
            id = ViewIdConstants.dg_resources_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_resources_list;
            TextView resourcesList = ViewBindings.findChildViewById(view, id);
            if (resourcesList == null) break lookup;
            id = ViewIdConstants.dg_resources_list_2;
            TextView resourcesListSecond = ViewBindings.findChildViewById(view, id);
            if (resourcesListSecond == null) break lookup;
            id = ViewIdConstants.dg_resources_list_container;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_resources_spacer_1;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIdConstants.dg_resources_text;
            TextView resourcesHeader = ViewBindings.findChildViewById(view, id);
            if (resourcesHeader == null) break lookup;
            id = ViewIdConstants.licenses_button;
            Button licensesButton = ViewBindings.findChildViewById(view, id);
            if (licensesButton == null) break lookup;
            ViewBindings.findChildViewById(view, ViewIdConstants.licenses_menu_layout);
            id = ViewIdConstants.return_button;
            Button returnButton = ViewBindings.findChildViewById(view, id);
            if (returnButton == null) break lookup;
            id = ViewIdConstants.return_menu_layout;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;

            // Argument order must match the CreditsBinding constructor; these fields are what
            // applyTypefacesAndText and the rest of the fragment read afterwards.
            binding = new CreditsBinding(rootView, betaTesterNames, betaTesterNamesSecond, betaTestersHeader,
                    cartographerNameOne, cartographerNameTwo, cartographerNameThree, cartographersHeader,
                    copyrightNotice, creditsCenterSpacer, developerLayout, developerNameText, developerHeader,
                    titleText, titleTextBar, legalHeader, legalTextBar, resourcesList, resourcesListSecond,
                    resourcesHeader, licensesButton, returnButton);
            return rootView;
        }

        // Reached only through a break from the block above; getResourceName turns the integer id
        // into its package-qualified resource name, so the report is readable. The method then
        // returns null instead of a view.
        ErrorLog.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Runs after the view exists, so binding is already set when applyTypefacesAndText is called
     * here; activity and language are cached first because that method and showLicenseDialog both
     * depend on them.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();

        // Resolve the preferences.
        SharedPreferences sessionPreferences = activity.getSharedPreferences("dq_options", Context.MODE_PRIVATE);
        tempPreferences = activity.getSharedPreferences("dq_temps", Context.MODE_PRIVATE);

        // Cache the selected language.
        language = PreferenceReader.getLanguage(sessionPreferences);

        // Apply typefaces, text, and listeners.
        applyTypefacesAndText();

        // Restore the license dialog if it was open before a configuration change.
        if (pendingLicenseScrollY >= 0) {
            // The static value is reset to -1 before reopening, so a later recreation does not
            // reopen the dialog again; a stored 0 still reopens it, just without posting a scroll.
            int savedScrollY = pendingLicenseScrollY;
            pendingLicenseScrollY = -1;
            showLicenseDialog(savedScrollY);
        }

        // Notify the title screen host; other hosts are ignored.
        try { ((DQTitleScreen)(TitleScreenCallbacks)activity).restoreSessionState(); }
        catch (ClassCastException ignored) {}

    }

    /**
     * Dismissing a still-showing dialog keeps it from outliving the views and host it was built
     * on; clearing binding drops references to the destroyed view tree, so binding-based methods
     * must not run until onCreateView runs again.
     */
    @Override public final void onDestroyView()
    {
        super.onDestroyView();
        if (licenseDialog != null && licenseDialog.isShowing()) {
            licenseDialog.dismiss();
        }
        licenseDialog = null;
        binding = null;
    }

    /**
     * Re-applies fonts, text and width rules for the new configuration. If the license dialog is
     * up, its scroll offset is saved in the static pendingLicenseScrollY and the dialog is closed,
     * so onActivityCreated can reopen it when the fragment is recreated; a missing scroll view
     * records 0.
     */
    @Override public final void onConfigurationChanged(Configuration newConfig){

            super.onConfigurationChanged(newConfig);
            applyTypefacesAndText();

            if (licenseDialog != null && licenseDialog.isShowing()) {
                ScrollView sv = licenseDialog.findViewById(ViewIdConstants.dg_license_scroll_view);
                pendingLicenseScrollY = (sv != null) ? sv.getScrollY() : 0;
                licenseDialog.dismiss();
            }
    }

    /**
     * Builds and shows the licenses dialog, scrolled to savedScrollY when that is positive. It
     * returns without effect when there is no host activity or a dialog is already showing, so
     * dialogs never stack; if the asset cannot be read, the error is logged and no dialog is
     * created.
     */
    public final void showLicenseDialog(int savedScrollY){
        if (activity == null || (licenseDialog != null && licenseDialog.isShowing()))
            return;

        String licenseText;
        try {
            // The asset path comes from a string resource, so the file name is looked up rather
            // than written in this method.
            licenseText = readAsset(getString(StringIds.license_gme_asset_path));
        } catch (IOException e) {
            Log.e("bj", "Unable to read the Game Music Emu license text.", e);
            return;
        }

        licenseDialog = new Dialog(activity, StyleIds.DGDialog);
        licenseDialog.setContentView(LayoutIds.dg_license_dialog);
        TextView headerText = licenseDialog.findViewById(ViewIdConstants.dg_license_header_text);
        TextView gmeTitleText = licenseDialog.findViewById(ViewIdConstants.dg_license_gme_title_text);
        TextView gmeText = licenseDialog.findViewById(ViewIdConstants.dg_license_gme_text);
        ScrollView scrollView = licenseDialog.findViewById(ViewIdConstants.dg_license_scroll_view);
        Button closeButton = licenseDialog.findViewById(ViewIdConstants.dg_license_close_button);

        headerText.setTypeface(TypefaceManager.getInstance().getTypeface(activity));
        gmeTitleText.setTypeface(TypefaceManager.getInstance().getTypeface(activity));
        gmeText.setTypeface(TypefaceManager.getInstance().getTypeface(activity));
        closeButton.setTypeface(TypefaceManager.getInstance().getTypeface(activity));

        // The license header string is prepended directly to the file contents; no separator is
        // added here.
        gmeText.setText(getString(StringIds.license_gme_header) + licenseText);

        // The scroll area takes a third of the screen height in layout 1, half otherwise.
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        // The height is set on the existing layout params before show, so the first layout already
        // uses it; for example, a 1920-pixel-tall display gives 640 pixels in layout 1 and 960
        // otherwise, with integer division dropping any remainder.
        scrollView.getLayoutParams().height = orientation == 1 ? heightPixels / 3 : heightPixels / 2;

        // Only Japanese gets localized header and button text, plus smaller sizes in sp; every
        // other language value takes the English strings.
        if (language.equals("Japanese")) {
            headerText.setText("ライセンス");
            closeButton.setText("閉じる");
            headerText.setTextSize(18);
            closeButton.setTextSize(12);
        } else {
            headerText.setText("LICENSES");
            closeButton.setText("CLOSE");
        }

        // Code 3 is the close button's code, distinct from the 0, 1 and 2 given to the main
        // screen's controls.
        closeButton.setOnClickListener(new CreditsClickListener(this, (byte) 3));
        licenseDialog.show();
        if (licenseDialog.getWindow() != null) {
            // Done after show, replacing the window's default width and height with wrap-content;
            // the null check covers a dialog that has no window.
            licenseDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Restore the previous scroll position once the dialog is laid out.
        if (savedScrollY > 0) {
            // Posting defers the scroll until the queued layout pass has measured the content;
            // scrolling right away could be clamped against a child that has not been measured
            // yet.
            scrollView.post(new ScrollToRunnable(scrollView, savedScrollY, (byte) 0));
        }
    }

    /**
     * Reads a UTF-8 asset file by its asset-relative path and returns its
     * contents as a String.
     *
     * @param assetPath asset-relative path
     * @return the full text content of the asset
     * @throws IOException if the asset cannot be opened or read
     */
    public final String readAsset(String assetPath) throws IOException {

        // Both streams are closed by try-with-resources whether reading succeeds or throws.
        try (InputStream responseStream = activity.getAssets().open(assetPath);
             ByteArrayOutputStream result = new ByteArrayOutputStream()) {

            // An 8 KiB buffer; each pass copies only the count that read returned, so a
            // 20,000-byte asset might arrive as 8192 + 8192 + 3616 bytes before read returns -1.
            byte[] buffer = new byte[8 * 1024];
            int bytesRead;

            // read until the end of stream
            while((bytesRead = responseStream.read(buffer)) != -1) {
                result.write(buffer, 0, bytesRead);
            }
            // Decoding happens once over the whole byte array, so a multi-byte UTF-8 character
            // split across two reads is still decoded correctly.
            return new String(result.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Sets fonts, listeners, text and width-dependent visibility on the bound views. It runs on
     * creation and again on every configuration change, so listeners are replaced with fresh
     * instances each time. It needs binding, activity and language to be set.
     */
    public final void applyTypefacesAndText() {

        Display screenDisplay = activity.getWindowManager().getDefaultDisplay();

        // Determine the layout variant and the screen width.
        orientation = FlowUtils.orientationIndex(activity);
        // orientation is kept in the field because showLicenseDialog reads it later to size its
        // scroll area.
        currentScreenWidth = FlowUtils.coordinate(FlowUtils.size(screenDisplay), orientation);

        // Apply window insets to the root view.
        if (binding != null) {
            InsetsApplier.setListener(binding.rootView, new InsetsListener(this, (byte) 6));
        }

        // Every text view and both buttons get the same typeface from the TypefaceManager
        // singleton.
        binding.titleText.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.legalHeader.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.developerHeader.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.developerNameText.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.betaTestersHeader.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.betaTesterNames.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.betaTesterNamesSecond.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.cartographersHeader.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.cartographerNameOne.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.cartographerNameTwo.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.cartographerNameThree.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.resourcesHeader.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.resourcesList.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.resourcesListSecond.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.copyrightNotice.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));

        // Narrow screens hide the spacer and the title and legal bars.
        if(currentScreenWidth < 480)
        {
            binding.creditsCenterSpacer.setVisibility(View.GONE);
            binding.titleTextBar.setVisibility(View.GONE);
            binding.legalTextBar.setVisibility(View.GONE);
        }

        // Medium widths shrink the copyright notice.
        if(currentScreenWidth >= 480 && currentScreenWidth < 599) {
            binding.copyrightNotice.setTextSize(10);
        }

        // Multi-window mode hides the same elements as narrow screens.
        if(activity.isInMultiWindowMode())
        {
            // This check is independent of width, so even a wide screen in multi-window mode loses
            // the spacer and both bars.
            binding.creditsCenterSpacer.setVisibility(View.GONE);
            binding.titleTextBar.setVisibility(View.GONE);
            binding.legalTextBar.setVisibility(View.GONE);
        }

        // Button typeface.
        binding.licensesButton.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));
        binding.returnButton.setTypeface(TypefaceManager.getInstance().getTypeface(getActivity()));

        // Button listeners.
        binding.licensesButton.setOnClickListener(new CreditsClickListener(this, (byte) 0));
        // Each control gets its own code, so one listener class can tell the licenses, return and
        // developer controls apart.
        binding.returnButton.setOnClickListener(new CreditsClickListener(this, (byte) 1));

        // Developer layout listener.
        binding.developerLayout.setOnClickListener(new CreditsClickListener(this, (byte) 2));

        // The developer and tester names are fixed strings and are not localized.
        binding.developerNameText.setText("PINEWORKS");
        // In layout 1 the six tester names are split three per column across two text views;
        // otherwise all six go into the first view, and the second view keeps the text from its
        // layout.
        if (orientation == 1) {
            binding.betaTesterNames.setText("BLUEFINCH\nMARLO\nSTONEPATH");
            binding.betaTesterNamesSecond.setText("R. HOLLOWAY\nNIGHTKITE\nTALVERO");
        } else {
            binding.betaTesterNames.setText("BLUEFINCH\nR. HOLLOWAY\nMARLO\nNIGHTKITE\nSTONEPATH\nTALVERO");
        }

        // Text
        if(language.equals("English"))
        {
            // Only English and Japanese set headers and buttons here; any other language value
            // leaves the layout's own text in place.
            binding.titleText.setText("DRAGON GEO");
            binding.legalHeader.setText("LEGAL");
            binding.developerHeader.setText("DEVELOPER");
            binding.cartographersHeader.setText("CARTOGRAPHERS");
            binding.betaTestersHeader.setText("BETA TESTERS");
            binding.resourcesHeader.setText("RESOURCES");

            // Button text
            binding.licensesButton.setText("LICENSES");
            binding.returnButton.setText("RETURN");
        }
        else if(language.equals("Japanese"))
        {
            binding.titleText.setText("ドラゴンジオ");
            // The Japanese branch shrinks the title and legal headers to 18 sp and the remaining
            // headers and both buttons to 12 sp, which keeps the longer labels within their views.
            binding.titleText.setTextSize(18);
            binding.legalHeader.setText("著作権");
            binding.legalHeader.setTextSize(18);
            binding.developerHeader.setText("プログラマ");
            binding.developerHeader.setTextSize(12);
            binding.cartographersHeader.setText("地図製作者");
            binding.cartographersHeader.setTextSize(12);
            binding.betaTestersHeader.setText("ベータ テスター");
            binding.betaTestersHeader.setTextSize(12);
            binding.resourcesHeader.setText("資源");
            binding.resourcesHeader.setTextSize(12);

            // Button text and scaling
            binding.licensesButton.setText("ライセンス");
            binding.licensesButton.setTextSize(12);
            binding.returnButton.setText("戻る");
            binding.returnButton.setTextSize(12);
        }
    }

}
