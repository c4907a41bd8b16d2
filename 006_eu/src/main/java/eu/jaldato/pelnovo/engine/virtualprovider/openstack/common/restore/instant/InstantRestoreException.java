/*
 * Unchecked, package-private exception wrapping an instant-restore failure with its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant;

class InstantRestoreException extends RuntimeException {

    public InstantRestoreException(String message, Exception e) {
        super(message, e);
    }
}
