// Stand-in for media3's PlayerView: a FrameLayout with a SurfaceView and a SubtitleView that stores
// the player, the resize mode and the controller and shutter settings.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import u0.c0_2;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private final SubtitleView subtitleView;
    private c0_2 player;
    private int resizeMode;
    private boolean useController = true;
    public int shutterBackgroundColor;
    public boolean keepContentOnPlayerReset;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        subtitleView = new SubtitleView(context);
        addView(surfaceView);
        addView(subtitleView);
    }

    public SurfaceView getVideoSurfaceView() {
        return surfaceView;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public c0_2 getPlayer() {
        return player;
    }

    /**
     * Only stores the player; media3's PlayerView.setPlayer also moves the player's video output
     * onto its surface view and clears it from the previous player.
     */
    public void setPlayer(c0_2 player) {
        this.player = player;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setShutterBackgroundColor(int color) {
        shutterBackgroundColor = color;
    }

    public void setKeepContentOnPlayerReset(boolean keep) {
        keepContentOnPlayerReset = keep;
    }
}
