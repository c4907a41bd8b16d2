/*
 * Checked exception that puts "Operation not supported: " before the stored text each time the
 * message is read.
 */
package eu.jaldato.pelnovo.engine.task.exception;

public class NotSupportedException extends Exception {
    private final String msg;

    public NotSupportedException(String msg) {
        this.msg = msg;
    }

    @Override
    public String getMessage() {
        return "Operation not supported: " + msg;
    }
}
