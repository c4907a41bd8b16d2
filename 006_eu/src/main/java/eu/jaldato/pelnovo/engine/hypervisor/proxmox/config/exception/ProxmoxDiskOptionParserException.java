/*
 * Unchecked exception for parse failures; the two-argument form appends the rejected value, e.g.
 * ("Bad size", "12x") gives "Bad size - Cannot parse value: '12x'".
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.exception;

public class ProxmoxDiskOptionParserException extends RuntimeException {

	public ProxmoxDiskOptionParserException(String message, String value) {
		super(createMessage(message, value));
    }
    
	public ProxmoxDiskOptionParserException(String message) {
		super(message);
	}

    private static String createMessage(String message, String value) {
        return String.format("%s - Cannot parse value: '%s'", message, value);
    }

}
