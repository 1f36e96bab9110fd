/*
 * Subclass of m_2 whose E0 accepts every non-null name by returning true; a null name fails the
 * parameter check.
 */
package app.playback;

import k1.j_2;
import k1.m_2;

import kotlin.jvm.internal.Intrinsics;

public final class NamedAllowPolicy extends m_2 {
    public NamedAllowPolicy(j_2 policyConfig) {
        super(policyConfig);
    }

    @Override
    public final boolean E0(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return true;
    }
}
