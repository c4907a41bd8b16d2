/*
 * Defines disk export as default methods built on two abstract primitives, exportData and
 * exportDataIncremental, which copy a disk path to an output path and return the byte count. The
 * VM-level overloads look up the disk record in the repository and build a staging file path with
 * LegacyExportStagingPath. They then call the disk-level methods. Those methods write an empty
 * file for excluded disks; otherwise they copy the data and correct any size mismatch. Either way
 * they return a BackupFile tagged RAW, RAW_INC or EXCLUDED_DISK. A corrected size is saved through
 * the disk repository, or through the storage volume API for storage volumes.
 */
package eu.jaldato.pelnovo.engine.datamanager;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.datamanager.exception.DataWriterException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import featuretoggle.FeatureToggleDefinitions;

import io.swagger.client.ApiException;
import io.swagger.client.api.StorageVolumeControllerApi;
import io.swagger.client.model.StorageVolumeListRecord;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface DataExportStrategy {
  /**
   * Interface fields are implicitly static and final, so every implementation logs through this
   * one logger.
   */
  Logger LOGGER = LogManager.getLogger();

  /**
   * The staging file is named after the disk UUID plus ".raw". If the disk is not found, getVmDisk
   * throws before any path is built.
   */
  default BackupFile export(VirtualMachine vm, String diskUuid, String diskPath,
      ProgressMonitor progressMonitor, Task task) throws IOException {
    VirtualMachineDisk vmDisk = getVmDisk(vm, diskUuid);
    String outFilePath = new LegacyExportStagingPath(task, vm).filePath(vmDisk.getUuid() + ".raw");
    return export(vmDisk, diskPath, outFilePath, progressMonitor);
  }

  /**
   * The caller already holds the disk record and chooses the base name; ".raw" is appended to it
   * in the task's staging directory.
   */
  default BackupFile export(VirtualMachine vm, VirtualMachineDisk vmDisk,
      String deduplicatedName, String diskPath, ProgressMonitor progressMonitor,
      Task task) throws IOException {
    String outFilePath = new LegacyExportStagingPath(task, vm).filePath(deduplicatedName + ".raw");
    return export(vmDisk, diskPath, outFilePath, progressMonitor);
  }

  default BackupFile export(VirtualMachineDisk vmDisk, String diskPath,
      String outFilePath, ProgressMonitor progressMonitor) throws IOException {
    // An excluded disk copies no data, but it still gets an empty file and a BackupFile, so the
    // caller receives a result for every disk.
    if (vmDisk.isExcludedFromBackup()) {
      return exportExcludedDisk(vmDisk, outFilePath);
    }
    LOGGER.debug("Exporting disk {} [{}] from {} to {}", vmDisk.getName(), vmDisk.getGuid(),
        diskPath, outFilePath);
    // The expected size is the size declared on the disk record; exportVmDisk may change it.
    exportVmDisk(vmDisk, diskPath, outFilePath, vmDisk.getSize(), progressMonitor);
    return createBackupFile(vmDisk, outFilePath, BackupFileFormat.RAW);
  }

  /**
   * @param expectedSize declared size of the vm disk; if the exported data length differs, a
   *                     warning is logged and the vm disk size is updated in the database.
   */
  default void exportVmDisk(VirtualMachineDisk vmDisk, String diskPath, String outputPath,
      long expectedSize, ProgressMonitor progressMonitor) throws IOException {
    long exportedSize = exportData(diskPath, outputPath, null, expectedSize, progressMonitor);
    // For example, a declared size of 1000 and 1024 bytes exported sets the record to 1024 and
    // saves it. The caller's vmDisk object is changed in place as well.
    if (exportedSize != expectedSize) {
      LOGGER.warn(
          "Actual size of the attached vm disk is different from the declared size (expected: {}, actual: {})",
          expectedSize, exportedSize);
      vmDisk.setSize(exportedSize);
      Registry.repo().virtualMachineDisk().update(vmDisk);
    }
  }

  default BackupFile exportIncremental(VirtualMachine vm, String diskUuid, String diskPath,
      ProgressMonitor progressMonitor, Task task) throws IOException {
    VirtualMachineDisk vmDisk = getVmDisk(vm, diskUuid);
    // As in the full export, the incremental staging file is named after the disk UUID.
    String outFilePath = new LegacyExportStagingPath(task, vm).filePath(vmDisk.getUuid() + ".raw");
    // Same flow as the full export, but it ends in exportDataIncremental and the RAW_INC format.
    return exportIncremental(vmDisk, diskPath, outFilePath, progressMonitor);
  }

  default BackupFile exportIncremental(VirtualMachineDisk vmDisk, String diskPath,
      String outFilePath, ProgressMonitor progressMonitor) throws IOException {
    if (vmDisk.isExcludedFromBackup()) {
      return exportExcludedDisk(vmDisk, outFilePath);
    }
    LOGGER.debug("Exporting incrementally disk {} [{}] from {} to {}", vmDisk.getName(),
        vmDisk.getGuid(), diskPath, outFilePath);
    exportIncrementalVmDisk(vmDisk, diskPath, outFilePath, vmDisk.getSize(), progressMonitor);
    return createBackupFile(vmDisk, outFilePath, BackupFileFormat.RAW_INC);
  }

  /**
   * @see #exportVmDisk(VirtualMachineDisk, String, String, long, ProgressMonitor)
   */
  default void exportIncrementalVmDisk(VirtualMachineDisk vmDisk, String diskPath,
      String outputPath, long expectedSize, ProgressMonitor progressMonitor) throws IOException {
    long exportedSize = exportDataIncremental(diskPath, outputPath, null, expectedSize,
        progressMonitor);
    // Same size correction as the full export, applied to the incremental byte count.
    if (exportedSize != expectedSize) {
      LOGGER.warn(
          "Actual size of the attached vm disk is different from the declared size (expected: {}, actual: {})",
          expectedSize, exportedSize);
      vmDisk.setSize(exportedSize);
      Registry.repo().virtualMachineDisk().update(vmDisk);
    }
  }

  /**
   * @see #exportVmDisk(VirtualMachineDisk, String, String, long, ProgressMonitor)
   */
  default void exportStorageVolume(StorageVolumeListRecord storageVolume, String diskPath,
      String outputPath, long expectedSize, ProgressMonitor progressMonitor) throws IOException {
    long exportedSize = exportData(diskPath, outputPath, null, expectedSize, progressMonitor);
    // A mismatch is written back remotely: a new StorageVolumeControllerApi is created per call,
    // and its ApiException is rethrown wrapped in ExternalAPIException.
    if (exportedSize != expectedSize) {
      LOGGER.warn(
          "Actual size of the attached storage volume disk is different from the declared size (expected: {}, actual: {})",
          expectedSize, exportedSize);
      storageVolume.setSize(exportedSize);
      try {
        new StorageVolumeControllerApi().updateStorageVolume(List.of(storageVolume));
      } catch (ApiException e) {
        throw new ExternalAPIException(e);
      }
    }
  }

  default BackupFile exportExcludedDisk(VirtualMachineDisk vmDisk, String outFilePath)
      throws IOException {
    // The feature toggle is read on each call and only picks the path-based or File-based helper;
    // both create the empty file at outFilePath.
    if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
      FileUtil.createEmptyFilePath(outFilePath);
    } else {
      FileUtil.createEmptyFile(outFilePath);
    }
    LOGGER.debug("Disk {} [{}] excluded from backup - skipping", vmDisk.getName(), vmDisk.getGuid());
    return createBackupFile(vmDisk, outFilePath, BackupFileFormat.EXCLUDED_DISK);
  }

  /**
   * The disk is looked up by disk UUID within the VM's guid; a null result becomes a
   * DataWriterException that names both ids.
   */
  default VirtualMachineDisk getVmDisk(VirtualMachine vm, String diskUuid) {
    return Optional.ofNullable(Registry.repo().virtualMachineDisk()
            .getByUuidAndVm(diskUuid, vm.getGuid()))
        .orElseThrow(() -> new DataWriterException(
            String.format("Cannot find VM disk - disk uuid: %s | vm guid: %s", diskUuid,
                vm.getGuid())));
  }

  default BackupFile createBackupFile(VirtualMachineDisk vmDisk, String outFilePath,
      BackupFileFormat format) {
    // Every BackupFile built here gets true and the disk's name-and-guid string, so results differ
    // only in path and format.
    return new BackupFile(outFilePath, format, true, vmDisk.getNameAndGuid());
  }

  /**
   * The returned value must be the number of bytes actually written, because callers compare it
   * with size and save it on a mismatch.
   */
  public long exportData(
      String diskPath, String outputPath, String changedBlocksString, long size,
      ProgressMonitor progressMonitor)
      throws IOException;

  /**
   * Same return contract as exportData, for incremental copies.
   */
  public long exportDataIncremental(
      String diskPath, String outputPath, String changedBlocksString, long size,
      ProgressMonitor progressMonitor)
      throws IOException;
}
