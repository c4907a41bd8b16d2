package eu.jaldato.pelnovo.engine.exception;

/**
 * A certificate source (hypervisor, storage provider, ...) names no usable host or URL.
 */
public class CertificateSourceException extends RuntimeException {

    public CertificateSourceException(String message) {
        super(message);
    }
}
