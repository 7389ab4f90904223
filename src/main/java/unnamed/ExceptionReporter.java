/*
 * Decides EU/EEA/UK membership by checking a two-letter country code against a fixed set.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Whether the user is in the EU/EEA (or the UK), where crash reporting and analytics need
 * consent first. The country is the SIM's, or the default locale's when there is no SIM country.
 */
public final class ExceptionReporter {
    public static final Set<String> EU_COUNTRIES = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB"));

    public static boolean isEu(Context context) {
        // getSystemService may return null. A null manager is handled the same way as a missing
        // SIM country.
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        // Upper-casing with Locale.ROOT lets a lower-case SIM code such as "de" match "DE" without
        // locale-specific case rules. An empty locale country matches nothing and yields false.
        return EU_COUNTRIES.contains(country.toUpperCase(Locale.ROOT));
    }
}
