/*
 * Turns command lines into work on MainActivity's engine under Robolectric. Method calls and
 * listen or cancel go through engine.b.n, views through engine.r, and time through the main
 * looper. Every answer, event and request reaches print, which fills lines, the list
 * PlaybackChannelTest reads. serve must come first, since URL rewriting needs server.base and
 * players need the decoders it registers.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.ultimatedev.sw4tv.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import k4.MethodCall;
import k4.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.util.ReflectionHelpers;

import server.StreamServer;

/**
 * The start: runs MainActivity as the Flutter app's side would, from a calls file (-Dcalls, by
 * default examples/calls.txt), and prints every answer, event and served request, a line each.
 * Lines: call METHOD {json} | listen ID | cancel ID | view VIEWID {json} | unview VIEWID |
 * advance MS | firetv on|off. Relative URLs are served from the calls file's folder.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * serializeNulls keeps null fields in printed JSON. LONG_OR_DOUBLE parses integral numbers as
     * Long, which is what MultiHandler's number and the tests' casts expect.
     */
    static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /**
     * Shared with the request callback handed to StreamServer in serve, so additions go through a
     * synchronized list.
     */
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());
    public MainActivity activity;
    public StreamServer server;

    @Test
    public void start() throws Exception {
        Path calls = Paths.get(System.getProperty("calls", "examples/calls.txt")).toAbsolutePath();
        serve(calls.getParent());
        for (String line : Files.readAllLines(calls)) run(line);
    }

    public void serve(Path folder) throws Exception {
        server = new StreamServer(folder, this::print);
        decoder("c2.android.avc.decoder", MediaFormat.createVideoFormat("video/avc", 1920, 1080),
                new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible});
        decoder("c2.android.aac.decoder", MediaFormat.createAudioFormat("audio/mp4a-latm", 48000, 2), null);
    }

    @After
    public void close() {
        if (server != null) server.close();
    }

    public void run(String line) {
        // The limit of 3 keeps JSON with spaces whole: call open {"id": 1} splits into call, open
        // and the JSON.
        String[] words = line.trim().split(" ", 3);
        switch (words[0]) {
            case "firetv":
                // For MainActivity's workaround flag this counts only in activities built
                // afterwards, since the flag is read while configuring the engine.
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                        .setSystemFeature("amazon.hardware.fire_tv", words[1].equals("on"));
                break;
            case "call":
                Map args = GSON.fromJson(words.length > 2 ? words[2] : "{}", Map.class);
                // URLs without a scheme are resolved against the served folder; absolute ones pass
                // unchanged.
                if (args.get("url") instanceof String && !((String) args.get("url")).contains("://")) {
                    args.put("url", server.base + args.get("url"));
                }
                activity().engine.b.n.send("tv/playback", new MethodCall(words[1], args), reply("answer " + words[1]));
                break;
            case "listen":
            case "cancel":
                // The session id becomes the channel's last segment, and the reply prefix is the
                // bare word.
                activity().engine.b.n.send("tv/playback/events/" + words[1], new MethodCall(words[0], null), reply(words[0]));
                break;
            case "view":
                // A view line without JSON leaves words[2] missing and throws
                // ArrayIndexOutOfBoundsException.
                activity().engine.r.create("tv/playback-video", Integer.parseInt(words[1]), GSON.fromJson(words[2], Map.class));
                break;
            case "unview":
                activity().engine.r.dispose(Integer.parseInt(words[1]));
                break;
            case "advance":
                // Steps of at most 100 ms, each followed by settle, let work that a playback
                // thread posts back run before the clock moves on. For example, advance 250 idles
                // 100, 100 and 50.
                for (long left = Long.parseLong(words[1]); left > 0; left -= 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
                    settle();
                }
                break;
            default:
                // Blank and unknown lines are ignored and skip settle.
                return;
        }
        settle();
    }

    public MainActivity activity() {
        if (activity == null) {
            // Built lazily, and built again after a test clears the field. The hook prints what
            // goes toward the app under the channel's last segment, so tv/playback/events/1 prints
            // as event 1.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.engine.b.n.app = (channel, message) ->
                    print("event " + channel.substring(channel.lastIndexOf('/') + 1) + " " + GSON.toJson(message));
        }
        return activity;
    }

    /** Lets each playback thread that has not quit finish what it was given, then runs what it handed to the main thread. */
    void settle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // mQuitting is private to MessageQueue, hence the reflection.
            boolean quitting = ReflectionHelpers.getField(looper.getQueue(), "mQuitting");
            if (looper != Looper.getMainLooper() && !quitting) shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    Result reply(String prefix) {
        return new Result() {
            public void success(Object result) {
                print(prefix + " " + GSON.toJson(result));
            }

            public void error(String code, String message, Object details) {
                print(prefix + " error " + code + " " + message);
            }

            public void notImplemented() {
                print(prefix + " notImplemented");
            }
        };
    }

    void print(String line) {
        lines.add(line);
        System.out.println(line);
    }

    /**
     * Adds a codec to Robolectric's shadow codec list; the audio codec has no colour formats.
     */
    static void decoder(String name, MediaFormat format, int[] colorFormats) {
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setColorFormats(colorFormats).build())
                .build());
    }
}
