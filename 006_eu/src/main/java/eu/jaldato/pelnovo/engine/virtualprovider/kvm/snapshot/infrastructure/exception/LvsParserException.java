/*
 * Unchecked wrapper around a cause; LvsOutputParser throws it when parsing fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception;

public class LvsParserException extends RuntimeException {
  public LvsParserException(Throwable cause) {
    super(cause);
  }
}
