/*
 * Unchecked wrapper for a failure inside LvsOutputParser, keeping that failure as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.parser.exception;

public class LvsParserException extends RuntimeException {
    public LvsParserException(Throwable cause) {
        super(cause);
    }
}
