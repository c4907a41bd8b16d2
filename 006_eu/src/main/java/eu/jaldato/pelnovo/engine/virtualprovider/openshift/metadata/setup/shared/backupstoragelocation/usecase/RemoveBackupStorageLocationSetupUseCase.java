/*
 * Single-method interface whose remove accepts the namespace-and-name command and returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase;

public interface RemoveBackupStorageLocationSetupUseCase {

    void remove(final RemoveBackupStorageLocationSetupCommand command);
}
