/*
 * Unchecked wrapper thrown when a failed ActionResult is rethrown; the wrapped throwable must be
 * non-null and is available through cause() as well as getCause().
 */
package eu.jaldato.pelnovo.engine.kernel.action;

import java.util.Objects;

public class ActionFailedException extends RuntimeException {

    private final Throwable throwable;

    public ActionFailedException(Throwable throwable) {
        super(throwable);
        Objects.requireNonNull(throwable);
        this.throwable = throwable;
    }

    public Throwable cause() {
        return throwable;
    }

}
