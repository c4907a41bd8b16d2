/*
 * Unchecked exception thrown when a canonical LVM path cannot be parsed from lvs output.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.path.core.exception;

public class GetCanonicalPathException extends RuntimeException {
    public GetCanonicalPathException(String message) {
        super(message);
    }
}
