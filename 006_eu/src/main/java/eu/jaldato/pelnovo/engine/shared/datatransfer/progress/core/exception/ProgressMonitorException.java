/*
 * Unchecked exception carrying only a message, for failures while monitoring progress.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.exception;

public class ProgressMonitorException extends RuntimeException {

    public ProgressMonitorException(String message) {
        super(message);
    }

}
