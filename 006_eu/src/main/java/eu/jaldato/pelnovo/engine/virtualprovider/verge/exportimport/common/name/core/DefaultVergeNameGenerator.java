/*
 * Builds Verge object names from a backup ID by adding a fixed prefix; it holds no state and is
 * built through the static of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.name.core;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.name.usecase.VergeNameGenerator;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
public class DefaultVergeNameGenerator implements VergeNameGenerator {
    @Override
    public String generateBackupName(String backupId) {
        // E.g. backup ID 42 gives "SBR-42".
        return String.format("SBR-%s", backupId);
    }

    @Override
    public String generateRestoreName(String backupId) {
        // E.g. backup ID 42 gives "SBR-restore-42".
        return String.format("SBR-restore-%s", backupId);
    }
}
