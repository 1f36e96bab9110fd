/*
 * Runs each scenario as command lines through Start and asserts on the lines it printed. JUnit
 * builds a new instance per test, so each test starts with no lines, no activity and its own
 * server. Start.GSON parses integral numbers as Long, hence the L literals in comparisons.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import androidx.media3.ui.PlayerView;

import app.playback.PlaybackChannelHandler;
import app.playback.PlayerViewFactory;
import app.playback.VideoPlayerSession;

import com.realplayoficial.app.R;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The playback channel's calls, events and views, each through the start as the Flutter app's side drives them. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackChannelTest {
    static final String CREATE = "call create {\"id\":1}";
    final Start app = new Start();

    @Before
    public void serve() throws Exception {
        app.serve(Paths.get("examples"));
    }

    @After
    public void close() {
        app.close();
    }

    static String open(String url, boolean hls, boolean live, int seq, long position) {
        // The url goes in unescaped, so it must hold no quote; every open sends the same header
        // and play true.
        return String.format("call open {\"id\":1,\"url\":\"%s\",\"hls\":%b,\"live\":%b,\"seq\":%d,\"position\":%d,"
                + "\"headers\":{\"X-Token\":\"abc\"},\"play\":true}", url, hls, live, seq, position);
    }

    void run(String... calls) {
        for (String call : calls) app.run(call);
    }

    List<String> lines(String start) {
        return app.lines.stream().filter(line -> line.startsWith(start)).collect(Collectors.toList());
    }

    List<Map> events(String name) {
        // "event 1 " is eight characters, so substring(8) leaves the event's JSON.
        return lines("event 1 ").stream().map(line -> Start.GSON.fromJson(line.substring(8), Map.class))
                .filter(event -> event.get("event").equals(name)).collect(Collectors.toList());
    }

    Map last(String name) {
        List<Map> events = events(name);
        // With no event of that name this throws IndexOutOfBoundsException, which fails the test.
        return events.get(events.size() - 1);
    }

    /**
     * Each stats call appends one answer, so the last one is this call's; substring(13) drops
     * "answer stats ".
     */
    Map stats() {
        app.run("call stats {\"id\":1}");
        List<String> answers = lines("answer stats {");
        return Start.GSON.fromJson(answers.get(answers.size() - 1).substring(13), Map.class);
    }

    /** Positions follow the clock, which the start moves in steps of 100 ms. */
    static void assertNear(long expected, Object position) {
        // The cast needs a Long, as Start.GSON gives for integers; an expected 3000 accepts 2801
        // through 3199.
        assertTrue(position + " is not near " + expected, Math.abs((Long) position - expected) < 200);
    }

    PlaybackChannelHandler handler() {
        // MainActivity keeps no reference to the handler, so it is reached through the factory
        // registered for tv/playback-video.
        return ((PlayerViewFactory) app.activity().engine.r.j.k.get("tv/playback-video")).getPlugin();
    }

    PlayerView view(int viewId) {
        return (PlayerView) app.activity.engine.r.views.get(viewId).getView();
    }

    /**
     * Session 9 was never created, and seek is not a handled method. The list must equal all
     * answer lines, so no other answer may appear.
     */
    @Test
    public void startServesTheChannelAndTheViewFactory() {
        run("call stats {\"id\":9}", "call seek {\"id\":9}");
        assertEquals(List.of("answer stats error unknown_id No session 9", "answer seek notImplemented"), lines("answer"));
        assertTrue(app.activity.engine.r.j.k.get("tv/playback-video") instanceof PlayerViewFactory);
    }

    /**
     * Before listen, the open prints no event. After listen, the first event is a state carrying
     * the open's seq 1, and after cancel two seconds of polling add no line.
     */
    @Test
    public void sessionEventsGoToTheListenerOnly() {
        run(CREATE, open("vod.m3u8", true, false, 1, 0));
        assertTrue(lines("event").isEmpty());
        run("listen 1", "advance 1000");
        assertTrue(lines("event 1 ").get(0).startsWith("event 1 {\"seq\":1,\"event\":\"state\",\"position\":"));
        int seen = lines("event").size();
        run("cancel 1", "advance 2000");
        assertEquals(seen, lines("event").size());
    }

    /**
     * Opening at 2000 and advancing 1000 should report about 3000; the header check lowercases the
     * line first. The live open asks for 5000 yet expects about 500 after 500 ms, with duration 0.
     */
    @Test
    public void openSendsStateHeadersAndStartPosition() {
        run(CREATE, "listen 1", open("master.m3u8", true, false, 1, 2000), "advance 1000");
        assertTrue(lines("request /master.m3u8 User-Agent=libmpv").get(0).toLowerCase().contains("x-token=abc"));
        Map state = last("state");
        assertNear(3000, state.get("position"));
        assertEquals(10000L, state.get("duration"));
        assertEquals(true, state.get("playing"));
        run(open("channel.ts", false, true, 2, 5000), "advance 500");
        assertEquals(1, lines("request /channel.ts User-Agent=libmpv").size());
        assertNear(500, stats().get("positionMs"));
        assertEquals(0L, last("state").get("duration"));
        run(open("movie.mp4", false, false, 3, 0));
        assertEquals(1, lines("request /movie.mp4 User-Agent=libmpv").size());
        assertEquals(false, last("state").get("buffering"));
    }

    /**
     * Audio and subtitle entries carry -1 for w, h and bitrate. Video entries keep a null title
     * and language because Start.GSON serializes nulls.
     */
    @Test
    public void tracksCarryIdsLabelsLanguagesSizesAndBitrates() {
        run(CREATE, "listen 1", open("master.m3u8", true, false, 1, 0));
        assertEquals("{\"seq\":1,\"event\":\"tracks\","
                + "\"audio\":[{\"id\":\"1:1:0\",\"title\":\"English\",\"language\":\"en\",\"selected\":true,\"w\":-1,\"h\":-1,\"bitrate\":-1},"
                + "{\"id\":\"1:2:0\",\"title\":\"Deutsch\",\"language\":\"de\",\"selected\":false,\"w\":-1,\"h\":-1,\"bitrate\":-1}],"
                + "\"subtitle\":[{\"id\":\"1:3:0\",\"title\":\"English CC\",\"language\":\"en\",\"selected\":false,\"w\":-1,\"h\":-1,\"bitrate\":-1}],"
                + "\"video\":[{\"id\":\"1:0:0\",\"title\":null,\"language\":null,\"selected\":false,\"w\":1280,\"h\":720,\"bitrate\":1500000},"
                + "{\"id\":\"1:0:1\",\"title\":null,\"language\":null,\"selected\":false,\"w\":1920,\"h\":1080,\"bitrate\":4000000}]}",
                lines("event 1 {\"seq\":1,\"event\":\"tracks\"").get(0).substring(8));
    }

    /**
     * An unknown uid, or a video uid sent with the type used for audio, must add no tracks event.
     * "no" deselects every audio track and "auto" selects the first one again.
     */
    @Test
    public void selectTrackByIdNoAndAuto() {
        run(CREATE, "listen 1", open("master.m3u8", true, false, 1, 0),
                "call selectTrack {\"id\":1,\"uid\":\"1:0:1\",\"type\":2}",
                "call selectTrack {\"id\":1,\"uid\":\"1:2:0\",\"type\":1}",
                "call selectTrack {\"id\":1,\"uid\":\"1:3:0\",\"type\":3}");
        Map tracks = last("tracks");
        assertEquals(List.of(false, true), selected(tracks, "video"));
        assertEquals(List.of(false, true), selected(tracks, "audio"));
        assertEquals(List.of(true), selected(tracks, "subtitle"));
        int sent = events("tracks").size();
        run("call selectTrack {\"id\":1,\"uid\":\"1:9:0\",\"type\":1}", "call selectTrack {\"id\":1,\"uid\":\"1:0:0\",\"type\":1}");
        assertEquals(sent, events("tracks").size());
        run("call selectTrack {\"id\":1,\"uid\":\"no\",\"type\":1}");
        assertEquals(List.of(false, false), selected(last("tracks"), "audio"));
        run("call selectTrack {\"id\":1,\"uid\":\"auto\",\"type\":1}");
        assertEquals(List.of(true, false), selected(last("tracks"), "audio"));
    }

    static List<Object> selected(Map tracks, String type) {
        return ((List<Map>) tracks.get(type)).stream().map(track -> track.get("selected")).collect(Collectors.toList());
    }

    /**
     * Under xhdpi the density is 2, which matches the expected 40 for a requested 20. The style
     * naming viewId 6 leaves view 7 at mode 0, and 4294901760 reaches the view as 0xFFFF0000
     * through MultiHandler's long-to-int cast.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void styleAppliesToTheSessionsSurfaceOnly() {
        run(CREATE, open("master.m3u8", true, false, 1, 0), "view 7 {\"id\":1}",
                "call style {\"id\":1,\"viewId\":6,\"resizeMode\":4,\"subtitleSize\":30}");
        assertEquals(0, view(7).getResizeMode());
        run("call style {\"id\":1,\"viewId\":7,\"resizeMode\":3,\"subtitleSize\":20,\"subtitleColor\":4294901760}");
        assertEquals(3, view(7).getResizeMode());
        assertEquals(2, view(7).getSubtitleView().l);
        assertEquals(40f, view(7).getSubtitleView().m, 0.01f);
        assertEquals(0xFFFF0000, view(7).getSubtitleView().style.a);
    }

    /**
     * One open of master.m3u8 should give one session, one active player and two renditions, the
     * two video entries that the tracks test lists.
     */
    @Test
    public void statsDescribeTheSession() {
        run(CREATE, open("master.m3u8", true, false, 1, 0));
        Map stats = stats();
        assertEquals("hls", stats.get("format"));
        assertEquals(1L, stats.get("sessions"));
        assertEquals(1L, stats.get("activePlayers"));
        assertEquals(true, stats.get("keepScreenOn"));
        assertEquals(5000L, stats.get("bandwidthKbps"));
        assertEquals(2L, stats.get("renditions"));
        assertEquals(1L, stats.get("audioDecoderInits"));
        assertEquals("", stats.get("healSoftware"));
    }

    /**
     * The vod ends at 10000 ms, as endedComesAtTheEndOfAVod checks, so at 11000 ms the flag should
     * be clear. The keepScreenOn call then sets and clears it with nothing playing.
     */
    @Test
    public void screenStaysOnWhilePlayingOrRequested() {
        run(CREATE, open("vod.m3u8", true, false, 1, 0));
        assertTrue(keepScreenOn());
        run("advance 11000");
        assertTrue(!keepScreenOn());
        run("call keepScreenOn {\"id\":1,\"on\":true}");
        assertTrue(keepScreenOn());
        run("call keepScreenOn {\"id\":1,\"on\":false}");
        assertTrue(!keepScreenOn());
    }

    boolean keepScreenOn() {
        return (app.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /**
     * cover, fill and no fit give 4, 3 and 0, which are AspectRatioFrameLayout's zoom, fill and
     * fit. Only view 6 should hold the player, and view 8 names session 2, which does not exist.
     * Disposing view 5 keeps view 6 as playerView; disposing view 6 leaves none.
     */
    @Test
    public void platformViewsFitAndMoveThePlayer() {
        run(CREATE, open("master.m3u8", true, false, 1, 0), "view 5 {\"id\":1,\"fit\":\"cover\"}",
                "view 6 {\"id\":1,\"fit\":\"fill\"}", "view 4 {\"id\":1}", "firetv on", "view 8 {\"id\":2,\"live\":false}");
        assertEquals(List.of(4, 3, 0), List.of(view(5).getResizeMode(), view(6).getResizeMode(), view(4).getResizeMode()));
        assertEquals(R.layout.rp_fire_vod, view(8).getSourceLayoutResId());
        VideoPlayerSession session = handler().sessions.get(1);
        assertEquals(session.player, view(6).getPlayer());
        assertNull(view(5).getPlayer());
        assertNull(view(4).getPlayer());
        run("unview 5");
        assertEquals(view(6), session.playerView);
        run("unview 6");
        assertNull(session.playerView);
    }

    /**
     * Binding port 0 and closing the socket gives a local port nothing listens on. The three opens
     * expect a bad HTTP status, a failed connection, and a malformed manifest from a transport
     * stream opened as HLS.
     */
    @Test
    public void loadErrorsSendTheirCodeName() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        run(CREATE, "listen 1", open("missing.m3u8", true, false, 1, 0));
        assertEquals("ERROR_CODE_IO_BAD_HTTP_STATUS", last("error").get("code"));
        assertEquals(false, last("state").get("buffering"));
        run(open("http://127.0.0.1:" + closedPort + "/vod.m3u8", true, false, 2, 0));
        assertEquals("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", last("error").get("code"));
        run(open("channel.ts", true, false, 3, 0));
        assertEquals("ERROR_CODE_PARSING_MANIFEST_MALFORMED", last("error").get("code"));
    }

    /**
     * 9900 ms falls short of the 10000 ms end and 200 more passes it. So exactly one ended event
     * should appear, with position exactly 10000 even though the clock reached 10100.
     */
    @Test
    public void endedComesAtTheEndOfAVod() {
        run(CREATE, "listen 1", open("vod.m3u8", true, false, 1, 0), "advance 9900");
        assertTrue(events("ended").isEmpty());
        run("advance 200");
        assertEquals(1, events("ended").size());
        assertEquals(10000L, last("state").get("position"));
        assertEquals(false, last("state").get("playing"));
    }

    /**
     * A second of playback without a view gives no firstFrame. Binding view 3 should send it at
     * once, with the 720 height of the 1280x720 rendition.
     */
    @Test
    public void firstFrameComesOnABoundView() {
        run(CREATE, "listen 1", open("master.m3u8", true, false, 1, 0), "advance 1000");
        assertTrue(events("firstFrame").isEmpty());
        run("view 3 {\"id\":1}");
        assertEquals(1, events("firstFrame").size());
        assertTrue(stats().get("firstFrameMs") != null);
        assertEquals(720L, last("state").get("height"));
    }

    /**
     * Start registers only an AVC and an AAC decoder. noAudio should come once for the surround
     * stream, and not again after reopening master.m3u8 as seq 2.
     */
    @Test
    public void noAudioWhenNoAudioTrackCanPlay() {
        run(CREATE, "listen 1", open("surround.m3u8", true, false, 1, 0), "view 3 {\"id\":1}", "advance 8000");
        assertEquals(1, events("noAudio").size());
        run(open("master.m3u8", true, false, 2, 0), "advance 5000");
        assertEquals(1, events("noAudio").size());
    }

    /**
     * Without a view no first frame comes, so the retry should fire between 3900 and 4100 ms and
     * land near 4000. Once view 3 is bound, 8000 ms bring no further request.
     */
    @Test
    public void retryOpensAgainWithoutAFirstFrame() {
        run(CREATE, open("master.m3u8", true, false, 1, 0), "advance 3900");
        assertEquals(1, lines("request /master.m3u8").size());
        run("advance 200");
        assertEquals(2, lines("request /master.m3u8").size());
        assertNear(4000, stats().get("positionMs"));
        run("view 3 {\"id\":1}", "advance 8000");
        assertEquals(2, lines("request /master.m3u8").size());
    }

    /**
     * After the seq 2 open, no seq 1 event appears. get(1) is the second stats answer, the first
     * coming from stats() above; get(2) is the third open answer, after the two successful opens.
     */
    @Test
    public void releaseAndDisposeEndTheSession() {
        run(CREATE, "listen 1", open("vod.m3u8", true, false, 1, 0), open("vod.m3u8", true, false, 2, 0));
        int seqOne = lines("event 1 {\"seq\":1,").size();
        run("advance 3000");
        assertEquals(seqOne, lines("event 1 {\"seq\":1,").size());
        run("call release {\"id\":1,\"seq\":3}");
        assertEquals(0L, stats().get("activePlayers"));
        int sent = lines("event").size();
        run("advance 3000");
        assertEquals(sent, lines("event").size());
        run("call dispose {\"id\":1}", "call create {\"id\":2}");
        app.run("call stats {\"id\":2}");
        assertEquals(1L, Start.GSON.fromJson(lines("answer stats {").get(1).substring(13), Map.class).get("sessions"));
        run("call open {\"id\":1}");
        assertEquals("answer open error unknown_id No session 1", lines("answer open").get(2));
    }

    /**
     * Clearing activity makes Start build a new MainActivity, whose engine setup reads the feature
     * that firetv turned on. Two views of the session should then initialise the decoder twice,
     * not once.
     */
    @Test
    public void decoderNameAndTheSurfaceWorkaround() {
        run(CREATE, open("master.m3u8", true, false, 1, 0), "view 1 {\"id\":1}", "view 2 {\"id\":1}");
        assertEquals("c2.android.avc.decoder", stats().get("decoder"));
        assertEquals(1L, stats().get("decoderInits"));
        app.activity = null;
        run("firetv on", CREATE, open("master.m3u8", true, false, 1, 0), "view 1 {\"id\":1}", "view 2 {\"id\":1}");
        assertEquals(true, stats().get("surfaceCodecWorkaround"));
        assertEquals(2L, stats().get("decoderInits"));
    }
}
