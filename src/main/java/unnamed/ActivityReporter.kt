/*
 * Holds static helpers that build a path string from parallel stack arrays, choose which music
 * track should play, turn small sound codes into sound ids shown through a notice, and map a
 * zero-based kind to an ordinal from 1 to 3. Only resolveDqTitle touches shared state: the track
 * map cached in FlagUpdater.trackCache, which it builds once and then reuses. resolveDqTitle gives
 * its choice in two ways, by return value and by calling FlowUtils.playMusic, and callers pass in
 * the title they currently hold. The other helpers work only on their arguments.
 */
package unnamed

import android.content.Context
import com.squareup.moshi.JsonDataException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Arrays
import kotlin.coroutines.coroutineContext

abstract class ActivityReporter {
    companion object {
        /**
         * Walks the first stackSize entries of three parallel arrays, so each array must hold at
         * least stackSize elements or indexing throws. Codes 1 and 2 add the index in brackets,
         * codes 3 to 5 add a dot followed by the name, and any other code adds nothing. Example:
         * stack [1,3], pathIndices [2,0], pathNames [null,"id"] gives "$[2].id", and stackSize 0
         * gives just "$".
         */
        @JvmStatic
        fun toJsonPath(
            stackSize: Int,
            stack: IntArray,
            pathNames: Array<String?>,
            pathIndices: IntArray
        ): String {
            val stringBuilder = StringBuilder()
            // The root marker is always written first, so even an empty stack yields a
            // one-character path.
            stringBuilder.append('$')
            for (i in 0 until stackSize) {
                val scopeType = stack[i]
                // The test is written in negated form, so the else branch below is the one that
                // handles codes 1 and 2.
                if (scopeType != 1 && scopeType != 2) {
                    if (scopeType == 3 || scopeType == 4 || scopeType == 5) {
                        stringBuilder.append('.')
                        // A null name still leaves its dot, so stack [3] with pathNames [null]
                        // gives "$.".
                        if (pathNames[i] != null) {
                            stringBuilder.append(pathNames[i])
                        }
                    }
                } else {
                    stringBuilder.append('[')
                    stringBuilder.append(pathIndices[i])
                    stringBuilder.append(']')
                }
            }
            return stringBuilder.toString()
        }

        /**
         * Returns the title that should be current after the request and starts playback only when
         * it picks a new track. The steps run in order: a hit in the cached track map returns
         * early, then the long chain below is tried, and the last branch falls back to the current
         * title. Example: trackType "dq4_ds_homeland", trackTitle "dq4_ds_gypsy_journey",
         * isPremium false returns "dq4_ds_gypsy_journey" and plays nothing. The same call with
         * isPremium true plays "dq4_ds_homeland" with its StringIds id and returns
         * "dq4_ds_homeland".
         */
        @JvmStatic
        fun resolveDqTitle(trackType: String?, trackTitle: String?, isPremium: Boolean, context: Context): String {
            // A null current title is treated as empty, so it never equals any of the named tracks
            // compared below.
            val title = trackTitle ?: ""
            var eventName: String
            // eventId stays 0 unless a branch below assigns an id, and the final check starts
            // playback only when it changed.
            var eventId = 0

            if (trackType != null) {
                // The read and the lazy creation happen together under the FlagUpdater class lock,
                // so two callers here cannot each build and store a separate map.
                val trackMap = synchronized(FlagUpdater::class.java) {
                    val currentMap = FlagUpdater.trackCache
                    currentMap ?: FlagUpdater.createTrackMap().also { FlagUpdater.trackCache = it }
                }

                // A null trackType skips this lookup and goes straight to the chain, where no
                // branch matches, so it ends up returning the current title.
                val containsKey = trackMap.containsKey(trackType)

                // Map entries take priority over the chain below and are played with id 0. When
                // the request already equals the current title, nothing is played and the same
                // name comes back.
                if (containsKey) {
                    if (trackType != title) {
                        FlowUtils.playMusic(context, trackType, 0)
                    }
                    return trackType
                }
            }

            // A track of the same set that is already playing is kept unless isPremium is set
            if (trackType == "dq1_aios_unknown_world" && title != "dq1_aios_unknown_world") {
                // This dq1 branch has no set check, so any different current title is replaced and
                // the track's id is recorded.
                eventName = "dq1_aios_unknown_world"
                eventId = StringIds.dq1_aios_unknown_world
            } else if (trackType == "dq4_ps1_the_warrior_conquers_alone" && title != "dq4_ps1_the_warrior_conquers_alone") {
                // The four other tracks in this dq4_ps1 group keep playing when isPremium is
                // false. In that case eventId stays 0 and nothing is started; otherwise the
                // requested track and its id win.
                if ((title == "dq4_ps1_tomboy_princess_march" || 
                            title == "dq4_ps1_weapon_merchant_torneko" || 
                            title == "dq4_ps1_gypsy_journey" || 
                            title == "dq4_ps1_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_ps1_the_warrior_conquers_alone
                    eventName = "dq4_ps1_the_warrior_conquers_alone"
                }
            } else if (trackType == "dq4_ps1_tomboy_princess_march" && title != "dq4_ps1_tomboy_princess_march") {
                if ((title == "dq4_ps1_the_warrior_conquers_alone" || 
                            title == "dq4_ps1_weapon_merchant_torneko" || 
                            title == "dq4_ps1_gypsy_journey" || 
                            title == "dq4_ps1_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_ps1_tomboy_princess_march
                    eventName = "dq4_ps1_tomboy_princess_march"
                }
            } else if (trackType == "dq4_ps1_weapon_merchant_torneko" && title != "dq4_ps1_weapon_merchant_torneko") {
                if ((title == "dq4_ps1_the_warrior_conquers_alone" || 
                            title == "dq4_ps1_tomboy_princess_march" || 
                            title == "dq4_ps1_gypsy_journey" || 
                            title == "dq4_ps1_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_ps1_weapon_merchant_torneko
                    eventName = "dq4_ps1_weapon_merchant_torneko"
                }
            } else if (trackType == "dq4_ps1_gypsy_journey" && title != "dq4_ps1_gypsy_journey") {
                if ((title == "dq4_ps1_the_warrior_conquers_alone" || 
                            title == "dq4_ps1_tomboy_princess_march" || 
                            title == "dq4_ps1_weapon_merchant_torneko" || 
                            title == "dq4_ps1_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_ps1_gypsy_journey
                    eventName = "dq4_ps1_gypsy_journey"
                }
            } else if (trackType == "dq4_ps1_homeland" && title != "dq4_ps1_homeland") {
                if ((title == "dq4_ps1_the_warrior_conquers_alone" || 
                            title == "dq4_ps1_tomboy_princess_march" || 
                            title == "dq4_ps1_weapon_merchant_torneko" || 
                            title == "dq4_ps1_gypsy_journey") && !isPremium) {
                    eventName = title
                } else {
                    eventName = "dq4_ps1_homeland"
                    eventId = StringIds.dq4_ps1_homeland
                }
            } else if (trackType == "dq4_ps1_wagon_wheels_march" && title != "dq4_ps1_wagon_wheels_march") {
                // The wagon wheels track is in none of the five-track dq4 groups, so it always
                // replaces a different current title. The ds and aios versions below follow the
                // same rule.
                eventName = "dq4_ps1_wagon_wheels_march"
                eventId = StringIds.dq4_ps1_wagon_wheels_march
            } else if (trackType == "dq4_ds_the_warrior_conquers_alone" && title != "dq4_ds_the_warrior_conquers_alone") {
                // This repeats the ps1 rule for the dq4_ds group: another ds member of the five is
                // kept while isPremium is false. Members of the ps1 or aios groups do not count as
                // the same group.
                if ((title == "dq4_ds_tomboy_princess_march" || 
                            title == "dq4_ds_weapon_merchant_torneko" || 
                            title == "dq4_ds_gypsy_journey" || 
                            title == "dq4_ds_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_ds_the_warrior_conquers_alone
                    eventName = "dq4_ds_the_warrior_conquers_alone"
                }
            } else if (trackType == "dq4_ds_tomboy_princess_march" && title != "dq4_ds_tomboy_princess_march") {
                if ((title == "dq4_ds_the_warrior_conquers_alone" || 
                            title == "dq4_ds_weapon_merchant_torneko" || 
                            title == "dq4_ds_gypsy_journey" || 
                            title == "dq4_ds_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_ds_tomboy_princess_march
                    eventName = "dq4_ds_tomboy_princess_march"
                }
            } else if (trackType == "dq4_ds_weapon_merchant_torneko" && title != "dq4_ds_weapon_merchant_torneko") {
                if ((title == "dq4_ds_the_warrior_conquers_alone" || 
                            title == "dq4_ds_tomboy_princess_march" || 
                            title == "dq4_ds_gypsy_journey" || 
                            title == "dq4_ds_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_ds_weapon_merchant_torneko
                    eventName = "dq4_ds_weapon_merchant_torneko"
                }
            } else if (trackType == "dq4_ds_gypsy_journey" && title != "dq4_ds_gypsy_journey") {
                if ((title == "dq4_ds_the_warrior_conquers_alone" || 
                            title == "dq4_ds_tomboy_princess_march" || 
                            title == "dq4_ds_weapon_merchant_torneko" || 
                            title == "dq4_ds_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_ds_gypsy_journey
                    eventName = "dq4_ds_gypsy_journey"
                }
            } else if (trackType == "dq4_ds_homeland" && title != "dq4_ds_homeland") {
                if ((title == "dq4_ds_the_warrior_conquers_alone" || 
                            title == "dq4_ds_tomboy_princess_march" || 
                            title == "dq4_ds_weapon_merchant_torneko" || 
                            title == "dq4_ds_gypsy_journey") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_ds_homeland
                    eventName = "dq4_ds_homeland"
                }
            } else if (trackType == "dq4_ds_wagon_wheels_march" && title != "dq4_ds_wagon_wheels_march") {
                eventName = "dq4_ds_wagon_wheels_march"
                eventId = StringIds.dq4_ds_wagon_wheels_march
            } else if (trackType == "dq4_aios_the_warrior_conquers_alone" && title != "dq4_aios_the_warrior_conquers_alone") {
                // This is the same group rule for the dq4_aios tracks, and matching is by exact
                // string only.
                if ((title == "dq4_aios_tomboy_princess_march" || 
                            title == "dq4_aios_weapon_merchant_torneko" || 
                            title == "dq4_aios_gypsy_journey" || 
                            title == "dq4_aios_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventName = "dq4_aios_the_warrior_conquers_alone"
                    eventId = StringIds.dq4_aios_the_warrior_conquers_alone
                }
            } else if (trackType == "dq4_aios_tomboy_princess_march" && title != "dq4_aios_tomboy_princess_march") {
                if ((title == "dq4_aios_the_warrior_conquers_alone" || 
                            title == "dq4_aios_weapon_merchant_torneko" || 
                            title == "dq4_aios_gypsy_journey" || 
                            title == "dq4_aios_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_aios_tomboy_princess_march
                    eventName = "dq4_aios_tomboy_princess_march"
                }
            } else if (trackType == "dq4_aios_weapon_merchant_torneko" && title != "dq4_aios_weapon_merchant_torneko") {
                if ((title == "dq4_aios_the_warrior_conquers_alone" || 
                            title == "dq4_aios_tomboy_princess_march" || 
                            title == "dq4_aios_gypsy_journey" || 
                            title == "dq4_aios_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventId = StringIds.dq4_aios_weapon_merchant_torneko
                    eventName = "dq4_aios_weapon_merchant_torneko"
                }
            } else if (trackType == "dq4_aios_gypsy_journey" && title != "dq4_aios_gypsy_journey") {
                if ((title == "dq4_aios_the_warrior_conquers_alone" || 
                            title == "dq4_aios_tomboy_princess_march" || 
                            title == "dq4_aios_weapon_merchant_torneko" || 
                            title == "dq4_aios_homeland") && !isPremium) {
                    eventName = title
                } else {
                    eventName = "dq4_aios_gypsy_journey"
                    eventId = StringIds.dq4_aios_gypsy_journey
                }
            } else if (trackType == "dq4_aios_homeland" && title != "dq4_aios_homeland") {
                if ((title == "dq4_aios_the_warrior_conquers_alone" || 
                            title == "dq4_aios_tomboy_princess_march" || 
                            title == "dq4_aios_weapon_merchant_torneko" || 
                            title == "dq4_aios_gypsy_journey") && !isPremium) {
                    eventName = title
                } else {
                    eventName = "dq4_aios_homeland"
                    eventId = StringIds.dq4_aios_homeland
                }
            } else if (trackType == "dq4_aios_wagon_wheels_march" && title != "dq4_aios_wagon_wheels_march") {
                eventName = "dq4_aios_wagon_wheels_march"
                eventId = StringIds.dq4_aios_wagon_wheels_march
            } else if (trackType == "dq5_ds_childhood_memories" && title != "dq5_ds_childhood_memories") {
                eventName = "dq5_ds_childhood_memories"
                // From here on, each dq5 to dq9 branch stands alone with no group rule, so a
                // request that differs from the current title always switches and records the id.
                eventId = StringIds.dq5_ds_childhood_memories
            } else if (trackType == "dq5_ds_melody_in_an_ancient_town" && title != "dq5_ds_melody_in_an_ancient_town") {
                eventName = "dq5_ds_melody_in_an_ancient_town"
                eventId = StringIds.dq5_ds_melody_in_an_ancient_town
            } else if (trackType == "dq5_ds_world_without_light" && title != "dq5_ds_world_without_light") {
                eventName = "dq5_ds_world_without_light"
                eventId = StringIds.dq5_ds_world_without_light
            } else if (trackType == "dq5_aios_childhood_memories" && title != "dq5_aios_childhood_memories") {
                eventName = "dq5_aios_childhood_memories"
                eventId = StringIds.dq5_aios_childhood_memories
            } else if (trackType == "dq5_aios_melody_in_an_ancient_town" && title != "dq5_aios_melody_in_an_ancient_town") {
                eventName = "dq5_aios_melody_in_an_ancient_town"
                eventId = StringIds.dq5_aios_melody_in_an_ancient_town
            } else if (trackType == "dq5_aios_world_without_light" && title != "dq5_aios_world_without_light") {
                eventName = "dq5_aios_world_without_light"
                eventId = StringIds.dq5_aios_world_without_light
            } else if (trackType == "dq6_ds_another_world" && title != "dq6_ds_another_world") {
                eventName = "dq6_ds_another_world"
                eventId = StringIds.dq6_ds_another_world
            } else if (trackType == "dq6_ds_through_the_fields" && title != "dq6_ds_through_the_fields") {
                eventName = "dq6_ds_through_the_fields"
                eventId = StringIds.dq6_ds_through_the_fields
            } else if (trackType == "dq6_ds_satans_castle" && title != "dq6_ds_satans_castle") {
                eventName = "dq6_ds_satans_castle"
                eventId = StringIds.dq6_ds_satans_castle
            } else if (trackType == "dq6_ds_wandering_through_the_silence" && title != "dq6_ds_wandering_through_the_silence") {
                eventName = "dq6_ds_wandering_through_the_silence"
                eventId = StringIds.dq6_ds_wandering_through_the_silence
            } else if (trackType == "dq6_aios_another_world" && title != "dq6_aios_another_world") {
                eventName = "dq6_aios_another_world"
                eventId = StringIds.dq6_aios_another_world
            } else if (trackType == "dq6_aios_through_the_fields" && title != "dq6_aios_through_the_fields") {
                eventName = "dq6_aios_through_the_fields"
                eventId = StringIds.dq6_aios_through_the_fields
            } else if (trackType == "dq6_aios_satans_castle" && title != "dq6_aios_satans_castle") {
                eventName = "dq6_aios_satans_castle"
                eventId = StringIds.dq6_aios_satans_castle
            } else if (trackType == "dq6_aios_wandering_through_the_silence" && title != "dq6_aios_wandering_through_the_silence") {
                eventName = "dq6_aios_wandering_through_the_silence"
                eventId = StringIds.dq6_aios_wandering_through_the_silence
            } else if (trackType == "dq7_ps1_moving_through_the_present" && title != "dq7_ps1_moving_through_the_present") {
                eventName = "dq7_ps1_moving_through_the_present"
                eventId = StringIds.dq7_ps1_moving_through_the_present
            } else if (trackType == "dq8_ps2_intermezzo" && title != "dq8_ps2_intermezzo") {
                eventName = "dq8_ps2_intermezzo"
                eventId = StringIds.dq8_ps2_intermezzo
            } else if (trackType == "dq8_ps2_to_a_vast_world" && title != "dq8_ps2_to_a_vast_world") {
                eventName = "dq8_ps2_to_a_vast_world"
                eventId = StringIds.dq8_ps2_to_a_vast_world
            } else if (trackType == "dq8_ps2_strange_world" && title != "dq8_ps2_strange_world") {
                eventName = "dq8_ps2_strange_world"
                eventId = StringIds.dq8_ps2_strange_world
            } else if (trackType == "dq9_ds_cross_the_fields_cross_the_mountains" && title != "dq9_ds_cross_the_fields_cross_the_mountains") {
                eventName = "dq9_ds_cross_the_fields_cross_the_mountains"
                eventId = StringIds.dq9_ds_cross_the_fields_cross_the_mountains
            } else {
                // Reached when trackType is null, equals the current title, or matches no branch.
                // The current title is returned unchanged and eventId stays 0.
                eventName = title
            }
            
            if (eventId != 0) {
                // Playback is started here only for branches that picked a new track, and it is
                // passed the same name that is returned.
                FlowUtils.playMusic(context, eventName, eventId)
            }
            // The returned name is either the newly chosen track or the unchanged current title.
            return eventName
        }

        /**
         * Turns codes 1 to 7 into StringIds sound ids and shows a DqNotice carrying the resolved
         * id rather than the raw code. For example, code 7 becomes StringIds.dq_treasure and code
         * 0 shows nothing.
         */
        @JvmStatic
        fun playSoundEffect(context: Context, effect: Int) {
            var soundId = effect
            when (soundId) {
                1 -> {
                    soundId = StringIds.dq_select
                }
                2 -> {
                    soundId = StringIds.dq_curse
                }
                3 -> {
                    soundId = StringIds.dq_confirmation
                }
                4 -> {
                    soundId = StringIds.dq_warp
                }
                5 -> {
                    soundId = StringIds.dq_stairs
                }
                6 -> {
                    soundId = StringIds.dq_block
                }
                7 -> {
                    soundId = StringIds.dq_treasure
                }
                else -> {
                    soundId = 0
                }
            }
            // Codes outside 1 to 7 map to 0, and no sound plays.
            if (soundId != 0) {
                // DebugHelper.ensureInstance is called before the notice is built, and only on the
                // path where a sound will be shown.
                DebugHelper.ensureInstance()
                val notice = DqNotice()
                // The id has to be set before show is called, because show is given only the
                // context.
                notice.soundId = soundId
                notice.show(context)
            }
        }

        /**
         * Maps kind 0 to 1, 1 to 2 and 2 to 3 by testing each candidate k against kind + 1.
         */
        @JvmStatic
        fun findOrdinal(kind: Int): Int {
            for (k in intArrayOf(1, 2, 3)) {
                // The loop returns the first match, and since the candidates differ, at most one
                // of them can match.
                if ((k - 1) == kind) {
                    return k
                }
            }
            // Any kind outside 0 to 2, such as -1 or 5, falls back to 1, which is the same result
            // as kind 0.
            return 1
        }

    }
}
