/*
 * Unchecked exception with a fixed message for an interrupted task.
 */
package eu.jaldato.pelnovo.engine.task.client.exception;

public class TaskInterruptedException extends RuntimeException {

	public TaskInterruptedException() {
		super("Task was interrupted");
	}

}
