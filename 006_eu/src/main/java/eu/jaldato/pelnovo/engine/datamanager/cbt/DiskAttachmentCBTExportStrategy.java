/*
 * Extends DiskAttachmentExportStrategy with two CBT queries: whether a disk counts as an AWS
 * base-image disk for a given task and backup, and whether a restored database exists for a disk
 * id.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;

public interface DiskAttachmentCBTExportStrategy extends DiskAttachmentExportStrategy {
    boolean isBaseImageDiskForAWS(Task task, Backup backupVolWithSnap, boolean baseImage);
    boolean hasRestoredDatabaseForDisk(String diskId);
}
