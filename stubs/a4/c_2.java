// Stand-in for Flutter's engine: b the Dart executor, r the platform views controller.
package a4;

import android.view.ViewGroup;

import io.flutter.plugin.platform.PlatformViewsController;

public final class c_2 {
    public final DartExecutor b = new DartExecutor();
    public final PlatformViewsController r;

    public c_2(ViewGroup content) {
        this.r = new PlatformViewsController(content);
    }
}
