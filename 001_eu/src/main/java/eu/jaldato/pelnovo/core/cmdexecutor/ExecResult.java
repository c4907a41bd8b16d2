/*
 * Holds one command run: the command text, captured stdout and stderr, the exit code and, in
 * binary mode, stdout as a stream. Every field is final except backupFile, which has a setter.
 * toString prints the command, the code and both outputs in brackets.
 */
package eu.jaldato.pelnovo.core.cmdexecutor;

import eu.jaldato.pelnovo.core.domain.BackupFile;

import java.io.InputStream;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
public class ExecResult {
    @Getter
    protected final String cmd;
    @Getter
    protected final String output;
    @Getter
    protected final String error;
    @Getter
    protected final int returnCode;
    @Getter
    protected final InputStream inputStream;
    @Getter
    @Setter
    protected BackupFile backupFile;

    /**
     * The backup file is attached later, if at all.
     */
    public ExecResult(String cmd, String output, String error, int returnCode, InputStream inputStream) {
        this(cmd, output, error, returnCode, inputStream, null);
    }

    @Override
    public String toString() {
        return String.format("%s%nReturn code: %d%noutput:%n[%s]%nerror:%n[%s]", cmd, returnCode, output, error);
    }
}
