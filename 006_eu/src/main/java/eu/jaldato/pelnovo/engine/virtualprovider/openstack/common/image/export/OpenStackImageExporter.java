/*
 * Defines how one VM disk image is exported into backup files, and picks an implementation by
 * backup type. FULL gets the full exporter, INCREMENTAL and SYNTHETIC share the incremental one,
 * and any other type throws IllegalArgumentException. The excluded-disk exporter is not chosen
 * here and is built directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.export;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.List;

public interface OpenStackImageExporter {

    static OpenStackImageExporter create(BackupType type, OpenStackApiFactory apiFactory, Task task,
                                         OpenstackExportStagingPath stagingPath) {
        // This overload passes an unsupported transfer API, which makes the full exporter download
        // images to local files.
        return create(type, apiFactory, task, TransferApi.unsupported(), stagingPath);
    }

    static OpenStackImageExporter create(BackupType type,
                                         OpenStackApiFactory apiFactory,
                                         Task task,
                                         TransferApi transferApi,
                                         OpenstackExportStagingPath stagingPath) {
        OpenStackImageExporter exporter;
        switch (type) {
            case FULL -> exporter = new OpenStackImageFullExporter(apiFactory, task, transferApi, stagingPath);
            case INCREMENTAL, SYNTHETIC -> exporter = new OpenStackImageIncrementalExporter(
                    apiFactory, task, transferApi, stagingPath);
            default -> throw new IllegalArgumentException("Wrong backup type");
        }
        return exporter;
    }

    /**
     * Returns the backup files made for the disk; the full exporter returns an empty list when no
     * image is found.
     */
    List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm, Task task);
}
