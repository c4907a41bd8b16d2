/*
 * Unchecked exception carrying only a message; its constructor is private, so instances are
 * created through of(message).
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.infrastructure.exception;

public class FileSystemReadFileException extends RuntimeException {

  private FileSystemReadFileException(String message) {
    super(message);
  }

  public static FileSystemReadFileException of(String message) {
    return new FileSystemReadFileException(message);
  }
}
