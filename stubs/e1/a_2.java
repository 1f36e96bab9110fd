// Stand-in for media3's media sources: load reads the URI on the playback thread. An HLS master
// playlist gives a video group (a format per EXT-X-STREAM-INF) and a group per EXT-X-MEDIA AUDIO or
// SUBTITLES rendition; a media playlist with #EXT-X-ENDLIST gives the duration (a master, that of
// its first variant). Other sources are opened and give neither.
package e1;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import n0.i0;
import n0.q_2;
import n0.u0_2;

public class a_2 {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");
    public final n0.a0_2 mediaItem;
    public final h2.e_2 dataSourceFactory;
    public final boolean hls;
    public final List<u0_2> groups = new ArrayList<>();
    public long durationMs = -9223372036854775807L;

    public a_2(n0.a0_2 mediaItem, h2.e_2 dataSourceFactory, boolean hls) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.hls = hls;
    }

    public void load() throws i0 {
        String url = mediaItem.b.a.toString();
        if (!hls) {
            read(url, false);
            return;
        }
        List<String> lines = read(url, true);
        try {
            List<q_2> variants = new ArrayList<>();
            Map<String, String> audioCodecs = new HashMap<>();
            String firstVariant = null;
            for (int i = 0; i < lines.size(); i++) {
                if (!lines.get(i).startsWith("#EXT-X-STREAM-INF:")) continue;
                Map<String, String> tags = attributes(lines.get(i));
                String videoCodec = null;
                for (String codec : tags.getOrDefault("CODECS", "").split(",")) {
                    String mimeType = mimeType(codec.trim());
                    if (mimeType == null) continue;
                    if (mimeType.startsWith("video/") && videoCodec == null) videoCodec = codec.trim();
                    if (mimeType.startsWith("audio/") && tags.containsKey("AUDIO")) audioCodecs.put(tags.get("AUDIO"), codec.trim());
                }
                String[] size = tags.getOrDefault("RESOLUTION", "-1x-1").split("x");
                variants.add(new q_2(null, null, Integer.parseInt(tags.getOrDefault("BANDWIDTH", "-1")), videoCodec,
                        mimeType(videoCodec), Integer.parseInt(size[0]), Integer.parseInt(size[1]),
                        Float.parseFloat(tags.getOrDefault("FRAME-RATE", "-1"))));
                if (firstVariant == null) firstVariant = lines.get(i + 1);
            }
            if (!variants.isEmpty()) groups.add(new u0_2(2, variants.toArray(new q_2[0])));
            for (String line : lines) {
                if (!line.startsWith("#EXT-X-MEDIA:")) continue;
                Map<String, String> tags = attributes(line);
                if ("AUDIO".equals(tags.get("TYPE"))) {
                    String codec = audioCodecs.get(tags.get("GROUP-ID"));
                    groups.add(new u0_2(1, new q_2(tags.get("NAME"), tags.get("LANGUAGE"), -1, codec, mimeType(codec), -1, -1, -1)));
                } else if ("SUBTITLES".equals(tags.get("TYPE"))) {
                    groups.add(new u0_2(3, new q_2(tags.get("NAME"), tags.get("LANGUAGE"), -1, null, "text/vtt", -1, -1, -1)));
                }
            }
            if (firstVariant != null) lines = read(URI.create(url).resolve(firstVariant).toString(), true);
            // Without #EXT-X-ENDLIST the duration stays unset and nothing is reloaded, whereas
            // media3's playlist tracker keeps refreshing a live media playlist.
            if (lines.contains("#EXT-X-ENDLIST")) {
                double seconds = 0;
                for (String line : lines) {
                    if (line.startsWith("#EXTINF:")) seconds += Double.parseDouble(line.substring(8).split(",")[0]);
                }
                durationMs = Math.round(seconds * 1000);
            }
        } catch (RuntimeException e) {
            throw new i0(e.toString(), e, 3002);
        }
    }

    private List<String> read(String url, boolean playlist) throws i0 {
        List<String> lines = new ArrayList<>();
        try (InputStream body = dataSourceFactory.open(url)) {
            if (!playlist) return lines;
            for (String line : new String(body.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (!line.trim().isEmpty()) lines.add(line.trim());
            }
        } catch (IOException e) {
            throw new i0(e.toString(), e, 2000);
        }
        // A first line with a byte order mark before #EXTM3U fails this check, though media3's HLS
        // parser skips the mark.
        if (lines.isEmpty() || !lines.get(0).equals("#EXTM3U")) throw new i0("Not a playlist: " + url, null, 3002);
        return lines;
    }

    private static Map<String, String> attributes(String line) {
        Map<String, String> tags = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (matcher.find()) tags.put(matcher.group(1), matcher.group(2).replace("\"", ""));
        return tags;
    }

    /**
     * Only these codec prefixes map to a MIME type; media3 maps many more, such as vp09, av01 or
     * opus, which give null here, so such a variant gets no video codec.
     */
    private static String mimeType(String codec) {
        switch (codec == null ? "" : codec.split("\\.")[0]) {
            case "avc1": case "avc3": return "video/avc";
            case "hvc1": case "hev1": return "video/hevc";
            case "mp4a": return "audio/mp4a-latm";
            case "ec-3": return "audio/eac3";
            case "ac-3": return "audio/ac3";
            default: return null;
        }
    }
}
