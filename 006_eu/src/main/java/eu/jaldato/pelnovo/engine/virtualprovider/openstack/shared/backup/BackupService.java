/*
 * Implements parent-backup lookup by delegating unchanged to ProtectedEntityUtil, so the rules for
 * picking a parent for a given backup type live there.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.backup;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

public class BackupService implements  GetParentBackup {

    @Override
    public Backup getParentBackup(Backup backup , BackupType type) {
       return ProtectedEntityUtil.getParentBackup(backup, type);

    }
}
