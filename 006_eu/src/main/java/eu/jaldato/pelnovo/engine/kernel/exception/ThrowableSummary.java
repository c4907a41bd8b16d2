/*
 * Renders a throwable and its cause chain as short text: one header line per throwable plus its
 * top stack frame.
 */
package eu.jaldato.pelnovo.engine.kernel.exception;

public class ThrowableSummary {

    private final Throwable throwable;

    private ThrowableSummary(Throwable throwable) {
        this.throwable = throwable;
    }

    public static ThrowableSummary of(Throwable throwable) {
        return new ThrowableSummary(throwable);
    }

    public String value() {
        var sb = new StringBuilder();
        int depth = 0;
        var current = throwable;
        // Walks getCause until null; for an exception with one cause the output is "Exception (0):
        // msg", its frame line, then "Caused by (1): ..." and its frame line.
        while (null != current) {
            var prefix = depth == 0 ? "Exception" : "Caused by";
            var trace = current.getStackTrace();
            // A throwable with an empty stack trace gets only its header line; a null message is
            // appended as "null".
            var where = trace.length > 0 ? trace[0] : null;
            sb.append(prefix).append(" (").append(depth).append("): ").append(current.getMessage()).append('\n');
            if (where != null)
                sb.append("  at ")
                        .append(where.getClassName()).append('.').append(where.getMethodName())
                        .append('(').append(where.getFileName()).append(':').append(where.getLineNumber()).append(")\n");
            current = current.getCause();
            depth++;
        }
        return sb.toString();
    }
}
