/*
 * Declares operations keyed by a namespace and a name: two boolean checks and deletion, plus a
 * create method that takes a command object instead.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.infrastructure;

public interface BackupStorageLocationApiClient {

    boolean exists(final String namespace, final String name);

    boolean isAvailable(final String namespace, final String name);

    void create(final CreateBackupStorageLocationCommand command);

    void delete(final String namespace, final String name);
}
