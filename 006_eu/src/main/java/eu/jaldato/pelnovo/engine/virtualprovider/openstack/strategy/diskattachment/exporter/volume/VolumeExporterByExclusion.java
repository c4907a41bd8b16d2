/*
 * Routes each disk export to one of two delegates based on the disk's exclusion flag. Excluded
 * disks go to the excluded exporter and all others to the regular one. All arguments are forwarded
 * unchanged.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.volume;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.OpenStackExcludedExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.OpenStackExporter;

import java.util.List;

/**
 * Package-private, so it is only built by factories in this package, such as the incremental
 * exporter's create.
 */
class VolumeExporterByExclusion implements OpenStackExporter {

  private final OpenStackExporter diskExporter;
  private final OpenStackExcludedExporter excludedDiskExporter;

  public VolumeExporterByExclusion(
      OpenStackExporter diskExporter, OpenStackExcludedExporter excludedDiskExporter) {
    this.excludedDiskExporter = excludedDiskExporter;
    this.diskExporter = diskExporter;
  }

  @Override
  public List<BackupFile> export(
      VirtualMachineDisk vmDisk,
      VirtualMachine vm,
      ProtectedEntitySnapshot snapshot,
      ProgressMonitor progressMonitor,
      Task task) {
    // The flag is read on every call, so the same wrapper serves a mix of excluded and included
    // disks of one VM.
    if (vmDisk.isExcludedFromBackup()) {
      return excludedDiskExporter.export(vmDisk, vm, snapshot, progressMonitor, task);
    }
    // Reached only for disks not excluded; any snapshot lookup happens inside the delegate.
    return diskExporter.export(vmDisk, vm, snapshot, progressMonitor, task);
  }
}
