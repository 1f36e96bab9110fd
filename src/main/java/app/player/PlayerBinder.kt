/*
 * Attaches and detaches a player's video output on a PlayerView's surface. bind and unbind are
 * member extensions that forward to these, so they are callable only inside a PlayerBinder scope
 * such as with(binder). A null player makes each call a no-op.
 */
package app.player

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.ui.PlayerView
import com.ultimatedev.sw4tv.MainActivity
import e1.a1_2
import u0.c0_2

/**
 * Puts a session's player on a PlayerView's surface. It holds the app's preferences and the
 * decoder selector the renderers use: the device's decoders for a MIME type.
 */
class PlayerBinder(activity: MainActivity, val mode: Int) {
    @JvmField
    val preferences: SharedPreferences =
        activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmField
    val decoderSelector: a1_2 = a1_2(mode, null)

    /** Binds the player's video output to the view's surface; with no view it is unbound. */
    fun attachView(view: PlayerView?, player: c0_2?) {
        player?.setVideoSurfaceView(view?.videoSurfaceView)
    }

    fun PlayerView?.bind(player: c0_2?) = attachView(this, player)

    fun PlayerView?.unbind(player: c0_2?) = detachView(this, player)

    companion object {
        /** Unbinds the player's video output if it is on this view's surface. */
        @JvmStatic
        fun detachView(view: PlayerView?, player: c0_2?) {
            player?.clearVideoSurfaceView(view?.videoSurfaceView)
        }
    }
}
