/*
 * Immutable request for StartS3ServerUseCase, pairing a request id with the S3ServerType to start.
 * Construction goes only through the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase;

public class StartS3ServerCommand {
    /**
     * Neither argument is checked, so a null type reaches the use case as is.
     */
    public static StartS3ServerCommand of(String requestId, S3ServerType s3ServerType) {
        return new StartS3ServerCommand(requestId, s3ServerType);
    }

    private final String requestId;
    private final S3ServerType s3ServerType;

    public String getRequestId() {
        return requestId;
    }

    public S3ServerType getS3ServerType() {
        return s3ServerType;
    }

    private StartS3ServerCommand(String requestId, S3ServerType s3ServerType) {
        this.requestId = requestId;
        this.s3ServerType = s3ServerType;
    }
}
