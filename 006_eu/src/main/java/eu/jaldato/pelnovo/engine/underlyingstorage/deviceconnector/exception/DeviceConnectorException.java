/*
 * Unchecked exception that carries only a message, for failures while connecting devices.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.deviceconnector.exception;

public class DeviceConnectorException extends RuntimeException {

    public DeviceConnectorException(String message) {
        super(message);
    }
}
