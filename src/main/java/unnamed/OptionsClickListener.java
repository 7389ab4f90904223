/*
 * Turns a kind code into one OptionsFragment call. Each option's button and sprite codes reach the
 * same toggle. RETURN plays its sound here, saves the return flag and then notifies the host.
 */
package unnamed;

import android.view.View;

/**
 * Buttons and sprites of OptionsFragment, codes as bindButtons gives them: 6/7 graphics, 8/9
 * labels overlay, 10/11 language, 12/0 music, 1/2 crash reporting, 4/5 sound, 3 RETURN. Each
 * toggle plays its own sound and tells the host.
 */
public final class OptionsClickListener implements View.OnClickListener {
    /**
     * Any code outside 0 to 9 and 12 falls to the default and toggles the language, not only 10
     * and 11.
     */
    public final byte kind;
    public final OptionsFragment fragment;

    public OptionsClickListener(OptionsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 12:
                fragment.toggleMusic();
                return;
            case 1:
            case 2:
                fragment.toggleCrashReporting();
                return;
            case 3:
                // The return flag is saved before the host is told, so the host reads it then.
                ActivityReporter.playSoundEffect(fragment.activity, 1);
                // The flag goes into tempPreferences through PreferenceReader before
                // notifyActivity runs.
                PreferenceReader.setReturnCallFlag(true, fragment.tempPreferences);
                fragment.notifyActivity();
                return;
            case 4:
            case 5:
                fragment.toggleSound();
                return;
            case 6:
            case 7:
                fragment.toggleGraphics();
                return;
            case 8:
            case 9:
                fragment.toggleOverlay();
                return;
            default:
                // 10, 11
                fragment.toggleLanguage();
                return;
        }
    }
}
