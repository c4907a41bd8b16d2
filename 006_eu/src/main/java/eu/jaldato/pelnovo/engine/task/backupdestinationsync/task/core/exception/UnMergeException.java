/*
 * Unchecked exception that carries a message and, optionally, the failure that caused it.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception;

public class UnMergeException extends RuntimeException {

  public UnMergeException(String message) {
    super(message);
  }

  public UnMergeException(String message, Throwable cause) {
    super(message, cause);
  }

}
