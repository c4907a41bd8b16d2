/*
 * Adds backup settings to Policy for backup policy subclasses: two nullable thresholds, two flags
 * and a mailing list guid stored in MAILINGLIST_GUID, with Lombok accessors. Subclasses supply the
 * protected-entity data.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.persistence.Column;
import jakarta.persistence.MappedSuperclass;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@MappedSuperclass
public abstract class BackupPolicy extends Policy {
    Double failRemainingBackupTasksExportThreshold;
    Double failRemainingBackupTasksStoreThreshold;
    protected boolean dailyReportEnabled;
    protected boolean disableCleanOldBackups;
    @Column(name = "MAILINGLIST_GUID")
    String mailingListGuid;


    public abstract int getProtectedEntityCount();

    public abstract ProtectedEntityType getProtectedEntityType();

    public abstract List<? extends ProtectedEntity> getProtectedEntities();

    public boolean contains(BackupRule backupRule) {
        // Matches by guid rather than by equals: returns true once any rule has a guid equal to
        // backupRule's. An empty rule set gives false.
        return getRules().stream().anyMatch(rule -> rule.getGuid().equals(backupRule.getGuid()));
    }

    public String formattedString() {
        // Checks the subclasses in this order; any other subclass gets the generic label.
        if (this instanceof VmBackupPolicy)
            return "VM backup policy";
        else if (this instanceof StorageBackupPolicy)
            return "Storage backup policy";
        else if (this instanceof AppBackupPolicy)
            return "Application backup policy";
        else
            return "Backup policy";
    }
}
