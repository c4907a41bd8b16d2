/*
 * Declares the contract for exporting an OpenStack VM's image-backed disks for a task, returning
 * the backup files that the export produced.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;

import java.util.List;

public interface ExportImage {
    List<BackupFile> export(OpenstackVirtualMachine vm, Task task);
}
