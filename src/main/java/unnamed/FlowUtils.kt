/*
 * Static helpers that drive two audio paths, SdkManager and MusicPlayer, plus small display and
 * orientation lookups. Each music method is @Synchronized on the companion, so they run one at a
 * time; inside, MusicPlayer state is touched under the MusicPlayer class lock, and the track map
 * under the FlagUpdater class lock. The SdkManager call always comes before the MusicPlayer step.
 * playMusic chooses between the two paths by whether the track name is in the cached map.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.Display
import androidx.fragment.app.FragmentActivity
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class FlowUtils {

    companion object {
        @JvmStatic
        @Synchronized
        fun setEnabled(enabled: Boolean) {
            // The returned instance is discarded; the call only comes before the config write.
            SdkManager.getInstance()
            SdkManager.config.enabled = enabled
            // Uses the same MusicPlayer class lock as pauseMusic and resumeMusic, so the enabled
            // flag and pause happen together.
            synchronized(MusicPlayer::class.java) {
                MusicPlayer.enabled = enabled
                // Enabling does not restart the song; that happens only through resumeMusic.
                if (!enabled) MusicPlayer.pauseSong()
            }
        }

        @JvmStatic
        fun Point.coordinate(index: Int): Int {
            // Index 0 gives x and 1 gives y; any other index, such as 2 or -1, gives 0.
            return when (index) {
                0 -> x
                1 -> y
                else -> 0
            }
        }

        @JvmStatic
        fun Context.orientationIndex(): Int =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0 else if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 0

        @JvmStatic
        fun Display.size(): Point {
            val point = Point()
            // getSize fills the passed Point in place rather than returning one.
            getSize(point)
            return point
        }

        @JvmStatic
        @Synchronized
        fun pauseMusic() {
            SdkManager.pause()
            synchronized(MusicPlayer::class.java) {
                val player = MusicPlayer.songPlayer
                if (player != null) {
                    player.pause()
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun playMusic(context: Context?, trackName: String?, resourceId: Int) {
            // A null name counts as not known, so playback falls to the resource branch.
            val isKnownTrack = if (trackName != null) {
                val tracks = synchronized(FlagUpdater::class.java) {
                    var cached = FlagUpdater.trackCache
                    // The map is built on first use and stored, so later callers share one map
                    // under the FlagUpdater lock.
                    if (cached == null) {
                        cached = FlagUpdater.createTrackMap()
                        FlagUpdater.trackCache = cached
                    }
                    cached
                }
                tracks.containsKey(trackName)
            } else {
                false
            }
            // A known track wins over resourceId: a known name with resourceId 5 plays through
            // MusicPlayer and ignores the 5. An unknown name with resourceId 0 does nothing.
            if (isKnownTrack) {
                SdkManager.stop()
                MusicPlayer.playTrack(context, trackName)
            } else if (resourceId != 0) {
                MusicPlayer.pauseSong()
                SdkManager.getInstance()
                val options = PlaybackOptions()
                if (options.source == null) {
                    options.source = SoundSource()
                }
                options.source.resourceId = resourceId
                options.autoPlay = true
                options.loop = true
                // With a null context the song is still paused, but SdkManager is not asked to
                // play.
                if (context != null && context.applicationContext != null) {
                    SdkManager.getInstance().play(options.source, 0, options.autoPlay, options.loop, context.applicationContext)
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun ensureInitialized() {
            SdkManager.getInstance()
            // The empty block takes and releases the MusicPlayer lock, waiting out any thread that
            // holds it.
            synchronized(MusicPlayer::class.java) {}
        }

        @JvmStatic
        @Synchronized
        fun resumeMusic(activity: FragmentActivity) {
            // SdkManager resumes even when MusicPlayer is disabled.
            SdkManager.resume(activity)
            synchronized(MusicPlayer::class.java) {
                if (MusicPlayer.enabled) {
                    val player = MusicPlayer.songPlayer
                    if (player != null) {
                        // The state is read under the player's own monitor, and the song resumes
                        // only when it equals 4.
                        val playerState = synchronized(player) { player.state }
                        if (playerState == 4) {
                            MusicPlayer.bindActivity(activity)
                            // The activity is bound before resume, and the player is read again
                            // from MusicPlayer.songPlayer.
                            MusicPlayer.songPlayer.resume()
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Synchronized
        fun stopMusic() {
            // Unlike reset, which calls stopSong, this only pauses the MusicPlayer song.
            SdkManager.stop()
            MusicPlayer.pauseSong()
        }

        /** Stops both players and lets them go, as the title does when it quits. */
        @JvmStatic
        @Synchronized
        fun reset() {
            SdkManager.stop()
            MusicPlayer.stopSong()
        }
    }
}
