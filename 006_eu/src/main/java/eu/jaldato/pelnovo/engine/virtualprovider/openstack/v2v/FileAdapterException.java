/*
 * Unchecked exception that keeps the cause of a failed file mapping.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v;

class FileAdapterException extends RuntimeException {
    public FileAdapterException(String message, Exception e) {
        super(message, e);
    }
}
