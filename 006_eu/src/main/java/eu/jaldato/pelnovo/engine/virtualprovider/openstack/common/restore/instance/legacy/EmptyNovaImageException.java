/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.legacy;

public class EmptyNovaImageException extends RuntimeException {

    public EmptyNovaImageException(String message) {
        super(message);
    }

}
