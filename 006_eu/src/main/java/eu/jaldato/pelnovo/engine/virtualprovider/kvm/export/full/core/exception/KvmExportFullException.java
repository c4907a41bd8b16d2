/*
 * Unchecked error for the KVM full export, carrying only a message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.core.exception;

public class KvmExportFullException extends RuntimeException {

    public KvmExportFullException(String message) {
        super(message);
    }

}
