/*
 * Holds the outcome of one command run: the exit code, the captured standard output and error, and
 * an optional exception.
 */
package eu.jaldato.pelnovo.engine.kernel.command;

public class CommandResult {

    private final int exitCode;
    private final String out;
    private final String err;
    private final RuntimeException throwable;

    public CommandResult(int exitCode, String out, String err, RuntimeException throwable) {
        this.exitCode = exitCode;
        this.out = out;
        this.err = err;
        this.throwable = throwable;
    }

    public static CommandResult of(int exitCode, String stdOut, String stdErr, RuntimeException throwable) {
        return new CommandResult(exitCode, stdOut, stdErr, throwable);
    }

    /**
     * Success depends on the exit code alone, so a result with code 0 that also carries an
     * exception still counts as successful.
     */
    public boolean successful() {
        return exitCode == 0;
    }

    public boolean failed() {
        return !successful();
    }

    public Integer exitCode() {
        return exitCode;
    }

    public String out() {
        return out;
    }

    public String err() {
        return err;
    }

    public Throwable throwable() {
        return throwable;
    }

    /**
     * Throws only when an exception was recorded. A process that exits with 1 and no exception
     * returns normally.
     */
    public void rethrowIfFailed() throws Throwable {
        if (throwable != null) {
            throw throwable;
        }
    }

    @Override
    public String toString() {
        // The exception message goes inside the error brackets, for example Code: [-1], Output:
        // [], Error: [Timeout, Command ... timed out].
        return String.format("Code: [%s], Output: [%s], Error: [%s%s]",
                exitCode,
                out,
                err,
                throwable == null ? "" : ", " + throwable.getMessage());
    }
}
