/*
 * Unchecked exception raised when Ceph setup file work fails, usually wrapping the IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure.exception;

public class CephEnvironmentSetupFileException extends RuntimeException {

    public CephEnvironmentSetupFileException(String message, Throwable cause) {
        super(message, cause);
    }

    public CephEnvironmentSetupFileException(String message) {
        super(message);
    }
}
