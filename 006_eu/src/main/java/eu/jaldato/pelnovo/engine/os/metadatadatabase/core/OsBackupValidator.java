/*
 * Null-safe checks that a backup reference carries a non-empty GUID and that a backup has at least
 * one location.
 */
package eu.jaldato.pelnovo.engine.os.metadatadatabase.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

public class OsBackupValidator {

    public static OsBackupValidator of() {
        return new OsBackupValidator();
    }

    public boolean validateBackup(NameAndGuid nameAndGuidBackup) {
        // A null reference, a null GUID or an empty GUID all give false.
        return nameAndGuidBackup != null && nameAndGuidBackup.getGuid() != null && !nameAndGuidBackup.getGuid().isEmpty();
    }

    public boolean validateBackupLocations(Backup backup) {
        return backup != null && backup.getBackupLocations() != null && !backup.getBackupLocations().isEmpty();
    }
}
