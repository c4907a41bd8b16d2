/*
 * Unchecked exception holding only a message; with the constructor private, of(message) is the
 * sole way to create one.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.exception;

public class OsCredentialCreatorException extends RuntimeException {

  private OsCredentialCreatorException(String message) {
    super(message);
  }

  public static OsCredentialCreatorException of(String message) {
    return new OsCredentialCreatorException(message);
  }
}
