/*
 * Unchecked exception for command execution failures. It can only be created through of(), which
 * takes the message and the causing exception together.
 */
package eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure.exception;

public class CommandLineExecutorException extends RuntimeException {

    private CommandLineExecutorException(String message, Exception exception) {
        super(message, exception);
    }

    public static CommandLineExecutorException of(String message, Exception exception) {

        return new CommandLineExecutorException(message, exception);
    }
}
