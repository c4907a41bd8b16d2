/*
 * Immutable view of one disk, built from the export command plus a storage type that the caller
 * detects separately. Its two driver checks split drivers into LVM-style devices and file images.
 * Any driver in neither set is rejected by the exporter. It also builds the LVM support query,
 * mapping the driver by enum name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.CheckIfDiskSupportsLvmQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmDiskDriver;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmDiskStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmFsDiskExportIncrementalCommand;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class KvmDisk {
  @Getter private final String internalId;
  @Getter private final String name;
  @Getter private final String path;
  @Getter private final String sourceName;
  @Getter private final String snapshotPath;
  @Getter private final KvmDiskType type;
  @Getter private final KvmDiskDriver driver;
  @Getter private final KvmDiskStorageType storageType;
  @Getter private final boolean excludedFromBackup;

  public boolean isLvm() {
    // PHY, PHY_RAW and BLOCK_QEMU_RAW count as LVM. A null driver throws a NullPointerException
    // here.
    return driver.equals(KvmDiskDriver.PHY)
        || driver.equals(KvmDiskDriver.PHY_RAW)
        || driver.equals(KvmDiskDriver.BLOCK_QEMU_RAW);
  }

  /**
   * FILE_QEMU_RAW also returns true, so raw file images go through the qcow2 backing-chain path as
   * well.
   */
  public boolean isQCow2() {
    return driver.equals(KvmDiskDriver.FILE_QEMU_QCOW2)
        || driver.equals(KvmDiskDriver.FILE_QEMU_RAW);
  }

  public CheckIfDiskSupportsLvmQuery checkIfDiskSupportsLvmQuery() {
    // The driver is matched by its enum name, so each KvmDiskDriver name used here must also exist
    // in CheckIfDiskSupportsLvmQuery.Driver.
    return CheckIfDiskSupportsLvmQuery.of(
        path, sourceName, CheckIfDiskSupportsLvmQuery.Driver.getByName(driver.name()));
  }

  /**
   * The storage type is a separate argument because the command does not carry it; the exporter
   * derives it from the disk path.
   */
  public static KvmDisk of(KvmFsDiskExportIncrementalCommand command, KvmDiskStorageType storageType) {
    return new KvmDisk(
        command.getInternalDiskId(),
        command.getDiskName(),
        command.getDiskPath(),
        command.getDiskSourceName(),
        command.getDiskSnapshotPath(),
        command.getDiskType(),
        command.getDiskDriver(),
        storageType,
            command.isDiskExcludedFromBackup());
  }
}
