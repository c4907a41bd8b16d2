/*
 * Immutable request for StopS3ServerUseCase that carries only a request id. It is built through
 * the factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase;

public class StopS3ServerCommand {
    public static StopS3ServerCommand of(String requestId) {
        return new StopS3ServerCommand(requestId);
    }

    private final String requestId;

    public String getRequestId() {
        return requestId;
    }

    private StopS3ServerCommand(String requestId) {
        this.requestId = requestId;
    }
}
