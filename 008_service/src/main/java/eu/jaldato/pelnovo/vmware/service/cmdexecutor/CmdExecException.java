/*
 * Unchecked exception that carries the ExecResult of a failed command. Its message embeds the
 * result's full text, and getResultError returns just the error output.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor;

public class CmdExecException extends RuntimeException
{

    private final transient ExecResult result;

    public CmdExecException(ExecResult result)
    {
        this.result = result;
    }

    @Override
    public String getMessage()
    {
        return "Command execution failed: " + result.toString();
    }

    public String getResultError()
    {
        return result.getError();
    }
}
