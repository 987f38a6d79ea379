/*
 * Base of Intrinsics. a compares two values and lets either be null. b rejects a null value with
 * the expression named in the message. e, f and g always throw: for a null, a null parameter and
 * an unset lateinit property.
 */
package q.p.c;

/**
 * Kotlin's intrinsics under the short names R8 gave them; each one hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public class h {
    public static boolean a(Object first, Object second) {
        // Two nulls count as equal; otherwise the result is first.equals(second), so a null first
        // with a non-null second gives false.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void e() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }

    /** Throws the NullPointerException that names the parameter. */
    public static void f(String parameterName) {
        // The value checked is always null, so the check fails on every call.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(null, parameterName);
    }

    public static void g(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
