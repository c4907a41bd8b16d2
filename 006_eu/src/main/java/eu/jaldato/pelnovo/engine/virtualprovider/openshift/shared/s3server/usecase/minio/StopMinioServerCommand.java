/*
 * Immutable request for StopMinioServerUseCase that carries only a request id, built through the
 * factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio;

public class StopMinioServerCommand {
    public static StopMinioServerCommand of(String requestId) {
        return new StopMinioServerCommand(requestId);
    }

    private final String requestId;

    public String getRequestId() {
        return requestId;
    }

    private StopMinioServerCommand(String requestId) {
        this.requestId = requestId;
    }
}
