/*
 * Records the outcome of a server call: a success carries no exception, and a failure carries the
 * ApiException it was given.
 */
package eu.jaldato.pelnovo.engine.kernel.gateway;

import io.swagger.client.ApiException;

public class ServerOperationStatus {

    private final ApiException exception;

    private ServerOperationStatus(ApiException exception) {
        this.exception = exception;
    }

    public static ServerOperationStatus successful() {
        return new ServerOperationStatus(null);
    }

    public static ServerOperationStatus failure(ApiException exception) {
        return new ServerOperationStatus(exception);
    }

    /**
     * Success is judged only by the exception being null, so failure(null) also reports success.
     */
    public boolean success() {
        return exception == null;
    }

    public ApiException exception() {
        return this.exception;
    }
}
