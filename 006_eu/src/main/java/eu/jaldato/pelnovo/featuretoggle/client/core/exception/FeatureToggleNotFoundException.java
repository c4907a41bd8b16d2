/*
 * Unchecked exception type, separate from FeatureToggleException, that carries only a message.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.exception;

public class FeatureToggleNotFoundException extends RuntimeException {

    public FeatureToggleNotFoundException(String message) {
        super(message);
    }
}
