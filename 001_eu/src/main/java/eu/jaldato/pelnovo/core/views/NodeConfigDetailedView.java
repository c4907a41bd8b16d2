/*
 * Builds the detailed field-by-field view of a node configuration as an ordered list of label and
 * value entries. GUID and modification time are built with the plain constructor. Every setting
 * from Name onward goes through a single shared PrintableEntityDetailsViewWithFieldNumbering
 * instance. The backup destinations collection closes the list as another plain entry with a
 * third, true argument. Values are read from the config's general and thread sections and
 * converted to readable units along the way.
 */
package eu.jaldato.pelnovo.core.views;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.core.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.core.nodeconfig.ThreadsSettings;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NodeConfigDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // Created on each call and reused for every entry from Name onward, so its state is not
        // shared between rendered configs.
        PrintableEntityDetailsViewWithFieldNumbering printWithNumberingField = new PrintableEntityDetailsViewWithFieldNumbering();
        NodeConfig nc = (NodeConfig) entity;
        List<PrintableEntityDetailsView> list = new ArrayList<>();
        list.add(new PrintableEntityDetailsView("GUID", nc.getGuid()));
        // Modification time is formatted with seconds through DateTimeUtil.
        list.add(new PrintableEntityDetailsView("Modification time", DateTimeUtil.dateToStringWithSecs(nc.getModificationTime())));
        list.add(printWithNumberingField.create("Name", nc.getName()));
        list.add(printWithNumberingField.create("Default", nc.isDefault()));
        // General settings are fetched once and reused for the next eight entries.
        GeneralSettings gns = nc.getGeneralSettings();
        list.add(printWithNumberingField.create("Export path", gns.getGeneralExportPath()));
        list.add(printWithNumberingField.create("Import path", gns.getGeneralImportPath()));
        list.add(printWithNumberingField.create("Mount path", gns.getGeneralMountPath()));
        // The backup time difference is held in milliseconds and shown in whole seconds: 90000 ms
        // prints as "90 sec.", and toSeconds truncates, so 1500 ms prints as "1 sec.".
        list.add(printWithNumberingField.create("Max. backup time diff.", TimeUnit.MILLISECONDS.toSeconds(gns.getGeneralBackupTimeDiff()) + " sec."));
        list.add(printWithNumberingField.create("Keep last backups locally", gns.isGeneralKeepLastBackupLocally()));
        // The raw threshold number gets a " %" suffix, e.g. 10 becomes "10 %".
        list.add(printWithNumberingField.create("Min. free space for export (staging space threshold)", gns.getMinFreeSpaceForExport() + " %"));
        // This suffix has no leading space, unlike the neighbouring entries, so 1024 prints as
        // "1024bytes".
        list.add(printWithNumberingField.create("Minimal free space for snapshot in bytes", gns.getGeneralMinFreeSpaceForSnapshotBytes() + "bytes"));
        list.add(printWithNumberingField.create("Minimal free space for snapshot in percentages", gns.getGeneralMinFreeSpaceForSnapshotPercentage() + " %"));
        // Thread settings supply the thread limits and all task timeouts that follow.
        ThreadsSettings ts = nc.getThreadsSettings();
        list.add(printWithNumberingField.create("Max. no. of inventory synchronization threads", ts.getTaskMaxInventorySyncThreads()));
        list.add(printWithNumberingField.create("Max. no. of import threads", ts.getTaskMaxImportThreads()));
        list.add(printWithNumberingField.create("Max. no. of export threads", ts.getTaskMaxExportThreads()));
        list.add(printWithNumberingField.create("Max. no. of export threads per source", ts.getTaskMaxExportThreadsPerSource()));
        list.add(printWithNumberingField.create("Max. no. of store threads", ts.getTaskMaxStoreThreads()));
        list.add(printWithNumberingField.create("Max. no. of restore threads", ts.getTaskMaxRestoreThreads()));
        // Each timeout is held in milliseconds and converted with
        // DateTimeUtil.millisecondsToMinutes before display.
        list.add(printWithNumberingField.create("Inventory synchronization task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskInventorySyncTimeout())));
        list.add(printWithNumberingField.create("Export task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskExportTimeout())));
        list.add(printWithNumberingField.create("Store task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskStoreTimeout())));
        list.add(printWithNumberingField.create("Restore task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskRestoreTimeout())));
        list.add(printWithNumberingField.create("Unmount task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskUnmountTimeout())));
        list.add(printWithNumberingField.create("Mount task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskMountTimeout())));
        list.add(printWithNumberingField.create("Import task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskImportTimeout())));
        list.add(printWithNumberingField.create("Old backups removal task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskOldBackupsRemovalTimeout())));
        list.add(printWithNumberingField.create("Snapshot reversion task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskSnapshotReversionTimeout())));
        list.add(printWithNumberingField.create("Old snapshot removal task timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskOldSnapshotsRemovalTimeout())));
        list.add(printWithNumberingField.create("Task snapshot timeout", DateTimeUtil.millisecondsToMinutes(ts.getTaskSnapshotTimeout())));
        // The snapshot thread limits come after the timeouts, apart from the other thread counts
        // listed above.
        list.add(printWithNumberingField.create("Max. no. of snapshot threads", ts.getTaskMaxSnapshotThreads()));
        list.add(printWithNumberingField.create("Max. no. of snapshots threads per source", ts.getTaskMaxSnapshotThreadsPerSource()));
        // Backup destinations get the whole collection plus a true third argument through the
        // plain constructor, not through the shared creator.
        list.add(new PrintableEntityDetailsView("Backup destinations", nc.getBackupDestinations(), true));
        return list;
    }
}
