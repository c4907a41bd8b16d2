/*
 * Unchecked exception that reports an encryption or decryption failure, either with a message or
 * by wrapping a cause.
 */
package eu.jaldato.pelnovo.engine.properties.application;

public class EncryptionFailedException extends RuntimeException {
    public EncryptionFailedException( String message ) {
        super( message );
    }

    public EncryptionFailedException( Exception e ) {
       super( e );
    }
}
