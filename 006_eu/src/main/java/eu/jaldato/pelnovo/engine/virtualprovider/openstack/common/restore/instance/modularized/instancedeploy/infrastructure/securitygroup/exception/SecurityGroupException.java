/*
 * Unchecked exception for security group failures; it carries only a message and no cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.securitygroup.exception;

public class SecurityGroupException extends RuntimeException {
    public SecurityGroupException(String message) {
        super(message);
    }
}
