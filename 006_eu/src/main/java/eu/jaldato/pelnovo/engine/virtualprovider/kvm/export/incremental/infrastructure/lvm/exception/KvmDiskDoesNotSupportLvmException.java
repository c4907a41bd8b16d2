/*
 * Unchecked exception that carries only a caller-supplied message and adds no fields or behaviour.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.exception;

public class KvmDiskDoesNotSupportLvmException extends RuntimeException {

    public KvmDiskDoesNotSupportLvmException(String message) {
        super(message);
    }
}
