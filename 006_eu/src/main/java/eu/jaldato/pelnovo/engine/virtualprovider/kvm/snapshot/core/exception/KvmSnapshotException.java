/*
 * Unchecked exception for snapshot failures, wrapping either a cause or a plain message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core.exception;

public class KvmSnapshotException extends RuntimeException{
    
    public KvmSnapshotException(Throwable cause) {
        super(cause);
    }
    
    public KvmSnapshotException(String message) {
        super(message);
    }
}
