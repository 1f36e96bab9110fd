/*
 * Runs one media playback session for a host that talks over named event channels. open builds a
 * fresh player: data source, media source, buffer limits and track parameters are tuned
 * differently for live and non-live streams. It then attaches the player to the optional view and
 * posts the position poller on the main thread. open calls release first, which tears down the
 * previous player, clears the track map and pending main-thread callbacks, and records the
 * sequence number stamped on every event. Events leave through sendEvent to the sink set by
 * onListen: sendState sends a compact snapshot, while collectStats builds a larger diagnostic map.
 */
package app.playback;

import a3.v0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import com.google.common.collect.ImmutableList;
import com.ultimatedev.sw4tv.MainActivity;

import app.dispatch.c1_2;
import app.player.PlayerBinder;

import h1.m_2;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import k4.p_2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import m1.l_2;

import n0.a0_2;
import n0.a1_2;
import n0.b0_2;
import n0.d0_2;
import n0.e1_2;
import n0.j0_2;
import n0.q_2;
import n0.u0_2;
import n0.u_2;
import n0.v_2;
import n0.w_2;
import n0.x_2;
import n0.y_2;
import n0.z0_2;

import q0.h0_2;
import q0.z_2;

import r3.w0_2;

import u0.c0_2;
import u0.i0;

/**
 * One playback session: the ExoPlayer instance, its optional PlayerView, the
 * selectable track map and the position poller posted on the main thread.
 */
public final class VideoPlayerSession implements k4.StreamHandler {
    /**
     * Shared across sessions: collectStats counts owner.sessions, and sendState and release call
     * owner.reportAnyPlaying.
     */
    public final PlaybackChannelHandler owner;
    public final w2.i_2 eventChannel;
    /**
     * Bound to the main looper; release removes every callback on it, which also stops the poller
     * that open posts.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * selectTrack expects each value to be a Pair of a track group and a track index within it;
     * release clears the map.
     */
    public final LinkedHashMap tracksByUid = new LinkedHashMap<>();
    public final PositionPoller positionPoller = new PositionPoller(this);

    /**
     * Null before the first open and after release, so every reader checks it first.
     */
    public c0_2 player;
    public PlayerView playerView;
    public k4.g_2 eventSink;
    /**
     * Rebuilt at the start of each open from that call's url, hls, live and headers.
     */
    public PlaybackStartCallback startCallback;
    public long startTimeMs;
    /**
     * Set by open to "hls", "ts" or "vod"; reported in collectStats.
     */
    public String format = "";
    public int rebuffers;
    public boolean keepScreenOn;
    public int state = 1;

    /**
     * When true, isKeepScreenOn returns true regardless of player state; release resets it to
     * false.
     */
    public boolean externalScreenOn;
    /**
     * volume and speed are applied to each new player in open, so they carry over across re-opens.
     */
    public float volume = 1.0f;
    public float speed = 1.0f;
    /**
     * Both are reset to null on every open and reported as-is in collectStats.
     */
    public Long firstFrameMs;
    public Long readyMs;
    /**
     * Set only by release, including the release done inside open, and put first in every event
     * map.
     */
    public int seq;

    /**
     * Stays -1 until assigned elsewhere; applyStyle acts only when the requested view id equals
     * it.
     */
    public int surfaceId = -1;
    public int surfaceAttachments;

    public String decoderName;

    /**
     * Registers this session as the stream handler of its own channel, so onListen and onCancel
     * control eventSink.
     */
    public VideoPlayerSession(PlaybackChannelHandler owner, int sessionId) {
        this.owner = owner;
        // Each session id gets its own event channel path; session 3 gives "tv/playback/events/3".
        this.eventChannel = new w2.i_2(owner.messenger, "tv/playback/events/" + sessionId);
        this.eventChannel.J(this);
    }

    /** Events go to the sink of the latest listen until it is cancelled. */
    @Override
    public final void onListen(Object arguments, k4.g_2 sink) {
        this.eventSink = sink;
    }

    @Override
    public final void onCancel(Object arguments) {
        this.eventSink = null;
    }

