/*
 * Outcome of one action, holding either a result or a throwable; the two cases are told apart only
 * by whether the throwable is null.
 */
package eu.jaldato.pelnovo.engine.kernel.action;

import java.util.Optional;

public class ActionResult<T> {

    private final T result;
    private final Throwable throwable;

    private ActionResult(T result, Throwable throwable) {
        this.result = result;
        this.throwable = throwable;
    }

    static <T> ActionResult<T> success(T result) {
        return new ActionResult<>(result, null);
    }

    static <T> ActionResult<T> failure(Throwable throwable) {
        return new ActionResult<>(null, throwable);
    }

    /**
     * A success with a null result still counts as successful, but result() is then empty.
     */
    public boolean successful() {
        return throwable == null;
    }

    public Optional<T> result() {
        return Optional.ofNullable(result);
    }

    public Optional<Throwable> throwable() {
        return Optional.ofNullable(throwable);
    }

    /**
     * A failure surfaces as an ActionFailedException wrapping the original throwable, so callers
     * that catch the original type must unwrap it first.
     */
    public T resultOrRethrow() {
        if (throwable != null)
            throw new ActionFailedException(throwable);
        return result;
    }

    public void rethrowIfFailed() {
        if (throwable != null)
            throw new ActionFailedException(throwable);
    }
}
