/*
 * Declares a contract that turns one OpenStack virtual machine into a list of backup file records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;

import java.util.List;

public interface ExportImage {

    List<BackupFile> export(OpenstackVirtualMachine vm);
}
