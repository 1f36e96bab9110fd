package s4;

import android.view.WindowManager;

import com.ultimatedev.sw4tv.MainActivity;

/**
 * Keeps the activity's screen on while the argument is true, and lets it turn off otherwise.
 */
public final class a_2 implements c5.l_2 {
    public final MainActivity activity;

    public a_2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object b(Object keepScreenOn) {
        if ((Boolean) keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return r4.h_2.a;
    }
}
