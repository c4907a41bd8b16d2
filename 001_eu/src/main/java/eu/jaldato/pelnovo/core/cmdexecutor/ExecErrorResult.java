/*
 * Error result with empty output and fixed return code -999.
 */
package eu.jaldato.pelnovo.core.cmdexecutor;

public class ExecErrorResult extends ExecResult {

    public ExecErrorResult(String cmd, String error) {
        super(cmd, "", error, -999, null);
    }
}
