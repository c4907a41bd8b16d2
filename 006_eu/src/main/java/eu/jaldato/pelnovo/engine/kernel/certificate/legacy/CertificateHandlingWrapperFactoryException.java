/*
 * An unchecked exception that carries only a message, with no cause constructor.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy;

public class CertificateHandlingWrapperFactoryException extends RuntimeException {
    public CertificateHandlingWrapperFactoryException(String message) {
        super(message);
    }
}
