/*
 * Unchecked exception carrying only a message; the connector constructor throws it when required
 * setup is missing.
 */
package eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.exception;

public class DeviceConnectorException extends RuntimeException {
    public DeviceConnectorException(String message) {
        super(message);
    }
}
