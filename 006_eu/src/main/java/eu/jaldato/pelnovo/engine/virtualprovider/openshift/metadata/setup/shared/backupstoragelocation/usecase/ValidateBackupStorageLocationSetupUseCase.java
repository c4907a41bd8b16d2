/*
 * Single-method interface whose validate takes the namespace-and-name command and returns nothing.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.backupstoragelocation.usecase;

public interface ValidateBackupStorageLocationSetupUseCase {

    void validate(final ValidateBackupStorageLocationSetupCommand command);
}
