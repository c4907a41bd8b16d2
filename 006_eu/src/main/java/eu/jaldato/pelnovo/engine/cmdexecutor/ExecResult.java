/*
 * Record of one command run: command text, captured stdout and stderr, exit code and, in binary
 * mode, the unread stdout stream; only backupFile can change later. Lombok adds getters, an
 * all-fields constructor and a builder, so fields not set on the builder stay null or zero.
 */
package eu.jaldato.pelnovo.engine.cmdexecutor;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.io.InputStream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Builder(toBuilder = true)
@Getter
public class ExecResult {
    protected final String cmd;
    protected final String output;
    protected final String error;
    protected final int returnCode;
    protected final InputStream inputStream;
    @Setter
    protected BackupFile backupFile;

    public ExecResult(String cmd, String output, String error, int returnCode, InputStream inputStream) {
        this.cmd = cmd;
        this.output = output;
        this.error = error;
        this.returnCode = returnCode;
        this.inputStream = inputStream;
    }

    /**
     * Success shortcut: return code 0, null error, no stream.
     */
    public ExecResult(String cmd, String output) {
        this.cmd = cmd;
        this.output = output;
        this.error = null;
        this.returnCode = 0;
        this.inputStream = null;
    }

    @Override
    public String toString() {
        return String.format("%s%nReturn code: %d%noutput:%n[%s]%nerror:%n[%s]", cmd, returnCode, output, error);
    }

    /**
     * cmd and error stay null and the return code is 0, so toString prints "null" for both.
     */
    public static ExecResult output(String output) {
        return ExecResult.builder().output(output).build();
    }
}
