// Stand-in for Flutter's platform view: getView is shown, a disposes it.
package io.flutter.plugin.platform;

import android.view.View;

public interface i_2 {
    View getView();

    void a();
}
