// Stand-in for Flutter's platform view registry: k maps a view type to its factory.
package io.flutter.plugin.platform;

import java.util.HashMap;

public final class p_2 {
    public final HashMap k = new HashMap();
}
