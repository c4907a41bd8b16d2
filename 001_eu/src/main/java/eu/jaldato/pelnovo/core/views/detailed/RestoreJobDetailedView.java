/*
 * Builds the detail rows for a restore job as one mutable list of twenty label and value pairs. It
 * covers the job's identity and status, its source and target, and where and how the restore is
 * placed. Every value, including linked objects such as the backup, the project and the node, is
 * handed to the row as it stands.
 */
package eu.jaldato.pelnovo.core.views.detailed;

import com.google.common.collect.Lists;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.RestoreJob;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.PrintableEntityDetailsView;

import java.util.List;

public class RestoreJobDetailedView extends EntityDetailsView {

    @Override
    public List<PrintableEntityDetailsView> prepareDetailsView(ICLIPrintableEntity entity) {
        // A different entity type passed here fails the cast with a ClassCastException, and no
        // list is built.
        RestoreJob restoreJob = (RestoreJob) entity;
        // The rows appear in the order written here. They begin with the job's identity and status
        // (GUID, restore type, status and its info), then the source entity, tasks, backup and
        // project. The destination entity and the restore storage, cluster, name, project and path
        // come next, followed by the base image, data center, disk format, mount mode, backup type
        // and node. Guava's Lists.newArrayList returns a mutable ArrayList, so a caller can append
        // more rows to it.
        return Lists.newArrayList(
                new PrintableEntityDetailsView("GUID", restoreJob.getGuid()),
                new PrintableEntityDetailsView("Restore Type", restoreJob.getRestoreType()),
                new PrintableEntityDetailsView("Status", restoreJob.getStatus()),
                new PrintableEntityDetailsView("Status info", restoreJob.getStatusInfo()),
                new PrintableEntityDetailsView("VM/APP", restoreJob.getProtectedEntity()),
                new PrintableEntityDetailsView("Tasks", restoreJob.getTasks()),
                new PrintableEntityDetailsView("Backup", restoreJob.getBackup()),
                new PrintableEntityDetailsView("Project", restoreJob.getProject()),
                new PrintableEntityDetailsView("Destination VM/APP", restoreJob.getDstProtectedEntity()),
                new PrintableEntityDetailsView("Restore Storage ID", restoreJob.getRestoreStorageId()),
                new PrintableEntityDetailsView("Restore Cluster ID", restoreJob.getRestoreClusterId()),
                new PrintableEntityDetailsView("Restored VM/APP Name", restoreJob.getRestoredPeName()),
                new PrintableEntityDetailsView("Restore Project", restoreJob.getRestoreProject()),
                new PrintableEntityDetailsView("Restore Path", restoreJob.getRestorePath()),
                new PrintableEntityDetailsView("Base Image", restoreJob.getBaseImage()),
                new PrintableEntityDetailsView("Data Center Name", restoreJob.getDataCenterName()),
                new PrintableEntityDetailsView("Restored Disk Allocation Format", restoreJob.getRestoredDiskAllocationFormat()),
                new PrintableEntityDetailsView("Mounted Backup Mode", restoreJob.getMountedBackupMode()),
                new PrintableEntityDetailsView("Backup Type", restoreJob.getBackupType()),
                new PrintableEntityDetailsView("Node", restoreJob.getNode())
        );
    }
}
