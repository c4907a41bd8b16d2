/*
 * Unchecked wrapper for a failure to start or stop the MinIO process, keeping the original
 * exception as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.exception;

public class MinioProcessClientException extends RuntimeException {
    public MinioProcessClientException(Throwable cause) {
        super(cause);
    }
}