    /**
     * Does nothing without a player. It notifies the owner before reading, so the owner's playing
     * report is refreshed on each poll. playing needs the player's flag plus a state code other
     * than 4; buffering is state code 2.
     */
    public static final void sendState(VideoPlayerSession session) {
        c0_2 player = session.player;
        if (player == null) return;
        session.owner.reportAnyPlaying();
        Long position = player.v();
        // A duration equal to the sentinel is sent as 0, so a stream with no known length reports
        // duration 0 rather than a huge negative number.
        Long duration = player.A() == -9223372036854775807L ? 0L : player.A();
        Long buffer = player.o();
        Boolean playing = player.B() && player.C() != 4;
        Boolean buffering = player.C() == 2;
        player.c0();
        Integer width = player.n0_3.a;
        player.c0();
        Integer height = player.n0_3.b;
        Map map = MapsKt.mapOf(
                new Pair("position", position),
                new Pair("duration", duration),
                new Pair("buffer", buffer),
                new Pair("playing", playing),
                new Pair("buffering", buffering),
                new Pair("width", width),
                new Pair("height", height)
        );
        session.sendEvent("state", map);
    }

    /**
     * Drops the event silently when no sink is listening. The map starts with seq and event, then
     * data is added with putAll, so a "seq" or "event" key in data would overwrite them.
     */
    public final void sendEvent(String event, Map data) {
        k4.g_2 eventSink = this.eventSink;
        if (eventSink == null) return;
        Map map = new LinkedHashMap(MapsKt.mapOf(
                new Pair("seq", this.seq),
                new Pair("event", event)
        ));
        map.putAll(data);
        // Delivered only while this sink has not ended and is still the channel's active sink.
        w2.i_2 streamHandler = eventSink.b;
        if (!eventSink.a.get() && ((AtomicReference) streamHandler.l).get() == eventSink) {
            w2.i_2 channel = (w2.i_2) streamHandler.m;
            ((k4.f_2) channel.k).o((String) channel.l, ((p_2) channel.m).b(map));
        }
    }

    /**
     * Nearly every player-derived value is null when no player exists, while session fields such
     * as format, seq and rebuffers are always present.
     */
    public final Map collectStats() {
        c0_2 player = this.player;
        u0.c_2 videoCounters = null;
        if (player != null) {
            player.c0();
            videoCounters = player.d0;
        }
        if (videoCounters != null) {
            // Synchronizes with counter updates made on the playback thread.
            synchronized (videoCounters) {
            }
        }
        PlayerView playerView = this.playerView;
        Object videoSurfaceView = playerView != null ? playerView.getVideoSurfaceView() : null;
        SurfaceView surfaceView = videoSurfaceView instanceof SurfaceView ? (SurfaceView) videoSurfaceView : null;

        // Counts every session of the owner, this one included, whose player is non-null.
        int activePlayers = 0;
        for (VideoPlayerSession session : this.owner.sessions.values()) {
            if (session.player != null) {
                activePlayers++;
            }
        }

        SurfaceHolder holder;
        Rect surfaceFrame;
        // Surface frame sizes are read only when the view's video surface is a SurfaceView; with
        // any other surface type, or no view, both stay null.
        Integer bufferWidth = surfaceView != null && (holder = surfaceView.getHolder()) != null
                && (surfaceFrame = holder.getSurfaceFrame()) != null ? Integer.valueOf(surfaceFrame.width()) : null;
        Integer bufferHeight = surfaceView != null && (holder = surfaceView.getHolder()) != null
                && (surfaceFrame = holder.getSurfaceFrame()) != null ? Integer.valueOf(surfaceFrame.height()) : null;

        Integer audioDecoderInits = null;
        if (player != null) {
            player.c0();
            u0.c_2 audioCounters = player.e0;
            if (audioCounters != null) {
                audioDecoderInits = audioCounters.a;
            }
        }

        Boolean keepScreenOn = isKeepScreenOn();

        Long bufferMs = null;
        if (player != null) {
            player.c0();
            bufferMs = h0_2.W(player.s0.r);
        }

        // Reads the estimate under the meter's lock. bandwidthKbps later divides it by 1000 with
        // integer division, so 2,500,500 becomes 2500.
        i1.g_2 bandwidthMeter = PlaybackConfigProvider.instance.getBandwidthMeter(this.owner.activity);
        long bitrateEstimate;
        synchronized (bandwidthMeter) {
            bitrateEstimate = bandwidthMeter.l;
        }

        Integer videoBitrate = null;
        if (player != null) {
            player.c0();
            q_2 videoFormat = player.U;
            if (videoFormat != null) {
                videoBitrate = videoFormat.j;
            }
        }

        // Codecs string, falling back to the sample MIME type.
        String videoCodec = null;
        // videoCodec stays null when there is no current video format.
        if (player != null) {
            player.c0();
            q_2 videoFormat = player.U;
            if (videoFormat != null && videoFormat.k != null) {
                videoCodec = videoFormat.k;
            } else {
                player.c0();
                videoFormat = player.U;
                videoCodec = videoFormat != null ? videoFormat.n : null;
            }
        }

        Float fps = null;
        if (player != null) {
            player.c0();
            q_2 videoFormat = player.U;
            if (videoFormat != null) {
                fps = videoFormat.y;
            }
        }

        // Number of supported tracks across all video track groups.
        Integer renditions = null;
        a1_2 tracks;
        ImmutableList trackGroups;
        if (player != null && (tracks = player.y()) != null && (trackGroups = tracks.a) != null) {
            int supportedTracks = 0;
            int groupCount = trackGroups.size();
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                z0_2 group = (z0_2) trackGroups.get(groupIndex);
                // Only groups whose type code is 2 count. With one such group of four tracks,
                // three of them passing group.b, renditions is 3. It is 0 when tracks exist but
                // none qualify, and null only without a player or track list.
                if (group.b.c != 2) continue;
                for (int trackIndex = 0; trackIndex < group.a; trackIndex++) {
                    if (group.b(trackIndex)) {
                        supportedTracks++;
                    }
                }
            }
            renditions = supportedTracks;
        }

