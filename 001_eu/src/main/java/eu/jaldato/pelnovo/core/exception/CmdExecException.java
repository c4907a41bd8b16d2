/*
 * Unchecked exception wrapping the ExecResult of a failed command; its message is built on demand
 * from that result's toString.
 */
package eu.jaldato.pelnovo.core.exception;

import eu.jaldato.pelnovo.core.cmdexecutor.ExecResult;

public class CmdExecException extends RuntimeException {
    private final transient ExecResult result;

    public CmdExecException(ExecResult result) {
        this.result = result;
    }

    @Override
    public String getMessage() {
        return "Command execution failed: " + result.toString();
    }
}
