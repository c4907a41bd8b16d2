/*
 * Contract for exporting a virtual machine's metadata as a list of backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.metadata;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

public interface ExportMetadata {
    List<BackupFile> export(VirtualMachine vm);
}
