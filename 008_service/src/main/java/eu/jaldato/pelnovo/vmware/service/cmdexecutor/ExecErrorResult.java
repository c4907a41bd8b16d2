/*
 * Marks a run without a real exit code, using empty output, the given error and return code -999.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor;

public class ExecErrorResult extends ExecResult
{

    public ExecErrorResult(String cmd, String error)
    {
        super(cmd, "", error, -999, null);
    }

}
