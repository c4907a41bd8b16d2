/*
 * Unchecked exception carrying only a message, for a device that is absent.
 */
package eu.jaldato.pelnovo.engine.proxyvm.exception;

public class DeviceNotPresentException extends RuntimeException {
    public DeviceNotPresentException(String message) {
        super(message);
    }
}
