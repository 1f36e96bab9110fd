/*
 * Reacts to player callbacks for one open of a VideoPlayerSession, forwarding state, error,
 * first-frame, track and end events to the session through sendState and sendEvent. Every handler
 * first checks isActive, which compares the session's current player and seq with the ones
 * captured at construction, so callbacks from a replaced player or an older open are dropped. The
 * listener writes shared fields on the session (firstFrameMs, readyMs, rebuffers, state,
 * keepScreenOn, tracksByUid) and posts delayed work on its mainHandler: a RetryTask while no first
 * frame has arrived, and DeferredRunnable no-audio checks 4000 ms after G reports playing or
 * tracks change.
 */
package app.playback;

import android.os.SystemClock;
import android.util.Log;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import n0.a1_2;
import n0.e1_2;
import n0.i0;
import n0.m0_2;
import n0.u0_2;
import n0.y0_2;
import n0.z0_2;

import r3.b1_2;

import u0.c0_2;

public final class PlayerEventListener implements m0_2 {
    public final c0_2 player;
    public final VideoPlayerSession owner;
    /**
     * The session seq at creation; isActive compares it so this listener goes quiet once the
     * session's seq moves on.
     */
    public final int sessionSeq;
    /**
     * Set once the noAudio event is sent, so each listener reports it at most once even though
     * several checks get queued.
     */
    public boolean noAudioReported;
    /**
     * A single instance per listener, which lets scheduleRetry cancel the pending post with
     * removeCallbacks before posting again.
     */
    public final RetryTask retryTask;

    public PlayerEventListener(c0_2 player, VideoPlayerSession session, PlaybackChannelHandler handler, int sessionSeq) {
        this.player = player;
        this.owner = session;
        this.sessionSeq = sessionSeq;
        this.retryTask = new RetryTask(this, session, player, handler);
    }

    /**
     * Called with a playing flag: pushes the current state, recomputes the retry timer, and when
     * playing is true queues a no-audio check for 4000 ms later.
     */
    @Override
    public final void G(boolean playing) {
        if (isActive()) {
            VideoPlayerSession session = this.owner;
            VideoPlayerSession.sendState(session);
            scheduleRetry();
            if (playing) {
                session.mainHandler.postDelayed(new DeferredRunnable(this, 0), 4000L);
            }
        }
    }

    /**
     * A size change only triggers a state push; the size itself is not read here.
     */
    @Override
    public final void a(e1_2 videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        if (isActive()) {
            VideoPlayerSession.sendState(this.owner);
        }
    }

    /**
     * Turns the error's integer field j into a symbolic name and sends it as the code entry of an
     * error event; nothing else about the error is forwarded.
     */
    @Override
    public final void b(i0 playbackException) {
        Intrinsics.checkNotNullParameter(playbackException, "error");
        if (isActive()) {
            String str;
            // The switch yields only a label; the number j itself is not sent.
            switch (playbackException.j) {
                case -100:
                    str = "ERROR_CODE_DISCONNECTED";
                    break;
                case -6:
                    str = "ERROR_CODE_NOT_SUPPORTED";
                    break;
                case -4:
                    str = "ERROR_CODE_PERMISSION_DENIED";
                    break;
                case -3:
                    str = "ERROR_CODE_BAD_VALUE";
                    break;
                case -2:
                    str = "ERROR_CODE_INVALID_STATE";
                    break;
                case 7000:
                    str = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                    break;
                case 7001:
                    str = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                    break;
                case -110:
                    str = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                    break;
                case -109:
                    str = "ERROR_CODE_END_OF_PLAYLIST";
                    break;
                case -108:
                    str = "ERROR_CODE_SETUP_REQUIRED";
                    break;
                case -107:
                    str = "ERROR_CODE_SKIP_LIMIT_REACHED";
                    break;
                case -106:
                    str = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                    break;
                case -105:
                    str = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                    break;
                case -104:
                    str = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                    break;
                case -103:
                    str = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                    break;
                case -102:
                    str = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                    break;
                case 1000:
                    str = "ERROR_CODE_UNSPECIFIED";
                    break;
                case 1001:
                    str = "ERROR_CODE_REMOTE_ERROR";
                    break;
                case 1002:
                    str = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                    break;
                case 1003:
                    str = "ERROR_CODE_TIMEOUT";
                    break;
                case 1004:
                    str = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                    break;
                case 2000:
                    str = "ERROR_CODE_IO_UNSPECIFIED";
                    break;
                case 2001:
                    str = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                    break;
                case 2002:
                    str = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                    break;
                case 2003:
                    str = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                    break;
                case 2004:
                    str = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                    break;
                case 2005:
                    str = "ERROR_CODE_IO_FILE_NOT_FOUND";
                    break;
                case 2006:
                    str = "ERROR_CODE_IO_NO_PERMISSION";
                    break;
                case 2007:
                    str = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                    break;
                case 2008:
                    str = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                    break;
                case 3001:
                    str = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                    break;
                case 3002:
                    str = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                    break;
                case 3003:
                    str = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                    break;
                case 3004:
                    str = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                    break;
                case 4001:
                    str = "ERROR_CODE_DECODER_INIT_FAILED";
                    break;
                case 4002:
                    str = "ERROR_CODE_DECODER_QUERY_FAILED";
                    break;
                case 4003:
                    str = "ERROR_CODE_DECODING_FAILED";
                    break;
                case 4004:
                    str = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                    break;
                case 4005:
                    str = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                    break;
                case 4006:
                    str = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                    break;
                case 5001:
                    str = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                    break;
                case 5002:
                    str = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                    break;
                case 5003:
                    str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                    break;
                case 5004:
                    str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                    break;
                case 6000:
                    str = "ERROR_CODE_DRM_UNSPECIFIED";
                    break;
                case 6001:
                    str = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                    break;
                case 6002:
                    str = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                    break;
                case 6003:
                    str = "ERROR_CODE_DRM_CONTENT_ERROR";
                    break;
                case 6004:
                    str = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                    break;
                case 6005:
                    str = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                    break;
                case 6006:
                    str = "ERROR_CODE_DRM_SYSTEM_ERROR";
                    break;
                case 6007:
                    str = "ERROR_CODE_DRM_DEVICE_REVOKED";
                    break;
                case 6008:
                    str = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                    break;
                // Any code not listed lands here: 1000000 and above reads as custom error code,
                // anything lower, such as 42 or -1, as invalid error code.
                default:
                    str = playbackException.j >= 1000000 ? "custom error code" : "invalid error code";
                    break;
            }
            // The map holds only the code name, so j 2001 becomes
            // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
            Map map = MapsKt.mapOf(new Pair("code", str));
            this.owner.sendEvent("error", map);
        }
    }

