/*
 * Unchecked exception that carries a message together with the underlying cause.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.xml.exception;

public class XmlParserException extends RuntimeException {
    public XmlParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
