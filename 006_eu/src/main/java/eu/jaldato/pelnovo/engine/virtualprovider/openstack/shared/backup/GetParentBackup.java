/*
 * Declares how to find the parent of a backup for a given backup type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.backup;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

public interface GetParentBackup {
    Backup getParentBackup(Backup backup, BackupType backupType);
}
