/*
 * Unchecked exception built either from a message or from a wrapped cause, never from both at
 * once.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception;

public class KvmVmClientException extends RuntimeException {

  public KvmVmClientException(String message) {
    super(message);
  }

  public KvmVmClientException(Throwable cause) {
    super(cause);
  }
}
