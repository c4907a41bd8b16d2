/*
 * Unchecked exception wrapping a MalformedURLException; its message becomes the cause's toString.
 */
package eu.jaldato.pelnovo.core.exception;

import java.net.MalformedURLException;

public class URLParsingException extends RuntimeException{
    public URLParsingException(MalformedURLException message) {
        super(message);
    }
}
