/*
 * Unchecked exception whose only constructor wraps another failure as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.exception;

public class MinioProcessClientException extends RuntimeException{

    public MinioProcessClientException(Throwable cause) {
        super(cause);
    }
}
