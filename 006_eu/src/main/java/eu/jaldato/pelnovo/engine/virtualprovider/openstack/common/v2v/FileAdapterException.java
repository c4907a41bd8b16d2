/*
 * Unchecked exception that wraps a checked failure together with a message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

class FileAdapterException extends RuntimeException {
    public FileAdapterException(String message, Exception cause) {
        super(message, cause);
    }
}
