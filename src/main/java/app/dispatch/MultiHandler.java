/*
 * Turns each call on the playback channel into work on one VideoPlayerSession. The id argument
 * selects the session in handler.sessions, a map shared with PlaybackChannelHandler, and the
 * method name selects the action. create and dispose add and remove entries, and every other
 * method needs an existing entry. Each call gets exactly one answer: notImplemented and error
 * return early, and all other paths reach success, whose value is null except for stats.
 */
package app.dispatch;

import app.playback.PlaybackChannelHandler;
import app.playback.VideoPlayerSession;

import java.util.Map;
import java.util.NoSuchElementException;

import k4.MethodCall;
import k4.Result;

/**
 * Answers the "tv/playback" calls. The arguments are a map keyed by the session id; a call for an
 * id with no session answers an error, an unknown method not-implemented.
 */
public final class MultiHandler implements k4.MethodCallHandler {
    public final PlaybackChannelHandler handler;

    public MultiHandler(PlaybackChannelHandler handler) {
        this.handler = handler;
    }

    /**
     * A null arguments map throws NullPointerException at the id lookup. Only
     * NoSuchElementException becomes an error answer; any other exception, such as a
     * ClassCastException from a wrongly typed value, propagates without an answer from here.
     */
    @Override
    public final void onMethodCall(MethodCall call, Result result) {
        Map args = (Map) call.arguments;
        int id = number(args, "id").intValue();
        Object answer = null;
        try {
            switch (call.method) {
                case "create":
                    handler.sessions.put(id, new VideoPlayerSession(handler, id));
                    break;
                case "open":
                    // The receiver session(id) is evaluated before the arguments, so an open that
                    // carries only an id for a missing session answers unknown_id.
                    session(id).open((String) args.get("url"), flag(args, "hls"), number(args, "seq").intValue(),
                            flag(args, "play"), flag(args, "live"), number(args, "position").longValue(),
                            (Map) args.get("headers"));
                    break;
                case "selectTrack":
                    session(id).selectTrack((String) args.get("uid"), number(args, "type").intValue());
                    break;
                case "style":
                    // Calling longValue before the int cast keeps a full ARGB colour's low 32
                    // bits, whether it arrives as Long or Double: 4294901760 (0xFFFF0000) becomes
                    // -65536, where Double.intValue would clamp to Integer.MAX_VALUE.
                    session(id).applyStyle(args.get("viewId") == null ? null : number(args, "viewId").intValue(),
                            number(args, "resizeMode").intValue(),
                            args.get("subtitleSize") == null ? null : number(args, "subtitleSize").floatValue(),
                            args.get("subtitleColor") == null ? null : (int) number(args, "subtitleColor").longValue());
                    break;
                case "keepScreenOn":
                    session(id).externalScreenOn = flag(args, "on");
                    handler.reportAnyPlaying();
                    break;
                case "stats":
                    answer = session(id).collectStats();
                    break;
                case "release":
                    session(id).release(number(args, "seq").intValue());
                    break;
                case "dispose":
                    VideoPlayerSession session = session(id);
                    session.release(session.seq);
                    handler.sessions.remove(id);
                    break;
                default:
                    result.notImplemented();
                    return;
            }
        } catch (NoSuchElementException e) {
            result.error("unknown_id", e.getMessage(), null);
            return;
        }
        result.success(answer);
    }

    private VideoPlayerSession session(int id) {
        VideoPlayerSession session = handler.sessions.get(id);
        if (session == null) {
            throw new NoSuchElementException("No session " + id);
        }
        return session;
    }

    private static Number number(Map args, String key) {
        Object value = args.get(key);
        return value == null ? 0 : (Number) value;
    }

    private static boolean flag(Map args, String key) {
        return Boolean.TRUE.equals(args.get(key));
    }
}
