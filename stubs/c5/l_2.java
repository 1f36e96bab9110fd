// Stand-in for the Kotlin runtime's one-argument function type (Function1).
package c5;

public interface l_2 {
    Object b(Object argument);
}
