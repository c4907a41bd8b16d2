/*
 * Unchecked exception for an invalid RAID configuration, created only through the static of
 * factory with the given message.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.core.exception;

public class InvalidRaidConfigurationException extends RuntimeException {

    private InvalidRaidConfigurationException(String message) {
        super(message);
    }

    public static InvalidRaidConfigurationException of(String message) {
        return new InvalidRaidConfigurationException(message);
    }
}
