// Stand-in for Flutter's activity: creates the engine on a content FrameLayout, then calls the
// configure hook.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class FlutterActivity extends Activity {
    public a4.c_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        setContentView(content);
        engine = new a4.c_2(content);
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(a4.c_2 engine) {
    }
}
