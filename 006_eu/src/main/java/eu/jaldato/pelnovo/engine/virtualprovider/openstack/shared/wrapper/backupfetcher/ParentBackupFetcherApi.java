/*
 * Looks up the parent backup by delegating to ProtectedEntityUtil.getParentBackup, so callers
 * depend only on the interface.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.wrapper.backupfetcher;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

public class ParentBackupFetcherApi implements ParentBackupFetcher {

    @Override
    public Backup getParentBackup(Backup backup, BackupType backupType) {
        return ProtectedEntityUtil.getParentBackup(backup, backupType);
    }

}
