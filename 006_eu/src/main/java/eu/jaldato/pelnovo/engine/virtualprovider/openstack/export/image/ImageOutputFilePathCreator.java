/*
 * Builds the staging path for a disk image file, so each exporter in this package names its output
 * file the same way.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

final class ImageOutputFilePathCreator {
    private static final String IMAGE_EXTENSION = ".img";

    /**
     * Appends .img to the disk UUID and lets the staging path place that name under the VM; a disk
     * with UUID abc yields a file named abc.img.
     */
    public static String getOutputFilePath(OpenstackExportStagingPath stagingPath, OpenstackVirtualMachine vm, OpenstackVirtualMachineDisk vmDisk) {
        return stagingPath.filePath(vm, vmDisk.getUuid() + IMAGE_EXTENSION);
    }

    /**
     * Throws on any construction, so only the static method can be used.
     */
    private ImageOutputFilePathCreator() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
