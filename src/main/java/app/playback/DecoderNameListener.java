/*
 * Stores the decoder name reported through g into the owning VideoPlayerSession's decoderName, but
 * only while that session still uses the player this listener was created for; otherwise the
 * report is dropped.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;

import u0.c0_2;

public final class DecoderNameListener implements v0.b_2 {
    public final VideoPlayerSession owner;
    public final c0_2 player;

    public DecoderNameListener(VideoPlayerSession session, c0_2 player) {
        this.owner = session;
        this.player = player;
    }

    @Override
    public final void g(v0.a_2 decoderInfo, String name) {
        Intrinsics.checkNotNullParameter(name, "decoderName");
        VideoPlayerSession session = this.owner;
        if (session.player == this.player) {
            session.decoderName = name;
        }
    }
}
