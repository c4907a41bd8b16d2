/*
 * Unchecked exception that carries only a message, with no category and no cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception;

public class NoAccessKeyException extends RuntimeException{

    public NoAccessKeyException(String message) {
        super(message);
    }
}
