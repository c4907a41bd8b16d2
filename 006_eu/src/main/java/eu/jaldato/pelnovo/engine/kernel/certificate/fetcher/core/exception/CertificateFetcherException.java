/*
 * Unchecked exception for certificate fetching failures. The second constructor keeps the
 * underlying cause for stack traces.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.exception;

public class CertificateFetcherException extends RuntimeException {

    public CertificateFetcherException(String message) {
        super(message);
    }

    public CertificateFetcherException(String message, Throwable cause) {
        super(message, cause);
    }

}
