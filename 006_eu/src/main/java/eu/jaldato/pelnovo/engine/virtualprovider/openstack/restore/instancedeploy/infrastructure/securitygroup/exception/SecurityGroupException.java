/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.securitygroup.exception;

public class SecurityGroupException extends RuntimeException {

    public SecurityGroupException(String message) {
        super(message);
    }
}
