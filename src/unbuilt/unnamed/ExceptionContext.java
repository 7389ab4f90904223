/*
 * Pairs a context with a throwable while leaving lookups untouched: every ConfigSource2 operation
 * delegates to the wrapped context. plus and minusKey return the inner context's result, not a new
 * wrapper, so the throwable is not carried into it.
 */
package unnamed;

public final class ExceptionContext implements ConfigSource2 {
    public final ConfigSource2 context;
    public final Throwable exception;

    public ExceptionContext(ConfigSource2 context, Throwable exception) {
        this.context = context;
        this.exception = exception;
    }

    @Override
    public final Object fold(Object obj, BinaryFunction flingFun) {
        return this.context.fold(obj, flingFun);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return this.context.get(key);
    }

    @Override
    public final ConfigSource2 minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override
    public final ConfigSource2 plus(ConfigSource2 context) {
        return this.context.plus(context);
    }
}
