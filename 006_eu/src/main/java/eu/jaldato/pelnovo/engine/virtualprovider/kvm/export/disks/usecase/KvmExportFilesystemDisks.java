/*
 * Exports the filesystem-backed disks of a VM and returns the result holding the backup files and
 * their snapshot files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.usecase;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core.KvmExportFileSystemDiskResult;

import java.util.List;

public interface KvmExportFilesystemDisks {

    /**
     * lastStoredSnap may be null, which the full export passes to mark an export with no earlier
     * snapshot.
     */
    KvmExportFileSystemDiskResult exportFilesystemDisks(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnap, List<LibvirtDisk> diskList);
}
