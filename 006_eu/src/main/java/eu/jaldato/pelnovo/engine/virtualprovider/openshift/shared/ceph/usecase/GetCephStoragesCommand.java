/*
 * Builds a list of disk descriptors, each holding a name, storage class id and storage class name,
 * from either a full disk list or a remote disk list. Both list overloads convert their input and
 * delegate to the List factory, which keeps the list it receives.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDiskList;

import java.util.List;

public class GetCephStoragesCommand {

    private final List<Disk> disks;

    public static GetCephStoragesCommand of(OpenShiftDiskList disks) {
        // Disks flagged as excluded from backup are dropped here, and only each remaining disk's
        // remote part is kept. Stream.toList yields an unmodifiable list.
        return of(disks.getItems().stream()
                .filter(disk -> !disk.isExcludedFromBackup())
                .map(disk -> Disk.of(disk.getRemote()))
                .toList());
    }

    public static GetCephStoragesCommand of(OpenShiftRemoteDiskList disks) {
        // Unlike the overload above, this one filters nothing out: every remote disk becomes a
        // descriptor.
        return of(disks.getItems().stream()
                .map(Disk::of)
                .toList());
    }

    public static GetCephStoragesCommand of(List<Disk> disks) {
        // The list is stored as passed, without copying, so later changes to a mutable list show
        // through getDisks.
        return new GetCephStoragesCommand(disks);
    }

    public List<Disk> getDisks() {
        return disks;
    }

    private GetCephStoragesCommand(List<Disk> disks) {
        this.disks = disks;
    }

    /**
     * Immutable value holder for the three disk attributes. It is built from a remote disk or from
     * raw strings.
     */
    public static class Disk {

        private final String name;

        private final String storageClassId;

        private final String storageClassName;

        public static Disk of(OpenShiftRemoteDisk disk) {
            return of(disk.getName(), disk.getStorageClassId(), disk.getStorageClassName());
        }

        public static Disk of(String name, String storageClassId, String storageClassName) {
            return new Disk(name, storageClassId, storageClassName);
        }

        public String getName() {
            return name;
        }

        public String getStorageClassId() {
            return storageClassId;
        }

        public String getStorageClassName() {
            return storageClassName;
        }

        private Disk(String name, String storageClassId, String storageClassName) {
            this.name = name;
            this.storageClassId = storageClassId;
            this.storageClassName = storageClassName;
        }
    }
}
