/*
 * Keeps Kotlin's intrinsic names as static methods over h's short ones, so Java callers can use
 * either. Each one forwards and adds no check of its own. checkParameterIsNotNull alone goes
 * straight to kotlin.jvm.internal.Intrinsics, because h has no forwarder for that check.
 */
package q.p.c;

/**
 * The same intrinsics as h, also under their Kotlin names, for the files that call both.
 */
public final class Intrinsics extends h {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        b(value, expression);
    }

    public static void checkParameterIsNotNull(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, parameterName);
    }

    public static void throwNpe() {
        e();
    }

    public static void throwParameterIsNullException(String parameterName) {
        // Like f, this never returns normally.
        f(parameterName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        g(propertyName);
    }
}
