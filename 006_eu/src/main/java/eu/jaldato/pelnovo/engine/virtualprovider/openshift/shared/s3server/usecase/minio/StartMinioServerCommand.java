/*
 * Immutable request for StartMinioServerUseCase that holds just a request id. Unlike
 * StartS3ServerCommand, it has no server type field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio;

public class StartMinioServerCommand {
    public static StartMinioServerCommand of(String requestId) {
        return new StartMinioServerCommand(requestId);
    }

    private final String requestId;

    public String getRequestId() {
        return requestId;
    }

    private StartMinioServerCommand(String requestId) {
        this.requestId = requestId;
    }
}
