/*
 * Unchecked exception for errors while parsing zfs command output, created through two static
 * factories, with or without a cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception;

public class ZfsCommandLineParserException extends RuntimeException {

    private ZfsCommandLineParserException(String message, Throwable cause) {
        // Every message gets a fixed prefix, so of("bad line") reads "Unexpected error while
        // parsing zfs command - bad line".
        super(String.format("Unexpected error while parsing zfs command - %s", message), cause);
    }

    public static ZfsCommandLineParserException of(String message) {
        // Passing null leaves the exception with no cause.
        return new ZfsCommandLineParserException(message, null);
    }

    public static ZfsCommandLineParserException of(String message, Throwable cause) {
        return new ZfsCommandLineParserException(message, cause);
    }
}
