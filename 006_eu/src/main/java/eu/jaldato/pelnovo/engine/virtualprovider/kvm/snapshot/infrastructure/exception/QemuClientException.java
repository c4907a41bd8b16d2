/*
 * Unchecked exception built from a message alone, without any cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception;

public class QemuClientException extends RuntimeException {
  public QemuClientException(String message) {
    super(message);
  }
}
