/*
 * Unchecked exception for command-line execution failures, created only through the static of
 * factory, which keeps the message and wraps the underlying cause.
 */
package eu.jaldato.pelnovo.engine.commands.mount.infrastructure.exception;

public class CommandLineExecutorException extends RuntimeException {

    private CommandLineExecutorException(String message,
                                         Exception exception) {
        super(message, exception);
    }

    public static CommandLineExecutorException of(String message,
                                                  Exception exception) {
        return new CommandLineExecutorException(message, exception);
    }
}
