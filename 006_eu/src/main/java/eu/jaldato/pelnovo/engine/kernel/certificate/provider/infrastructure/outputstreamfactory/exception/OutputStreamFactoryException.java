/*
 * Unchecked wrapper for failures while creating an output stream.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory.exception;

public class OutputStreamFactoryException extends RuntimeException {

    public OutputStreamFactoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
