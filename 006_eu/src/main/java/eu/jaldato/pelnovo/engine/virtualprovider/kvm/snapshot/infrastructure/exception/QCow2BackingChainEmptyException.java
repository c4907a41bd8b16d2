/*
 * Unchecked exception carrying only a message string, with no wrapped cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception;

public class QCow2BackingChainEmptyException extends RuntimeException {
  public QCow2BackingChainEmptyException(String message) {
    super(message);
  }
}
