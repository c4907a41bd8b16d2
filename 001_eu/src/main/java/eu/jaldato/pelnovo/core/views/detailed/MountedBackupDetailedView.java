/*
 * Shows a mounted backup together with details from the backup it refers to, fetched through
 * BackupController by guid. When there is no reference, or the fetch yields null, the VM and time
 * rows show placeholders.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.controller.BackupController;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class MountedBackupDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        MountedBackup mb = (MountedBackup) entity;

        // Looked up once and reused for both dependent rows.
        Backup b = getBackup(mb);

        // The placeholders differ: "--" for the VM and "-" for the time. The mode row has no null
        // guard.
        return Lists.newArrayList(
            new PrintableEntityDetailsView("GUID", mb.getGuid()),
            new PrintableEntityDetailsView("VM", (b != null ? NameGuidAndType.asName(b.getProtectedEntity()) : "--")),
            new PrintableEntityDetailsView("Backup time", (b != null ? DateTimeUtil.dateToStringWithDayOfWeek(b.getSnapshotTime()) : "-")),
            new PrintableEntityDetailsView("Mode", mb.getMode().getName())
        );
    }
    
    private Backup getBackup(MountedBackup mountedBackup) {
         // Returns null without calling the controller when the mounted backup holds no backup
         // reference. Otherwise only the referenced guid is used, so the other fields of that
         // reference are ignored.
         return mountedBackup.getBackup() != null ? BackupController.get(mountedBackup.getBackup().getGuid()) : null;
     }
}
