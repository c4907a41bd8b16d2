package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;

/**
 * Where the export of an instance stages its files: the path of a file in the instance's staging
 * directory.
 */
public interface OpenstackExportStagingPath {

    String filePath(Task task, OpenstackVirtualMachine vm, String fileName);

    String filePath(OpenstackVirtualMachine vm, String fileName);
}