        SharedPreferences preferences = this.owner.playerBinder.preferences;
        // healTexture defaults to false. The "software" set is joined with commas and no
        // truncation, since the limit is -1. A missing or empty set gives "", and {"a","b"} gives
        // "a,b" in the set's iteration order.
        Boolean healTexture = preferences.getBoolean("texture", false);
        Set<String> emptySet = SetsKt.emptySet();
        Set<String> softwareSet = preferences.getStringSet("software", emptySet);
        String healSoftware = CollectionsKt.joinToString(softwareSet == null ? emptySet : softwareSet, ",", "", "", -1, "...", null);

        Integer width = null;
        if (player != null) {
            player.c0();
            e1_2 videoSize = player.n0_3;
            if (videoSize != null) {
                width = videoSize.a;
            }
        }
        Integer height = null;
        if (player != null) {
            player.c0();
            e1_2 videoSize = player.n0_3;
            if (videoSize != null) {
                height = videoSize.b;
            }
        }

        // playerId is the identity hash of the current player, so a changed value shows that open
        // replaced it.
        Map map = MapsKt.mapOf(
                new Pair("seq", this.seq),
                new Pair("format", this.format),
                new Pair("firstFrameMs", this.firstFrameMs),
                new Pair("readyMs", this.readyMs),
                new Pair("sessions", Integer.valueOf(this.owner.sessions.size())),
                new Pair("activePlayers", Integer.valueOf(activePlayers)),
                new Pair("externalScreenOn", this.externalScreenOn),
                new Pair("playerId", player != null ? Integer.valueOf(System.identityHashCode(player)) : null),
                new Pair("surfaceId", this.surfaceId),
                new Pair("surfaceAttachments", this.surfaceAttachments),
                new Pair("viewWidth", this.playerView != null ? Integer.valueOf(this.playerView.getWidth()) : null),
                new Pair("viewHeight", this.playerView != null ? Integer.valueOf(this.playerView.getHeight()) : null),
                new Pair("surfaceWidth", surfaceView != null ? Integer.valueOf(surfaceView.getWidth()) : null),
                new Pair("surfaceHeight", surfaceView != null ? Integer.valueOf(surfaceView.getHeight()) : null),
                new Pair("bufferWidth", bufferWidth),
                new Pair("bufferHeight", bufferHeight),
                new Pair("resizeMode", this.playerView != null ? Integer.valueOf(this.playerView.getResizeMode()) : null),
                new Pair("decoderInits", videoCounters != null ? Integer.valueOf(videoCounters.a) : null),
                new Pair("surfaceCodecWorkaround", this.owner.surfaceCodecWorkaround),
                new Pair("audioDecoderInits", audioDecoderInits),
                new Pair("keepScreenOn", keepScreenOn),
                new Pair("rebuffers", this.rebuffers),
                new Pair("rendered", videoCounters != null ? Integer.valueOf(videoCounters.e) : null),
                new Pair("dropped", videoCounters != null ? Integer.valueOf(videoCounters.g) : null),
                new Pair("positionMs", player != null ? Long.valueOf(player.v()) : null),
                new Pair("bufferMs", bufferMs),
                new Pair("bandwidthKbps", Long.valueOf(bitrateEstimate / 1000)),
                new Pair("videoBitrate", videoBitrate),
                new Pair("videoCodec", videoCodec),
                new Pair("fps", fps),
                new Pair("decoder", this.decoderName),
                new Pair("renditions", renditions),
                new Pair("healTexture", healTexture),
                new Pair("healSoftware", healSoftware),
                new Pair("width", width),
                new Pair("height", height)
        );
        return map;
    }

    /**
     * True when externalScreenOn is set, or when the player's flag is set and its state code is 3
     * or 2. The keepScreenOn field is not consulted here.
     */
    public final boolean isKeepScreenOn() {
        return this.externalScreenOn || (this.player != null && this.player.B() && (this.player.C() == 3 || this.player.C() == 2));
    }

    /**
     * The order matters. release must run before the metrics are reset, because it sets seq and
     * drops the old player. The start time, first-frame and ready values then start fresh for the
     * new stream.
     */
    public final void open(String url, boolean hls, int sessionSeq, boolean playWhenReady, boolean live, long startPositionMs, Map headers) {
        this.startCallback = new PlaybackStartCallback(this, url, hls, live, headers);
        release(sessionSeq);
        // hls wins over live: hls=true gives "hls" even for a non-live stream, live alone gives
        // "ts", and neither gives "vod".
        this.format = hls ? "hls" : live ? "ts" : "vod";
        this.startTimeMs = SystemClock.elapsedRealtime();
        this.firstFrameMs = null;
        this.readyMs = null;
        this.rebuffers = 0;
        this.keepScreenOn = false;
        this.state = 1;

        h2.e_2 dataSourceFactory = new h2.e_2(1);
        dataSourceFactory.n = "libmpv";
        dataSourceFactory.l = true;
        // Both timeout-style values are 8000 for live streams and 15000 otherwise.
        dataSourceFactory.j = live ? 8000 : 15000;
        dataSourceFactory.k = live ? 8000 : 15000;
        p3.a_2 requestProperties = (p3.a_2) dataSourceFactory.m;
        // Under the properties' lock the header map is cleared and refilled, so it mirrors exactly
        // this call's headers and none from a previous open remain.
        synchronized (requestProperties) {
            requestProperties.k = null;
            ((HashMap) requestProperties.j).clear();
            ((HashMap) requestProperties.j).putAll(headers);
        }

        m1.r_2 clippingBuilder = new m1.r_2();
        List streamKeys = Collections.EMPTY_LIST;
        w0_2 subtitleConfigurations = w0_2.n;
        v_2 liveConfigBuilder = new v_2();
        y_2 requestMetadata = y_2.a;
        Uri uri = Uri.parse(url);
        // An explicit MIME type is given only for HLS or live transport streams; otherwise none is
        // passed.
        String mimeType = hls ? "application/x-mpegURL" : live ? "video/mp2t" : null;
        // Live streams replace the default live configuration with one whose first field is 6000.
        if (live) {
            v_2 liveTsConfig = new v_2();
            liveTsConfig.a = 6000L;
            liveConfigBuilder = new w_2(liveTsConfig).a();
        }
        // localConfiguration is null only if Uri.parse returned null.
        x_2 localConfiguration = uri != null
                ? new x_2(uri, mimeType, null, streamKeys, subtitleConfigurations, -9223372036854775807L)
                : null;
        a0_2 mediaItem = new a0_2("", new u_2(clippingBuilder), localConfiguration, new w_2(liveConfigBuilder), d0_2.B, requestMetadata);

        e1.a_2 mediaSource;
        // Non-live streams always take this branch, even with hls=true. The HLS factory is used
        // only when both live and hls are true. Live non-HLS streams get the progressive source
        // below.
        if (!live) {
            mediaSource = new e1.r_2(dataSourceFactory, new l_2()).d(mediaItem);
        } else if (hls) {
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).d(mediaItem);
        } else {
            e1.a1_2 extractorFactory = new e1.a1_2(0, new l_2());
            v0_2 loadErrorPolicy = new v0_2(16);
            // The progressive source requires a local configuration.
            mediaItem.b.getClass();
            // 1048576 bytes is 1 MiB.
            mediaSource = new c1_2(mediaItem, dataSourceFactory, extractorFactory, x0.i_2.a, loadErrorPolicy, 1048576, null);
        }
        Intrinsics.checkNotNull(mediaSource);

        HashMap hashMap = new HashMap();
        hashMap.put(v0.j_2.c.a, 144179200);
        // Live streams use 4000/12000 ms min/max buffer and 400 ms before playback; others use
        // 15000/40000 and 1000. The checks below pair each value with its lower bound. For live:
        // 4000 ≥ 400, 4000 ≥ 2000 and 12000 ≥ 4000. Lowering minBufferMs below 2000 would break
        // the pairing with bufferForPlaybackAfterRebufferMs.
        int minBufferMs = live ? 4000 : 15000;
        int maxBufferMs = live ? 12000 : 40000;
        int bufferForPlaybackMs = live ? 400 : 1000;
        u0.g_2.a(bufferForPlaybackMs, 0, "bufferForPlaybackMs", "0");
        u0.g_2.a(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        u0.g_2.a(minBufferMs, bufferForPlaybackMs, "minBufferMs", "bufferForPlaybackMs");
        u0.g_2.a(minBufferMs, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        u0.g_2.a(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        // 16 × 1048576 = 16,777,216 bytes for live and 33,554,432 for other streams.
        int targetBufferBytes = (live ? 16 : 32) * 1048576;
        u0.g_2 loadControl = new u0.g_2(new i1.e_2(), minBufferMs, minBufferMs, maxBufferMs, maxBufferMs,
                bufferForPlaybackMs, bufferForPlaybackMs, 2000, targetBufferBytes, false, hashMap);

        MainActivity activity = this.owner.activity;
        h1.u_2 trackSelector = new h1.u_2(activity, new h1.b_2(0.75f, 5000));
        // Decoder choice follows the owner's surface workaround flag and its binder's decoder
        // selector, with decoder fallback enabled.
        PlaybackRenderersFactory renderersFactory = new PlaybackRenderersFactory(this.owner.activity, this.owner.surfaceCodecWorkaround);
        renderersFactory.decoderSelector = this.owner.playerBinder.decoderSelector;
        renderersFactory.enableDecoderFallback = true;
        u0.l_2 playerBuilder = new u0.l_2(this.owner.activity, renderersFactory);
        // Every setter is preceded by a check on !z, and z is set true just before the player is
        // constructed, so the builder is used once.
        o0.f_2.w(!playerBuilder.z);
        playerBuilder.f = new e1.p_2(2, loadControl);
        o0.f_2.w(!playerBuilder.z);
        playerBuilder.e = new e1.p_2(4, trackSelector);
        i1.g_2 bandwidthMeter = PlaybackConfigProvider.instance.getBandwidthMeter(this.owner.activity);
        o0.f_2.w(!playerBuilder.z);
        playerBuilder.g = new e1.p_2(3, bandwidthMeter);
        o0.f_2.w(!playerBuilder.z);
        playerBuilder.z = true;
        // Stored before listeners are attached and the media is set, so callbacks fired during
        // preparation already see this.player.
        c0_2 player = new c0_2(playerBuilder);
        this.player = player;
        // speed becomes the first value of the new playback parameters, which keep the
        // current second value.
        player.W(this.volume);
        float speed = this.speed;
        player.c0();
        j0_2 currentParameters = player.s0.o;
        player.R(new j0_2(speed, currentParameters.b));
        // i(3, true) is the same call selectTrack makes for uid "no", here for track type 3, so
        // each new player starts with that type turned off.
        h1.l_2 parametersBuilder = new h1.l_2((m_2) player.F());
        parametersBuilder.i(3, true);
        player.T(parametersBuilder.a());

        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setPlayer(player);
        }
        // attachView is called even when playerView is null, matching detachView in release.
        this.owner.playerBinder.attachView(this.playerView, player);
        // Cleared so collectStats does not report the previous player's decoder for the new one.
        this.decoderName = null;

        player.s.o.a(new DecoderNameListener(this, player));
        // The listener receives sessionSeq, tying its callbacks to this open call.
        player.n.a(new PlayerEventListener(player, this, this.owner, sessionSeq));

        // A start position applies only to non-live streams with a positive value. A live stream
        // with startPositionMs 30000 starts through the else branch with index -1 and the sentinel
        // time.
        if (!live && startPositionMs > 0L) {
            player.c0();
            player.P(Collections.singletonList(mediaSource), 0, startPositionMs, false);
        } else {
            player.c0();
            player.P(Collections.singletonList(mediaSource), -1, -9223372036854775807L, true);
        }
        player.c0();
        // Playback is prepared after the media is set, and the poller is posted last. release has
        // just cleared the handler, so only this one poller runs.
        player.Z(1, playWhenReady);
        player.L();
        this.mainHandler.post(this.positionPoller);
    }

    /**
     * Does nothing unless viewId is non-null and equals surfaceId. Each part is applied only if
     * the view, subtitle view and respective value exist.
     */
    public final void applyStyle(Integer viewId, int resizeMode, Float subtitleSize, Integer subtitleColor) {
        if (viewId != null && viewId.intValue() == this.surfaceId) {
            PlayerView playerView = this.playerView;
            if (playerView != null) {
                playerView.setResizeMode(resizeMode);
            }
            if (subtitleSize != null) {
                float floatValue = subtitleSize.floatValue();
                PlayerView playerView2 = this.playerView;
                if (playerView2 != null) {
                    SubtitleView subtitleView = playerView2.getSubtitleView();
                    if (subtitleView != null) {
                        Context context = subtitleView.getContext();
                        // The size follows the user's font scale. For example, 20 sp at a scaled
                        // density of 2.0 gives 40 px.
                        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, floatValue,
                                (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
                        // The two fields are set directly and then c() is called, so the new size
                        // takes effect without going through a setter.
                        subtitleView.l = 2;
                        subtitleView.m = textSize;
                        subtitleView.c();
                    }
                }
            }
            if (subtitleColor != null) {
                int intValue = subtitleColor.intValue();
                PlayerView playerView3 = this.playerView;
                if (playerView3 != null) {
                    SubtitleView subtitleView2 = playerView3.getSubtitleView();
                    if (subtitleView2 != null) {
                        // Builds a new style with the given color and black as its other color,
                        // replacing any earlier style.
                        subtitleView2.setStyle(new w2.e_2(intValue, 0, 0, 1, Color.BLACK, null));
                    }
                }
            }
        }
    }

    /**
     * "no" and "auto" call builder.i with true and false for the type. Any other uid must map to a
     * group of the same type. An unknown uid, or a group of type 1 requested as type 2, returns
     * before T, so parameters stay unchanged.
     */
    public final void selectTrack(String uid, int trackType) {
        c0_2 player = this.player;
        if (player == null) return;
        m_2 parameters = (m_2) player.F();
        h1.l_2 builder = new h1.l_2(parameters);
        builder.b(trackType);
        if (uid.equals("no")) {
            builder.i(trackType, true);
        } else if (uid.equals("auto")) {
            builder.i(trackType, false);
        } else {
            Object entryValue = this.tracksByUid.get(uid);
            if (entryValue == null) return;
            Pair entry = (Pair) entryValue;
            u0_2 trackGroup = (u0_2) entry.getFirst();
            int intValue = ((Number) entry.getSecond()).intValue();
            if (trackGroup.c != trackType) return;
            builder.i(trackType, false);
            // Overrides the group with just the stored index, after re-enabling the type with
            // i(trackType, false).
            builder.e(new n0.v0_2(trackGroup, ImmutableList.of(intValue)));
        }
        player.T(builder.a());
    }

    /**
     * Safe to call with no player: only the session fields are reset. seq is updated first, so
     * events sent afterwards carry the new sequence.
     */
    public final void release(int sessionSeq) {
        this.seq = sessionSeq;
        this.externalScreenOn = false;
        this.tracksByUid.clear();
        this.mainHandler.removeCallbacksAndMessages(null);
        c0_2 oldPlayer = this.player;
        // Nulled before reportAnyPlaying, so the owner already counts this session as idle.
        this.player = null;
        this.owner.reportAnyPlaying();
        // The view is detached and its player unset before teardown begins, so the view no longer
        // drives the player being released.
        PlayerBinder.detachView(this.playerView, oldPlayer);
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setPlayer(null);
        }
        if (oldPlayer != null) {
            String registeredModules;
            synchronized (b0_2.class) {
                registeredModules = b0_2.b;
            }
            q0.a_2.l("ExoPlayerImpl", "Release " + Integer.toHexString(System.identityHashCode(oldPlayer))
                    + " [AndroidXMedia3/1.9.2] [" + h0_2.a + "] [" + registeredModules + "]");
            oldPlayer.c0();
            oldPlayer.y.b();
            oldPlayer.z.c(false);
            oldPlayer.A.a(false);
            w2.i_2 deviceIdListener = oldPlayer.E;
            // The listener is unregistered only on API 34 and above, and only while the weakly
            // held context is still alive.
            if (deviceIdListener != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Context context = (Context) ((WeakReference) deviceIdListener.k).get();
                if (context != null) {
                    context.unregisterDeviceIdChangeListener((u0.a0_2) deviceIdListener.l);
                }
            }
            z_2 streamVolume = oldPlayer.D;
            streamVolume.f.a.removeCallbacksAndMessages(null);
            streamVolume.a.M(streamVolume.b);

            // Asks the playback thread to release and waits for it.
            i0 internalPlayer = oldPlayer.m;
            boolean released;
            // If release was already flagged or the playback thread is dead, it counts as
            // released. Otherwise message 7 is sent and the wait lasts up to internalPlayer.D. A
            // timed-out wait queues event 10 before the listener set is processed.
            if (!internalPlayer.S && internalPlayer.s.getThread().isAlive()) {
                internalPlayer.S = true;
                q0.e_2 releasedCondition = new q0.e_2(internalPlayer.y);
                internalPlayer.q.a(7, releasedCondition).b();
                released = releasedCondition.b(internalPlayer.D);
            } else {
                released = true;
            }
            if (!released) {
                oldPlayer.n.e(10, new u0.k_2(1));
            }
            oldPlayer.n.d();
            oldPlayer.k.a.removeCallbacksAndMessages(null);

            // Detaches the analytics collector from the bandwidth meter.
            i1.d_2 playerBandwidthMeter = oldPlayer.u;
            v0.d_2 analyticsCollector = oldPlayer.s;
            CopyOnWriteArrayList meterListeners = (CopyOnWriteArrayList) ((i1.g_2) playerBandwidthMeter).c.k;
            // Removing during the loop works because a CopyOnWriteArrayList iterator walks a
            // snapshot. Each matching listener is flagged with c = true before removal.
            for (i1.c_2 listener : (CopyOnWriteArrayList<i1.c_2>) meterListeners) {
                if (listener.b == analyticsCollector) {
                    listener.c = true;
                    meterListeners.remove(listener);
                }
            }

            // The playback info is rewritten in steps: normalized if p is set, moved to state code
            // 1, rebuilt from its own b, then q and r reset, with r = 0.
            u0.c1_2 playbackInfo = oldPlayer.s0;
            if (playbackInfo.p) {
                oldPlayer.s0 = playbackInfo.a();
            }
            u0.c1_2 idleInfo = c0_2.H(oldPlayer.s0, 1);
            oldPlayer.s0 = idleInfo;
            u0.c1_2 resetInfo = idleInfo.c(idleInfo.b);
            oldPlayer.s0 = resetInfo;
            resetInfo.q = resetInfo.s;
            oldPlayer.s0.r = 0L;
            v0.d_2 collector = oldPlayer.s;
            collector.q.c(new androidx.lifecycle.k_2(17, collector));
            oldPlayer.N();
            // The player's own surface, if any, is released and dropped, so a later open starts
            // with none.
            Surface surface = oldPlayer.W;
            if (surface != null) {
                surface.release();
                oldPlayer.W = null;
            }
            oldPlayer.i0 = p0.c_2.c;
            oldPlayer.m0 = true;
        }
    }
}
