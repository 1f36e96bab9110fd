// Stand-in for Flutter's message codec type, the argument codec of a platform view factory.
package messaging;

public interface MessageRouter {
}
