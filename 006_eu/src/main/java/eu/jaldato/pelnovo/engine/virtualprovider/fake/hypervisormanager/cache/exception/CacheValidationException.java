/*
 * Unchecked exception that carries only a message, for signalling failed cache validation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache.exception;

public class CacheValidationException extends RuntimeException {
    public CacheValidationException(String message) {
        super(message);
    }
}
