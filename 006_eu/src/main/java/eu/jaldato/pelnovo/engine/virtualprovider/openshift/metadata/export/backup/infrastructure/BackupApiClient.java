/*
 * Operations on backup objects addressed by namespace and name: check presence or completion,
 * create, remove, or remove forcefully.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

public interface BackupApiClient {
    boolean exists(String namespace, String name);

    boolean isCompleted(String namespace, String name);

    void create(CreateBackupCommand command);

    void remove(String namespace, String name);

    void removeForcefully(String namespace, String name);
}
