// Stand-in for media3's ExoPlayer. prepare (L) goes to state 2 and loads the source on the playback
// thread; then the tracks (selected by the parameters among what the renderers take), state 3 and
// playing when play is set. A selected video track on a bound surface inits a decoder and renders a
// first frame; the position moves with the clock while playing, and state 4 comes at a known
// duration. Load errors reach the listeners and the state goes to 1.
package u0;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceView;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import n0.a1_2;
import n0.e1_2;
import n0.m0_2;
import n0.q_2;
import n0.u0_2;
import n0.v0_2;
import n0.y0_2;
import n0.z0_2;

public class c0_2 {
    public final q0.HandlerWrapper k;
    public final i0 m;
    public final q0.ListenerSet n = new q0.ListenerSet();
    public final v0.d_2 s;
    public final i1.d_2 u;
    public final PlayerManagers y = new PlayerManagers();
    public final PlayerManagers z = new PlayerManagers();
    public final PlayerManagers A = new PlayerManagers();
    public final q0.z_2 D;
    public w2.i_2 E;
    public c_2 d0;
    public c_2 e0;
    public q_2 U;
    public e1_2 n0_3 = new e1_2(0, 0);
    public c1_2 s0 = new c1_2();
    public Surface W;
    public p0.c_2 i0 = p0.c_2.c;
    public boolean m0;

    private final app.playback.PlaybackRenderersFactory renderersFactory;
    private final k1.m_2 videoRenderer;
    private y0_2 parameters;
    private e1.a_2 source;
    private a1_2 tracks = new a1_2(ImmutableList.of());
    private boolean loaded;
    private boolean playWhenReady;
    private long positionMs;
    private long playingSinceMs = -1;
    private long durationMs = -9223372036854775807L;
    private float volume = 1f;
    private SurfaceView surface;
    private String decoderName;
    private final Runnable endTask = () -> change(4, playWhenReady);

    public c0_2(l_2 builder) {
        renderersFactory = builder.renderersFactory;
        videoRenderer = renderersFactory.videoRenderer();
        parameters = ((h1.u_2) builder.e.get()).parameters;
        u = (i1.d_2) builder.g.get();
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        k = new q0.HandlerWrapper(looper, null);
        s = new v0.d_2(looper);
        D = new q0.z_2(looper);
        ((CopyOnWriteArrayList) ((i1.g_2) u).c.k).add(new i1.c_2(k.a, s));
        m = new i0(this);
    }

    public static c1_2 H(c1_2 info, int state) {
        c1_2 copy = info.a();
        copy.e = state;
        return copy;
    }

    /** Checks the calling thread in media3; here it brings the positions of s0 up to date. */
    public void c0() {
        s0.s = v() * 1000;
        s0.q = o() * 1000;
        s0.r = s0.q - s0.s;
    }

    public long v() {
        // The position runs on the wall clock from the last state change and ignores playback
        // speed.
        long position = playingSinceMs < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - playingSinceMs;
        return durationMs == -9223372036854775807L ? position : Math.min(position, durationMs);
    }

    public long A() {
        return durationMs;
    }

    public long o() {
        return loaded && durationMs != -9223372036854775807L ? durationMs : v();
    }

    public boolean B() {
        return playWhenReady;
    }

    public int C() {
        return s0.e;
    }

    public boolean g() {
        return s0.e == 3 && playWhenReady;
    }

    public a1_2 y() {
        return tracks;
    }

    public y0_2 F() {
        return parameters;
    }

    public void W(float volume) {
        // Only stored: media3 passes volume to its audio renderers and tells listeners.
        this.volume = volume;
    }

    public void R(n0.j0_2 playbackParameters) {
        // Only stored in s0: no listener event is sent, and the position clock ignores the speed.
        s0.o = playbackParameters;
    }

    public void T(y0_2 parameters) {
        this.parameters = parameters;
        if (loaded) {
            select();
            send(listener -> listener.w(tracks));
        }
    }

    public void P(List sources, int index, long startPositionMs, boolean resetPosition) {
        // Only the first source is kept and the index is ignored, where media3 keeps the whole
        // list and starts at the given index.
        source = (e1.a_2) sources.get(0);
        positionMs = resetPosition ? 0 : startPositionMs;
    }

