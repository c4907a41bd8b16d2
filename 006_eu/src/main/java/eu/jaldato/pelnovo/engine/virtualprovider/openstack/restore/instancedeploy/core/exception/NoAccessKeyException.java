/*
 * Unchecked exception with a message only, no category or cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception;

public class NoAccessKeyException extends RuntimeException {
    public NoAccessKeyException(String s) {
        super(s);
    }
}
