/*
 * Compares songs by the Japanese or the English name, chosen when the comparator is built, using
 * the given Collator rather than plain String order.
 */
package unnamed;

import com.prirelin.dragongeo.Model.DQSong;

import java.text.Collator;
import java.util.Comparator;

/** Orders songs by their name in the panel's language, with that language's collator. */
public final class SongNameComparator implements Comparator<DQSong> {
    public final boolean japanese;
    public final Collator collator;

    public SongNameComparator(boolean japanese, Collator collator) {
        this.japanese = japanese;
        this.collator = collator;
    }

    @Override
    public final int compare(DQSong first, DQSong second) {
        // The language is fixed per instance, so sorting after a language change needs a new
        // comparator.
        if (japanese) {
            return collator.compare(first.getSongNameJp(), second.getSongNameJp());
        }
        return collator.compare(first.getSongNameEn(), second.getSongNameEn());
    }
}