    public void Z(int reason, boolean playWhenReady) {
        change(s0.e, playWhenReady);
    }

    public void L() {
        if (s0.e != 1) return;
        change(2, playWhenReady);
        m.q.a(0, source).b();
    }

    public void N() {
        surface = null;
    }

    public void setVideoSurfaceView(SurfaceView view) {
        if (view == surface) return;
        surface = view;
        if (view == null || !loaded) return;
        if (decoderName == null || videoRenderer.E0(decoderName)) {
            initVideoDecoder();
        } else {
            renderFirstFrame();
        }
    }

    public void clearVideoSurfaceView(SurfaceView view) {
        if (view != null && view == surface) setVideoSurfaceView(null);
    }

    /** On the application thread, once the playback thread has loaded the source. */
    void loaded(n0.i0 error) {
        if (m0) return;
        if (error != null) {
            send(listener -> listener.b(error));
            change(1, playWhenReady);
            return;
        }
        loaded = true;
        durationMs = source.durationMs;
        select();
        send(listener -> listener.w(tracks));
        if (selected(1) != null) {
            e0 = new c_2();
            e0.a++;
        }
        change(3, playWhenReady);
        if (surface != null) initVideoDecoder();
    }

    private void change(int state, boolean play) {
        boolean wasPlaying = g();
        boolean playChanged = play != playWhenReady;
        boolean stateChanged = state != s0.e;
        positionMs = v();
        playingSinceMs = -1;
        k.a.removeCallbacks(endTask);
        s0 = H(s0, state);
        playWhenReady = play;
        if (g()) {
            playingSinceMs = SystemClock.elapsedRealtime();
            // Ending comes on a timer at the known duration, not when renderers run out of media
            // as in media3.
            if (durationMs != -9223372036854775807L) k.a.postDelayed(endTask, Math.max(0, durationMs - positionMs));
        }
        if (playChanged) send(listener -> listener.p(1, play));
        if (stateChanged) send(listener -> listener.v(state));
        if (g() != wasPlaying) send(listener -> listener.G(g()));
    }

    private void select() {
        List<z0_2> groups = new ArrayList<>();
        boolean[] typeSelected = new boolean[8];
        for (u0_2 group : source.groups) {
            v0_2 override = null;
            for (Object value : parameters.v.values()) {
                if (((v0_2) value).a.c == group.c) override = (v0_2) value;
            }
            boolean[] supported = new boolean[group.d.length];
            boolean[] selected = new boolean[group.d.length];
            for (int i = 0; i < group.d.length; i++) {
                supported[i] = group.c == 3 || !renderersFactory.decoderSelector.a(group.d[i].n).isEmpty();
                if (parameters.w.contains(group.c)) continue;
                if (override != null) {
                    selected[i] = override.a == group && override.b.contains(i);
                } else if (supported[i] && !typeSelected[group.c]) {
                    selected[i] = typeSelected[group.c] = true;
                }
            }
            groups.add(new z0_2(group, supported, selected));
        }
        tracks = new a1_2(ImmutableList.copyOf(groups));
    }

    private q_2 selected(int type) {
        for (Object item : tracks.a) {
            z0_2 group = (z0_2) item;
            for (int i = 0; i < group.a; i++) {
                if (group.b.c == type && group.e[i]) return group.b.d[i];
            }
        }
        return null;
    }

    private void initVideoDecoder() {
        q_2 format = selected(2);
        String name = format == null ? null : videoRenderer.decoderFor(format);
        if (name == null) return;
        if (d0 == null) d0 = new c_2();
        d0.a++;
        decoderName = name;
        U = format;
        n0_3 = new e1_2(format.u, format.v);
        send(listener -> listener.a(n0_3));
        v0.a_2 eventTime = new v0.a_2(SystemClock.elapsedRealtime());
        s.o.listeners.forEach(listener -> ((v0.b_2) listener).g(eventTime, name));
        renderFirstFrame();
    }

    private void renderFirstFrame() {
        if (d0 == null) return;
        d0.e++;
        send(m0_2::j);
    }

    private void send(Consumer<m0_2> event) {
        n.listeners.forEach(listener -> event.accept((m0_2) listener));
    }
}
