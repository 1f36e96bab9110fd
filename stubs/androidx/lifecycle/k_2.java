// Stand-in for a shrunk lambda class: mode 17 releases an analytics collector's listeners.
package androidx.lifecycle;

public final class k_2 implements Runnable {
    public final int i;
    public final Object j;

    public k_2(int mode, Object target) {
        i = mode;
        j = target;
    }

    @Override
    public void run() {
        if (i == 17) ((v0.d_2) j).o.d();
    }
}
