/*
 * Contract for exporting a VM's disks, given the current and previous snapshot, and returning the
 * backup files produced.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.disk;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

public interface ExportDisk {
    List<BackupFile> exportDisks(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot, ProtectedEntitySnapshot previousSnapshot);
}
