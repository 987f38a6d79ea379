package skins.ui;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

/** Adapts a {@link Function1} to the single method {@link Function} interface. */
public final class SkinFunctionAdapter implements Function {
    /**
     * Wraps a Function1 so it can be passed where a Function is expected.
     */
    public final Function1 function;

    public SkinFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        // Returns the result unchanged, and any exception from the function reaches the caller.
        return function.invoke(input);
    }
}
