/*
 * Builds the file path that an image export writes to. The full, incremental and excluded
 * exporters all use it, so each disk of a task maps to one file name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.util;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.task.path.LegacyTaskPathCreator;

public final class ImageExporterUtil {
    private static final String IMAGE_EXTENSION = ".img";

    /**
     * The file name is the disk UUID plus ".img" (UUID abc gives abc.img), and
     * LegacyTaskPathCreator places it under the task and VM.
     */
    public static String getOutputFilePath(VirtualMachine vm, VirtualMachineDisk vmDisk, Task task) {
        return new LegacyTaskPathCreator(task, vm)
                .getOutputFilePath(vmDisk.getUuid() + IMAGE_EXTENSION);
    }

    /**
     * Throws even when the constructor is reached by reflection.
     */
    private ImageExporterUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
