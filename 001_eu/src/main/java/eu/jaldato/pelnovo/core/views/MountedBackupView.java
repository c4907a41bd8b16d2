/*
 * Renders a mounted backup as a seven-cell CLI table row. The protected entity and snapshot time
 * come from the full Backup, fetched by guid through BackupController in getBackup. Mode, node and
 * the mounted counts come straight from the mounted backup.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.BackupController;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MountedBackupView implements ICLIView {
    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @Override
    public List<String> getHeader() {
        return Arrays.asList(new String[] {"VM", "Backup time", "Mode", "Node", "File Systems", "Files", "Disks"});
    }

    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        MountedBackup mb = (MountedBackup)entity;
        // The Backup is looked up once per row and reused for both backup-derived cells.
        Backup b = getBackup(mb);
        // When no backup is found, both the VM and Backup time cells print "-".
        result.add(b != null ? NameGuidAndType.asName(b.getProtectedEntity()) : "-");
        result.add(b != null ? DateTimeUtil.dateToStringWithDayOfWeek(b.getSnapshotTime()) : "-");
        result.add(mb.getMode().getName());
        result.add(NameAndGuid.asName(mb.getNode()));
        result.add(String.valueOf(mb.getMountedFileSystemCount()));
        result.add(String.valueOf(mb.getMountedFileCount()));
        result.add(String.valueOf(mb.getMountedDisks()));
        return result;
    }

    private Backup getBackup(MountedBackup mountedBackup){
        // Returns null when the mounted backup has no backup reference, and skips the controller
        // call in that case. The caller's null checks also cover a null result from
        // BackupController.get.
        return mountedBackup.getBackup() != null ? BackupController.get(mountedBackup.getBackup().getGuid()) : null;
    }
}
