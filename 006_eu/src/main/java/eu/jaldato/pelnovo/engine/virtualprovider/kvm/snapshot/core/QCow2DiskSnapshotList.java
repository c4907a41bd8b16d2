/*
 * Drives a file-based qcow2 snapshot across all disks of one virtual machine in two phases. First,
 * qCow2SnapshotCreate turns the disk list into a creation request. The caller then passes the
 * created snapshots back through setCreateSnapshotResult. Only after that can kvmDiskSnapshotList
 * match each created snapshot to its source disk by path and emit use-case snapshots marked as
 * FILE storage. Calling kvmDiskSnapshotList before the result is set fails on the still-null
 * result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core.exception.KvmSnapshotException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.KvmVmDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.QCow2Disk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.QCow2Snapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.QCow2SnapshotCreate;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot.QCow2SnapshotList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshotList;
import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class QCow2DiskSnapshotList extends DiskSnapshotList {
    
    private final String externalSnapshotId;
    private final String virtualMachineName;
    private final DiskList diskList;
    /**
     * Not final because setCreateSnapshotResult fills it after construction; it stays null until
     * then.
     */
    private QCow2SnapshotList qCow2SnapshotList;
    
    @Override
    public KvmDiskSnapshotList kvmDiskSnapshotList() {
        // Disks are indexed by path so each created snapshot can find its disk; two disks with the
        // same path make toMap throw IllegalStateException.
        Map<String, Disk> diskPathToDiskMap = diskList.listAll().stream()
                .collect(Collectors.toMap(Disk::getPath, Function.identity()));
        return KvmDiskSnapshotList.of(qCow2SnapshotList.getSnapshots().stream()
                .map(qCow2Snapshot -> kvmDiskSnapshot(qCow2Snapshot, diskPathToDiskMap))
                .toList());
    }
    
    public QCow2SnapshotCreate qCow2SnapshotCreate() {
        List<QCow2Disk> qCow2Disks = diskList.listAll().stream()
                .map(this::toQCow2Disk)
                .toList();
        
        return QCow2SnapshotCreate.of(externalSnapshotId, virtualMachineName, qCow2Disks);
    }
    
    private QCow2Disk toQCow2Disk(Disk disk) {
        return QCow2Disk.of(
                Optional.ofNullable(disk.getPath()).orElse(disk.getSourceName()),
                disk.getSourceName(),
                disk.getLastSnapshotPath(),
                disk.getVmDisk(),
                KvmVmDisk.Format.getByName(disk.getFormat().name()),
                KvmVmDisk.Driver.getByName(disk.getDriver().name())
        );
    }
    
    private KvmDiskSnapshot kvmDiskSnapshot(QCow2Snapshot qCow2Snapshot, Map<String, Disk> diskPathToDiskMap) {
        Disk disk = diskPathToDiskMap.get(qCow2Snapshot.getDiskPath());
        // A snapshot whose disk path matches no disk aborts the whole conversion.
        if (disk == null) {
            throw new KvmSnapshotException("Could not find a disk for Qcow2 snapshot");
        }
        
        return KvmDiskSnapshot.of(
                disk.getPath(),
                qCow2Snapshot.getSnapshotPath(),
                disk.getTarget(),
                KvmDiskSnapshot.Type.getByName(disk.getType().name()),
                KvmDiskSnapshot.Format.getByName(disk.getFormat().name()),
                KvmDiskSnapshot.Driver.getByName(disk.getDriver().name()),
                disk.getSourceName(),
                disk.getVmDisk(),
                UnderlyingStorageType.FILE);
    }
    
    public void setCreateSnapshotResult(QCow2SnapshotList qCow2SnapshotList) {
        this.qCow2SnapshotList = qCow2SnapshotList;
    }
    
    public static QCow2DiskSnapshotList of(String externalSnapshotId, String virtualMachineName, DiskList diskList) {
        return new QCow2DiskSnapshotList(externalSnapshotId, virtualMachineName, diskList);
    }
}
