/*
 * Unchecked exception naming the rejected compression type, e.g. "zip" gives "Compression type:
 * zip is not supported".
 */
package eu.jaldato.pelnovo.core.exception;

public class UnsupportedCompressionTypeException extends RuntimeException {
    public UnsupportedCompressionTypeException(String compressionName) {
        super("Compression type: " + compressionName + " is not supported");
    }
}
