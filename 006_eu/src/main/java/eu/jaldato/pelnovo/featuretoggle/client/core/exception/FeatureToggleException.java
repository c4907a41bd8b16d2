/*
 * Unchecked exception that the value objects throw when their validation checks fail.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.exception;

public class FeatureToggleException extends RuntimeException {
    public FeatureToggleException(String message) {
        super(message);
    }
}
