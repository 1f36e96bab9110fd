// Stand-in for media3's MediaCodecVideoRenderer: decoderFor names the decoder it would use for a
// format (null when it can't take it); E0 says whether a decoder must be re-initialized when the
// output surface changes (false here).
package k1;

import java.util.List;

public class m_2 {
    public final j_2 config;

    public m_2(j_2 config) {
        this.config = config;
    }

    public String decoderFor(n0.q_2 format) {
        List<String> names = config.decoderSelector.a(format.n);
        return names.isEmpty() ? null : names.get(0);
    }

    public boolean E0(String name) {
        // Always false here, whatever the name.
        return false;
    }
}
