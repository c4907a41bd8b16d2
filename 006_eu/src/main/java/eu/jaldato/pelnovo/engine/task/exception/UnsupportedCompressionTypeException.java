package eu.jaldato.pelnovo.engine.task.exception;

/**
 * Exception thrown when some requested compression type is not supported.
 */
public class UnsupportedCompressionTypeException extends RuntimeException {
    public UnsupportedCompressionTypeException(String compressionName) {
        // A null name is rendered as "null" by string concatenation.
        super("Compression type: " + compressionName + " is not supported");
    }
}
