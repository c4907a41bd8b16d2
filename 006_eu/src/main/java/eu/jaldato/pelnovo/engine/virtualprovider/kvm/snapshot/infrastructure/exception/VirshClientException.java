/*
 * Unchecked exception built from either a wrapped cause or a message, but not both.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception;

public class VirshClientException extends RuntimeException {
  public VirshClientException(Throwable cause) {
    super(cause);
  }

  public VirshClientException(String message) {
    super(message);
  }
}
