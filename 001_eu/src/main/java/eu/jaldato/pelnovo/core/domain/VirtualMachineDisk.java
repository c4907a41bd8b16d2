/*
 * Describes one virtual machine disk and keeps a CBT id for each backup rule in its snapshot list.
 * A snapshot is matched to a rule by comparing guids, so getCbtId and setCbtId read and write the
 * same entry.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.NumberUtil;

import io.swagger.client.model.BackupRule;

import java.util.List;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VirtualMachineDisk implements ICLIPrintableEntity, IUuidable {

    private String guid;
    private String name;
    private String uuid;
    private long size;
    private boolean present;
    private boolean excludedFromBackup;
    private NameAndGuid virtualMachine;
    private boolean bootable;
    private String devicePath;
    private String slot;
    private String controllerId;
    private boolean image;
    private String volumeSource;
    private String volumeType;
    private List<VirtualMachineDiskSnapshot> snapshots;


    @Override
    public String toString() {
        return name + " (" + guid + ")[" + NumberUtil.getReadableFileSize(size) + "]";
    }

    /**
     * Returns the CBT id of the first snapshot whose rule guid equals the given rule's guid, or
     * null when none matches; snapshots must not be null.
     */
    public String getCbtId(BackupRule backupRule) {
        return snapshots.stream().filter(snapshot -> Objects.equals(snapshot.getBackupRule().getGuid(), backupRule.getGuid())).map(VirtualMachineDiskSnapshot::getCbtId).findFirst().orElse(null);

    }

    public void setCbtId(BackupRule backupRule, String cbtId) {
        // Updates the first matching snapshot in place; with no match, it appends a new snapshot
        // that names this disk and a rule holding only the guid.
        snapshots.stream().filter(snapshot -> Objects.equals(snapshot.getBackupRule().getGuid(), backupRule.getGuid())).findFirst().ifPresentOrElse(snapshot -> snapshot.setCbtId(cbtId), () -> {
            NameAndGuid ruleNameAndGuid = new NameAndGuid();
            ruleNameAndGuid.setGuid(backupRule.getGuid());
            snapshots.add(new VirtualMachineDiskSnapshot(this.getNameAndGuid(), ruleNameAndGuid, cbtId));
        });
    }
}
