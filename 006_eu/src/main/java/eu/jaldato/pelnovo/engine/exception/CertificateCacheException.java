/*
 * Unchecked exception carrying a message, with an optional cause passed to RuntimeException
 * unchanged.
 */
package eu.jaldato.pelnovo.engine.exception;

public class CertificateCacheException extends RuntimeException {

    public CertificateCacheException(String message) {
        super(message);
    }

    public CertificateCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
