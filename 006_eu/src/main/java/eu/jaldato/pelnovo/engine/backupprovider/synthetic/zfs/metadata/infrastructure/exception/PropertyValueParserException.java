/*
 * Unchecked exception for property values that fail to parse, created only through of because the
 * constructor is private.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception;

public class PropertyValueParserException extends RuntimeException {

    private PropertyValueParserException(String message) {
        super(message);
    }

    public static PropertyValueParserException of(String message) {
        return new PropertyValueParserException(message);
    }
}
