/*
 * Builds the staging file path for an exported disk image. The file is named after the disk UUID
 * with an ".img" suffix, and the directory layout is left to the staging path for the given task
 * and VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.export;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

final class ImageOutputFilePathCreator {
    private static final String IMAGE_EXTENSION = ".img";

    private ImageOutputFilePathCreator() {
        // Throwing here also blocks creation through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

    public static String getOutputFilePath(OpenstackExportStagingPath stagingPath,
                                           OpenstackVirtualMachine vm,
                                           OpenstackVirtualMachineDisk vmDisk,
                                           Task task) {
        // A disk UUID "d1" gives the file name "d1.img" under the task and VM staging location.
        return stagingPath.filePath(task, vm, vmDisk.getUuid() + IMAGE_EXTENSION);
    }
}
