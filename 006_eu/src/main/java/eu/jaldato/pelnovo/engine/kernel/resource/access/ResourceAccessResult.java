/*
 * Holds the outcome of one resource access: a null exception means success, so failed(null) also
 * yields a result that reports success.
 */
package eu.jaldato.pelnovo.engine.kernel.resource.access;

public class ResourceAccessResult {

    private final Exception exception;

    private ResourceAccessResult(Exception exception) {
        this.exception = exception;
    }

    static ResourceAccessResult success(){
        return new ResourceAccessResult(null);
    }

    static ResourceAccessResult failed(Exception exception){
        return new ResourceAccessResult(exception);
    }

    public boolean successful() {
        return exception == null;
    }

    public boolean failed() {
        return !successful();
    }

    /**
     * Always wraps the stored exception in a new RuntimeException, even when it is already
     * unchecked.
     */
    public void rethrowIfFailed() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
    }
}
