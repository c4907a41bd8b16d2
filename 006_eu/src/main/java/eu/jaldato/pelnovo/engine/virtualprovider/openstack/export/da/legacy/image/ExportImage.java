/*
 * Contract for exporting a virtual machine's image within a task, returning the resulting backup
 * files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;

import java.util.List;

public interface ExportImage {
    List<BackupFile> export(VirtualMachine vm, Task task);
}
