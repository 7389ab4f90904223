/*
 * Provides static lookup helpers: one builds a table from string keys to music tracks stored under
 * gme/ paths, one turns a romType, imageId and orientation into a drawable resource id, and the
 * rest are small byte-range, bounds and API-level checks. createTrackMap fills a new map directly
 * for the multi-track NSF and GBS files and goes through putSpcTrack for the one-file-per-track
 * SPC entries. randomBackgroundImage draws an imageId whose upper bound per romType must match the
 * highest case in the matching getBackgroundImageId switch, then looks that id up and wraps all
 * three values. No call order is required, and the only shared mutable state is the public static
 * trackCache slot.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.prirelin.dragongeo.Model.DQBackgroundImage;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Declared abstract although every member shown is static, so the type cannot be created with new
 * and is reached through its class name; a subclass would inherit these static helpers without
 * being able to change them.
 */
public abstract class FlagUpdater {

    /**
     * Builds and returns a new map on every call, so each caller gets its own instance and changes
     * made by one caller do not appear in another's. Keys are lowercase strings made of a prefix,
     * a platform tag and a title; values pair a file path with a track index inside that file,
     * plus an optional third integer. Entries are grouped by source file, and a key that appeared
     * twice would silently keep only the later value, because HashMap.put replaces rather than
     * rejects.
     */
    public static HashMap createTrackMap() {
        // The local is typed HashMap<String, TrackInfo>, but the method signature returns the raw
        // HashMap, so callers lose the element types and must cast values back to TrackInfo when
        // they read them.
        HashMap<String, TrackInfo> map = new HashMap<String, TrackInfo>();
        // Prefix for every direct map.put path below; for example dataDir + "dq1_nes.nsf" gives
        // gme/dq1_nes.nsf. The putSpcTrack calls pass their own folder literals that merely begin
        // with the same text, so editing this value moves the NSF and GBS paths but leaves every
        // SPC path as it was.
        String dataDir = "gme/";
        // --- Dragon Quest 1: NES ---
        // Uses NSF format
        // Each NSF contains multiple tracks, so each is separated by ID
        map.put("dq1_nes_overture_march", new TrackInfo(dataDir + "dq1_nes.nsf", 0));
        // All entries in this block share one multi-track file and differ only in the index, so
        // adding a title means picking an index the file holds; the map itself never checks it.
        // For example the key dq1_nes_chateau_ladutorm resolves to the path gme/dq1_nes.nsf with
        // index 1.
        map.put("dq1_nes_chateau_ladutorm", new TrackInfo(dataDir + "dq1_nes.nsf", 1));
        // The index jumps from 1 to 3 here, so index 2 of the file has no key and cannot be
        // reached through this map; the later jump from 22 to 24 between curse and victory leaves
        // index 23 unreachable in the same way.
        map.put("dq1_nes_people", new TrackInfo(dataDir + "dq1_nes.nsf", 3));
        map.put("dq1_nes_unknown_world", new TrackInfo(dataDir + "dq1_nes.nsf", 4));
        map.put("dq1_nes_dungeon", new TrackInfo(dataDir + "dq1_nes.nsf", 5));
        map.put("dq1_nes_dungeon_floor_2", new TrackInfo(dataDir + "dq1_nes.nsf", 6));
        map.put("dq1_nes_dungeon_floor_3", new TrackInfo(dataDir + "dq1_nes.nsf", 7));
        map.put("dq1_nes_dungeon_floor_4", new TrackInfo(dataDir + "dq1_nes.nsf", 8));
        map.put("dq1_nes_dungeon_floor_5", new TrackInfo(dataDir + "dq1_nes.nsf", 9));
        map.put("dq1_nes_dungeon_floor_6", new TrackInfo(dataDir + "dq1_nes.nsf", 10));
        map.put("dq1_nes_dungeon_floor_7", new TrackInfo(dataDir + "dq1_nes.nsf", 11));
        map.put("dq1_nes_dungeon_floor_8", new TrackInfo(dataDir + "dq1_nes.nsf", 12));
        map.put("dq1_nes_fight", new TrackInfo(dataDir + "dq1_nes.nsf", 13));
        map.put("dq1_nes_king_dragon", new TrackInfo(dataDir + "dq1_nes.nsf", 14));
        map.put("dq1_nes_finale", new TrackInfo(dataDir + "dq1_nes.nsf", 15));
        map.put("dq1_nes_rainbow_bridge_silver_harp", new TrackInfo(dataDir + "dq1_nes.nsf", 16));
        map.put("dq1_nes_fairy_flute", new TrackInfo(dataDir + "dq1_nes.nsf", 17));
        map.put("dq1_nes_rainbow_staff", new TrackInfo(dataDir + "dq1_nes.nsf", 18));
        map.put("dq1_nes_death", new TrackInfo(dataDir + "dq1_nes.nsf", 19));
        map.put("dq1_nes_inn", new TrackInfo(dataDir + "dq1_nes.nsf", 20));
        map.put("dq1_nes_gwaelins_love", new TrackInfo(dataDir + "dq1_nes.nsf", 21));
        map.put("dq1_nes_curse", new TrackInfo(dataDir + "dq1_nes.nsf", 22));
        map.put("dq1_nes_victory", new TrackInfo(dataDir + "dq1_nes.nsf", 24));
        map.put("dq1_nes_level_up", new TrackInfo(dataDir + "dq1_nes.nsf", 25));
        // --- Dragon Quest 1 & 2: SFC ---
        // Uses SPC format
        putSpcTrack(map, "gme/dq12_sfc/", "dq12_sfc_overture_march");
        // From here the SFC entries go through putSpcTrack, which stores one file per key instead
        // of one index per title: the call above, for instance, maps dq12_sfc_overture_march to
        // gme/dq12_sfc/dq12_sfc_overture_march.spc with index 0. The key string is reused verbatim
        // as the file name, so renaming a key also changes the stored path.
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_people_name_entry");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_chateau_ladutorm");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_people");
        // Keys in this folder mix dq12_, dq1_, dq1_2_ and dq2_ prefixes; the prefix plays no part
        // in choosing the folder, which is always the literal passed as the second argument, so
        // every path for these keys points directly into gme/dq12_sfc/.
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_2_sfc_unknown_world");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_fight");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_death");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_dungeon_medley");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_dungeon");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_dungeon_floor_2");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_dungeon_floor_3");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_dungeon_floor_4");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_gwaelins_love");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_rainbow_staff");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_dungeon_floor_5");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_king_dragon");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_finale");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_victory");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_level_up");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_inn");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_important_item_found");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_curse");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_fairy_flute");
        putSpcTrack(map, "gme/dq12_sfc/", "dq1_sfc_rainbow_bridge_silver_harp");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_only_lonely_boy");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_pastoral_catastrophe");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_requiem");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_chateau");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_a_lonely_youth");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_deathfight");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_town");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_fright_in_dungeon");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_encounter");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_holy_shrine");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_endless_world");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_devils_tower");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_beyond_the_waves");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_charm_of_rubiss");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_dead_or_alive");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_my_road_my_journey");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_inn");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_lottery_success");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_church");
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_echoing_flute");
        // The echo variant gets its own key and therefore its own .spc path, separate from
        // dq2_sfc_echoing_flute on the line above; nothing links the two entries.
        putSpcTrack(map, "gme/dq12_sfc/", "dq2_sfc_echoing_flute_echo");
        // --- Dragon Quest 1 & 2: GB/GBC ---
        // Uses GBS format
        // Each GBS contains multiple tracks, so each is separated by ID
        map.put("dq12_gb_church", new TrackInfo(dataDir + "dq12_gb.gbs", 0));
        // As with the NSF block, every entry here reads from the single path gme/dq12_gb.gbs and
        // is told apart only by index; keys with dq1_, dq2_ and dq12_ prefixes all share that one
        // file, so the prefix does not pick the file. The put calls are ordered by index, not by
        // key, e.g. dq12_gb_church is 0 and dq12_gb_curse is 1.
        map.put("dq12_gb_curse", new TrackInfo(dataDir + "dq12_gb.gbs", 1));
        map.put("dq12_gb_death", new TrackInfo(dataDir + "dq12_gb.gbs", 2));
        map.put("dq12_gb_it_appeared_1", new TrackInfo(dataDir + "dq12_gb.gbs", 3));
        map.put("dq12_gb_it_appeared_2", new TrackInfo(dataDir + "dq12_gb.gbs", 4));
        map.put("dq2_gb_jackpot_fanfare", new TrackInfo(dataDir + "dq12_gb.gbs", 5));
        map.put("dq2_gb_win_fanfare", new TrackInfo(dataDir + "dq12_gb.gbs", 6));
        map.put("dq2_gb_big_win_fanfare", new TrackInfo(dataDir + "dq12_gb.gbs", 7));
        map.put("dq2_gb_inn", new TrackInfo(dataDir + "dq12_gb.gbs", 8));
        map.put("dq12_gb_level_up", new TrackInfo(dataDir + "dq12_gb.gbs", 9));
        map.put("dq2_gb_encounter", new TrackInfo(dataDir + "dq12_gb.gbs", 10));
        map.put("dq1_gb_people", new TrackInfo(dataDir + "dq12_gb.gbs", 11));
        map.put("dq1_gb_people_name_entry", new TrackInfo(dataDir + "dq12_gb.gbs", 12));
        map.put("dq2_gb_distant_journey", new TrackInfo(dataDir + "dq12_gb.gbs", 13));
        map.put("dq1_gb_unknown_world", new TrackInfo(dataDir + "dq12_gb.gbs", 14));
        map.put("dq12_gb_overture_march", new TrackInfo(dataDir + "dq12_gb.gbs", 15));
        map.put("dq1_gb_chateau_ladutorm", new TrackInfo(dataDir + "dq12_gb.gbs", 16));
        map.put("dq2_gb_town", new TrackInfo(dataDir + "dq12_gb.gbs", 17));
        map.put("dq1_gb_fight", new TrackInfo(dataDir + "dq12_gb.gbs", 18));
        map.put("dq2_gb_deathfight", new TrackInfo(dataDir + "dq12_gb.gbs", 19));
        map.put("dq2_gb_chateau", new TrackInfo(dataDir + "dq12_gb.gbs", 20));
        map.put("dq2_gb_only_lonely_boy", new TrackInfo(dataDir + "dq12_gb.gbs", 21));
        // Index 22 is skipped between only_lonely_boy at 21 and fright_in_dungeon at 23, so that
        // slot of the GBS file has no key; the run then continues without further gaps up to 48.
        map.put("dq2_gb_fright_in_dungeon", new TrackInfo(dataDir + "dq12_gb.gbs", 23));
        map.put("dq1_gb_finale", new TrackInfo(dataDir + "dq12_gb.gbs", 24));
        map.put("dq1_gb_king_dragon", new TrackInfo(dataDir + "dq12_gb.gbs", 25));
        map.put("dq2_gb_pastoral_catastrophe", new TrackInfo(dataDir + "dq12_gb.gbs", 26));
        map.put("dq2_gb_my_road_my_journey", new TrackInfo(dataDir + "dq12_gb.gbs", 27));
        map.put("dq2_gb_holy_shrine", new TrackInfo(dataDir + "dq12_gb.gbs", 28));
        map.put("dq2_gb_devils_tower", new TrackInfo(dataDir + "dq12_gb.gbs", 29));
        map.put("dq2_gb_requiem", new TrackInfo(dataDir + "dq12_gb.gbs", 30));
        map.put("dq2_gb_endless_world", new TrackInfo(dataDir + "dq12_gb.gbs", 31));
        map.put("dq2_gb_dead_or_alive", new TrackInfo(dataDir + "dq12_gb.gbs", 32));
        map.put("dq2_gb_beyond_the_waves", new TrackInfo(dataDir + "dq12_gb.gbs", 33));
        map.put("dq2_gb_echoing_flute_echo", new TrackInfo(dataDir + "dq12_gb.gbs", 34));
        map.put("dq1_gb_fairy_flute", new TrackInfo(dataDir + "dq12_gb.gbs", 35));
        map.put("dq1_gb_inn", new TrackInfo(dataDir + "dq12_gb.gbs", 36));
        map.put("dq2_gb_lottery_success", new TrackInfo(dataDir + "dq12_gb.gbs", 37));
        map.put("dq1_gb_gwaelins_love", new TrackInfo(dataDir + "dq12_gb.gbs", 38));
        map.put("dq2_gb_charm_of_rubiss", new TrackInfo(dataDir + "dq12_gb.gbs", 39));
        map.put("dq1_gb_rainbow_bridge_silver_harp", new TrackInfo(dataDir + "dq12_gb.gbs", 40));
        map.put("dq2_gb_echoing_flute", new TrackInfo(dataDir + "dq12_gb.gbs", 41));
        map.put("dq1_gb_rainbow_staff", new TrackInfo(dataDir + "dq12_gb.gbs", 42));
        map.put("dq12_gb_important_item_found", new TrackInfo(dataDir + "dq12_gb.gbs", 43));
        map.put("dq1_gb_dungeon", new TrackInfo(dataDir + "dq12_gb.gbs", 44));
        map.put("dq1_gb_dungeon_floor_2", new TrackInfo(dataDir + "dq12_gb.gbs", 45));
        map.put("dq1_gb_dungeon_floor_5", new TrackInfo(dataDir + "dq12_gb.gbs", 46));
        map.put("dq1_gb_dungeon_floor_3", new TrackInfo(dataDir + "dq12_gb.gbs", 47));
        map.put("dq1_gb_dungeon_floor_4", new TrackInfo(dataDir + "dq12_gb.gbs", 48));
        // --- Dragon Quest 2: NES ---
        // Uses NSF format
        map.put("dq2_nes_dragon_quest_march", new TrackInfo(dataDir + "dq2_nes.nsf", 0));
        // This block lists indices 0 through 24 of gme/dq2_nes.nsf with no gaps, so each of the
        // file's first twenty-five slots has exactly one key.
        map.put("dq2_nes_only_lonely_boy", new TrackInfo(dataDir + "dq2_nes.nsf", 1));
        map.put("dq2_nes_chateau", new TrackInfo(dataDir + "dq2_nes.nsf", 2));
        map.put("dq2_nes_town", new TrackInfo(dataDir + "dq2_nes.nsf", 3));
        map.put("dq2_nes_a_lonely_youth", new TrackInfo(dataDir + "dq2_nes.nsf", 4));
        map.put("dq2_nes_fright_in_dungeon", new TrackInfo(dataDir + "dq2_nes.nsf", 5));
        map.put("dq2_nes_devils_tower", new TrackInfo(dataDir + "dq2_nes.nsf", 6));
        map.put("dq2_nes_requiem", new TrackInfo(dataDir + "dq2_nes.nsf", 7));
        map.put("dq2_nes_holy_shrine", new TrackInfo(dataDir + "dq2_nes.nsf", 8));
        map.put("dq2_nes_endless_world", new TrackInfo(dataDir + "dq2_nes.nsf", 9));
        map.put("dq2_nes_unknown_world", new TrackInfo(dataDir + "dq2_nes.nsf", 10));
        map.put("dq2_nes_beyond_the_waves", new TrackInfo(dataDir + "dq2_nes.nsf", 11));
        map.put("dq2_nes_deathfight", new TrackInfo(dataDir + "dq2_nes.nsf", 12));
        map.put("dq2_nes_dead_or_alive", new TrackInfo(dataDir + "dq2_nes.nsf", 13));
        map.put("dq2_nes_my_road_my_journey", new TrackInfo(dataDir + "dq2_nes.nsf", 14));
        map.put("dq2_nes_victory", new TrackInfo(dataDir + "dq2_nes.nsf", 15));
        map.put("dq2_nes_level_up", new TrackInfo(dataDir + "dq2_nes.nsf", 16));
        map.put("dq2_nes_curse", new TrackInfo(dataDir + "dq2_nes.nsf", 17));
        map.put("dq2_nes_church", new TrackInfo(dataDir + "dq2_nes.nsf", 18));
        map.put("dq2_nes_inn", new TrackInfo(dataDir + "dq2_nes.nsf", 19));
        map.put("dq2_nes_echoing_flute", new TrackInfo(dataDir + "dq2_nes.nsf", 20));
        map.put("dq2_nes_echoing_flute_echo", new TrackInfo(dataDir + "dq2_nes.nsf", 21));
        map.put("dq2_nes_lottery_success", new TrackInfo(dataDir + "dq2_nes.nsf", 22));
        map.put("dq2_nes_encounter", new TrackInfo(dataDir + "dq2_nes.nsf", 23));
        map.put("dq2_nes_charm_of_rubiss", new TrackInfo(dataDir + "dq2_nes.nsf", 24));
        // --- Dragon Quest 3: NES ---
        // Uses NSF format
        // Each NSF contains multiple tracks, so each is separated by ID
        map.put("dq3_nes_level_up", new TrackInfo(dataDir + "dq3_nes.nsf", 1));
        // Numbering in gme/dq3_nes.nsf starts at 1 rather than 0, so slot 0 of that file has no
        // key; from level_up at 1 the indices climb by one up to roto at 31.
        map.put("dq3_nes_roto_fanfare", new TrackInfo(dataDir + "dq3_nes.nsf", 2));
        map.put("dq3_nes_castle", new TrackInfo(dataDir + "dq3_nes.nsf", 3));
        map.put("dq3_nes_adventure", new TrackInfo(dataDir + "dq3_nes.nsf", 4));
        map.put("dq3_nes_unknown_world", new TrackInfo(dataDir + "dq3_nes.nsf", 5));
        map.put("dq3_nes_jipangu", new TrackInfo(dataDir + "dq3_nes.nsf", 6));
        map.put("dq3_nes_dungeon", new TrackInfo(dataDir + "dq3_nes.nsf", 7));
        map.put("dq3_nes_tower", new TrackInfo(dataDir + "dq3_nes.nsf", 8));
        map.put("dq3_nes_pyramids", new TrackInfo(dataDir + "dq3_nes.nsf", 9));
        map.put("dq3_nes_small_shrine", new TrackInfo(dataDir + "dq3_nes.nsf", 10));
        map.put("dq3_nes_sailing", new TrackInfo(dataDir + "dq3_nes.nsf", 11));
        // One of three direct entries in this method that pass a third constructor argument; here
        // it is 5200, while morning_in_alefgard passes 10000 and the_curse_is_lifted passes 6100.
        // Every other direct entry uses the two-argument constructor, and putSpcTrack always
        // passes 0 as its third value, so these three keys are the only ones given a nonzero third
        // value by this method.
        map.put("dq3_nes_the_cursed_lorelei_rock", new TrackInfo(dataDir + "dq3_nes.nsf", 12, 5200));
        map.put("dq3_nes_village", new TrackInfo(dataDir + "dq3_nes.nsf", 13));
        map.put("dq3_nes_heavenly_flight", new TrackInfo(dataDir + "dq3_nes.nsf", 14));
        map.put("dq3_nes_town", new TrackInfo(dataDir + "dq3_nes.nsf", 15));
        map.put("dq3_nes_fighting_spirit", new TrackInfo(dataDir + "dq3_nes.nsf", 16));
        map.put("dq3_nes_the_phantom_ship", new TrackInfo(dataDir + "dq3_nes.nsf", 17));
        map.put("dq3_nes_heros_challenge", new TrackInfo(dataDir + "dq3_nes.nsf", 18));
        map.put("dq3_nes_requiem", new TrackInfo(dataDir + "dq3_nes.nsf", 19));
        map.put("dq3_nes_inn", new TrackInfo(dataDir + "dq3_nes.nsf", 20));
        map.put("dq3_nes_church", new TrackInfo(dataDir + "dq3_nes.nsf", 21));
        map.put("dq3_nes_victory", new TrackInfo(dataDir + "dq3_nes.nsf", 22));
        map.put("dq3_nes_curse", new TrackInfo(dataDir + "dq3_nes.nsf", 23));
        map.put("dq3_nes_morning_in_alefgard", new TrackInfo(dataDir + "dq3_nes.nsf", 24, 10000));
        map.put("dq3_nes_into_the_legend", new TrackInfo(dataDir + "dq3_nes.nsf", 25));
        map.put("dq3_nes_rainbow_harp", new TrackInfo(dataDir + "dq3_nes.nsf", 26));
        map.put("dq3_nes_silver_harp", new TrackInfo(dataDir + "dq3_nes.nsf", 27));
        map.put("dq3_nes_fairy_flute", new TrackInfo(dataDir + "dq3_nes.nsf", 28));
        map.put("dq3_nes_echoing_flute_echo", new TrackInfo(dataDir + "dq3_nes.nsf", 29));
        map.put("dq3_nes_echoing_flute", new TrackInfo(dataDir + "dq3_nes.nsf", 30));
        map.put("dq3_nes_roto", new TrackInfo(dataDir + "dq3_nes.nsf", 31));
        // The index leaps from 31 (roto) to 38 here, leaving slots 32 to 37 of the file without
        // keys; this entry also carries 6100 as its third argument.
        map.put("dq3_nes_the_curse_is_lifted", new TrackInfo(dataDir + "dq3_nes.nsf", 38, 6100));
        // --- Dragon Quest 3: SFC ---
        // Uses SPC format
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_roto");
        // The dq3 SFC block uses its own folder literal, gme/dq3_sfc/, again independent of
        // dataDir; each key becomes a file named after itself, for example dq3_sfc_intermezzo maps
        // to gme/dq3_sfc/dq3_sfc_intermezzo.spc at index 0.
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_intermezzo");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_prologue");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_distant_memories");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_town");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_town_at_night");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_rondo");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_royal_palace_at_night");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_adventure");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_fighting_spirit");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_requiem");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_dungeon");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_village");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_village_at_night");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_tower");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_small_shrine");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_boogie_woogie");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_rolling_dice");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_sleeping_village");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_awakening");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_pyramid");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_sailing");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_jipangu");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_himikos_palace");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_the_phantom_ship");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_the_cursed_lorelei_rock");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_the_curse_is_lifted");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_memories_of_love");
        // Numbered variants such as _1 and _2 are separate keys and separate files; nothing here
        // relates one to the other.
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_the_six_orbs_1");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_the_six_orbs_2");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_heavenly_flight");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_zomas_castle");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_gruelling_fight");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_unknown_world");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_town_of_alefgard");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_chateau_ladutorm");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_cave_of_alefgard");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_fairy_flute");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_rainbow_harp");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_heros_challenge");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_morning_in_alefgard");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_into_the_legend");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_healing");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_curse");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_echoing_flute_echo");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_echoing_flute");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_jackpot");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_big_jackpot");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_super_big_jackpot");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_level_up");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_save");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_monster_harp");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_item");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_victory");
        putSpcTrack(map, "gme/dq3_sfc/", "dq3_sfc_inn");
        // --- Dragon Quest 3: GB/GBC ---
        // Uses GBS format
        // Each GBS contains multiple tracks, so each is separated by ID
        map.put("dq3_gb_roto", new TrackInfo(dataDir + "dq3_gb.gbs", 0));
        // The dq3 GBS numbering runs 0 and then 3, so slots 1 and 2 of gme/dq3_gb.gbs have no key;
        // from 3 up to 63 at the end of the block the indices are consecutive.
        map.put("dq3_gb_intermezzo", new TrackInfo(dataDir + "dq3_gb.gbs", 3));
        map.put("dq3_gb_adventure", new TrackInfo(dataDir + "dq3_gb.gbs", 4));
        map.put("dq3_gb_unknown_world", new TrackInfo(dataDir + "dq3_gb.gbs", 5));
        map.put("dq3_gb_morning_in_alefgard", new TrackInfo(dataDir + "dq3_gb.gbs", 6));
        map.put("dq3_gb_rondo", new TrackInfo(dataDir + "dq3_gb.gbs", 7));
        map.put("dq3_gb_royal_palace_at_night", new TrackInfo(dataDir + "dq3_gb.gbs", 8));
        map.put("dq3_gb_chateau_ladutorm", new TrackInfo(dataDir + "dq3_gb.gbs", 9));
        map.put("dq3_gb_town", new TrackInfo(dataDir + "dq3_gb.gbs", 10));
        map.put("dq3_gb_town_at_night", new TrackInfo(dataDir + "dq3_gb.gbs", 11));
        map.put("dq3_gb_jipangu", new TrackInfo(dataDir + "dq3_gb.gbs", 12));
        map.put("dq3_gb_himikos_palace", new TrackInfo(dataDir + "dq3_gb.gbs", 13));
        map.put("dq3_gb_people_of_the_town", new TrackInfo(dataDir + "dq3_gb.gbs", 14));
        map.put("dq3_gb_small_shrine", new TrackInfo(dataDir + "dq3_gb.gbs", 15));
        map.put("dq3_gb_village", new TrackInfo(dataDir + "dq3_gb.gbs", 16));
        map.put("dq3_gb_village_at_night", new TrackInfo(dataDir + "dq3_gb.gbs", 17));
        map.put("dq3_gb_dungeon", new TrackInfo(dataDir + "dq3_gb.gbs", 18));
        map.put("dq3_gb_zomas_castle", new TrackInfo(dataDir + "dq3_gb.gbs", 19));
        // dungeon_lower_world sits at 20 while its numbered variants 2 to 5 sit at 60 to 63 near
        // the end, so related keys are not next to each other in index order.
        map.put("dq3_gb_dungeon_lower_world", new TrackInfo(dataDir + "dq3_gb.gbs", 20));
        map.put("dq3_gb_pyramid", new TrackInfo(dataDir + "dq3_gb.gbs", 21));
        map.put("dq3_gb_tower", new TrackInfo(dataDir + "dq3_gb.gbs", 22));
        map.put("dq3_gb_fighting_spirit", new TrackInfo(dataDir + "dq3_gb.gbs", 23));
        map.put("dq3_gb_gruelling_fight_zoma", new TrackInfo(dataDir + "dq3_gb.gbs", 24));
        map.put("dq3_gb_heros_challenge", new TrackInfo(dataDir + "dq3_gb.gbs", 25));
        map.put("dq3_gb_requiem", new TrackInfo(dataDir + "dq3_gb.gbs", 26));
        map.put("dq3_gb_heavenly_flight", new TrackInfo(dataDir + "dq3_gb.gbs", 27));
        map.put("dq3_gb_sailing", new TrackInfo(dataDir + "dq3_gb.gbs", 28));
        map.put("dq3_gb_the_phantom_ship", new TrackInfo(dataDir + "dq3_gb.gbs", 29));
        map.put("dq3_gb_distant_memories", new TrackInfo(dataDir + "dq3_gb.gbs", 30));
        map.put("dq3_gb_gruelling_fight", new TrackInfo(dataDir + "dq3_gb.gbs", 31));
        map.put("dq3_gb_boogie_woogie", new TrackInfo(dataDir + "dq3_gb.gbs", 32));
        map.put("dq3_gb_rolling_dice", new TrackInfo(dataDir + "dq3_gb.gbs", 33));
        map.put("dq3_gb_prologue", new TrackInfo(dataDir + "dq3_gb.gbs", 34));
        map.put("dq3_gb_inn", new TrackInfo(dataDir + "dq3_gb.gbs", 35));
        map.put("dq3_gb_church", new TrackInfo(dataDir + "dq3_gb.gbs", 36));
        map.put("dq3_gb_level_up", new TrackInfo(dataDir + "dq3_gb.gbs", 37));
        map.put("dq3_gb_victory", new TrackInfo(dataDir + "dq3_gb.gbs", 38));
        map.put("dq3_gb_curse", new TrackInfo(dataDir + "dq3_gb.gbs", 39));
        map.put("dq3_gb_save", new TrackInfo(dataDir + "dq3_gb.gbs", 40));
        map.put("dq3_gb_important_item_found", new TrackInfo(dataDir + "dq3_gb.gbs", 41));
        map.put("dq3_gb_evil_motif", new TrackInfo(dataDir + "dq3_gb.gbs", 42));
        map.put("dq3_gb_jackpot", new TrackInfo(dataDir + "dq3_gb.gbs", 43));
        map.put("dq3_gb_big_jackpot", new TrackInfo(dataDir + "dq3_gb.gbs", 44));
        map.put("dq3_gb_super_big_jackpot", new TrackInfo(dataDir + "dq3_gb.gbs", 45));
        map.put("dq3_gb_awakening", new TrackInfo(dataDir + "dq3_gb.gbs", 46));
        map.put("dq3_gb_memories_of_love", new TrackInfo(dataDir + "dq3_gb.gbs", 47));
        map.put("dq3_gb_echoing_flute", new TrackInfo(dataDir + "dq3_gb.gbs", 48));
        map.put("dq3_gb_echoing_flute_echo", new TrackInfo(dataDir + "dq3_gb.gbs", 49));
        map.put("dq3_gb_fairy_flute", new TrackInfo(dataDir + "dq3_gb.gbs", 50));
        map.put("dq3_gb_the_curse_is_lifted", new TrackInfo(dataDir + "dq3_gb.gbs", 51));
        map.put("dq3_gb_olivia", new TrackInfo(dataDir + "dq3_gb.gbs", 52));
        map.put("dq3_gb_the_six_orbs_1", new TrackInfo(dataDir + "dq3_gb.gbs", 53));
        map.put("dq3_gb_the_six_orbs_2", new TrackInfo(dataDir + "dq3_gb.gbs", 54));
        map.put("dq3_gb_rainbow_harp", new TrackInfo(dataDir + "dq3_gb.gbs", 55));
        map.put("dq3_gb_silver_harp", new TrackInfo(dataDir + "dq3_gb.gbs", 56));
        map.put("dq3_gb_monster_harp", new TrackInfo(dataDir + "dq3_gb.gbs", 57));
        map.put("dq3_gb_sleeping_village", new TrackInfo(dataDir + "dq3_gb.gbs", 58));
        map.put("dq3_gb_into_the_legend", new TrackInfo(dataDir + "dq3_gb.gbs", 59));
        map.put("dq3_gb_dungeon_lower_world_2", new TrackInfo(dataDir + "dq3_gb.gbs", 60));
        map.put("dq3_gb_dungeon_lower_world_3", new TrackInfo(dataDir + "dq3_gb.gbs", 61));
        map.put("dq3_gb_dungeon_lower_world_4", new TrackInfo(dataDir + "dq3_gb.gbs", 62));
        map.put("dq3_gb_dungeon_lower_world_5", new TrackInfo(dataDir + "dq3_gb.gbs", 63));
        // --- Dragon Quest 4: NES ---
        // Uses NSF format
        // Each NSF contains multiple tracks, so each is separated by ID
        map.put("dq4_nes_level_up", new TrackInfo(dataDir + "dq4_nes.nsf", 0));
        // Not every slot in gme/dq4_nes.nsf gets a key: 19, 23, 26, 32 to 35 and 49 are skipped,
        // and the highest index assigned is 52. Lookups go by key only, so those skipped numbers
        // cannot be reached through this map.
        map.put("dq4_nes_overture", new TrackInfo(dataDir + "dq4_nes.nsf", 1));
        map.put("dq4_nes_menuet", new TrackInfo(dataDir + "dq4_nes.nsf", 2));
        map.put("dq4_nes_casino_rag", new TrackInfo(dataDir + "dq4_nes.nsf", 3));
        map.put("dq4_nes_the_warrior_conquers_alone", new TrackInfo(dataDir + "dq4_nes.nsf", 4));
        map.put("dq4_nes_frightening_dungeons", new TrackInfo(dataDir + "dq4_nes.nsf", 5));
        map.put("dq4_nes_cursed_towers", new TrackInfo(dataDir + "dq4_nes.nsf", 6));
        map.put("dq4_nes_mysterious_shrine", new TrackInfo(dataDir + "dq4_nes.nsf", 7));
        map.put("dq4_nes_sea_breeze", new TrackInfo(dataDir + "dq4_nes.nsf", 8));
        map.put("dq4_nes_the_unknown_castle", new TrackInfo(dataDir + "dq4_nes.nsf", 9));
        map.put("dq4_nes_gypsy_journey", new TrackInfo(dataDir + "dq4_nes.nsf", 10));
        map.put("dq4_nes_in_a_town", new TrackInfo(dataDir + "dq4_nes.nsf", 11));
        map.put("dq4_nes_battle_for_the_glory", new TrackInfo(dataDir + "dq4_nes.nsf", 12));
        map.put("dq4_nes_elegy", new TrackInfo(dataDir + "dq4_nes.nsf", 13));
        map.put("dq4_nes_inn", new TrackInfo(dataDir + "dq4_nes.nsf", 14));
        map.put("dq4_nes_church", new TrackInfo(dataDir + "dq4_nes.nsf", 15));
        map.put("dq4_nes_victory", new TrackInfo(dataDir + "dq4_nes.nsf", 16));
        map.put("dq4_nes_curse", new TrackInfo(dataDir + "dq4_nes.nsf", 17));
        map.put("dq4_nes_balloons_flight", new TrackInfo(dataDir + "dq4_nes.nsf", 18));
        map.put("dq4_nes_colosseum_backstage", new TrackInfo(dataDir + "dq4_nes.nsf", 20));
        map.put("dq4_nes_tomboy_princess_march", new TrackInfo(dataDir + "dq4_nes.nsf", 21));
        map.put("dq4_nes_weapon_merchant_torneko", new TrackInfo(dataDir + "dq4_nes.nsf", 22));
        map.put("dq4_nes_colosseum_stand", new TrackInfo(dataDir + "dq4_nes.nsf", 24));
        map.put("dq4_nes_encounter", new TrackInfo(dataDir + "dq4_nes.nsf", 25));
        map.put("dq4_nes_homeland", new TrackInfo(dataDir + "dq4_nes.nsf", 27));
        map.put("dq4_nes_wagon_wheels_march", new TrackInfo(dataDir + "dq4_nes.nsf", 28));
        map.put("dq4_nes_evil_one", new TrackInfo(dataDir + "dq4_nes.nsf", 29));
        map.put("dq4_nes_interlude", new TrackInfo(dataDir + "dq4_nes.nsf", 30));
        map.put("dq4_nes_gypsy_dance", new TrackInfo(dataDir + "dq4_nes.nsf", 31));
        // The four end_of_chapter keys use 36 to 39; the preceding slots 32 to 35 are left without
        // keys.
        map.put("dq4_nes_end_of_chapter_1", new TrackInfo(dataDir + "dq4_nes.nsf", 36));
        map.put("dq4_nes_end_of_chapter_2", new TrackInfo(dataDir + "dq4_nes.nsf", 37));
        map.put("dq4_nes_end_of_chapter_3", new TrackInfo(dataDir + "dq4_nes.nsf", 38));
        map.put("dq4_nes_end_of_chapter_4", new TrackInfo(dataDir + "dq4_nes.nsf", 39));
        map.put("dq4_nes_flute_of_uncovering", new TrackInfo(dataDir + "dq4_nes.nsf", 40));
        map.put("dq4_nes_sacred_flame", new TrackInfo(dataDir + "dq4_nes.nsf", 41));
        map.put("dq4_nes_item_discovery", new TrackInfo(dataDir + "dq4_nes.nsf", 42));
        map.put("dq4_nes_padequia_seed", new TrackInfo(dataDir + "dq4_nes.nsf", 43));
        map.put("dq4_nes_recovery_from_illness", new TrackInfo(dataDir + "dq4_nes.nsf", 44));
        map.put("dq4_nes_small_fanfare", new TrackInfo(dataDir + "dq4_nes.nsf", 45));
        map.put("dq4_nes_medium_fanfare", new TrackInfo(dataDir + "dq4_nes.nsf", 46));
        map.put("dq4_nes_large_fanfare", new TrackInfo(dataDir + "dq4_nes.nsf", 47));
        map.put("dq4_nes_finale", new TrackInfo(dataDir + "dq4_nes.nsf", 48));
        map.put("dq4_nes_save", new TrackInfo(dataDir + "dq4_nes.nsf", 50));
        map.put("dq4_nes_barons_horn", new TrackInfo(dataDir + "dq4_nes.nsf", 51));
        map.put("dq4_nes_incarnation_of_evil", new TrackInfo(dataDir + "dq4_nes.nsf", 52));
        // --- Dragon Quest 5: SFC ---
        // Uses SPC format
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_overture");
        // Each dq5 SFC key becomes a path in gme/dq5_sfc/, e.g. dq5_sfc_slime_race_start yields
        // gme/dq5_sfc/dq5_sfc_slime_race_start.spc; the map holds only the path string, so a file
        // absent from that folder would go unnoticed here.
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_interlude");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_lively_town");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_violent_enemies");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_childhood_memories");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_monsters_in_the_dungeon");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_tower_of_death");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_encounter");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_almighty_boss_devil_is_challenged");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_castle_trumpeter");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_melody_in_an_ancient_town");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_flute_of_spring");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_saint");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_noble_requiem");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_casino");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_slime_race");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_disturbed_village");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_make_me_feel_sad");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_sad_village");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_the_ocean");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_melody_of_love");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_bridal_waltz");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_mysterious_disappearance");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_magic_carpet");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_fairys_horn");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_heaven");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_falling_orb");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_world_without_light");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_satan");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_bridal_waltz_finale");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_curse");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_flute_of_spring_hero");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_inn");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_save");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_level_up");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_super_big_jackpot");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_slime_race_start");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_church");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_jackpot");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_item_discovery");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_surprise");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_slime_race_lose");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_victory");
        putSpcTrack(map, "gme/dq5_sfc/", "dq5_sfc_big_jackpot");
        // --- Dragon Quest 6: SFC ---
        // Uses SPC format
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_overture");
        // The last block uses gme/dq6_sfc/ the same way; after it the map is complete and nothing
        // else in this method adds entries.
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_interlude");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_heading_for_murdaws_castle");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_in_the_town");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_happy_humming");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_folk_dance");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_inviting_village");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_at_the_palace");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_through_the_fields");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_wandering_through_the_silence");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_another_world");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_saints_wreath");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_flying_bed");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_ocean_waves");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_evil_world");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_dungeons");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_frightening_dungeon");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_devils_tower");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_satans_castle");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_last_dungeon");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_melancholy_soprano");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_melancholy_strings");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_ocarina");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_the_saint_organ");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_the_saint_strings");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_pegasus");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_brave_fight");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_fight_daringly");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_monsters");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_demon_combat");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_eternal_lullaby");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_inn");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_church");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_comrades");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_level_up");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_curse");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_save");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_item");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_fanfare_1");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_fanfare_2");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_fanfare_3");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_mystery_harp");
        putSpcTrack(map, "gme/dq6_sfc/", "dq6_sfc_fever");
        // The finished map is returned without being stored; trackCache is not written here, so a
        // caller that wants one shared instance must keep the result itself, otherwise each call
        // rebuilds every TrackInfo.
        return map;
    }

    /**
     * Public, static and raw-typed, so it starts as null until some code assigns it, any class can
     * replace it, and whatever map it holds is shared by every caller in the process.
     */
    public static HashMap trackCache;

    /**
     * Zero constant for callers; as a static final field with a literal value it is a compile-time
     * constant, so the value 0 is copied into code that references it.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Compares byteCount bytes of first starting at firstOffset against second starting at
     * secondOffset and returns true only when every pair matches. No bounds are checked first, so
     * a range that runs past either array end throws ArrayIndexOutOfBoundsException, but only if
     * all earlier pairs matched. A byteCount of 0 or less returns true without touching either
     * array. Example: first = {1,2,3}, second = {9,2,3}, offsets 1 and 1, count 2 compares 2 with
     * 2 and 3 with 3 and returns true.
     */
    public static final boolean rangeEquals(byte[] first, int firstOffset, byte[] second, int secondOffset, int byteCount) {
        for (int i = 0; i < byteCount; ++i) {
            // The first differing pair ends the scan, so a mismatch at i = 0 costs one comparison
            // no matter how large byteCount is.
            if (first[firstOffset + i] != second[secondOffset + i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks that the slice from offset to offset + byteCount lies inside a buffer of length size,
     * throwing ArrayIndexOutOfBoundsException when it does not and returning normally when it
     * fits. Empty slices are allowed at any offset from 0 to size inclusive, e.g. size 10, offset
     * 10, byteCount 0 passes, while offset 11 fails.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // Three tests in order: OR-ing the two longs gives a negative result exactly when either
        // has its sign bit set, so one comparison rejects a negative offset or count; offset >
        // size rejects a start beyond the end; and size - offset < byteCount checks the length by
        // subtraction, which cannot overflow once offset lies between 0 and size, unlike offset +
        // byteCount. Example: size 10, offset 4, byteCount 6 gives 6 < 6, false, so it passes;
        // byteCount 7 throws. A negative size always throws, because offset is then greater.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            // The message embeds all three inputs, e.g. size=10 offset=4 byteCount=7, so the
            // failing values can be read straight from the exception text.
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Maps a romType, an imageId within that type's table and an orientation to a drawable id from
     * DrawableIds. romType 0 accepts imageId 0 to 49, romType 1 accepts 0 to 73 and romType 2
     * accepts 0 to 38; an id outside those ranges logs an error and yields dq_black_background,
     * and any other romType yields that same black id without logging. randomBackgroundImage
     * depends on these ranges, so adding or removing a case means updating its nextInt bound too.
     */
    public static int getBackgroundImageId(int romType, int imageId, int screenOrientation) {
        // Preset fallback: every path that matches no case leaves this value in place, so
        // unmatched input falls through to the black id instead of failing.
        int image = DrawableIds.dq_black_background;
        // romType 0 covers the resources whose names start with dq1_, dq2_, dq1_2_ and dq3_; its
        // two orientation tables use the same 50 case numbers.
        if (romType == 0) {
            // Only 0 selects the tables that use _vertical_ resources; every other orientation
            // value, negative ones included, goes to the else branch with _horizontal_ resources.
            if (screenOrientation == 0) {
                // Case layout for this table: 0 to 5 are six load screens, 6 to 8 three dq2_gbc
                // images, 9 to 16 eight dq2_aios images, 17 to 27 eleven dq1_2_sfc images, 28 to
                // 35 eight dq1_2_gbc images, 36 and 37 two load screens, 38 to 47 ten dq3_sfc
                // images, 48 a load screen and 49 the single dq3_gb image. Within each run the
                // resource suffix is one more than the position in the run, e.g. case 19 is the
                // third dq1_2_sfc entry, dq1_2_sfc_background_vertical_3.
                switch (imageId) {
                    case 0:
                        image = DrawableIds.dq1_nes_load_screen;
                        break;
                    case 1:
                        image = DrawableIds.dq1_sfc_load_screen;
                        break;
                    case 2:
                        image = DrawableIds.dq1_gb_load_screen;
                        break;
                    case 3:
                        image = DrawableIds.dq1_aios_load_screen;
                        break;
                    case 4:
                        image = DrawableIds.dq2_nes_load_screen;
                        break;
                    case 5:
                        image = DrawableIds.dq2_sfc_load_screen;
                        break;
                    case 6:
                        // From case 6 onward the two orientation tables return different
                        // resources; cases 0 to 5 resolve to the same load screens whichever
                        // orientation is passed, as do 36, 37 and 48.
                        image = DrawableIds.dq2_gbc_background_vertical_1;
                        break;
                    case 7:
                        image = DrawableIds.dq2_gbc_background_vertical_2;
                        break;
                    case 8:
                        image = DrawableIds.dq2_gbc_background_vertical_3;
                        break;
                    case 9:
                        image = DrawableIds.dq2_aios_background_vertical_1;
                        break;
                    case 10:
                        image = DrawableIds.dq2_aios_background_vertical_2;
                        break;
                    case 11:
                        image = DrawableIds.dq2_aios_background_vertical_3;
                        break;
                    case 12:
                        image = DrawableIds.dq2_aios_background_vertical_4;
                        break;
                    case 13:
                        image = DrawableIds.dq2_aios_background_vertical_5;
                        break;
                    case 14:
                        image = DrawableIds.dq2_aios_background_vertical_6;
                        break;
                    case 15:
                        image = DrawableIds.dq2_aios_background_vertical_7;
                        break;
                    case 16:
                        image = DrawableIds.dq2_aios_background_vertical_8;
                        break;
                    case 17:
                        image = DrawableIds.dq1_2_sfc_background_vertical_1;
                        break;
                    case 18:
                        image = DrawableIds.dq1_2_sfc_background_vertical_2;
                        break;
                    case 19:
                        image = DrawableIds.dq1_2_sfc_background_vertical_3;
                        break;
                    case 20:
                        image = DrawableIds.dq1_2_sfc_background_vertical_4;
                        break;
                    case 21:
                        image = DrawableIds.dq1_2_sfc_background_vertical_5;
                        break;
                    case 22:
                        image = DrawableIds.dq1_2_sfc_background_vertical_6;
                        break;
                    case 23:
                        image = DrawableIds.dq1_2_sfc_background_vertical_7;
                        break;
                    case 24:
                        image = DrawableIds.dq1_2_sfc_background_vertical_8;
                        break;
                    case 25:
                        image = DrawableIds.dq1_2_sfc_background_vertical_9;
                        break;
                    case 26:
                        image = DrawableIds.dq1_2_sfc_background_vertical_10;
                        break;
                    case 27:
                        image = DrawableIds.dq1_2_sfc_background_vertical_11;
                        break;
                    case 28:
                        image = DrawableIds.dq1_2_gbc_background_vertical_1;
                        break;
                    case 29:
                        image = DrawableIds.dq1_2_gbc_background_vertical_2;
                        break;
                    case 30:
                        image = DrawableIds.dq1_2_gbc_background_vertical_3;
                        break;
                    case 31:
                        image = DrawableIds.dq1_2_gbc_background_vertical_4;
                        break;
                    case 32:
                        image = DrawableIds.dq1_2_gbc_background_vertical_5;
                        break;
                    case 33:
                        image = DrawableIds.dq1_2_gbc_background_vertical_6;
                        break;
                    case 34:
                        image = DrawableIds.dq1_2_gbc_background_vertical_7;
                        break;
                    case 35:
                        image = DrawableIds.dq1_2_gbc_background_vertical_8;
                        break;
                    case 36:
                        image = DrawableIds.dq3_nes_load_screen;
                        break;
                    case 37:
                        image = DrawableIds.dq3_sfc_load_screen;
                        break;
                    case 38:
                        image = DrawableIds.dq3_sfc_background_vertical_1;
                        break;
                    case 39:
                        image = DrawableIds.dq3_sfc_background_vertical_2;
                        break;
                    case 40:
                        image = DrawableIds.dq3_sfc_background_vertical_3;
                        break;
                    case 41:
                        image = DrawableIds.dq3_sfc_background_vertical_4;
                        break;
                    case 42:
                        image = DrawableIds.dq3_sfc_background_vertical_5;
                        break;
                    case 43:
                        image = DrawableIds.dq3_sfc_background_vertical_6;
                        break;
                    case 44:
                        image = DrawableIds.dq3_sfc_background_vertical_7;
                        break;
                    case 45:
                        image = DrawableIds.dq3_sfc_background_vertical_8;
                        break;
                    case 46:
                        image = DrawableIds.dq3_sfc_background_vertical_9;
                        break;
                    case 47:
                        image = DrawableIds.dq3_sfc_background_vertical_10;
                        break;
                    case 48:
                        // Case 48 returns the same load screen as horizontal case 48; in this last
                        // group only case 49 differs by orientation.
                        image = DrawableIds.dq3_gb_load_screen;
                        break;
                    case 49:
                        image = DrawableIds.dq3_gb_background_vertical_1;
                        break;
                    // Reached for an imageId below 0 or above 49 in this table; it logs with tag
                    // kj and leaves the black default, so the caller receives the black id and
                    // only the log shows the mismatch.
                    default:
                        Log.e("kj", "getBackgroundImage(): ERROR: A background ID image could not be set for the specified value: " + imageId);
                        break;
                }
            } else { // Horizontal
                // Horizontal mirror of the table above: the same 50 case numbers map to the same
                // groups, with _horizontal_ resources wherever the vertical table used _vertical_
                // ones, so a case added to one table needs a partner at the same number in the
                // other to keep orientation changes consistent.
                switch (imageId) {
                    case 0:
                        image = DrawableIds.dq1_nes_load_screen;
                        break;
                    case 1:
                        image = DrawableIds.dq1_sfc_load_screen;
                        break;
                    case 2:
                        image = DrawableIds.dq1_gb_load_screen;
                        break;
                    case 3:
                        image = DrawableIds.dq1_aios_load_screen;
                        break;
                    case 4:
                        image = DrawableIds.dq2_nes_load_screen;
                        break;
                    case 5:
                        image = DrawableIds.dq2_sfc_load_screen;
                        break;
                    case 6:
                        image = DrawableIds.dq2_gbc_background_horizontal_1;
                        break;
                    case 7:
                        image = DrawableIds.dq2_gbc_background_horizontal_2;
                        break;
                    case 8:
                        image = DrawableIds.dq2_gbc_background_horizontal_3;
                        break;
                    case 9:
                        image = DrawableIds.dq2_aios_background_horizontal_1;
                        break;
                    case 10:
                        image = DrawableIds.dq2_aios_background_horizontal_2;
                        break;
                    case 11:
                        image = DrawableIds.dq2_aios_background_horizontal_3;
                        break;
                    case 12:
                        image = DrawableIds.dq2_aios_background_horizontal_4;
                        break;
                    case 13:
                        image = DrawableIds.dq2_aios_background_horizontal_5;
                        break;
                    case 14:
                        image = DrawableIds.dq2_aios_background_horizontal_6;
                        break;
                    case 15:
                        image = DrawableIds.dq2_aios_background_horizontal_7;
                        break;
                    case 16:
                        image = DrawableIds.dq2_aios_background_horizontal_8;
                        break;
                    case 17:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_1;
                        break;
                    case 18:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_2;
                        break;
                    case 19:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_3;
                        break;
                    case 20:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_4;
                        break;
                    case 21:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_5;
                        break;
                    case 22:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_6;
                        break;
                    case 23:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_7;
                        break;
                    case 24:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_8;
                        break;
                    case 25:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_9;
                        break;
                    case 26:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_10;
                        break;
                    case 27:
                        image = DrawableIds.dq1_2_sfc_background_horizontal_11;
                        break;
                    case 28:
                        image = DrawableIds.dq1_2_gbc_background_horizontal_1;
                        break;
                    case 29:
                        image = DrawableIds.dq1_2_gbc_background_horizontal_2;
                        break;
                    case 30:
                        image = DrawableIds.dq1_2_gbc_background_horizontal_3;
                        break;
                    case 31:
                        image = DrawableIds.dq1_2_gbc_background_horizontal_4;
                        break;
                    case 32:
                        image = DrawableIds.dq1_2_gbc_background_horizontal_5;
                        break;
                    case 33:
                        image = DrawableIds.dq1_2_gbc_background_horizontal_6;
                        break;
                    case 34:
                        image = DrawableIds.dq1_2_gbc_background_horizontal_7;
                        break;
                    case 35:
                        image = DrawableIds.dq1_2_gbc_background_horizontal_8;
                        break;
                    case 36:
                        image = DrawableIds.dq3_nes_load_screen;
                        break;
                    case 37:
                        image = DrawableIds.dq3_sfc_load_screen;
                        break;
                    case 38:
                        image = DrawableIds.dq3_sfc_background_horizontal_1;
                        break;
                    case 39:
                        image = DrawableIds.dq3_sfc_background_horizontal_2;
                        break;
                    case 40:
                        image = DrawableIds.dq3_sfc_background_horizontal_3;
                        break;
                    case 41:
                        image = DrawableIds.dq3_sfc_background_horizontal_4;
                        break;
                    case 42:
                        image = DrawableIds.dq3_sfc_background_horizontal_5;
                        break;
                    case 43:
                        image = DrawableIds.dq3_sfc_background_horizontal_6;
                        break;
                    case 44:
                        image = DrawableIds.dq3_sfc_background_horizontal_7;
                        break;
                    case 45:
                        image = DrawableIds.dq3_sfc_background_horizontal_8;
                        break;
                    case 46:
                        image = DrawableIds.dq3_sfc_background_horizontal_9;
                        break;
                    case 47:
                        image = DrawableIds.dq3_sfc_background_horizontal_10;
                        break;
                    case 48:
                        image = DrawableIds.dq3_gb_load_screen;
                        break;
                    case 49:
                        image = DrawableIds.dq3_gb_background_horizontal_1;
                        break;
                    // Same out-of-range handling as the vertical branch; the message text and tag
                    // are identical and carry only imageId, so the log alone does not show which
                    // romType or orientation was asked for.
                    default:
                        Log.e("kj", "getBackgroundImage(): ERROR: A background ID image could not be set for the specified value: " + imageId);
                        break;
                }
            }
        } else if (romType == 1) {
            if (screenOrientation == 0) {
                // Case layout: 0 load screen, 1 a single background shared by both orientations, 2
                // load screen, 3 the one dq4_ds image, 4 load screen, 5 to 17 thirteen dq5_sfc
                // images, 18 load screen, 19 to 30 twelve dq5_ds images, 31 load screen, 32 to 56
                // twenty-five dq6_sfc images, 57 load screen and 58 to 73 sixteen dq6_ds images.
                // For example imageId 40 is the ninth dq6_sfc entry (40 - 31),
                // dq6_sfc_background_vertical_9.
                switch (imageId) {
                    case 0:
                        image = DrawableIds.dq4_nes_load_screen;
                        break;
                    case 1:
                        image = DrawableIds.dq4_nes_background_1;
                        break;
                    case 2:
                        image = DrawableIds.dq4_ds_load_screen;
                        break;
                    case 3:
                        image = DrawableIds.dq4_ds_background_vertical_1;
                        break;
                    case 4:
                        image = DrawableIds.dq5_sfc_load_screen;
                        break;
                    case 5:
                        image = DrawableIds.dq5_sfc_background_vertical_1;
                        break;
                    case 6:
                        image = DrawableIds.dq5_sfc_background_vertical_2;
                        break;
                    case 7:
                        image = DrawableIds.dq5_sfc_background_vertical_3;
                        break;
                    case 8:
                        image = DrawableIds.dq5_sfc_background_vertical_4;
                        break;
                    case 9:
                        image = DrawableIds.dq5_sfc_background_vertical_5;
                        break;
                    case 10:
                        image = DrawableIds.dq5_sfc_background_vertical_6;
                        break;
                    case 11:
                        image = DrawableIds.dq5_sfc_background_vertical_7;
                        break;
                    case 12:
                        image = DrawableIds.dq5_sfc_background_vertical_8;
                        break;
                    case 13:
                        image = DrawableIds.dq5_sfc_background_vertical_9;
                        break;
                    case 14:
                        image = DrawableIds.dq5_sfc_background_vertical_10;
                        break;
                    case 15:
                        image = DrawableIds.dq5_sfc_background_vertical_11;
                        break;
                    case 16:
                        image = DrawableIds.dq5_sfc_background_vertical_12;
                        break;
                    case 17:
                        image = DrawableIds.dq5_sfc_background_vertical_13;
                        break;
                    case 18:
                        image = DrawableIds.dq5_ds_load_screen;
                        break;
                    case 19:
                        image = DrawableIds.dq5_ds_background_vertical_1;
                        break;
                    case 20:
                        image = DrawableIds.dq5_ds_background_vertical_2;
                        break;
                    case 21:
                        image = DrawableIds.dq5_ds_background_vertical_3;
                        break;
                    case 22:
                        image = DrawableIds.dq5_ds_background_vertical_4;
                        break;
                    case 23:
                        image = DrawableIds.dq5_ds_background_vertical_5;
                        break;
                    case 24:
                        image = DrawableIds.dq5_ds_background_vertical_6;
                        break;
                    case 25:
                        image = DrawableIds.dq5_ds_background_vertical_7;
                        break;
                    case 26:
                        image = DrawableIds.dq5_ds_background_vertical_8;
                        break;
                    case 27:
                        image = DrawableIds.dq5_ds_background_vertical_9;
                        break;
                    case 28:
                        image = DrawableIds.dq5_ds_background_vertical_10;
                        break;
                    case 29:
                        image = DrawableIds.dq5_ds_background_vertical_11;
                        break;
                    case 30:
                        image = DrawableIds.dq5_ds_background_vertical_12;
                        break;
                    case 31:
                        image = DrawableIds.dq6_sfc_load_screen;
                        break;
                    case 32:
                        image = DrawableIds.dq6_sfc_background_vertical_1;
                        break;
                    case 33:
                        image = DrawableIds.dq6_sfc_background_vertical_2;
                        break;
                    case 34:
                        image = DrawableIds.dq6_sfc_background_vertical_3;
                        break;
                    case 35:
                        image = DrawableIds.dq6_sfc_background_vertical_4;
                        break;
                    case 36:
                        image = DrawableIds.dq6_sfc_background_vertical_5;
                        break;
                    case 37:
                        image = DrawableIds.dq6_sfc_background_vertical_6;
                        break;
                    case 38:
                        image = DrawableIds.dq6_sfc_background_vertical_7;
                        break;
                    case 39:
                        image = DrawableIds.dq6_sfc_background_vertical_8;
                        break;
                    case 40:
                        image = DrawableIds.dq6_sfc_background_vertical_9;
                        break;
                    case 41:
                        image = DrawableIds.dq6_sfc_background_vertical_10;
                        break;
                    case 42:
                        image = DrawableIds.dq6_sfc_background_vertical_11;
                        break;
                    case 43:
                        image = DrawableIds.dq6_sfc_background_vertical_12;
                        break;
                    case 44:
                        image = DrawableIds.dq6_sfc_background_vertical_13;
                        break;
                    case 45:
                        image = DrawableIds.dq6_sfc_background_vertical_14;
                        break;
                    case 46:
                        image = DrawableIds.dq6_sfc_background_vertical_15;
                        break;
                    case 47:
                        image = DrawableIds.dq6_sfc_background_vertical_16;
                        break;
                    case 48:
                        image = DrawableIds.dq6_sfc_background_vertical_17;
                        break;
                    case 49:
                        image = DrawableIds.dq6_sfc_background_vertical_18;
                        break;
                    case 50:
                        image = DrawableIds.dq6_sfc_background_vertical_19;
                        break;
                    case 51:
                        image = DrawableIds.dq6_sfc_background_vertical_20;
                        break;
                    case 52:
                        image = DrawableIds.dq6_sfc_background_vertical_21;
                        break;
                    case 53:
                        image = DrawableIds.dq6_sfc_background_vertical_22;
                        break;
                    case 54:
                        image = DrawableIds.dq6_sfc_background_vertical_23;
                        break;
                    case 55:
                        image = DrawableIds.dq6_sfc_background_vertical_24;
                        break;
                    case 56:
                        image = DrawableIds.dq6_sfc_background_vertical_25;
                        break;
                    case 57:
                        // Case 57 is one of seven entries in this table (0, 1, 2, 4, 18, 31 and
                        // 57) whose resource has no orientation in its name and is returned for
                        // both orientations.
                        image = DrawableIds.dq6_ds_load_screen;
                        break;
                    case 58:
                        image = DrawableIds.dq6_ds_background_vertical_1;
                        break;
                    case 59:
                        image = DrawableIds.dq6_ds_background_vertical_2;
                        break;
                    case 60:
                        image = DrawableIds.dq6_ds_background_vertical_3;
                        break;
                    case 61:
                        image = DrawableIds.dq6_ds_background_vertical_4;
                        break;
                    case 62:
                        image = DrawableIds.dq6_ds_background_vertical_5;
                        break;
                    case 63:
                        image = DrawableIds.dq6_ds_background_vertical_6;
                        break;
                    case 64:
                        image = DrawableIds.dq6_ds_background_vertical_7;
                        break;
                    case 65:
                        image = DrawableIds.dq6_ds_background_vertical_8;
                        break;
                    case 66:
                        image = DrawableIds.dq6_ds_background_vertical_9;
                        break;
                    case 67:
                        image = DrawableIds.dq6_ds_background_vertical_10;
                        break;
                    case 68:
                        image = DrawableIds.dq6_ds_background_vertical_11;
                        break;
                    case 69:
                        image = DrawableIds.dq6_ds_background_vertical_12;
                        break;
                    case 70:
                        image = DrawableIds.dq6_ds_background_vertical_13;
                        break;
                    case 71:
                        image = DrawableIds.dq6_ds_background_vertical_14;
                        break;
                    case 72:
                        image = DrawableIds.dq6_ds_background_vertical_15;
                        break;
                    case 73:
                        image = DrawableIds.dq6_ds_background_vertical_16;
                        break;
                    // Any imageId outside 0 to 73 lands here; the valid range for romType 1 is
                    // wider than for the other two types, so an id that falls through for type 2
                    // may still match here.
                    default:
                        Log.e("kj", "getBackgroundImage(): ERROR: A background ID image could not be set for the specified value: " + imageId);
                        break;
                }
            } else { // Horizontal
                // Horizontal counterpart with identical numbering; the seven orientation-free
                // resources repeat at the same cases, so a stored imageId resolves to the same
                // group of pictures in either orientation.
                switch (imageId) {
                    case 0:
                        image = DrawableIds.dq4_nes_load_screen;
                        break;
                    case 1:
                        image = DrawableIds.dq4_nes_background_1;
                        break;
                    case 2:
                        image = DrawableIds.dq4_ds_load_screen;
                        break;
                    case 3:
                        image = DrawableIds.dq4_ds_background_horizontal_1;
                        break;
                    case 4:
                        image = DrawableIds.dq5_sfc_load_screen;
                        break;
                    case 5:
                        image = DrawableIds.dq5_sfc_background_horizontal_1;
                        break;
                    case 6:
                        image = DrawableIds.dq5_sfc_background_horizontal_2;
                        break;
                    case 7:
                        image = DrawableIds.dq5_sfc_background_horizontal_3;
                        break;
                    case 8:
                        image = DrawableIds.dq5_sfc_background_horizontal_4;
                        break;
                    case 9:
                        image = DrawableIds.dq5_sfc_background_horizontal_5;
                        break;
                    case 10:
                        image = DrawableIds.dq5_sfc_background_horizontal_6;
                        break;
                    case 11:
                        image = DrawableIds.dq5_sfc_background_horizontal_7;
                        break;
                    case 12:
                        image = DrawableIds.dq5_sfc_background_horizontal_8;
                        break;
                    case 13:
                        image = DrawableIds.dq5_sfc_background_horizontal_9;
                        break;
                    case 14:
                        image = DrawableIds.dq5_sfc_background_horizontal_10;
                        break;
                    case 15:
                        image = DrawableIds.dq5_sfc_background_horizontal_11;
                        break;
                    case 16:
                        image = DrawableIds.dq5_sfc_background_horizontal_12;
                        break;
                    case 17:
                        image = DrawableIds.dq5_sfc_background_horizontal_13;
                        break;
                    case 18:
                        image = DrawableIds.dq5_ds_load_screen;
                        break;
                    case 19:
                        image = DrawableIds.dq5_ds_background_horizontal_1;
                        break;
                    case 20:
                        image = DrawableIds.dq5_ds_background_horizontal_2;
                        break;
                    case 21:
                        image = DrawableIds.dq5_ds_background_horizontal_3;
                        break;
                    case 22:
                        image = DrawableIds.dq5_ds_background_horizontal_4;
                        break;
                    case 23:
                        image = DrawableIds.dq5_ds_background_horizontal_5;
                        break;
                    case 24:
                        image = DrawableIds.dq5_ds_background_horizontal_6;
                        break;
                    case 25:
                        image = DrawableIds.dq5_ds_background_horizontal_7;
                        break;
                    case 26:
                        image = DrawableIds.dq5_ds_background_horizontal_8;
                        break;
                    case 27:
                        image = DrawableIds.dq5_ds_background_horizontal_9;
                        break;
                    case 28:
                        image = DrawableIds.dq5_ds_background_horizontal_10;
                        break;
                    case 29:
                        image = DrawableIds.dq5_ds_background_horizontal_11;
                        break;
                    case 30:
                        image = DrawableIds.dq5_ds_background_horizontal_12;
                        break;
                    case 31:
                        image = DrawableIds.dq6_sfc_load_screen;
                        break;
                    case 32:
                        image = DrawableIds.dq6_sfc_background_horizontal_1;
                        break;
                    case 33:
                        image = DrawableIds.dq6_sfc_background_horizontal_2;
                        break;
                    case 34:
                        image = DrawableIds.dq6_sfc_background_horizontal_3;
                        break;
                    case 35:
                        image = DrawableIds.dq6_sfc_background_horizontal_4;
                        break;
                    case 36:
                        image = DrawableIds.dq6_sfc_background_horizontal_5;
                        break;
                    case 37:
                        image = DrawableIds.dq6_sfc_background_horizontal_6;
                        break;
                    case 38:
                        image = DrawableIds.dq6_sfc_background_horizontal_7;
                        break;
                    case 39:
                        image = DrawableIds.dq6_sfc_background_horizontal_8;
                        break;
                    case 40:
                        image = DrawableIds.dq6_sfc_background_horizontal_9;
                        break;
                    case 41:
                        image = DrawableIds.dq6_sfc_background_horizontal_10;
                        break;
                    case 42:
                        image = DrawableIds.dq6_sfc_background_horizontal_11;
                        break;
                    case 43:
                        image = DrawableIds.dq6_sfc_background_horizontal_12;
                        break;
                    case 44:
                        image = DrawableIds.dq6_sfc_background_horizontal_13;
                        break;
                    case 45:
                        image = DrawableIds.dq6_sfc_background_horizontal_14;
                        break;
                    case 46:
                        image = DrawableIds.dq6_sfc_background_horizontal_15;
                        break;
                    case 47:
                        image = DrawableIds.dq6_sfc_background_horizontal_16;
                        break;
                    case 48:
                        image = DrawableIds.dq6_sfc_background_horizontal_17;
                        break;
                    case 49:
                        image = DrawableIds.dq6_sfc_background_horizontal_18;
                        break;
                    case 50:
                        image = DrawableIds.dq6_sfc_background_horizontal_19;
                        break;
                    case 51:
                        image = DrawableIds.dq6_sfc_background_horizontal_20;
                        break;
                    case 52:
                        image = DrawableIds.dq6_sfc_background_horizontal_21;
                        break;
                    case 53:
                        image = DrawableIds.dq6_sfc_background_horizontal_22;
                        break;
                    case 54:
                        image = DrawableIds.dq6_sfc_background_horizontal_23;
                        break;
                    case 55:
                        image = DrawableIds.dq6_sfc_background_horizontal_24;
                        break;
                    case 56:
                        image = DrawableIds.dq6_sfc_background_horizontal_25;
                        break;
                    case 57:
                        image = DrawableIds.dq6_ds_load_screen;
                        break;
                    case 58:
                        image = DrawableIds.dq6_ds_background_horizontal_1;
                        break;
                    case 59:
                        image = DrawableIds.dq6_ds_background_horizontal_2;
                        break;
                    case 60:
                        image = DrawableIds.dq6_ds_background_horizontal_3;
                        break;
                    case 61:
                        image = DrawableIds.dq6_ds_background_horizontal_4;
                        break;
                    case 62:
                        image = DrawableIds.dq6_ds_background_horizontal_5;
                        break;
                    case 63:
                        image = DrawableIds.dq6_ds_background_horizontal_6;
                        break;
                    case 64:
                        image = DrawableIds.dq6_ds_background_horizontal_7;
                        break;
                    case 65:
                        image = DrawableIds.dq6_ds_background_horizontal_8;
                        break;
                    case 66:
                        image = DrawableIds.dq6_ds_background_horizontal_9;
                        break;
                    case 67:
                        image = DrawableIds.dq6_ds_background_horizontal_10;
                        break;
                    case 68:
                        image = DrawableIds.dq6_ds_background_horizontal_11;
                        break;
                    case 69:
                        image = DrawableIds.dq6_ds_background_horizontal_12;
                        break;
                    case 70:
                        image = DrawableIds.dq6_ds_background_horizontal_13;
                        break;
                    case 71:
                        image = DrawableIds.dq6_ds_background_horizontal_14;
                        break;
                    case 72:
                        image = DrawableIds.dq6_ds_background_horizontal_15;
                        break;
                    case 73:
                        image = DrawableIds.dq6_ds_background_horizontal_16;
                        break;
                    default:
                        Log.e("kj", "getBackgroundImage(): ERROR: A background ID image could not be set for the specified value: " + imageId);
                        break;
                }
            }
        } else if (romType == 2) {
            if (screenOrientation == 0) {
                // Cases 0 to 34 map to dq7_ps1 images whose suffix is imageId + 1, e.g. imageId 12
                // gives dq7_ps1_background_vertical_13; cases 35 to 38 are four resources without
                // an orientation in their names and come back unchanged in the horizontal table.
                switch (imageId) {
                    case 0:
                        image = DrawableIds.dq7_ps1_background_vertical_1;
                        break;
                    case 1:
                        image = DrawableIds.dq7_ps1_background_vertical_2;
                        break;
                    case 2:
                        image = DrawableIds.dq7_ps1_background_vertical_3;
                        break;
                    case 3:
                        image = DrawableIds.dq7_ps1_background_vertical_4;
                        break;
                    case 4:
                        image = DrawableIds.dq7_ps1_background_vertical_5;
                        break;
                    case 5:
                        image = DrawableIds.dq7_ps1_background_vertical_6;
                        break;
                    case 6:
                        image = DrawableIds.dq7_ps1_background_vertical_7;
                        break;
                    case 7:
                        image = DrawableIds.dq7_ps1_background_vertical_8;
                        break;
                    case 8:
                        image = DrawableIds.dq7_ps1_background_vertical_9;
                        break;
                    case 9:
                        image = DrawableIds.dq7_ps1_background_vertical_10;
                        break;
                    case 10:
                        image = DrawableIds.dq7_ps1_background_vertical_11;
                        break;
                    case 11:
                        image = DrawableIds.dq7_ps1_background_vertical_12;
                        break;
                    case 12:
                        image = DrawableIds.dq7_ps1_background_vertical_13;
                        break;
                    case 13:
                        image = DrawableIds.dq7_ps1_background_vertical_14;
                        break;
                    case 14:
                        image = DrawableIds.dq7_ps1_background_vertical_15;
                        break;
                    case 15:
                        image = DrawableIds.dq7_ps1_background_vertical_16;
                        break;
                    case 16:
                        image = DrawableIds.dq7_ps1_background_vertical_17;
                        break;
                    case 17:
                        image = DrawableIds.dq7_ps1_background_vertical_18;
                        break;
                    case 18:
                        image = DrawableIds.dq7_ps1_background_vertical_19;
                        break;
                    case 19:
                        image = DrawableIds.dq7_ps1_background_vertical_20;
                        break;
                    case 20:
                        image = DrawableIds.dq7_ps1_background_vertical_21;
                        break;
                    case 21:
                        image = DrawableIds.dq7_ps1_background_vertical_22;
                        break;
                    case 22:
                        image = DrawableIds.dq7_ps1_background_vertical_23;
                        break;
                    case 23:
                        image = DrawableIds.dq7_ps1_background_vertical_24;
                        break;
                    case 24:
                        image = DrawableIds.dq7_ps1_background_vertical_25;
                        break;
                    case 25:
                        image = DrawableIds.dq7_ps1_background_vertical_26;
                        break;
                    case 26:
                        image = DrawableIds.dq7_ps1_background_vertical_27;
                        break;
                    case 27:
                        image = DrawableIds.dq7_ps1_background_vertical_28;
                        break;
                    case 28:
                        image = DrawableIds.dq7_ps1_background_vertical_29;
                        break;
                    case 29:
                        image = DrawableIds.dq7_ps1_background_vertical_30;
                        break;
                    case 30:
                        image = DrawableIds.dq7_ps1_background_vertical_31;
                        break;
                    case 31:
                        image = DrawableIds.dq7_ps1_background_vertical_32;
                        break;
                    case 32:
                        image = DrawableIds.dq7_ps1_background_vertical_33;
                        break;
                    case 33:
                        image = DrawableIds.dq7_ps1_background_vertical_34;
                        break;
                    case 34:
                        image = DrawableIds.dq7_ps1_background_vertical_35;
                        break;
                    case 35:
                        image = DrawableIds.dq8_ps2_load_screen;
                        break;
                    case 36:
                        image = DrawableIds.dq8_ps2_background_1;
                        break;
                    case 37:
                        image = DrawableIds.dq8_aios_load_screen;
                        break;
                    case 38:
                        image = DrawableIds.dq9_ds_load_screen;
                        break;
                    // An imageId of 39 or more, or below 0, ends here; randomBackgroundImage never
                    // draws one for this type because its bound is 39.
                    default:
                        Log.e("kj", "getBackgroundImage(): ERROR: A background ID image could not be set for the specified value: " + imageId);
                        break;
                }
            } else { // Horizontal
                // Same numbering as the vertical romType 2 table, using
                // dq7_ps1_background_horizontal_ resources for 0 to 34 with the same suffix rule
                // of imageId + 1.
                switch (imageId) {
                    case 0:
                        image = DrawableIds.dq7_ps1_background_horizontal_1;
                        break;
                    case 1:
                        image = DrawableIds.dq7_ps1_background_horizontal_2;
                        break;
                    case 2:
                        image = DrawableIds.dq7_ps1_background_horizontal_3;
                        break;
                    case 3:
                        image = DrawableIds.dq7_ps1_background_horizontal_4;
                        break;
                    case 4:
                        image = DrawableIds.dq7_ps1_background_horizontal_5;
                        break;
                    case 5:
                        image = DrawableIds.dq7_ps1_background_horizontal_6;
                        break;
                    case 6:
                        image = DrawableIds.dq7_ps1_background_horizontal_7;
                        break;
                    case 7:
                        image = DrawableIds.dq7_ps1_background_horizontal_8;
                        break;
                    case 8:
                        image = DrawableIds.dq7_ps1_background_horizontal_9;
                        break;
                    case 9:
                        image = DrawableIds.dq7_ps1_background_horizontal_10;
                        break;
                    case 10:
                        image = DrawableIds.dq7_ps1_background_horizontal_11;
                        break;
                    case 11:
                        image = DrawableIds.dq7_ps1_background_horizontal_12;
                        break;
                    case 12:
                        image = DrawableIds.dq7_ps1_background_horizontal_13;
                        break;
                    case 13:
                        image = DrawableIds.dq7_ps1_background_horizontal_14;
                        break;
                    case 14:
                        image = DrawableIds.dq7_ps1_background_horizontal_15;
                        break;
                    case 15:
                        image = DrawableIds.dq7_ps1_background_horizontal_16;
                        break;
                    case 16:
                        image = DrawableIds.dq7_ps1_background_horizontal_17;
                        break;
                    case 17:
                        image = DrawableIds.dq7_ps1_background_horizontal_18;
                        break;
                    case 18:
                        image = DrawableIds.dq7_ps1_background_horizontal_19;
                        break;
                    case 19:
                        image = DrawableIds.dq7_ps1_background_horizontal_20;
                        break;
                    case 20:
                        image = DrawableIds.dq7_ps1_background_horizontal_21;
                        break;
                    case 21:
                        image = DrawableIds.dq7_ps1_background_horizontal_22;
                        break;
                    case 22:
                        image = DrawableIds.dq7_ps1_background_horizontal_23;
                        break;
                    case 23:
                        image = DrawableIds.dq7_ps1_background_horizontal_24;
                        break;
                    case 24:
                        image = DrawableIds.dq7_ps1_background_horizontal_25;
                        break;
                    case 25:
                        image = DrawableIds.dq7_ps1_background_horizontal_26;
                        break;
                    case 26:
                        image = DrawableIds.dq7_ps1_background_horizontal_27;
                        break;
                    case 27:
                        image = DrawableIds.dq7_ps1_background_horizontal_28;
                        break;
                    case 28:
                        image = DrawableIds.dq7_ps1_background_horizontal_29;
                        break;
                    case 29:
                        image = DrawableIds.dq7_ps1_background_horizontal_30;
                        break;
                    case 30:
                        image = DrawableIds.dq7_ps1_background_horizontal_31;
                        break;
                    case 31:
                        image = DrawableIds.dq7_ps1_background_horizontal_32;
                        break;
                    case 32:
                        image = DrawableIds.dq7_ps1_background_horizontal_33;
                        break;
                    case 33:
                        image = DrawableIds.dq7_ps1_background_horizontal_34;
                        break;
                    case 34:
                        image = DrawableIds.dq7_ps1_background_horizontal_35;
                        break;
                    case 35:
                        image = DrawableIds.dq8_ps2_load_screen;
                        break;
                    case 36:
                        image = DrawableIds.dq8_ps2_background_1;
                        break;
                    case 37:
                        image = DrawableIds.dq8_aios_load_screen;
                        break;
                    case 38:
                        image = DrawableIds.dq9_ds_load_screen;
                        break;
                    default:
                        Log.e("kj", "getBackgroundImage(): ERROR: A background ID image could not be set for the specified value: " + imageId);
                        break;
                }
            }
        } else {
            // Any romType other than 0, 1 or 2 ends here without logging, so an unknown type stays
            // silent while a bad imageId for a known type is logged; the result is the same black
            // id either way.
            image = DrawableIds.dq_black_background;
        }

        // Returns a plain int resource id; nothing is cached, so repeated calls with the same
        // arguments repeat the switch lookup.
        return image;
    }

    /**
     * Chooses a uniformly random imageId for the given romType, resolves it through
     * getBackgroundImageId with the given orientation and returns a DQBackgroundImage built from
     * romType, imageId and the resolved resource id. Each call is independent of earlier ones, so
     * the same image can come up twice in a row.
     */
    public static DQBackgroundImage randomBackgroundImage(int romType, int orientation) {
        // A new Random is created on every call with the no-argument constructor, so each instance
        // gets its own seed, no generator state is shared between calls or threads, and no
        // sequence can be replayed from a fixed seed.
        Random randomNumber = new Random();
        // Declared without a value; every branch below, including default, assigns it, which
        // satisfies the compiler's definite-assignment rule before its use.
        int imageId;
        switch (romType) {
            case 0:
                // nextInt(50) returns 0 to 49, exactly the case numbers of both romType 0 tables;
                // e.g. a draw of 36 resolves to dq3_nes_load_screen in either orientation.
                imageId = randomNumber.nextInt(50);
                break;
            case 1:
                // 74 covers 0 to 73, the full romType 1 tables; a draw of 57 gives
                // dq6_ds_load_screen whatever the orientation.
                imageId = randomNumber.nextInt(74);
                break;
            case 2:
                // 39 covers 0 to 38; a draw of 0 gives dq7_ps1_background_vertical_1 for
                // orientation 0 and dq7_ps1_background_horizontal_1 otherwise.
                imageId = randomNumber.nextInt(39);
                break;
            default:
                // Unknown romType values still draw 0 to 49, but getBackgroundImageId returns
                // dq_black_background for any such type, so the returned object pairs a random
                // imageId with the black resource.
                imageId = randomNumber.nextInt(50);
                break;
        }

        // The orientation is passed through unchanged, so 0 picks the vertical tables and any
        // other value the horizontal ones.
        int imageResourceId = getBackgroundImageId(romType, imageId, orientation);

        // romType goes to the constructor exactly as received, not normalised, so an unknown type
        // is passed along alongside whatever imageId was drawn.
        return new DQBackgroundImage(romType, imageId, imageResourceId);
    }

    /**
     * True at API level 26, the value of Build.VERSION_CODES.O, and above, false below it; SDK_INT
     * is read on each call rather than kept in a field.
     */
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Adds one single-file SPC entry: the key is id and the path is folder + id + ".spc", with
     * index 0 and third argument 0. The folder is concatenated as-is, so it must end with a slash;
     * passing gme/dq5_sfc without one would give gme/dq5_sfcdq5_sfc_inn.spc. The raw HashMap
     * parameter accepts any map and the put is unchecked, so a map of another element type would
     * only fail later when a reader casts the value.
     */
    public static void putSpcTrack(HashMap map, String folder, String id) {
        // Every SPC entry gets index 0, whereas the NSF and GBS entries choose among many indices
        // of one shared file; an existing entry with the same key is replaced without warning.
        map.put(id, new TrackInfo(folder + id + ".spc", 0, 0));
    }

}
