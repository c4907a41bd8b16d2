/*
 * Handles a disk marked as excluded from backup by logging it and handing the work to the shared
 * transfer exporter's excluded-disk path, with no snapshot lookup or volume creation. It is
 * plugged in as the excluded branch of the exclusion wrapper.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.volume;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.AttachedVolumeTransferExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.OpenStackExcludedExporter;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenStackExcludedVolumeExporter implements OpenStackExcludedExporter {
  private static final Logger LOGGER = LogManager.getLogger();
  /**
   * Shared with the non-excluded exporter built by the same factory, so both branches produce
   * their backup files through one transfer exporter.
   */
  private final AttachedVolumeTransferExporter diskAttachmentExporter;

  public OpenStackExcludedVolumeExporter(AttachedVolumeTransferExporter diskAttachmentExporter) {
    this.diskAttachmentExporter = diskAttachmentExporter;
  }

  @Override
  public List<BackupFile> export(
      VirtualMachineDisk vmDisk,
      VirtualMachine vm,
      ProtectedEntitySnapshot snapshot,
      ProgressMonitor progressMonitor,
      Task task) {
    LOGGER.info("Excluding volume {} [{}]", vmDisk.getName(), vmDisk.getUuid());
    // Only the VM, the disk UUID and the task go through; the snapshot and progress monitor are
    // ignored, so the resulting files do not depend on any snapshot.
    return diskAttachmentExporter.exportExcludedDisk(vm, vmDisk.getUuid(), task);
  }
}
