// Stand-in for media3's HandlerWrapper: a the handler, a(what, obj) a message to send with b(),
// c posts, M removes what was posted with a token.
package q0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HandlerWrapper {
    public final Handler a;

    public HandlerWrapper(Looper looper, Handler.Callback callback) {
        a = new Handler(looper, callback);
    }

    public SentMessage a(int what, Object obj) {
        return new SentMessage(a.obtainMessage(what, obj));
    }

    public void c(Runnable runnable) {
        a.post(runnable);
    }

    public void M(Object token) {
        a.removeCallbacksAndMessages(token);
    }

    public static final class SentMessage {
        public final Message message;

        SentMessage(Message message) {
            this.message = message;
        }

        public void b() {
            message.sendToTarget();
        }
    }
}
