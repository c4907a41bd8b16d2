/*
 * Unchecked exception holding only a message; no underlying cause is kept or chained.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core.exception;

public class CreateKubernetesEnvironmentSetupException extends RuntimeException {
    public CreateKubernetesEnvironmentSetupException(final String message) {
        super(message);
    }
}
