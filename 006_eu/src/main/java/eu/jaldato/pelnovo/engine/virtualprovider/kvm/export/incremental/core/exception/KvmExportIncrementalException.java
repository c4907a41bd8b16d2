/*
 * Unchecked exception raised for a null command or a blank generated output path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core.exception;

public class KvmExportIncrementalException extends RuntimeException {

    public KvmExportIncrementalException(final String message) {
        super(message);
    }

}
