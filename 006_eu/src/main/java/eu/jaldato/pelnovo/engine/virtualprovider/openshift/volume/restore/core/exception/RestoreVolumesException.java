/*
 * Unchecked error, thrown when a volume cannot be restored as requested.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.restore.core.exception;

public class RestoreVolumesException extends RuntimeException {
	public RestoreVolumesException(String message) {
		super(message);
	}
}
