// Stand-in for Flutter's Dart executor: n is its binary messenger.
package a4;

public final class DartExecutor {
    public final a3.b0_2 n = new a3.b0_2();
}
