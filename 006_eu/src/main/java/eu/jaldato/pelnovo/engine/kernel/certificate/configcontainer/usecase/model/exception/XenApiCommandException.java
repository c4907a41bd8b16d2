package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.exception;

/**
 * Thrown when a Xen API command holds an invalid URL value.
 */
public class XenApiCommandException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; the message is passed through unchanged.
     */
    public XenApiCommandException(String newException) {
        super(newException);
    }

}
