package app.playback

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.realplayoficial.app.R
import io.flutter.plugin.platform.PlatformViewFactory
import messaging.MessageRouter

/**
 * Creates the PlayerView for a surface. If the surface is not older than the session's current
 * one, the session's player moves onto the new view.
 */
class PlayerViewFactory(
    val plugin: PlaybackChannelHandler,
    val router: MessageRouter,
) : PlatformViewFactory(router) {
    override fun create(context: Context, surfaceId: Int, args: Any?): PlayerPlatformView {
        // args must be a map with a numeric "id", otherwise these casts throw.
        val map = args as Map<*, *>
        val sessionId = (map["id"] as Number).toInt()
        val session = plugin.sessions[sessionId]

        val playerView: PlayerView = run {
            // Only an explicit false counts here; a missing "live" key takes the plain PlayerView
            // path.
            if (map["live"] == false &&
                // Non-live playback on Fire TV devices uses the layout-defined PlayerView.
                context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
            ) {
                LayoutInflater.from(context).inflate(
                    R.layout.rp_fire_vod,
                    null,
                ) as PlayerView
            } else {
                PlayerView(context)
            }
        }.apply {
            setBackgroundColor(Color.BLACK)
            // No native controller and no focus on the view or its children.
            useController = false
            isFocusable = false
            isFocusableInTouchMode = false
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            setShutterBackgroundColor(Color.BLACK)
            setKeepContentOnPlayerReset(false)
            subtitleView?.setFractionalTextSize(0.033333335f)
            subtitleView?.setBottomPaddingFraction(0.09259259f)
            resizeMode = when (map["fit"] as? String) {
                "cover" -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM // fill viewport, crop overflow
                "fill" -> AspectRatioFrameLayout.RESIZE_MODE_FILL // stretch exact bounds
                else -> AspectRatioFrameLayout.RESIZE_MODE_FIT // aspect preserved
            }
        }

        if (session != null) {
            val owner = session.owner
            val binder = owner.playerBinder
            // A surface older than the session's current one still gets a view, but the session
            // keeps its current view and player.
            if (surfaceId >= session.surfaceId) {
                val previousPlayerView = session.playerView
                val previousPlayer = session.player
                // The old view is unbound and cleared before the new one is attached, so the
                // player is never bound to two views at once.
                with(binder) { previousPlayerView.unbind(previousPlayer) }
                session.playerView?.setPlayer(null)
                session.surfaceId = surfaceId
                session.surfaceAttachments += 1
                session.playerView = playerView
                playerView.setPlayer(session.player)
                with(binder) { playerView.bind(session.player) }
            }
        }
        // With no session, the view is returned without a player.
        return PlayerPlatformView(playerView, session)
    }
}
