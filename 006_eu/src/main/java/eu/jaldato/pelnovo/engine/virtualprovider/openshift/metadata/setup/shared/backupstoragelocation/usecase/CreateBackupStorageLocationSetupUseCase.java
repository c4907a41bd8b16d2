/*
 * Single-method interface whose create takes a setup command and returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase;

public interface CreateBackupStorageLocationSetupUseCase {

    void create(final CreateBackupStorageLocationSetupCommand command);
}
