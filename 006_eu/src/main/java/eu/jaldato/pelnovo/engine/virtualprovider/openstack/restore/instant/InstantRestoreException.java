/*
 * Unchecked exception that wraps a failed instant-restore import together with its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instant;

class InstantRestoreException extends RuntimeException {


    public InstantRestoreException(String message, Exception e) {
        super(message, e);
    }
}
