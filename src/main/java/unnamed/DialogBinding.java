/*
 * Builds the app's dialog and spinner views in code. Two static helpers need no instance: one
 * inflates a single spinner row, and the other picks a string-array map list by folder name and
 * language. The instance methods inflate a command, prompt or notice dialog, store its buttons and
 * text views in the public fields, apply the shared typeface and per-language text sizes, and set
 * labels. The prompt and notice builders then call addNoticeText, which reads those same fields,
 * so a create method must run on this instance before any text is filled in. Language matching is
 * exact on "English" and "Japanese", and any other value leaves the layout defaults in place.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.prirelin.dragongeo.Activities.DQWorldView;

//**********************************************************************
//* Dialog Binding
//**********************************************************************

public final class DialogBinding implements ViewBinding {

    //----------------------------------------
    // Views
    //----------------------------------------

    public Button commandButton1;
    /**
     * Declared as View rather than Button, so each use as a button needs a cast.
     * createCommandDialog stores Button results from findViewById in these fields, so those casts
     * hold for views assigned there.
     */
    public View commandButton2;
    public View commandButton3;
    public View commandButton4;
    public View commandButton5;
    public View commandButton6;

    /**
     * createPromptDialog sets both of these, and createNoticeDialog sets only the first.
     * addNoticeText writes button labels through them, so they must hold views from a dialog
     * created on this same instance.
     */
    public View dialogButton1;
    public View dialogButton2;
    /**
     * Reassigned by whichever of createPromptDialog or createNoticeDialog ran last, so
     * addNoticeText always writes into the most recently built dialog's message view.
     */
    public TextView dialogText;
    /**
     * Only createNoticeDialog assigns this. addNoticeText reads it only for the three types that
     * show a heading.
     */
    public TextView headerText;

    //----------------------------------------
    // General Methods
    //----------------------------------------

    public static View createWorldSpinnerView(Context context, ViewGroup viewGroup, String[] mapList, int position, String language) {

        // Get Typeface
        TypefaceManager typefaceManager = TypefaceManager.getInstance();
        Typeface typeface = typefaceManager.getTypeface(context);

        // Get View
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false lets the row's root layout params resolve
        // against viewGroup without adding the view to it. Attaching is left to whoever receives
        // the returned view.
        View view = inflater.inflate(LayoutIds.dg_world_spinner, viewGroup, false);

        // Get Views
        ImageView icon = (ImageView) view.findViewById(ViewIdConstants.dq_world_spinner_icon);
        // Both lookups are cast directly to ImageView and TextView. The inflated layout must
        // contain these ids for the calls below to have a view to act on.
        TextView choice = (TextView) view.findViewById(ViewIdConstants.dg_world_spinner_choice);

        // Set Icon
        Picasso imageLoader = Picasso.with(context);
        // Every row gets the same fixed drawable as its icon, whatever the position or map list.
        // Picasso.with gives the library's default instance for this context.
        RequestCreator imageRequest = imageLoader.load(DrawableIds.dq4_ds_chimaera_wing);
        // ARGB_8888 decodes at four bytes per pixel with full alpha, rather than a smaller format.
        // A 64 by 64 image would take 64*64*4 = 16,384 bytes.
        imageRequest.config(Bitmap.Config.ARGB_8888);
        // The null callback means success or failure of the load is not reported. The load runs
        // asynchronously, so the icon can appear after this method has already returned the view.
        imageRequest.into(icon, null);

        // Set Values
        choice.setTypeface(typeface);
        // position must index into mapList. A negative value, or one equal to or above
        // mapList.length, throws ArrayIndexOutOfBoundsException, so an empty list from getMapList
        // cannot be shown through this method.
        choice.setText(mapList[position]);

        // Set Font Size
        if (language.equals("English")) {
            // TextView.setTextSize(float) treats the number as scaled pixels: 20 sp for English
            // and 17 sp for Japanese. Any other language keeps the size given in the layout.
            choice.setTextSize(20);
        }
        else if (language.equals("Japanese")) {
            choice.setTextSize(17);
        }

        // Return View
        return view;
    }

    /**
     * The folder name selects a branch by exact, case-sensitive match, then the language picks one
     * of two string-array resources read through worldView's Resources. An unmatched folder, or a
     * language other than English or Japanese, returns the empty array rather than null. A null
     * folderName throws NullPointerException on the first equals call, and a null language throws
     * once a folder branch matches.
     */
    public static String[] getMapList(DQWorldView worldView, String folderName, String language) {

        // This empty default is what comes back when no branch assigns. Callers must handle a
        // length of 0, for example before indexing the result in createWorldSpinnerView.
        String[] mapList = new String[] {};

        // DRAGON QUEST / DRAGON WARRIOR

        if (folderName.equals("dq1_nes")) {
            if (language.equals("English")) {
                // For this folder, English and Japanese read arrays whose names differ by nes and
                // fc instead of en and jp suffixes. The same pattern repeats for dq2_nes, dq3_nes
                // and dq4_nes.
                mapList = worldView.getResources().getStringArray(ArrayIds.dq1_nes_map_list);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq1_fc_map_list);
            }
        }
        else if (folderName.equals("dq1_sfc")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq1_sfc_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq1_sfc_map_list_jp);
            }
        }
        else if (folderName.equals("dq1_gb")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq1_gb_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq1_gb_map_list_jp);
            }
        }
        else if (folderName.equals("dq1_aios")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq1_aios_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq1_aios_map_list_jp);
            }
        }
        else if (folderName.equals("dq2_nes")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq2_nes_map_list);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq2_fc_map_list);
            }
        }
        else if (folderName.equals("dq2_sfc")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq2_sfc_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq2_sfc_map_list_jp);
            }
        }
        else if (folderName.equals("dq3_nes")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq3_nes_map_list);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq3_fc_map_list);
            }
        }
        else if (folderName.equals("dq3_sfc")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq3_sfc_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq3_sfc_map_list_jp);
            }
        }
        else if (folderName.equals("dq3_gb")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq3_gb_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq3_gb_map_list_jp);
            }
        }
        else if (folderName.equals("dq4_nes")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq4_nes_map_list);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq4_fc_map_list);
            }
        }
        else if (folderName.equals("dq4_ps1") ||
                folderName.equals("dq4_ds")  ||
                folderName.equals("dq4_aios")) {
            // Three folder names map to the same pair of arrays, so the list for dq4_ps1 is
            // identical to the one for dq4_ds or dq4_aios. Giving one of them its own names would
            // need a separate branch checked before this one.
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq4_ds_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq4_ds_map_list_jp);
            }
        }
        else if (folderName.equals("dq5_sfc")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq5_sfc_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq5_sfc_map_list_jp);
            }
        }
        else if (folderName.equals("dq5_ds") || folderName.equals("dq5_aios")) {
            // dq5_ds and dq5_aios share the dq5_ds arrays, while dq5_sfc above keeps its own pair.
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq5_ds_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq5_ds_map_list_jp);
            }
        }
        else if (folderName.equals("dq6_sfc")) {
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq6_sfc_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq6_sfc_map_list_jp);
            }
        }
        else if (folderName.equals("dq6_ds") || folderName.equals("dq6_aios")) {
            // dq6_ds and dq6_aios likewise share one pair of arrays, separate from dq6_sfc.
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq6_ds_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq6_ds_map_list_jp);
            }
        }
        else if (folderName.equals("dq7_ps1")) {
            // dq7 has only this ps1 branch, so a folder such as dq7_aios matches nothing and gets
            // the empty array.
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq7_ps1_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq7_ps1_map_list_jp);
            }
        }
        else if (folderName.equals("dq8_ps2") || folderName.equals("dq8_aios")) {
            // dq8_aios reads the same arrays as dq8_ps2.
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq8_ps2_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq8_ps2_map_list_jp);
            }
        }
        else if (folderName.equals("dq9_ds")) {
            // This is the last branch. Any folder name not matched by this point, including other
            // dq9 suffixes, falls through to the empty default.
            if (language.equals("English")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq9_ds_map_list_en);
            }
            else if (language.equals("Japanese")) {
                mapList = worldView.getResources().getStringArray(ArrayIds.dq9_ds_map_list_jp);
            }
        }

        // Return Map List
        return mapList;
    }

    //----------------------------------------
    // Init
    //----------------------------------------

    public DialogBinding() {
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The binding's root is whatever commandButton2 currently holds. The @NonNull contract
        // holds only once createCommandDialog has assigned that field.
        return (RelativeLayout) commandButton2;
    }

    //----------------------------------------
    // Create Command Dialog
    //----------------------------------------

    @SuppressLint("InflateParams")
    public final Dialog createCommandDialog(FragmentActivity activity, String commandType, String language) {

        // Create Dialog
        Dialog dialog = new Dialog(activity, StyleIds.DGDialog);

        // Inflate View
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The null parent is what the InflateParams suppression covers. The dialog window receives
        // the view on the next line, so the inflater has no parent whose layout params it could
        // apply to the XML root.
        View view = inflater.inflate(LayoutIds.dg_command_dialog, null);
        // The lookups below go through the inflated view rather than through dialog.findViewById,
        // so they do not depend on this call's order.
        dialog.setContentView(view);

        // Get Button Views
        commandButton1 = (Button) view.findViewById(ViewIdConstants.command_1_button);
        // All six lookups are cast to Button and stored in fields. Each call overwrites them, so
        // after a second command dialog is created, the fields point at the newer dialog's buttons
        // only.
        commandButton2 = (Button) view.findViewById(ViewIdConstants.command_2_button);
        commandButton3 = (Button) view.findViewById(ViewIdConstants.command_3_button);
        commandButton4 = (Button) view.findViewById(ViewIdConstants.command_4_button);
        commandButton5 = (Button) view.findViewById(ViewIdConstants.command_5_button);
        commandButton6 = (Button) view.findViewById(ViewIdConstants.command_6_button);

        // Get Text Views
        TextView titleText = (TextView) view.findViewById(ViewIdConstants.dg_command_title_text);
        TextView invisibleText = (TextView) view.findViewById(ViewIdConstants.dg_command_text_invisible);

        // Set Font Type
        TypefaceManager typefaceManager = TypefaceManager.getInstance();
        Typeface typeface = typefaceManager.getTypeface(activity);
        // The typeface is set on every button before the language checks, so it applies even when
        // the language matches neither branch.
        commandButton1.setTypeface(typeface);
        ((Button) commandButton2).setTypeface(typeface);
        ((Button) commandButton3).setTypeface(typeface);
        ((Button) commandButton4).setTypeface(typeface);
        ((Button) commandButton5).setTypeface(typeface);
        ((Button) commandButton6).setTypeface(typeface);

        // Set Title and Font Size
        if (language.equals("English")) {
            // The title and the second text view always receive the same string in both languages.
            titleText.setText("COMMAND");
            invisibleText.setText("COMMAND");
            // English buttons use 24 sp and Japanese buttons 12 sp, half the English size. All six
            // buttons are resized even when the command type below labels fewer of them.
            commandButton1.setTextSize(24);
            ((Button) commandButton2).setTextSize(24);
            ((Button) commandButton3).setTextSize(24);
            ((Button) commandButton4).setTextSize(24);
            ((Button) commandButton5).setTextSize(24);
            ((Button) commandButton6).setTextSize(24);
        }
        else if (language.equals("Japanese")) {
            // The Japanese title is an escaped literal, and both text views get that same value.
            titleText.setText("\u30b3\u30de\u30f3\u30c9");
            invisibleText.setText("\u30b3\u30de\u30f3\u30c9");
            commandButton1.setTextSize(12);
            ((Button) commandButton2).setTextSize(12);
            ((Button) commandButton3).setTextSize(12);
            ((Button) commandButton4).setTextSize(12);
            ((Button) commandButton5).setTextSize(12);
            ((Button) commandButton6).setTextSize(12);
        }

        // Set Dialog Text

        // MAIN
        if (commandType.equals("MAIN")) {
            // The command type decides how many buttons get labels: MAIN sets six, WORLDVIEW four,
            // and CREDITS or OPTIONS one. Buttons not labeled keep the layout's text, and an
            // unknown type labels none.
            if (language.equals("English")) {
                commandButton1.setText("MUSIC");
                ((Button) commandButton2).setText("SCENERY");
                ((Button) commandButton3).setText("OPTIONS");
                ((Button) commandButton4).setText("CREDITS");
                ((Button) commandButton5).setText("TIPS");
                ((Button) commandButton6).setText("QUIT");
            }
            else if (language.equals("Japanese")) {
                // The Japanese branch fills the same six buttons, in the same order, with escaped
                // literal strings.
                commandButton1.setText("\u97f3\u697d");
                ((Button) commandButton2).setText("\u98a8\u666f");
                ((Button) commandButton3).setText("\u30aa\u30d7\u30b7\u30e7\u30f3");
                ((Button) commandButton4).setText("\u30af\u30ec\u30b8\u30c3\u30c8");
                ((Button) commandButton5).setText("\u8aac\u660e\u66f8");
                ((Button) commandButton6).setText("\u6b62\u3081\u308b");
            }
        }
        // CREDITS, OPTIONS
        else if (commandType.equals("CREDITS") || commandType.equals("OPTIONS")) {
            if (language.equals("English")) {
                // CREDITS and OPTIONS share this branch, and only the first button gets text, so
                // the other five show whatever the XML defines.
                commandButton1.setText("RETURN");
            }
            else if (language.equals("Japanese")) {
                commandButton1.setText("\u623b\u308b");
            }
        }
        // WORLDVIEW
        else if (commandType.equals("WORLDVIEW")) {
            if (language.equals("English")) {
                // Buttons one to four are labeled here, while five and six are left as inflated.
                commandButton1.setText("MAPS");
                ((Button) commandButton2).setText("OPTIONS");
                ((Button) commandButton3).setText("TIPS");
                ((Button) commandButton4).setText("RETURN");
            }
            else if (language.equals("Japanese")) {
                commandButton1.setText("\u30eb\u30fc\u30e9");
                ((Button) commandButton2).setText("\u30aa\u30d7\u30b7\u30e7\u30f3");
                ((Button) commandButton3).setText("\u8aac\u660e\u66f8");
                ((Button) commandButton4).setText("\u623b\u308b");
            }
        }

        // Return Dialog
        return dialog;
    }

    //----------------------------------------
    // Create Prompt Dialog
    //----------------------------------------

    @SuppressLint("InflateParams")
    public final Dialog createPromptDialog(Context context, int screenHeight, String promptType, String language) {

        // Create Dialog
        Dialog dialog = new Dialog(context, StyleIds.DGDialog);

        // Inflate View
        LayoutInflater inflater = LayoutInflater.from(context);
        // Same null-parent inflation as the command dialog, with the view handed straight to the
        // dialog window.
        View view = inflater.inflate(LayoutIds.dg_prompt_dialog, null);
        dialog.setContentView(view);

        // Get Logo
        int logo;
        // The logo is chosen from the passed screen height. Heights below 480 get the 320p
        // drawable, 480 to 1079 get the default one, and 1080 or more get the 1080p one. For
        // example, 479 gives 320p, 720 gives the default, and exactly 1080 gives 1080p.
        if (screenHeight < 480) {
            logo = DrawableIds.dg_logo_320p;
        }
        else if (screenHeight >= 1080) {
            logo = DrawableIds.dg_logo_1080p;
        }
        else {
            logo = DrawableIds.dg_logo;
        }

        // Set Logo
        ImageView logoView = (ImageView) view.findViewById(ViewIdConstants.dg_logo);
        // The chosen resource loads asynchronously at ARGB_8888 with no callback, so the dialog
        // can be returned before the logo is drawn.
        Picasso imageLoader = Picasso.with(context);
        RequestCreator imageRequest = imageLoader.load(logo);
        imageRequest.config(Bitmap.Config.ARGB_8888);
        imageRequest.into(logoView, null);

        // Get Button Views
        dialogButton1 = (Button) view.findViewById(ViewIdConstants.dialog_button_1);
        // Both prompt buttons are stored, which lets addNoticeText label a second button for the
        // two-choice types.
        dialogButton2 = (Button) view.findViewById(ViewIdConstants.dialog_button_2);

        // Get Text Views
        dialogText = (TextView) view.findViewById(ViewIdConstants.dg_dialog_text);

        // Set Font Type
        TypefaceManager typefaceManager = TypefaceManager.getInstance();
        // The typeface is applied to both buttons but not to dialogText, which keeps the layout's
        // font.
        Typeface typeface = typefaceManager.getTypeface(context);
        ((Button) dialogButton1).setTypeface(typeface);
        ((Button) dialogButton2).setTypeface(typeface);

        // Set Font Size
        if (language.equals("English")) {
            // English uses a 20 sp message with 24 sp buttons. Some types in addNoticeText, such
            // as QUIT and WALLPAPER, set the message size again afterwards and override this
            // value.
            dialogText.setTextSize(20);
            ((Button) dialogButton1).setTextSize(24);
            ((Button) dialogButton2).setTextSize(24);
        }
        else if (language.equals("Japanese")) {
            // Japanese uses a 16 sp message with 12 sp buttons. The addNoticeText call that
            // follows passes 0 as orientation, and 0 is not Configuration.ORIENTATION_PORTRAIT, so
            // multi-part messages in a prompt are joined with the two-newline spacer.
            dialogText.setTextSize(16);
            ((Button) dialogButton1).setTextSize(12);
            ((Button) dialogButton2).setTextSize(12);
        }

        // Set Dialog Text
        addNoticeText(0, promptType, language);

        // Return Dialog
        return dialog;
    }

    //----------------------------------------
    // Create Notice Dialog
    //----------------------------------------

    @SuppressLint("InflateParams")
    public final Dialog createNoticeDialog(FragmentActivity activity, String noticeType, String language, int orientation, int screenWidth) {

        // Create Dialog
        Dialog dialog = new Dialog(activity, StyleIds.DGDialog);

        // Inflate View
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Same null-parent inflation; the notice layout differs from the prompt layout in ids and
        // in having a header view.
        View view = inflater.inflate(LayoutIds.dg_notice_dialog, null);
        dialog.setContentView(view);

        // Get Views
        headerText = (TextView) view.findViewById(ViewIdConstants.dg_header_text);
        // This layout's message view has its own id, but it is stored in the same dialogText field
        // and replaces any earlier value.
        dialogText = (TextView) view.findViewById(ViewIdConstants.dg_notice_text);
        // Only the first button is looked up here, so dialogButton2 keeps whatever an earlier
        // createPromptDialog call on this instance left in it.
        dialogButton1 = (Button) view.findViewById(ViewIdConstants.dialog_button_1);

        // Set Font Type

        TypefaceManager typefaceManager = TypefaceManager.getInstance();
        // The header and the button get the typeface, and the notice text keeps the layout font.
        Typeface typeface = typefaceManager.getTypeface(activity);
        headerText.setTypeface(typeface);
        ((Button) dialogButton1).setTypeface(typeface);

        // Set Font Size

        // Smaller notice text on narrow portrait screens
        if (orientation == Configuration.ORIENTATION_PORTRAIT && screenWidth >= 540 && screenWidth < 552) {
            // Worked case: portrait with screenWidth 545 gives 8 sp, while portrait at 552, or
            // landscape at 545, gives 12 sp. The range is half-open, from 540 inclusive to 552
            // exclusive.
            dialogText.setTextSize(8);
        } else {
            // Unlike the prompt dialog, the message size here does not depend on language; only
            // the button size below does.
            dialogText.setTextSize(12);
        }

        // The button is 24 sp in English and 12 sp in Japanese, and other languages keep the
        // layout size. The real orientation is forwarded to addNoticeText, so portrait notices get
        // single-newline spacing.
        if (language.equals("English")) {
            ((Button) dialogButton1).setTextSize(24);
        }
        else if (language.equals("Japanese")) {
            ((Button) dialogButton1).setTextSize(12);
        }

        // Set Dialog Text
        addNoticeText(orientation, noticeType, language);

        // Return Dialog
        return dialog;
    }

    //----------------------------------------
    // Set Text for Dialog
    //----------------------------------------

    public final void addNoticeText(int orientation, String noticeType, String language) {

        // Single line spacing in portrait, double otherwise
        String doubleSpacer;
        // Fills dialogText, the buttons and, for some types, headerText from a fixed chain keyed
        // by the exact type string, then by language. An unknown type or language changes no view.
        // Because it writes through the fields, it always acts on the dialog most recently created
        // on this instance.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait, list items are separated by one newline. Any other orientation value,
            // including 0 from the prompt dialog and landscape, uses two newlines, which leaves a
            // blank line between items.
            doubleSpacer = "\n";
        } else {
            doubleSpacer = "\n\n";
        }

        // App update available [APP_UPDATE]
        if (noticeType.equals("APP_UPDATE")){

            // Two-choice types label dialogButton2 as well: APP_UPDATE, DOWNLOAD_CONFIRMATION,
            // GDPR_NOTICE, QUIT and WALLPAPER. They need a dialog whose second button was stored,
            // which createPromptDialog does.
            if (language.equals("English")) {
                dialogText.setText("An app update is available for Dragon Geo! Dost thou wish to update the app?");
                ((Button) dialogButton1).setText("UPDATE");
                ((Button) dialogButton2).setText("SKIP");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u30c9\u30e9\u30b4\u30f3\u30b8\u30aa\u306e\u30a2\u30d7\u30ea\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u304c\u5229\u7528\u53ef\u80fd\u3067\u3059\uff01\u30a2\u30d7\u30ea\u3092\u66f4\u65b0\u3057\u307e\u3059\u304b\uff1f\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
                ((Button) dialogButton2).setText("\u3044\u3044\u3048");
            }
        }

        // Required app update [APP_UPDATE_FORCE]
        else if (noticeType.equals("APP_UPDATE_FORCE")){

            // The forced variant labels only the first button, so a second button, if present,
            // keeps its inflated text.
            if (language.equals("English")) {
                dialogText.setText("An app update is available for Dragon Geo! An update is required to continue using Dragon Geo.");
                ((Button) dialogButton1).setText("UPDATE");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u30c9\u30e9\u30b4\u30f3\u30b8\u30aa\u306e\u30a2\u30d7\u30ea\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u304c\u5229\u7528\u53ef\u80fd\u3067\u3059\uff01 \u30c9\u30e9\u30b4\u30f3\u30b8\u30aa\u3092\u5f15\u304d\u7d9a\u304d\u4f7f\u7528\u3059\u308b\u306b\u306f\u3001\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u304c\u5fc5\u8981\u3067\u3059\u3002\u300d");
                ((Button) dialogButton1).setText("\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8");
            }
        }

        // Download app confirmation [DOWNLOAD_CONFIRMATION]
        else if (noticeType.equals("DOWNLOAD_CONFIRMATION")){

            if (language.equals("English")) {
                dialogText.setText("Application not installed. Would you like to download and install the application?");
                ((Button) dialogButton1).setText("YES");
                ((Button) dialogButton2).setText("NO");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u3066\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u307e\u3059\u304b?\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
                ((Button) dialogButton2).setText("\u3044\u3044\u3048");
            }
        }

        // Crash reporting consent notice [GDPR_NOTICE]
        else if (noticeType.equals("GDPR_NOTICE")){

            if (language.equals("English")) {
                dialogText.setText("Dragon Geo would like to enable a crash analytics service to report any app crashes that may occur, to help improve the stability of the app. No personal data is collected as part of these reports.");
                ((Button) dialogButton1).setText("OK");
                ((Button) dialogButton2).setText("NO");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u30c9\u30e9\u30b4\u30f3\u30b8\u30aa\u306f\u30af\u30e9\u30c3\u30b7\u30e5\u30a2\u30ca\u30ea\u30c6\u30a3\u30af\u30b9\u30b5\u30fc\u30d3\u30b9\u3067\u30a2\u30d7\u30ea\u306e\u30af\u30e9\u30c3\u30b7\u30e5\u3092\u5831\u544a\u3057\u3066\u3001\u30a2\u30d7\u30ea\u306e\u5b89\u5b9a\u6027\u3092\u5411\u4e0a\u3055\u305b\u305f\u3044\u3068\u8003\u3048\u3066\u3044\u307e\u3059\u3002 \u3053\u308c\u3089\u306e\u30ec\u30dd\u30fc\u30c8\u306e\u4e00\u90e8\u3068\u3057\u3066\u500b\u4eba\u60c5\u5831\u306f\u53ce\u96c6\u3055\u308c\u307e\u305b\u3093\u3002\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
                ((Button) dialogButton2).setText("\u3044\u3044\u3048");
            }
        }

        // GRAPHICS set to LOW [GRAPHICS_LOW]
        else if (noticeType.equals("GRAPHICS_LOW")){

            // None of the GRAPHICS notice types touch headerText; each sets only the message and
            // the first button, so they work with either kind of dialog.
            if (language.equals("English")) {
                dialogText.setText("Based on your device properties, the GRAPHICS setting has been set to LOW.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u300eLOW\u300f \u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u30b9\u30e2\u30fc\u30c9\u304c\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Low RAM device [GRAPHICS_LOW_RAM_NOTICE]
        else if (noticeType.equals("GRAPHICS_LOW_RAM_NOTICE")){

            if (language.equals("English")) {
                dialogText.setText("Your device has 512 MB or less available RAM. Large maps will be downscaled.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u3053\u306e\u30c7\u30d0\u30a4\u30b9\u306f, 512MB\u306eRAM\u3088\u308a\u3082\u5c11\u306a\u3044\u304c\u3042\u308a\u307e\u3059. \u5927\u304d\u306a\u30de\u30c3\u30d7\u304c\u7e2e\u5c0f\u3055\u308c\u307e\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Old Android version [GRAPHICS_LOW_VERSION_NOTICE]
        else if (noticeType.equals("GRAPHICS_LOW_VERSION_NOTICE")){

            if (language.equals("English")) {
                dialogText.setText("Your device is running on Android 2.3 GINGERBREAD. Large maps will be downscaled.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u3053\u306e\u30c7\u30d0\u30a4\u30b9\u306f, Android 2.3 \u300eGINGERBREAD\u300f \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u3066\u3044\u307e\u3059. \u5927\u304d\u306a\u30de\u30c3\u30d7\u304c\u7e2e\u5c0f\u3055\u308c\u307e\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // GRAPHICS set to MEDIUM [GRAPHICS_MEDIUM]
        else if (noticeType.equals("GRAPHICS_MEDIUM")){

            if (language.equals("English")) {
                dialogText.setText("Based on your device properties, the GRAPHICS setting has been set to MEDIUM.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u300eMEDIUM\u300f \u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u30b9\u30e2\u30fc\u30c9\u304c\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // No 4K texture support [GRAPHICS_MEDIUM_NOTICE]
        else if (noticeType.equals("GRAPHICS_MEDIUM_NOTICE")){

            if (language.equals("English")) {
                dialogText.setText("Your device's GPU does not support 4K textures. Hardware acceleration will be disabled on large maps.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u3053\u306e\u30c7\u30d0\u30a4\u30b9\u306eGPU\u306f4K\u30c6\u30af\u30b9\u30c1\u30e3\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u305b\u3093. \u30cf\u30fc\u30c9\u30a6\u30a7\u30a2\u30a2\u30af\u30bb\u30e9\u30ec\u30fc\u30b7\u30e7\u30f3\u306f, \u5927\u304d\u306a\u30de\u30c3\u30d7\u306b\u7121\u52b9\u306b\u306a\u308a\u307e\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // GRAPHICS set to HIGH [GRAPHICS_HIGH]
        else if (noticeType.equals("GRAPHICS_HIGH")){

            if (language.equals("English")) {
                dialogText.setText("Based on your device properties, the GRAPHICS setting has been set to HIGH.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u300eHIGH\u300f \u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u30b9\u30e2\u30fc\u30c9\u304c\u6709\u52b9\u306b\u306a\u3063\u3066\u3044\u307e\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // HIGH graphics may not be supported [GRAPHICS_HIGH_NOTICE]
        else if (noticeType.equals("GRAPHICS_HIGH_NOTICE")){

            if (language.equals("English")) {
                dialogText.setText("If maps are not being shown, your device may not be able to handle HIGH GRAPHICS mode. Try MEDIUM or LOW GRAPHICS mode instead.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u30de\u30c3\u30d7\u304c\u8868\u793a\u3055\u308c\u306a\u3044\u5834\u5408\u306f, \u300eHIGH\u300f \u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u30b9\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u306a\u3044\u6a5f\u5668\u304c\u3042\u308a\u307e\u3059. \u300eMEDIUM\u300f\u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u30e2\u30fc\u30c9\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // UPDATES [UPDATES]
        else if (noticeType.equals("UPDATES")){

            if (language.equals("English")) {
                // UPDATES, QUICK_TIPS and WORLD_TIPS are the only types that also write
                // headerText. They rely on headerText having been assigned, which only
                // createNoticeDialog does.
                headerText.setText("1.42 UPDATES");
                dialogText.setText("* Updated to 1.42");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                headerText.setText("1.42 \u30a2\u30c3\u30d7\u30c7\u30fc\u30c8");
                dialogText.setText("* \u300c\u30c9\u30e9\u30b4\u30f3\u30fb\u30a2\u30eb\u30b1\u30ce\u30df\u30b3\u30f3\u300d \u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3068\u8d77\u52d5\u306b\u5bfe\u5fdc\u3057\u307e\u3057\u305f\u3002");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Music disabled [MUSIC_DISABLED]
        else if (noticeType.equals("MUSIC_DISABLED")){

            if (language.equals("English")) {
                dialogText.setText("This feature requires MUSIC to be enabled in OPTIONS.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u3053\u306e\u6a5f\u80fd\u3092\u4f7f\u7528\u3059\u308b\u306b\u306f\u3001\u300e\u97f3\u697d\u300f\u3092\u30aa\u30f3\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Quick tips [QUICK_TIPS]
        else if (noticeType.equals("QUICK_TIPS")){

            if (language.equals("English")) {
                headerText.setText("QUICK TIPS");
                // Five numbered items are joined with doubleSpacer, giving four separators. In
                // portrait that is four single newlines; otherwise it is four blank-line gaps,
                // eight newlines in total.
                dialogText.setText("1. Press the game banner to view the maps for the corresponding game." + doubleSpacer +
                        "2. Press the button below the banner to toggle between different game versions." + doubleSpacer +
                        "3. Swipe the screen left or right, or press the left or right edges of the screen to change the game series." + doubleSpacer +
                        "4. In SCENERY mode, random battle backgrounds from the Dragon Warrior / Dragon Quest series can be viewed and set as wallpaper." + doubleSpacer +
                        "5. You can change application settings like LANGUAGE, GRAPHICS, LABELS, MUSIC, and SOUND in OPTIONS.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                headerText.setText("\u8aac\u660e\u66f8");
                // The Japanese text uses the same five-part structure and the same spacer, so
                // orientation affects both languages alike.
                dialogText.setText("1. \u30b2\u30fc\u30e0\u306e\u30de\u30c3\u30d7\u3092\u8868\u793a\u3059\u308b\u306b\u306f, \u30b2\u30fc\u30e0\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059." + doubleSpacer +
                        "2. \u30b2\u30fc\u30e0\u30dc\u30bf\u30f3\u306e\u4e0b\u306b\u3042\u308b\u30dc\u30bf\u30f3\u3092\u62bc\u3059\u3068, \u7570\u306a\u308b\u30d0\u30fc\u30b8\u30e7\u30f3\u306b\u5207\u308a\u66ff\u3048\u304c\u3067\u304d\u307e\u3059." + doubleSpacer +
                        "3. \u30b2\u30fc\u30e0\u30b7\u30ea\u30fc\u30ba\u3092\u5909\u66f4\u3059\u308b\u306b\u306f, \u753b\u9762\u3092\u5de6\u307e\u305f\u306f\u53f3\u306b\u62bc\u3059\u304b, \u5de6\u307e\u305f\u306f\u53f3\u306e\u7aef\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059." + doubleSpacer +
                        "4. \u98a8\u666f\u30e2\u30fc\u30c9\u3067\u306f, \u80cc\u666f\u753b\u50cf\u3092\u898b\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059." + doubleSpacer +
                        "5. \u30aa\u30d7\u30b7\u30e7\u30f3\u3067, \u8a00\u8a9e, \u30b0\u30e9\u30d5\u30a3\u30af\u30b9, \u30e9\u30d9\u30eb, \u52b9\u679c\u97f3\u3084\u97f3\u697d\u306e\u8a2d\u5b9a\u3092\u5909\u66f4\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059.");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Quit confirmation [QUIT]
        else if (noticeType.equals("QUIT")){

            if (language.equals("English")) {
                // QUIT and WALLPAPER reset the message size after the create method has sized it:
                // 20 sp in English and 18 sp in Japanese. Because addNoticeText runs last, this
                // value wins over the notice dialog's 8 or 12 sp and the prompt's 20 or 16 sp.
                dialogText.setTextSize(20);
                dialogText.setText("Dost thou wish to rest?");
                ((Button) dialogButton1).setText("YES");
                ((Button) dialogButton2).setText("NO");
            }

            else if (language.equals("Japanese")) {
                dialogText.setTextSize(18);
                dialogText.setText("\u300c\u3069\u3046\u3058\u3083\uff1f\u3000\u307e\u305f\u76f4\u3050\u306b\u65c5\u7acb\u3064\u3064\u3082\u308a\u304b\uff1f\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
                ((Button) dialogButton2).setText("\u3044\u3044\u3048");
            }
        }

        // Set wallpaper confirmation [WALLPAPER]
        else if (noticeType.equals("WALLPAPER")){

            if (language.equals("English")) {
                // Same size override as QUIT, again taking effect because it is applied after the
                // create method's own sizing.
                dialogText.setTextSize(20);
                dialogText.setText("Dost thou wish to set this image as thy wallpaper?");
                ((Button) dialogButton1).setText("YES");
                ((Button) dialogButton2).setText("NO");
            }

            else if (language.equals("Japanese")) {
                dialogText.setTextSize(18);
                dialogText.setText("\u300c\u3042\u306a\u305f\u304c\u3042\u306a\u305f\u306e\u58c1\u7d19\u3068\u3057\u3066\u3053\u306e\u753b\u50cf\u3092\u4f7f\u7528\u3057\u307e\u3059\u304b\uff1f\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
                ((Button) dialogButton2).setText("\u3044\u3044\u3048");
            }
        }

        // No web browser [NO_WEB_BROWSER]
        else if (noticeType.equals("NO_WEB_BROWSER")){

            if (language.equals("English")) {
                // A single-button notice; the second button, if the dialog has one, is left
                // untouched.
                dialogText.setText("Your device does not have a web browser to view this application.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u304a\u4f7f\u3044\u306e\u30c7\u30d0\u30a4\u30b9\u306b\u306f\u3001\u3053\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u8868\u793a\u3059\u308b\u305f\u3081\u306e Web \u30d6\u30e9\u30a6\u30b6\u30fc\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Wallpaper changed successfully [WALLPAPER_SUCCESS]
        else if (noticeType.equals("WALLPAPER_SUCCESS")){

            if (language.equals("English")) {
                dialogText.setText("Thy wallpaper has been set!");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u58c1\u7d19\u306e\u30a4\u30e1\u30fc\u30b8\u304c\u5272\u308a\u5f53\u3066\u3089\u308c\u3066\u3044\u307e\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Wallpaper could not be changed [WALLPAPER_FAILURE]
        else if (noticeType.equals("WALLPAPER_FAILURE")){

            if (language.equals("English")) {
                dialogText.setText("Thy wallpaper was unable to be set!");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u58c1\u7d19\u306e\u30a4\u30e1\u30fc\u30b8\u304c\u5272\u308a\u5f53\u3066\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Map view instructions [WORLD_TIPS]
        else if (noticeType.equals("WORLD_TIPS")){

            if (language.equals("English")) {
                headerText.setText("INSTRUCTIONS");
                // Five labeled sections are joined by doubleSpacer as in QUICK_TIPS, with the
                // heading set separately on headerText.
                dialogText.setText("NAVIGATION: Use your fingers to navigate the map." + doubleSpacer +
                        "ZOOM IN/OUT: Use the + or - buttons, or pinch-to-zoom and double tap gestures to zoom in and out." + doubleSpacer +
                        "CHANGE MAPS: Press the WING button below or the button containing the name of the map to bring up a list of maps." + doubleSpacer +
                        "COMMANDS: Press the HERO button or the Android menu key to display a list of commands." + doubleSpacer +
                        "LISTS: On select maps, information lists for INN, ITEMS, WEAPONS, TREASURES, and TRAVEL DOORS can be shown by pressing the corresponding buttons.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                headerText.setText("\u8aac\u660e\u66f8");
                dialogText.setText("\u30ca\u30d3\u30b2\u30fc\u30b7\u30e7\u30f3: \u6307\u3092\u4f7f\u7528\u3057\u3066\u5730\u56f3\u3092\u79fb\u52d5\u3057\u307e\u3059." + doubleSpacer +
                        "\u62e1\u5927/\u7e2e\u5c0f: + \u307e\u305f\u306f - \u30dc\u30bf\u30f3\u3092\u4f7f\u7528\u3057\u3066\u62e1\u5927\u7e2e\u5c0f\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059. \u307e\u305f, \u30c0\u30d6\u30eb\u30bf\u30c3\u30d7\u30b8\u30a7\u30b9\u30c1\u30e3\u30fc\u3092\u5229\u7528\u3057\u3066, \u62e1\u5927/\u7e2e\u5c0f\u3092\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u3066\u3082\u3067\u304d\u307e\u3059." + doubleSpacer +
                        "\u5730\u56f3\u306e\u5909\u66f4: \u5730\u56f3\u306e\u30ea\u30b9\u30c8\u3092\u8868\u793a\u3059\u308b\u306b\u306f WING\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u304b, \u5730\u56f3\u306b\u542b\u307e\u308c\u3066\u3044\u308b\u540d\u524d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068, \u78ba\u8a8d\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059." + doubleSpacer +
                        "\u30b3\u30de\u30f3\u30c9: \u30b3\u30de\u30f3\u30c9\u30ad\u30fc\u3092\u4f7f\u7528\u3059\u308b\u306b\u306f, HERO\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u304b, \u30a2\u30f3\u30c9\u30ed\u30a4\u30c9\u306e\u30e1\u30cb\u30e5\u30fc\u30ad\u30fc\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044." + doubleSpacer +
                        "\u30ea\u30b9\u30c8: \u5bbf\u6cca, \u30a2\u30a4\u30c6\u30e0, \u6b66\u5668, \u5b9d\u7269, \u65c5\u884c\u30c4\u30fc\u30eb\u306a\u3069\u306b\u95a2\u3059\u308b\u60c5\u5831\u3092\u78ba\u8a8d\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059.");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Reporting option changed, restart needed [OPTIONS_REPORTING]
        else if (noticeType.equals("OPTIONS_REPORTING")){

            // A plain one-button notice with no spacer and no header.
            if (language.equals("English")) {
                dialogText.setText("The change will take effect after the app has been restarted.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u5909\u66f4\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f, \u30a2\u30d7\u30ea\u3092\u518d\u8d77\u52d5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }

        // Option needs more than 512 MB RAM [OPTIONS_RAM]
        else if (noticeType.equals("OPTIONS_RAM")){

            // This is the last type in the chain. A type string matched by none of the equals
            // checks falls through with no view changed, leaving the layout's default text in
            // place.
            if (language.equals("English")) {
                dialogText.setText("Sorry, your device must have more than 512 MB of available RAM to enable this feature.");
                ((Button) dialogButton1).setText("OK");
            }

            else if (language.equals("Japanese")) {
                dialogText.setText("\u300c\u7533\u3057\u8a33\u3042\u308a\u307e\u305b\u3093\u304c,\u300e512 MB RAM\u300f \u4ee5\u4e0a\u306e\u304c\u3053\u306e\u6a5f\u80fd\u306b\u5fc5\u8981\u3067\u3059.\u300d");
                ((Button) dialogButton1).setText("\u306f\u3044");
            }
        }
    }
}
