/*
 * Unchecked exception for command-execution failures, built from a message alone or a message with
 * its cause.
 */
package eu.jaldato.pelnovo.engine.cmdexecutor;

public class CommandExecutorException extends  RuntimeException  {

     public CommandExecutorException(String errorMsg, Throwable err) {
        super(errorMsg, err);
    }

    public CommandExecutorException(String errorMsg) {
        super(errorMsg);
    }

}
