/*
 * Unchecked exception that carries a message together with its cause.
 */
package eu.jaldato.pelnovo.core.cmdexecutor;

public class CommandExecutorException extends RuntimeException {

    public CommandExecutorException(String errorMsg, Throwable err) {
        super(errorMsg, err);
    }

}
