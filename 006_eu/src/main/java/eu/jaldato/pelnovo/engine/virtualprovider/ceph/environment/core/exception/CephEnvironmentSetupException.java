/*
 * Unchecked exception for failures while preparing the Ceph environment, carrying a message and
 * optionally the underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.exception;

public class CephEnvironmentSetupException extends RuntimeException {

    public CephEnvironmentSetupException(String message, Throwable cause) {
        super(message, cause);
    }

    public CephEnvironmentSetupException(String message) {
        super(message);
    }
}
