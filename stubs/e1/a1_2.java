// Stand-in for a shrunk media3 lambda class: mode 0 wraps an extractors factory; as a decoder
// selector, a names the device's decoders for a MIME type (MediaCodecList).
package e1;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class a1_2 {
    public final int i;
    public final Object j;

    public a1_2(int mode, Object target) {
        i = mode;
        j = target;
    }

    /**
     * Takes only the MIME type; media3's default selector also filters decoders by secure and
     * tunneling needs.
     */
    public List<String> a(String mimeType) {
        List<String> names = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            for (String type : info.isEncoder() ? new String[0] : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) names.add(info.getName());
            }
        }
        return names;
    }
}