    /**
     * Sends noAudio only when this listener is active, has not reported yet, player.g() is true,
     * the parameters' w set lacks type 1, at least one type-1 group exists, and no track in any of
     * those groups is flagged selected.
     */
    public final void checkNoAudio() {
        if (isActive() && !this.noAudioReported) {
            c0_2 player = this.player;
            if (player.g() && !player.F().w.contains(1)) {
                ImmutableList groups = player.y().a;
                Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
                ArrayList audioGroups = new ArrayList();
                int size = groups.size();
                int i = 0;
                while (i < size) {
                    Object item = groups.get(i);
                    i++;
                    // Keeps only groups whose track group type c is 1, the same value w sorts into
                    // the audio list.
                    if (((z0_2) item).b.c == 1)
                        audioGroups.add(item);
                }
                // With no type-1 groups nothing is sent and noAudioReported stays false, so a
                // later queued check can still fire.
                if (!audioGroups.isEmpty()) {
                    boolean hasSelectedAudio = false;
                    if (!audioGroups.isEmpty()) {
                        Iterator iterator = audioGroups.iterator();
                        while (iterator.hasNext()) {
                            boolean[] selected = ((z0_2) iterator.next()).e;
                            for (int k = 0; k < selected.length; k++) {
                                if (selected[k]) {
                                    hasSelectedAudio = true;
                                    break;
                                }
                            }
                        }
                    }
                    // Example: two audio groups with selection flags [false,false] and [false]
                    // leave hasSelectedAudio false and fire the event; a single true anywhere
                    // suppresses it.
                    if (!hasSelectedAudio) {
                        this.noAudioReported = true;
                        this.owner.sendEvent("noAudio", MapsKt.emptyMap());
                    }
                }
            }
        }
    }

    /**
     * Fires the firstFrame event on every call while active; the timing below is kept from the
     * first call only.
     */
    @Override
    public final void j() {
        if (!isActive()) {
            return;
        }
        VideoPlayerSession session = this.owner;
        // Example: startTimeMs 10000 and elapsedRealtime 11250 store 1250. Once set, scheduleRetry
        // stops reposting the retry task.
        if (session.firstFrameMs == null) {
            session.firstFrameMs = Long.valueOf(SystemClock.elapsedRealtime() - session.startTimeMs);
        }
        session.sendEvent("firstFrame", MapsKt.emptyMap());
    }

    /**
     * True only while the session holds this exact player and the seq this listener was built
     * with; a change to either makes every handler here a no-op.
     */
    public final boolean isActive() {
        VideoPlayerSession session = this.owner;
        return session.player == this.player && session.seq == this.sessionSeq;
    }

    /**
     * Only forwards a state push; the reason and playWhenReady arguments are not read.
     */
    @Override
    public final void p(int reason, boolean playWhenReady) {
        if (isActive()) {
            VideoPlayerSession.sendState(this.owner);
        }
    }

    /**
     * Always cancels first, so at most one retry task from this listener is pending; it is
     * reposted for 4000 ms only while active, player.g() is true and no first frame has been
     * recorded.
     */
    public final void scheduleRetry() {
        VideoPlayerSession session = this.owner;
        session.mainHandler.removeCallbacks(this.retryTask);
        if (isActive() && this.player.g() && session.firstFrameMs == null) {
            session.mainHandler.postDelayed(this.retryTask, 4000L);
        }
    }

