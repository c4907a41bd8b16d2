/*
 * Renders a backup as labelled detail rows. Identifying and status fields come first, then its
 * warnings and locations, and finally four durations taken from its task time statistics. Sizes
 * use Commons IO formatting. Durations are turned into Joda periods before DateTimeUtil formats
 * them.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.dto.TaskTimeStats;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.joda.time.Period;

public class BackupDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        Backup b = (Backup)entity;
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("GUID", b.getGuid()));
        list.add(new PrintableEntityDetailsView("Snapshot time", b.getSnapshotTime()));
        list.add(new PrintableEntityDetailsView("Backup time", b.getBackupTime()));
        list.add(new PrintableEntityDetailsView("Status", b.getStatus()));
        // byteCountToDisplaySize rounds down to a whole unit, so 1,500,000 bytes (about 1.43 MB)
        // displays as "1 MB".
        list.add(new PrintableEntityDetailsView("Size", FileUtils.byteCountToDisplaySize(b.getSize())));
        list.add(new PrintableEntityDetailsView("Type", b.getType()));
        list.add(new PrintableEntityDetailsView("Parent backup ID", b.getParentBackup()));
        list.add(new PrintableEntityDetailsView("VM/APP", b.getProtectedEntity()));
        list.add(new PrintableEntityDetailsView("Files", b.getFileCount()));
        list.add(new PrintableEntityDetailsView("VM export/import mode", b.getVmExportImportMode()));
        // Warnings and backup locations are passed with the extra true flag, as the multi-value
        // command rows are in the destination view.
        list.add(new PrintableEntityDetailsView("Warnings", b.getWarnings(), true));
        list.add(new PrintableEntityDetailsView("Warnings acknowledged", b.isWarningsAcknowledged()));
        list.add(new PrintableEntityDetailsView("Backup Locations",b.getBackupLocations(),true));
        // All four durations are read from this one statistics object, so it must be non-null. A
        // null value would throw here, before any duration row is added, and the partly built list
        // would never be returned.
        TaskTimeStats taskTimeStats = b.getTaskTimeStats();
        Period queuedExportPeriod = new Period(taskTimeStats.getQueuedExportTime());
        Period exportPeriod =new Period(taskTimeStats.getExportTime());
        Period queuedStorePeriod = new Period(taskTimeStats.getQueuedStoreTime());
        Period storePeriod = new Period(taskTimeStats.getStoreTime());

        list.add(new PrintableEntityDetailsView("Export (queued) duration", DateTimeUtil.formatDuration(queuedExportPeriod)));
        list.add(new PrintableEntityDetailsView("Export duration", DateTimeUtil.formatDuration(exportPeriod)));
        list.add(new PrintableEntityDetailsView("Store (queued) duration", DateTimeUtil.formatDuration(queuedStorePeriod)));
        list.add(new PrintableEntityDetailsView("Store duration", DateTimeUtil.formatDuration(storePeriod)));
        return list;
    }




}
