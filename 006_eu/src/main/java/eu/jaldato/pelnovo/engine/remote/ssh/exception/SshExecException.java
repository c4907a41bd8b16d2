package eu.jaldato.pelnovo.engine.remote.ssh.exception;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

public class SshExecException extends RuntimeException {
    private final String cmd;
    /**
     * transient, so it is left out of serialization, and a deserialized copy has a null result.
     */
    private final transient ExecResult sshResult;
    private final Exception ex;

    /**
     * For a command that ran and returned a failing result. cmd is taken from the result, or is
     * the text "null" when no result is given.
     */
    public SshExecException(ExecResult sshResult) {
        super();
        this.cmd = sshResult != null ? sshResult.getCmd() : "null";
        this.sshResult = sshResult;
        this.ex = null;
    }

    public SshExecException(String cmd, Exception e) {
        super("Failed to execute remote command: [" + cmd + "]", e);
        this.cmd = cmd;
        this.sshResult = null;
        this.ex = e;
    }

    /**
     * Replaces the superclass message. With a cause it appends the cause's message. Otherwise it
     * appends the return code and error output from the result, when there is one.
     */
    @Override
    public String getMessage() {
        String suffix = "Failed to execute remote command: [" + cmd + "]";
        if (ex != null)
            return suffix + ": " + ex.getMessage();
        if (sshResult == null)
            return suffix;
        return suffix + ", return code: " + sshResult.getReturnCode() + ", error: [" + sshResult.getError() + "]";
    }

    public String getCmd() {
        return cmd;
    }

    public ExecResult getSshResult() {
        return sshResult;
    }
}
