/*
 * Unchecked exception carrying a message and its cause, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

class OpenStackXmlParserException extends RuntimeException {
    public OpenStackXmlParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
