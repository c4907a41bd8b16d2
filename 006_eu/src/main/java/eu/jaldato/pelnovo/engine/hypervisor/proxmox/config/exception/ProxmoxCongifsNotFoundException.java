/*
 * Unchecked exception that carries only a caller-supplied message, with no cause.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.exception;

public class ProxmoxCongifsNotFoundException extends RuntimeException {

	public ProxmoxCongifsNotFoundException(String message) {
		super(message);
	}
}
