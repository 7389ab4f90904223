/*
 * Two stateless static helpers; the class has no fields.
 */
package unnamed;

import com.prirelin.dragongeo.Model.DQSong;

/**
 * String and song-builder helpers: the "PLATFORM (year)" labels of GameSelectFragment and the
 * composer/platform/resource part of some DqMusicFragment song entries.
 */
public final class CountryCodes {

    public static String concat(String first, String second, String third) {
        // Plain concatenation: concat("A", "B", "C") gives "ABC", and a null part appears as the
        // text null.
        return first + second + third;
    }

    /** Sets the Japanese composer name, both platform names and the resource name in one call. */
    public static DQSong.Builder withComposerAndPlatform(DQSong.Builder builder, String songComposerJp,
            String platformNameEn, String platformNameJp, String songResourceName) {
        // Returns the same builder so the caller can keep chaining; the English composer name and
        // the remaining fields are left for the caller to set.
        return builder.setSongComposerJp(songComposerJp).setPlatformNameEn(platformNameEn)
                .setPlatformNameJp(platformNameJp).setSongResourceName(songResourceName);
    }
}
