/*
 * Immutable request object that carries only the namespace in which a version is looked up. It is
 * built through the static factory, since the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase;

public class GetOadpVersionCommand {
    private final String namespace;

    public static GetOadpVersionCommand of(String namespace) {
        return new GetOadpVersionCommand(namespace);
    }

    public String getNamespace() {
        return namespace;
    }

    private GetOadpVersionCommand(String namespace) {
        this.namespace = namespace;
    }
}
