/*
 * Links a backup file to the VM disk an RBD volume came from by writing that disk's name and GUID
 * into the BackupFile passed in, changing it in place. The base class matches disk names against
 * the volume name; subclasses override assignVmDisk for platform lookups and reuse
 * findByVmDiskName and extractVolumeUuid.
 */
package eu.jaldato.pelnovo.engine.storage.cephrbd;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.RBDPersistentVolumeSource;

import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class CephVmDiskAssignStrategy {
    protected final BackupFile dataBackupFile;
    protected final VirtualMachine vm;
    protected final String volumeName;
    private final int UUID_LENGTH = 36;

    /**
     * E.g. pool/disk1@snap is cut to pool/disk1 and compared case-insensitively to each disk name;
     * with no match the backup file is left unchanged.
     */
    public void assignVmDisk() {
        Registry.repo().virtualMachineDisk().list(vm.getGuid())
                .stream()
                .filter(disk -> StringUtils.substringBefore(volumeName, "@").equalsIgnoreCase(disk.getName()))
                .map(VirtualMachineDisk::getNameAndGuid)
                .findFirst()
                .ifPresent(dataBackupFile::setVmDisk);
    }

    // Looks up the persistent volume named after the disk and matches its RBD image against the volume name
    protected Optional<RBDPersistentVolumeSource> findByVmDiskName(String volumeName,
                                                                   ResourceClient client,
                                                                   VirtualMachineDisk x) {
        // A missing volume or one without an RBD source gives empty; the image comparison is exact
        // and case-sensitive.
        return Optional.ofNullable(client.persistentVolumes()
                        .withName(x.getName())
                        .get())
                .map(pv -> pv.getSpec().getRbd())
                .filter(rbd -> rbd.getImage().equals(volumeName));
    }

    /**
     * Keeps the last 36 characters before the @, or the whole part if it is shorter.
     */
    protected String extractVolumeUuid(String snapshotName) {
        return StringUtils.right(StringUtils.substringBefore(snapshotName, "@"), UUID_LENGTH);
    }

    public CephVmDiskAssignStrategy(BackupFile dataBackupFile, VirtualMachine vm, String volumeName) {
        this.dataBackupFile = dataBackupFile;
        this.vm = vm;
        this.volumeName = volumeName;
    }

}