    /**
     * Playback state handler. keepScreenOn acts as a reached-state-3 flag here: the first state 3
     * records readyMs, logs timings and reschedules the retry, and later entries into state 2
     * count as rebuffers.
     */
    @Override
    public final void v(int state) {
        if (isActive()) {
            VideoPlayerSession session = this.owner;
            // Counts a rebuffer only on a change into 2, not on repeated 2 reports, and only after
            // state 3 has been reached once; the sequence 2,3,2,2,3,2 adds 2.
            if (state == 2 && session.state != state && session.keepScreenOn)
                session.rebuffers++;
            // Runs before keepScreenOn is set below, so it fires only on a state 3 seen while the
            // flag is still false.
            if (state == 3 && !session.keepScreenOn) {
                session.readyMs = Long.valueOf(SystemClock.elapsedRealtime() - session.startTimeMs);
                Log.i("RealPlayZap", "format=" + session.format + " firstFrame=" + session.firstFrameMs + "ms ready=" + session.readyMs + "ms");
                scheduleRetry();
            }
            if (state == 3)
                session.keepScreenOn = true;
            session.state = state;
            VideoPlayerSession.sendState(session);
            // State 4 also sends an ended event, after the state push.
            if (state == 4)
                session.sendEvent("ended", MapsKt.emptyMap());
        }
    }

    /**
     * Rebuilds tracksByUid from scratch and sends the audio, subtitle and video lists, then queues a
     * no-audio check for 4000 ms later.
     */
    @Override
    public final void w(a1_2 tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        if (isActive()) {
            VideoPlayerSession session = this.owner;
            // Old entries are cleared first, so ids from a previous track list are dropped from
            // the map.
            LinkedHashMap tracksByUid = session.tracksByUid;
            tracksByUid.clear();
            List audioTracks = new ArrayList();
            List subtitleTracks = new ArrayList();
            List videoTracks = new ArrayList();
            // Video tracks are reported as selected only while a video track override is set
            boolean videoOverridden = false;
            // Scans the current parameters' override values for one whose track group type is 2;
            // any null along the chain leaves videoOverridden false.
            c0_2 player = session.player;
            if (player != null) {
                y0_2 parameters = player.F();
                if (parameters != null) {
                    b1_2 overrides = parameters.v;
                    if (overrides != null) {
                        AbstractCollection overrideValues = overrides.values();
                        if (!overrideValues.isEmpty()) {
                            UnmodifiableListIterator listIterator = ((ImmutableList) overrideValues).listIterator(0);
                            while (listIterator.hasNext()) {
                                if (((n0.v0_2) listIterator.next()).a.c == 2) {
                                    videoOverridden = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            ImmutableList groups = tracks.a;
            Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
            int size = groups.size();
            // groupIndex counts every group, including skipped ones of other types, so an id
            // records the group's position in the full list.
            int groupIndex = 0;
            int k = 0;
            while (k < size) {
                Object item = groups.get(k);
                k++;
                int nextGroupIndex = groupIndex + 1;
                // groupIndex turns negative only after int overflow, which this throws on.
                if (groupIndex < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                z0_2 group = (z0_2) item;
                u0_2 trackGroup = group.b;
                int trackType = trackGroup.c;
                List list = null;
                if (trackType == 1) {
                    list = audioTracks;
                } else if (trackType == 2) {
                    list = videoTracks;
                } else if (trackType == 3) {
                    list = subtitleTracks;
                }
                if (list != null) {
                    int length = group.a;
                    // Only tracks for which group.b(trackIndex) returns true are listed and
                    // mapped; the others get no id.
                    for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                        if (group.b(trackIndex)) {
                            n0.q_2 format = group.b.d[trackIndex];
                            Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                            // Track id: session sequence, group index, track index
                            String trackId = session.seq + ":" + groupIndex + ":" + trackIndex;
                            // Example: seq 3, third group, first track gives id 3:2:0, mapped to
                            // its track group and index 0.
                            tracksByUid.put(trackId, new Pair(trackGroup, trackIndex));
                            boolean selected = group.e[trackIndex];
                            // Video tracks show selected only when some type-2 override exists;
                            // audio and subtitle tracks use the group's flag as is.
                            if (trackGroup.c == 2 && !videoOverridden) {
                                selected = false;
                            }
                            list.add(MapsKt.mapOf(
                                    new Pair("id", trackId),
                                    new Pair("title", format.b),
                                    new Pair("language", format.d),
                                    new Pair("selected", selected),
                                    new Pair("w", format.u),
                                    new Pair("h", format.v),
                                    new Pair("bitrate", format.j)));
                        }
                    }
                }
                groupIndex = nextGroupIndex;
            }
            // A list is sent empty rather than left out when no track of that type passed.
            session.sendEvent("tracks", MapsKt.mapOf(
                    new Pair("audio", audioTracks),
                    new Pair("subtitle", subtitleTracks),
                    new Pair("video", videoTracks)));
            session.mainHandler.postDelayed(new DeferredRunnable(this, 1), 4000L);
        }
    }
}
