/*
 * Failure result: empty output, the given error text, return code -999, no stream.
 */
package eu.jaldato.pelnovo.engine.cmdexecutor;

public class ExecErrorResult extends ExecResult {
    public ExecErrorResult(String cmd, String error) {
        super(cmd, "", error, -999, null);
    }

}
