/*
 * Groups unrelated static helpers around a pair of hexadecimal digit tables: an argument check
 * that throws on negatives, three builders that each return a fixed soundtrack listing, a lenient
 * "%s" formatter, an HTTP method test and a lookup over two parallel string arrays. None of the
 * static methods share mutable state or depend on each other, so they can be called in any order.
 * The class is abstract only because of one IO error callback that a concrete subclass must
 * implement.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class HexCodec {
    /**
     * Each table maps a value from 0 to 15 to its digit by index, so index 10 gives 'A' here and
     * 'a' in the lowercase table; both hold exactly 16 characters.
     */
    public static final char[] UPPER_HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    public static final char[] LOWER_HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Returns silently for zero and positive values; for a negative value it throws with the label
     * first, so checkNonNegative(-3, "count") fails with "count cannot be negative but was: -3".
     * The label is only read when the check fails.
     */
    public static void checkNonNegative(int i, String str) {
        if (i < 0) {
            // The fixed text " cannot be negative but was: " is 29 characters and the longest int,
            // -2147483648, is 11, so adding 40 to the label length sizes the builder for any
            // input.
            int length = str.length() + 40;
            throw new IllegalArgumentException(new StringBuilder(length).append(str).append(" cannot be negative but was: ").append(i).toString());
        }
    }

    /**
     * Builds one soundtrack set from its header strings, registers every track in source order and
     * hands back the set's list of tracks.
     */
    public static LinkedList getDragonWarriorIvTracks() {
        GameSongSet songSet = new GameSongSet(
                "Dragon Warrior IV", "ドラゴンクエストIV 導かれし者たち", "Nintendo",
                "ファミコン", "1990"
        );

        // Each call passes a lowercase key with a shared prefix, an English title and a Japanese
        // title; the key is the only argument that is unique on every line.
        songSet.addSong("dq4_nes_level_up", "Level Up", "レベルアップ");
        songSet.addSong("dq4_nes_overture", "Overture", "序曲");
        songSet.addSong("dq4_nes_menuet", "Menuet", "王宮のメヌエット");
        songSet.addSong("dq4_nes_casino_rag", "Casino Rag", "楽しいカジノ");
        songSet.addSong("dq4_nes_the_warrior_conquers_alone", "The Warrior Conquers Alone", "戦士はひとり征く");
        songSet.addSong("dq4_nes_frightening_dungeons", "Frightening Dungeons", "恐怖の洞窟");
        songSet.addSong("dq4_nes_cursed_towers", "Cursed Towers", "呪われし塔");
        songSet.addSong("dq4_nes_mysterious_shrine", "Mysterious Shrine", "不思議のほこら");
        songSet.addSong("dq4_nes_sea_breeze", "Sea Breeze", "海図を広げて");
        songSet.addSong("dq4_nes_the_unknown_castle", "The Unknown Castle", "謎の城");
        songSet.addSong("dq4_nes_gypsy_journey", "Gypsy's Journey", "ジプシーの旅");
        songSet.addSong("dq4_nes_in_a_town", "In a Town", "街でのひととき");
        songSet.addSong("dq4_nes_battle_for_the_glory", "Battle for the Glory", "戦闘―生か死か―");
        songSet.addSong("dq4_nes_elegy", "Elegy", "エレジー");
        songSet.addSong("dq4_nes_inn", "Inn", "宿屋");
        songSet.addSong("dq4_nes_church", "Church", "教会");
        songSet.addSong("dq4_nes_victory", "Victory", "勝利");
        songSet.addSong("dq4_nes_curse", "Curse", "呪い");
        songSet.addSong("dq4_nes_balloons_flight", "Balloon's Flight", "のどかな熱気球のたび");
        songSet.addSong("dq4_nes_colosseum_backstage", "Colosseum Backstage", "コロシアム楽屋");
        songSet.addSong("dq4_nes_tomboy_princess_march", "Tomboy Princess' March", "おてんば姫の行進");
        songSet.addSong("dq4_nes_weapon_merchant_torneko", "Weapon Merchant Torneko", "武器商人トルネコ");
        songSet.addSong("dq4_nes_colosseum_stand", "Colosseum Stand", "コロシアムスタンド");
        songSet.addSong("dq4_nes_encounter", "Encounter", "出会い");
        songSet.addSong("dq4_nes_homeland", "Homeland", "勇者の故郷");
        songSet.addSong("dq4_nes_wagon_wheels_march", "Wagon Wheel's March", "馬車のマーチ");
        songSet.addSong("dq4_nes_evil_one", "Evil One", "邪悪なるもの");
        songSet.addSong("dq4_nes_interlude", "Interlude", "間奏曲");
        songSet.addSong("dq4_nes_gypsy_dance", "Gypsy Dance", "ジプシー・ダンス");
        songSet.addSong("dq4_nes_end_of_chapter_1", "End of Chapter 1", "エンディング第一章");
        songSet.addSong("dq4_nes_end_of_chapter_2", "End of Chapter 2", "エンディング第二章");
        songSet.addSong("dq4_nes_end_of_chapter_3", "End of Chapter 3", "エンディング第三章");
        songSet.addSong("dq4_nes_end_of_chapter_4", "End of Chapter 4", "エンディング第四章");
        songSet.addSong("dq4_nes_flute_of_uncovering", "Flute of Uncovering", "あやかしの笛");
        songSet.addSong("dq4_nes_sacred_flame", "Sacred Flame", "聖なる種火");
        songSet.addSong("dq4_nes_item_discovery", "Item Discovery", "アイテム発見");
        songSet.addSong("dq4_nes_padequia_seed", "The Padequia Seed...", "パデキアの種が…");
        songSet.addSong("dq4_nes_recovery_from_illness", "Recovery from Illness", "病気回復");
        songSet.addSong("dq4_nes_small_fanfare", "Small Fanfare", "ファンファーレ小");
        songSet.addSong("dq4_nes_medium_fanfare", "Medium Fanfare", "ファンファーレ中");
        songSet.addSong("dq4_nes_large_fanfare", "Large Fanfare", "ファンファーレ大");
        songSet.addSong("dq4_nes_finale", "Finale", "フィナーレ");
        songSet.addSong("dq4_nes_save", "Save", "セーブ");
        songSet.addSong("dq4_nes_barons_horn", "Baron's Horn", "バロンのつのぶえ");
        songSet.addSong("dq4_nes_incarnation_of_evil", "Incarnation of Evil", "悪の化身");

        // Returns the set's own songs field rather than a copy, as a raw LinkedList, so a caller
        // that changes it changes the set's list.
        return songSet.songs;

    }

    /**
     * Follows the same pattern as the previous builder, with its own header strings and a
     * different key prefix.
     */
    public static LinkedList getDragonQuestVTracks() {
        GameSongSet songSet = new GameSongSet(
                "Dragon Quest V", "ドラゴンクエストV 天空の花嫁", "Super Famicom",
                "スーパーファミコン", "1992"
        );

        songSet.addSong("dq5_sfc_overture", "Overture", "序曲のマーチ");
        songSet.addSong("dq5_sfc_interlude", "Intermezzo", "間奏曲");
        songSet.addSong("dq5_sfc_lively_town", "Lively Town", "街は生きている");
        songSet.addSong("dq5_sfc_violent_enemies", "Violent Enemies", "戦火を交えて");
        songSet.addSong("dq5_sfc_childhood_memories", "Toward the Horizon", "地平の彼方へ");
        songSet.addSong("dq5_sfc_monsters_in_the_dungeon", "Monsters in the Dungeon", "洞窟に魔物の影が");
        songSet.addSong("dq5_sfc_tower_of_death", "Tower of Death", "死の塔");
        songSet.addSong("dq5_sfc_encounter", "Encounter", "出会い");
        songSet.addSong("dq5_sfc_almighty_boss_devil_is_challenged", "Almighty Boss Devil Is Challenged", "不死身の敵に挑む");
        songSet.addSong("dq5_sfc_castle_trumpeter", "Castle Trumpeter", "王宮のトランペット");
        songSet.addSong("dq5_sfc_melody_in_an_ancient_town", "Melody in an Ancient Town", "街角のメロディ");
        songSet.addSong("dq5_sfc_flute_of_spring", "Flute of Spring", "春風のフルート");
        songSet.addSong("dq5_sfc_saint", "Saint", "聖（ひじり）");
        songSet.addSong("dq5_sfc_noble_requiem", "Noble Requiem", "高貴なるレクイエム");
        songSet.addSong("dq5_sfc_casino", "Casino", "カジノ都市");
        songSet.addSong("dq5_sfc_slime_race", "Slime Race", "スライム・レース");
        songSet.addSong("dq5_sfc_disturbed_village", "Disturbed Village", "さびれた村");
        songSet.addSong("dq5_sfc_make_me_feel_sad", "Make Me Feel Sad", "哀愁物語");
        songSet.addSong("dq5_sfc_sad_village", "Sad Village", "淋しい村");
        songSet.addSong("dq5_sfc_the_ocean", "The Ocean", "大海原へ");
        songSet.addSong("dq5_sfc_melody_of_love", "Melody of Love", "愛の旋律");
        songSet.addSong("dq5_sfc_bridal_waltz", "Bridal Waltz", "結婚ワルツ");
        songSet.addSong("dq5_sfc_mysterious_disappearance", "Mysterious Disappearance", "はめつの予感");
        songSet.addSong("dq5_sfc_magic_carpet", "Magic Carpet", "空飛ぶ絨毯");
        songSet.addSong("dq5_sfc_fairys_horn", "Fairy's Horn", "妖精のホルン");
        songSet.addSong("dq5_sfc_heaven", "Heaven", "天空城");
        songSet.addSong("dq5_sfc_falling_orb", "Falling Orb", "光の落下（花が咲いた）");
        songSet.addSong("dq5_sfc_world_without_light", "Dark World", "暗黒の世界");
        songSet.addSong("dq5_sfc_satan", "Satan", "大魔王");
        songSet.addSong("dq5_sfc_bridal_waltz_finale", "Bridal Waltz (Finale)", "結婚ワルツ（エンディング終結部）");
        songSet.addSong("dq5_sfc_curse", "Curse", "呪");
        songSet.addSong("dq5_sfc_flute_of_spring_hero", "Flute of Spring (Hero)", "春風のフルート（主人公）");
        songSet.addSong("dq5_sfc_inn", "Inn", "宿屋");
        songSet.addSong("dq5_sfc_save", "Save", "セーブ");
        songSet.addSong("dq5_sfc_level_up", "Level Up", "レベル・アップ");
        songSet.addSong("dq5_sfc_super_big_jackpot", "Super Big Jackpot", "大当たり");
        songSet.addSong("dq5_sfc_slime_race_start", "Slime Race Start", "スライムレース（スタート）");
        songSet.addSong("dq5_sfc_church", "Church", "教会");
        songSet.addSong("dq5_sfc_jackpot", "Jackpot", "当たり");
        songSet.addSong("dq5_sfc_item_discovery", "Item Discovery", "アイテム発見");
        songSet.addSong("dq5_sfc_surprise", "Surprise!", "悪のモチーフ（V）");
        songSet.addSong("dq5_sfc_slime_race_lose", "Slime Race (Losing)", "スライムレース（ハズレ）");
        songSet.addSong("dq5_sfc_victory", "Victory", "勝利");
        songSet.addSong("dq5_sfc_big_jackpot", "Big Jackpot", "中当たり");

        return songSet.songs;
    }

    /**
     * Follows the same pattern again; unlike the other two builders, some of its tracks share a
     * Japanese title.
     */
    public static LinkedList getDragonQuestVITracks() {
        GameSongSet songSet = new GameSongSet(
                "Dragon Quest VI", "ドラゴンクエストVI 幻の大地", "Super Famicom",
                "スーパーファミコン", "1995"
        );

        songSet.addSong("dq6_sfc_overture", "Overture", "序曲のマーチ");
        songSet.addSong("dq6_sfc_interlude", "Intermezzo", "間奏曲");
        songSet.addSong("dq6_sfc_heading_for_murdaws_castle", "Heading for Murdaw's Castle", "ムドーの城へ向かう");
        songSet.addSong("dq6_sfc_in_the_town", "In the Town", "木洩れ日の中で");
        songSet.addSong("dq6_sfc_happy_humming", "Happy Humming", "ハッピーハミング");
        songSet.addSong("dq6_sfc_folk_dance", "Folk Dance", "フォークダンス");
        songSet.addSong("dq6_sfc_inviting_village", "Inviting Village", "ぬくもりの里に");
        songSet.addSong("dq6_sfc_at_the_palace", "At the Palace", "王宮にて");
        songSet.addSong("dq6_sfc_through_the_fields", "Through the Fields", "さすらいのテーマ");
        songSet.addSong("dq6_sfc_wandering_through_the_silence", "Wandering Through the Silence", "静寂に漂う");
        songSet.addSong("dq6_sfc_another_world", "Another World", "もう一つの世界");
        songSet.addSong("dq6_sfc_saints_wreath", "Saint's Wreath", "精霊の冠");
        songSet.addSong("dq6_sfc_flying_bed", "Flying Bed", "空飛ぶベッド");
        songSet.addSong("dq6_sfc_ocean_waves", "Ocean Waves", "エーゲ海に船出して");
        songSet.addSong("dq6_sfc_evil_world", "Evil World", "悪のモチーフ");
        songSet.addSong("dq6_sfc_dungeons", "Dungeons", "暗闇にひびく足音");
        songSet.addSong("dq6_sfc_frightening_dungeon", "Frightening Dungeon", "戦慄のとき");
        songSet.addSong("dq6_sfc_devils_tower", "Devil's Tower", "迷いの塔");
        songSet.addSong("dq6_sfc_satans_castle", "Satan's Castle", "ムドーの城");
        songSet.addSong("dq6_sfc_last_dungeon", "Last Dungeon", "ラストダンジョン");
        // This entry and the next have the same Japanese title and differ only in key and English
        // title, so code that tells tracks apart must use the key.
        songSet.addSong("dq6_sfc_melancholy_soprano", "Melancholy (Soprano & Electric Piano)", "哀しみのとき");
        songSet.addSong("dq6_sfc_melancholy_strings", "Melancholy (Strings)", "哀しみのとき");
        songSet.addSong("dq6_sfc_ocarina", "Ocarina", "奇蹟のオカリナ");
        // Same situation as above: two entries share a Japanese title, so only the key and English
        // title separate them.
        songSet.addSong("dq6_sfc_the_saint_organ", "The Saint (Organ)", "神に祈りを");
        songSet.addSong("dq6_sfc_the_saint_strings", "The Saint (Strings)", "神に祈りを");
        songSet.addSong("dq6_sfc_pegasus", "Pegasus", "ペガサス");
        songSet.addSong("dq6_sfc_brave_fight", "Brave Fight", "勇気ある戦い");
        songSet.addSong("dq6_sfc_fight_daringly", "Fight Daringly", "敢然と立ち向かう");
        songSet.addSong("dq6_sfc_monsters", "Monsters", "魔物出現");
        songSet.addSong("dq6_sfc_demon_combat", "Demon Combat", "魔王との対決");
        songSet.addSong("dq6_sfc_eternal_lullaby", "Eternal Lullaby", "時の子守唄");
        songSet.addSong("dq6_sfc_inn", "Inn", "宿屋");
        songSet.addSong("dq6_sfc_church", "Church", "教会");
        songSet.addSong("dq6_sfc_comrades", "Comrades", "仲間");
        songSet.addSong("dq6_sfc_level_up", "Level Up", "レベル・アップ");
        songSet.addSong("dq6_sfc_curse", "Curse", "呪い");
        songSet.addSong("dq6_sfc_save", "Save", "セーブ");
        songSet.addSong("dq6_sfc_item", "Item", "アイテム");
        songSet.addSong("dq6_sfc_fanfare_1", "Fanfare 1", "ファンファーレ1");
        songSet.addSong("dq6_sfc_fanfare_2", "Fanfare 2", "ファンファーレ2");
        songSet.addSong("dq6_sfc_fanfare_3", "Fanfare 3", "ファンファーレ3");
        songSet.addSong("dq6_sfc_mystery_harp", "Mystery Harp", "ミステリーハープ");
        songSet.addSong("dq6_sfc_fever", "Fever", "フィーバー");

        return songSet.songs;
    }

    /**
     * Formats a string, substituting placeholders with the given arguments.
     * <p>
     * Arguments that are null will be converted to the string "null". If the number of arguments
     * exceeds the number of placeholders, the extra arguments will be appended to the end of the
     * formatted string.
     *
     * @param template The format string with placeholders represented by "%s".
     * @param args     The arguments to substitute into the placeholders.
     * @return The formatted string.
     */
    public static String formatTemplate(String template, Object... args) {
        // Declared outside both loops because, after the substitution loop, it holds the index of
        // the first argument that found no placeholder, and the trailing bracket step relies on
        // that.
        int i;

        // Convert all arguments to strings, handling nulls
        for (i = 0; i < args.length; i++) {
            // The caller's array is rewritten in place, so after this loop every element is a
            // String and a null element reads "null".
            if (args[i] == null) {
                args[i] = "null";
            } else {
                // A toString override may throw; the exception is caught here so formatting can
                // continue with a placeholder instead of failing.
                try {
                    args[i] = args[i].toString();
                } catch (Exception e) {
                    // Handle exception during string conversion
                    String exceptionClassName = args[i].getClass().getName();
                    // The identity hash does not call the object's own methods, so this fallback
                    // works even when those methods are the ones that throw.
                    String hashCode = Integer.toHexString(System.identityHashCode(args[i]));

                    // The extra 1 leaves room for the '@' between the class name and the hex hash.
                    StringBuilder sb = new StringBuilder(
                            String.valueOf(exceptionClassName).length()
                                    + String.valueOf(hashCode).length()
                                    + 1
                    );

                    sb.append(exceptionClassName).append('@').append(hashCode);

                    String id = sb.toString();

                    // Log the exception
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String message = id.length() != 0
                            ? "Exception during lenientFormat for ".concat(id)
                            : new String("Exception during lenientFormat for ");

                    // Logs at WARNING with the exception attached, then keeps going; the formatter
                    // never rethrows a toString failure.
                    logger.log(level, message, e);

                    // The extra 9 covers "<", " threw " and ">", which are 1, 7 and 1 characters
                    // long.
                    StringBuilder errorMessageBuilder = new StringBuilder(
                            id.length() + String.valueOf(e.getClass().getName()).length() + 9
                    );
                    errorMessageBuilder.append("<").append(id).append(" threw ").append(e.getClass().getName()).append(">");
                    // The argument becomes text of the form "<ClassName@hash threw
                    // ExceptionClass>" and is substituted like any other value.
                    args[i] = errorMessageBuilder.toString();
                }
            }
        }

        // Construct the formatted string
        StringBuilder result = new StringBuilder(template.length() + (args.length << 4)); // Pre-allocate space
        // Marks where the next search for "%s" begins, which is also the start of the literal text
        // not yet copied; the result builder above reserves 16 extra characters per argument.
        int placeholderStart = 0;

        for (i = 0; i < args.length; i++) {
            // Only the exact two characters "%s" count as a placeholder, and there is no escape,
            // so "%d" or "%%s" are copied as plain text except for the "%s" inside the latter.
            int placeholderIndex = template.indexOf("%s", placeholderStart);
            // Stopping here leaves i at the first unused argument. If there are fewer arguments
            // than placeholders, the loop ends first and the extra "%s" markers stay in the
            // output, so formatTemplate("a=%s b=%s", "x") gives "a=x b=%s".
            if (placeholderIndex == -1) {
                break; // No more placeholders
            }
            // Copies the literal text between the previous placeholder and this one before the
            // argument is inserted.
            result.append(template, placeholderStart, placeholderIndex);
            result.append(args[i]);
            // Adding 2 skips both characters of "%s", so the next search and the next literal copy
            // start right after it.
            placeholderStart = placeholderIndex + 2; // Move past the placeholder
        }

        // Append any remaining part of the template
        result.append(template, placeholderStart, template.length());

        // Handle extra arguments
        if (i < args.length) {
            // Leftover arguments are listed in brackets, so formatTemplate("%s + %s", 1, 2, 3)
            // traces to "1 + 2" with i stopping at 2, and then " [3]" is appended, giving "1 + 2
            // [3]".
            result.append(" [");
            result.append(args[i]);
            for (int j = i + 1; j < args.length; j++) {
                result.append(", ");
                result.append(args[j]);
            }
            result.append(']');
        }

        // A null template or a null array fails with NullPointerException before any output is
        // built, but a null element never does.
        return result.toString();
    }

    /**
     * Returns whether an HTTP method is neither GET nor HEAD.
     */
    public static final boolean isUnsafeMethod(String method) {
        // Calling getClass on the argument throws NullPointerException for a null method name
        // before any comparison.
        method.getClass();
        // The comparison is case-sensitive, so "GET" returns false while "get" and "POST" both
        // return true.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * The only abstract member, which is why the class cannot be created directly; a subclass
     * decides how an IOException it is given is handled.
     */
    public abstract void onIoError(IOException ie);

    /**
     * Treats the two arrays as paired columns and returns the value at the index of the first
     * matching key; null means no key matched.
     */
    public static String lookupMappedValue(String value, String[] keys, String[] values) {
        // Only indexes present in both arrays are searched, so with keys {"a", "b"} and values
        // {"1"}, looking up "b" returns null because index 1 is never reached.
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            // A null lookup value matches a null key, and with duplicate keys the earliest index
            // wins.
            if (value == null ? keys[i] == null : value.equals(keys[i])) {
                return values[i];
            }
        }
        // Callers cannot tell a missing key from a key whose paired value is itself null, because
        // both cases return null.
        return null;
    }
}
