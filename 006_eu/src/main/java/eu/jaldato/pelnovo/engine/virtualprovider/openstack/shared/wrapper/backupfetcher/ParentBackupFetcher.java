/*
 * Looks up the parent backup of a given backup for a given backup type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.wrapper.backupfetcher;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;

public interface ParentBackupFetcher {

    Backup getParentBackup(Backup backup, BackupType backupType);

}
