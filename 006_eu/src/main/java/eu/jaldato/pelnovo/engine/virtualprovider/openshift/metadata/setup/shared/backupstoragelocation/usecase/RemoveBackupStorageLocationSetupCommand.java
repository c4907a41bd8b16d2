/*
 * Immutable pair of namespace and name. Because the constructor is private, the static factory of
 * is the only way to build one. Neither value is checked, so nulls or blanks are stored as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase;

public class RemoveBackupStorageLocationSetupCommand {

    private final String namespace;
    private final String name;

    public static RemoveBackupStorageLocationSetupCommand of(String namespace, String name) {
        return new RemoveBackupStorageLocationSetupCommand(namespace, name);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private RemoveBackupStorageLocationSetupCommand(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
