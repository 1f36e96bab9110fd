// Stand-in for Flutter's platform views controller: creates a view of a registered type into the
// activity's content and disposes it.
package io.flutter.plugin.platform;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class PlatformViewsController {
    public final p_2 j = new p_2();
    public final ViewGroup content;
    public final Map<Integer, i_2> views = new HashMap<>();

    public PlatformViewsController(ViewGroup content) {
        this.content = content;
    }

    public i_2 create(String type, int viewId, Object args) {
        i_2 view = ((PlatformViewFactory) j.k.get(type)).create(content.getContext(), viewId, args);
        views.put(viewId, view);
        content.addView(view.getView());
        return view;
    }

    public void dispose(int viewId) {
        i_2 view = views.remove(viewId);
        content.removeView(view.getView());
        view.a();
    }
}
