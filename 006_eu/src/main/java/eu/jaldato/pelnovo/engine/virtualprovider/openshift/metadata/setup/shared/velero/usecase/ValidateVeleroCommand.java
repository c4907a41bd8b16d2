/*
 * Immutable holder for the single namespace to validate, created only through of because the
 * constructor is private; the value is not checked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.usecase;

public class ValidateVeleroCommand {

    private final String namespace;

    public static ValidateVeleroCommand of(String namespace) {
        return new ValidateVeleroCommand(namespace);
    }

    public String getNamespace() {
        return namespace;
    }

    private ValidateVeleroCommand(String namespace) {
        this.namespace = namespace;
    }
}
