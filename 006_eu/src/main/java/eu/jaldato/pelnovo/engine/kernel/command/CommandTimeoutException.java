/*
 * Unchecked exception recorded in a result when a command exceeds its timeout.
 */
package eu.jaldato.pelnovo.engine.kernel.command;

public class CommandTimeoutException extends RuntimeException {

    public CommandTimeoutException(Command command) {
        super("Command " + command + " timed out");
    }
}
