/*
 * Immutable request holding only the namespace to validate; instances come from the static
 * factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase;

public class ValidateOadpCommand {
    private final String namespace;

    public static ValidateOadpCommand of(String namespace) {
        return new ValidateOadpCommand(namespace);
    }

    public String getNamespace() {
        return namespace;
    }

    private ValidateOadpCommand(String namespace) {
        this.namespace = namespace;
    }
}
