/*
 * Defines the per-disk image export contract and chooses an implementation from the backup type.
 * FULL gets the full exporter, which copies image data. INCREMENTAL and SYNTHETIC share the
 * incremental exporter, which records only a marker.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.List;

public interface OpenStackImageExporter {

    /**
     * Convenience overload for callers without a transfer API; it supplies
     * TransferApi.unsupported() to the main factory method.
     */
    static OpenStackImageExporter create(BackupType type, OpenStackApiFactory apiFactory,
                                         OpenstackExportStagingPath stagingPath) {
        return create(type, apiFactory, TransferApi.unsupported(), stagingPath);
    }

    static OpenStackImageExporter create(BackupType type, OpenStackApiFactory apiFactory,
                                         TransferApi transferApi, OpenstackExportStagingPath stagingPath) {
        return switch (type) {
            case FULL -> new OpenStackImageFullExporter(apiFactory, transferApi, stagingPath);
            case INCREMENTAL, SYNTHETIC -> new OpenStackImageIncrementalExporter(apiFactory, transferApi, stagingPath);
            // Any other backup type fails fast with IllegalArgumentException instead of returning
            // null.
            default -> throw new IllegalArgumentException("Wrong backup type");
        };
    }

    /**
     * Returns the backup records for one disk of the given VM; the full and incremental
     * implementations return an empty list when no image is found.
     */
    List<BackupFile> export(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm);
}
