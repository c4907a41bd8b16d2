/*
 * Unchecked exception wrapping a command's ExecResult; it passes no message to the superclass, so
 * getMessage builds one from the result's toString on every call, and getResultError returns the
 * result's error text.
 */
package eu.jaldato.pelnovo.engine.exception;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

public class CmdExecException extends RuntimeException {

    private final transient ExecResult result;

    public CmdExecException(ExecResult result) {
        this.result = result;
    }

    @Override
    public String getMessage() {
        return "Command execution failed: " + result.toString();
    }

    public String getResultError() {
        return result.getError();
    }

    public ExecResult getResult() {
        return result;
    }
}
