/*
 * Supplies hard-coded song metadata as lists grouped by game and release platform, plus one
 * randomly chosen song. Each getter creates a new LinkedList, fills it with DQSong objects made
 * through DQSong.Builder, and returns it. Nothing is cached and no state is shared between calls
 * or callers. Some entries pass the partly filled builder through
 * CountryCodes.withComposerAndPlatform with four extra strings before the year is set and build is
 * called; the rest set the same kinds of values with direct setter calls. getRandomSong picks one
 * of six fixed entries with java.util.Random and returns a single DQSong instead of a list.
 */
package unnamed;

import com.prirelin.dragongeo.Model.DQSong;

import java.util.LinkedList;
import java.util.Random;

/**
 * Declared abstract and holding only static members, so it is never instantiated and acts as a
 * namespace. There are no fields, so each method stands alone and the methods may be called in any
 * order.
 */
public abstract class SongCatalog {

    /**
     * Returns six entries for the fourth game's mobile release, all dated 2014, in the order they
     * are added. The list is a raw LinkedList holding DQSong values, so callers must cast each
     * element they read.
     */
    public static LinkedList getDq4AppSongs() {

        // A new list on every call means a caller may add, remove or reorder entries without
        // changing what later calls return.
        LinkedList songs = new LinkedList();

        // withComposerAndPlatform receives the builder after the English composer is set, then
        // takes the Japanese composer, English platform, Japanese platform and resource name, in
        // that order. setSongYear and build are chained on its result, so it must return a
        // builder. All five are plain strings, so swapping two still compiles and only shows up in
        // the data.
        songs.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("The Warrior Conquers Alone")
                .setSongNameJp("戦士はひとり征く")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Android / iOS",
                "アンドロイド / アイオーエス",
                "dq4_aios_the_warrior_conquers_alone")
                .setSongYear("2014")
                .build()
        );

        // The direct-setter form names each value, so a misplaced argument is easier to spot here
        // than in the positional helper call above. It sets the same kinds of values that the
        // helper call receives as arguments.
        songs.add(new DQSong.Builder()
                .setSongNameEn("Tomboy Princess' March")
                .setSongNameJp("おてんば姫の行進")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Android / iOS")
                .setPlatformNameJp("アンドロイド / アイオーエス")
                .setSongResourceName("dq4_aios_tomboy_princess_march")
                .setSongYear("2014")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Weapon Merchant Torneko")
                .setSongNameJp("武器商人トルネコ")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Android / iOS")
                .setPlatformNameJp("アンドロイド / アイオーエス")
                .setSongResourceName("dq4_aios_weapon_merchant_torneko")
                .setSongYear("2014")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Gypsy's Journey")
                .setSongNameJp("ジプシーの旅")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Android / iOS")
                .setPlatformNameJp("アンドロイド / アイオーエス")
                .setSongResourceName("dq4_aios_gypsy_journey")
                .setSongYear("2014")
                .build()
        );

        songs.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("Homeland")
                .setSongNameJp("勇者の故郷")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Android / iOS",
                "アンドロイド / アイオーエス",
                "dq4_aios_homeland")
                .setSongYear("2014")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Wagon Wheel's March")
                .setSongNameJp("馬車のマーチ")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Android / iOS")
                .setPlatformNameJp("アンドロイド / アイオーエス")
                .setSongResourceName("dq4_aios_wagon_wheels_march")
                .setSongYear("2014")
                .build()
        );

        // Every resource name in this list starts with dq4_aios_, which keeps it apart from the
        // handheld list even where song titles repeat.
        return songs;
    }

    /**
     * Holds the same six titles as getDq4AppSongs in the same order, with different platform
     * strings, the dq4_ds_ resource prefix and the year 2007. Because the order matches, an index
     * such as 3 gives the same title in both lists, and editing one list without the other breaks
     * that match.
     */
    public static LinkedList getDq4DsSongs() {

        LinkedList songs = new LinkedList();

        // Uses the helper form for the first and fifth entries, as the mobile list does, so the
        // two lists are shaped alike entry by entry.
        songs.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("The Warrior Conquers Alone")
                .setSongNameJp("戦士はひとり征く")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Nintendo DS",
                "ニンテンドーDS",
                "dq4_ds_the_warrior_conquers_alone")
                .setSongYear("2007")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Tomboy Princess' March")
                .setSongNameJp("おてんば姫の行進")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Nintendo DS")
                .setPlatformNameJp("ニンテンドーDS")
                .setSongResourceName("dq4_ds_tomboy_princess_march")
                .setSongYear("2007")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Weapon Merchant Torneko")
                .setSongNameJp("武器商人トルネコ")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Nintendo DS")
                .setPlatformNameJp("ニンテンドーDS")
                .setSongResourceName("dq4_ds_weapon_merchant_torneko")
                .setSongYear("2007")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Gypsy's Journey")
                .setSongNameJp("ジプシーの旅")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Nintendo DS")
                .setPlatformNameJp("ニンテンドーDS")
                .setSongResourceName("dq4_ds_gypsy_journey")
                .setSongYear("2007")
                .build()
        );

        songs.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("Homeland")
                .setSongNameJp("勇者の故郷")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Nintendo DS",
                "ニンテンドーDS",
                "dq4_ds_homeland")
                .setSongYear("2007")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Wagon Wheel's March")
                .setSongNameJp("馬車のマーチ")
                .setGameNameEn("Dragon Quest IV: Chapters of the Chosen")
                .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Nintendo DS")
                .setPlatformNameJp("ニンテンドーDS")
                .setSongResourceName("dq4_ds_wagon_wheels_march")
                .setSongYear("2007")
                .build()
        );

        return songs;
    }

    /**
     * Returns three entries for the fifth game's mobile release, all dated 2014, in the order they
     * are added.
     */
    public static LinkedList getDq5AppSongs() {

        LinkedList songs = new LinkedList();

        songs.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("Toward the Horizon")
                .setSongNameJp("地平の彼方へ")
                .setGameNameEn("Dragon Quest V: Hand of the Heavenly Bride")
                .setGameNameJp("ドラゴンクエストV 天空の花嫁")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Android / iOS",
                "アンドロイド / アイオーエス",
                "dq5_aios_childhood_memories")
                .setSongYear("2014")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Melody in an Ancient Town")
                .setSongNameJp("街角のメロディ")
                .setGameNameEn("Dragon Quest V: Hand of the Heavenly Bride")
                .setGameNameJp("ドラゴンクエストV 天空の花嫁")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Android / iOS")
                .setPlatformNameJp("アンドロイド / アイオーエス")
                .setSongResourceName("dq5_aios_melody_in_an_ancient_town")
                .setSongYear("2014")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("World Without Light")
                .setSongNameJp("暗黒の世界")
                .setGameNameEn("Dragon Quest V: Hand of the Heavenly Bride")
                .setGameNameJp("ドラゴンクエストV 天空の花嫁")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Android / iOS")
                .setPlatformNameJp("アンドロイド / アイオーエス")
                .setSongResourceName("dq5_aios_world_without_light")
                .setSongYear("2014")
                .build()
        );

        return songs;
    }

    /**
     * Returns four entries for the sixth game's mobile release, dated 2015. getDq6DsSongs holds
     * the same four titles in the same order with the dq6_ds_ prefix and 2010.
     */
    public static LinkedList getDq6AppSongs() {

        LinkedList songs = new LinkedList();

        songs.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("Another World")
                .setSongNameJp("もう一つの世界")
                .setGameNameEn("Dragon Quest VI: Realms of Revelation")
                .setGameNameJp("ドラゴンクエストVI 幻の大地")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Android / iOS",
                "アンドロイド / アイオーエス",
                "dq6_aios_another_world")
                .setSongYear("2015")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Through the Fields")
                .setSongNameJp("さすらいのテーマ")
                .setGameNameEn("Dragon Quest VI: Realms of Revelation")
                .setGameNameJp("ドラゴンクエストVI 幻の大地")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Android / iOS")
                .setPlatformNameJp("アンドロイド / アイオーエス")
                .setSongResourceName("dq6_aios_through_the_fields")
                .setSongYear("2015")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Evil World")
                .setSongNameJp("悪のモチーフ")
                .setGameNameEn("Dragon Quest VI: Realms of Revelation")
                .setGameNameJp("ドラゴンクエストVI 幻の大地")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Android / iOS")
                .setPlatformNameJp("アンドロイド / アイオーエス")
                .setSongResourceName("dq6_aios_satans_castle")
                .setSongYear("2015")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Wandering Through the Silence")
                .setSongNameJp("静寂に漂う")
                .setGameNameEn("Dragon Quest VI: Realms of Revelation")
                .setGameNameJp("ドラゴンクエストVI 幻の大地")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Android / iOS")
                .setPlatformNameJp("アンドロイド / アイオーエス")
                .setSongResourceName("dq6_aios_wandering_through_the_silence")
                .setSongYear("2015")
                .build()
        );

        return songs;
    }

    /**
     * Handheld counterpart of getDq6AppSongs: only the platform strings, resource names and year
     * differ, so an index gives the same title in both lists.
     */
    public static LinkedList getDq6DsSongs() {

        LinkedList songs = new LinkedList();

        songs.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("Another World")
                .setSongNameJp("もう一つの世界")
                .setGameNameEn("Dragon Quest VI: Realms of Revelation")
                .setGameNameJp("ドラゴンクエストVI 幻の大地")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Nintendo DS",
                "ニンテンドーDS",
                "dq6_ds_another_world")
                .setSongYear("2010")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Through the Fields")
                .setSongNameJp("さすらいのテーマ")
                .setGameNameEn("Dragon Quest VI: Realms of Revelation")
                .setGameNameJp("ドラゴンクエストVI 幻の大地")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Nintendo DS")
                .setPlatformNameJp("ニンテンドーDS")
                .setSongResourceName("dq6_ds_through_the_fields")
                .setSongYear("2010")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Evil World")
                .setSongNameJp("悪のモチーフ")
                .setGameNameEn("Dragon Quest VI: Realms of Revelation")
                .setGameNameJp("ドラゴンクエストVI 幻の大地")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Nintendo DS")
                .setPlatformNameJp("ニンテンドーDS")
                .setSongResourceName("dq6_ds_satans_castle")
                .setSongYear("2010")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Wandering Through the Silence")
                .setSongNameJp("静寂に漂う")
                .setGameNameEn("Dragon Quest VI: Realms of Revelation")
                .setGameNameJp("ドラゴンクエストVI 幻の大地")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Nintendo DS")
                .setPlatformNameJp("ニンテンドーDS")
                .setSongResourceName("dq6_ds_wandering_through_the_silence")
                .setSongYear("2010")
                .build()
        );

        return songs;
    }

    /**
     * Returns three entries for the eighth game. Unlike the other getters, this one mixes platform
     * strings and years (2004 and 2005) within a single list.
     */
    public static LinkedList getDq8Songs() {

        LinkedList songs = new LinkedList();

        // Carries the same strings as the fallback return of getRandomSong but is built by its own
        // builder chain, so a change to one does not reach the other.
        songs.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("Intermezzo")
                .setSongNameJp("インテルメッツォ")
                .setGameNameEn("Dragon Quest VIII: Journey of the Cursed King")
                .setGameNameJp("ドラゴンクエストVIII 空と海と大地と呪われし姫君")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Sony PlayStation 2 / Android / iOS",
                "PS2 / アンドロイド / アイオーエス",
                "dq8_ps2_intermezzo")
                .setSongYear("2004")
                .build()
        );

        // This entry and the next have the same English and Japanese titles, so a title alone does
        // not identify an entry. They differ in English and Japanese platform text, in resource
        // name and in year (2004 against 2005).
        songs.add(new DQSong.Builder()
                .setSongNameEn("Strange World")
                .setSongNameJp("広い世界へ")
                .setGameNameEn("Dragon Quest VIII: Journey of the Cursed King")
                .setGameNameJp("ドラゴンクエストVIII 空と海と大地と呪われし姫君")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Sony PlayStation 2 (JP) / Android / iOS")
                .setPlatformNameJp("PS2 / アンドロイド / アイオーエス")
                .setSongResourceName("dq8_ps2_to_a_vast_world")
                .setSongYear("2004")
                .build()
        );

        songs.add(new DQSong.Builder()
                .setSongNameEn("Strange World")
                .setSongNameJp("広い世界へ")
                .setGameNameEn("Dragon Quest VIII: Journey of the Cursed King")
                .setGameNameJp("ドラゴンクエストVIII 空と海と大地と呪われし姫君")
                .setSongComposerEn("Koichi Sugiyama")
                .setSongComposerJp("椙山 浩一")
                .setPlatformNameEn("Sony PlayStation 2")
                .setPlatformNameJp("プレイステーションツー (EN)")
                .setSongResourceName("dq8_ps2_strange_world")
                .setSongYear("2005")
                .build()
        );

        // The list always has three entries, two of which share a title.
        return songs;
    }

    /**
     * Returns a list of exactly one entry, still a LinkedList, so it has the same shape as the
     * results of the other getters.
     */
    public static LinkedList getDq9DsSongs() {

        LinkedList songs = new LinkedList();

        // A single helper-built entry dated 2009, using the handheld platform strings and the
        // dq9_ds_ resource prefix.
        songs.add(CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("Hills and Meadows")
                .setSongNameJp("野を越え山を越え")
                .setGameNameEn("Dragon Quest IX: Sentinels of the Starry Skies")
                .setGameNameJp("ドラゴンクエストIX 星空の守り人")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Nintendo DS",
                "ニンテンドーDS",
                "dq9_ds_cross_the_fields_cross_the_mountains")
                .setSongYear("2009")
                .build()
        );

        return songs;
    }

    /**
     * Returns one of six fixed songs, each from a different game, with equal chance of one in six.
     * Each call draws again, so two calls may return the same song.
     */
    public static DQSong getRandomSong() {

        // A new Random is created on every call and seeded by the runtime, so a caller cannot pass
        // a seed to reproduce a result.
        Random random = new Random();

        // nextInt(6) yields 0 through 5. Values 0 to 4 match a case and return at once, while 5
        // matches no case and leaves the switch to reach the final return. For example, a draw of
        // 5 skips every case and yields the eighth-game entry. Raising the bound without adding
        // cases sends each extra value to that fallback: a bound of 7 would give it two chances in
        // seven.
        switch (random.nextInt(6)) {

            // Every case ends in a return, so no case falls through into the next one and no break
            // statements are needed.
            case 0:

                // Cases 0 to 2 use the same pair of platform strings, with years rising from 1986
                // to 1990.
                return CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                        .setSongNameEn("People")
                        .setSongNameJp("街の人々")
                        .setGameNameEn("Dragon Warrior")
                        .setGameNameJp(" ドラゴンクエスト")
                        .setSongComposerEn("Koichi Sugiyama"),
                        "椙山 浩一",
                        "Nintendo",
                        "ファミコン",
                        "dq1_nes_people")
                        .setSongYear("1986")
                        .build();

            case 1:

                return CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                        .setSongNameEn("Only Lonely Boy")
                        .setSongNameJp("Love Song 探して")
                        .setGameNameEn("Dragon Warrior II")
                        .setGameNameJp("ドラゴンクエストII 悪霊の神々")
                        .setSongComposerEn("Koichi Sugiyama"),
                        "椙山 浩一",
                        "Nintendo",
                        "ファミコン",
                        "dq2_nes_only_lonely_boy")
                        .setSongYear("1987")
                        .build();

            case 2:

                return CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                        .setSongNameEn("Interlude")
                        .setSongNameJp("間奏曲")
                        .setGameNameEn("Dragon Warrior IV")
                        .setGameNameJp("ドラゴンクエストIV 導かれし者たち")
                        .setSongComposerEn("Koichi Sugiyama"),
                        "椙山 浩一",
                        "Nintendo",
                        "ファミコン",
                        "dq4_nes_interlude")
                        .setSongYear("1990")
                        .build();

            case 3:

                // Shares the Japanese title with case 2 and the English title with case 4, but the
                // game, platform strings and resource name differ, so titles alone do not tell
                // these entries apart.
                return CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                        .setSongNameEn("Intermezzo")
                        .setSongNameJp("間奏曲")
                        .setGameNameEn("Dragon Quest V")
                        .setGameNameJp("ドラゴンクエストV 天空の花嫁")
                        .setSongComposerEn("Koichi Sugiyama"),
                        "椙山 浩一",
                        "Super Famicom",
                        "スーパーファミコン",
                        "dq5_sfc_interlude")
                        .setSongYear("1992")
                        .build();

            case 4:

                return CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                        .setSongNameEn("Intermezzo")
                        .setSongNameJp("間奏曲")
                        .setGameNameEn("Dragon Quest VI")
                        .setGameNameJp("ドラゴンクエストVI 幻の大地")
                        .setSongComposerEn("Koichi Sugiyama"),
                        "椙山 浩一",
                        "Super Famicom",
                        "スーパーファミコン",
                        "dq6_sfc_interlude")
                        .setSongYear("1995")
                        .build();
        }

        // Reached only for a draw of 5. It carries the same strings as the first entry of
        // getDq8Songs.
        return CountryCodes.withComposerAndPlatform(new DQSong.Builder()
                .setSongNameEn("Intermezzo")
                .setSongNameJp("インテルメッツォ")
                .setGameNameEn("Dragon Quest VIII: Journey of the Cursed King")
                .setGameNameJp("ドラゴンクエストVIII 空と海と大地と呪われし姫君")
                .setSongComposerEn("Koichi Sugiyama"),
                "椙山 浩一",
                "Sony PlayStation 2 / Android / iOS",
                "PS2 / アンドロイド / アイオーエス",
                "dq8_ps2_intermezzo")
                .setSongYear("2004")
                .build();
    }
}
