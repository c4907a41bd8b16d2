/*
 * Immutable outcome of one command run: the command text, captured stdout and stderr, the exit
 * code and an input stream. Both the builder call in CommandExecutor and ExecErrorResult leave the
 * input stream null.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor;

import java.io.InputStream;

import lombok.Builder;
import lombok.Getter;

@Getter
public class ExecResult
{
    protected final String cmd;
    protected final String output;
    protected final String error;
    protected final int returnCode;

    protected final InputStream inputStream;

    /**
     * Lombok generates builder() and toBuilder() from this constructor, and CommandExecutor uses
     * builder().
     */
    @Builder(builderClassName = "ExecResultBuilder", toBuilder = true)
    public ExecResult(String cmd, String output, String error, int returnCode, InputStream inputStream)
    {
        this.cmd = cmd;
        this.output = output;
        this.error = error;
        this.returnCode = returnCode;
        this.inputStream = inputStream;
    }

    /**
     * Prints the command, then "Return code: n", then the output and error each inside brackets
     * under their own label, with every part on its own line.
     */
    @Override
    public String toString()
    {
        return String.format("%s%nReturn code: %d%noutput:%n[%s]%nerror:%n[%s]", cmd, returnCode, output, error);
    }
}
