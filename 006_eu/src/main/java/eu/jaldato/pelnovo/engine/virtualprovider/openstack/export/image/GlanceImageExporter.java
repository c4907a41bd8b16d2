package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ImageGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;

import java.util.List;

/**
 * Represents a set of operations that may be performed for image backup
 * according to the backup type
 *
 * Current implementations are:
 * - ExcludedGlanceImageExporter (empty file or TransferApi excluded disk)
 * - IncrementalGlanceImageExporter (empty file or TransferApi image marker)
 * - FullGlanceImageExporter (downloaded file or TransferApi stream)
 */
interface GlanceImageExporter {
    /**
     * FULL copies image data, while INCREMENTAL and SYNTHETIC share the marker-only exporter. Any
     * other type throws IllegalArgumentException. transferApi may be null, and the exporters then
     * fall back to local files.
     */
    static GlanceImageExporter create(InstanceBackup instance, OpenStackApiFactory apiFactory, TransferApi transferApi) {
        GlanceImageExporter exporter;
        switch (instance.backupType()) {
            case FULL -> exporter = new FullGlanceImageExporter(apiFactory, transferApi, instance);
            case INCREMENTAL, SYNTHETIC -> exporter = new IncrementalGlanceImageExporter(apiFactory, transferApi, instance);
            default -> throw new IllegalArgumentException("Wrong backup type");
        }
        return exporter;
    }

    /**
     * Returns the backup entries for one image; an empty list means nothing was produced.
     */
    List<BackupFile> export(ImageGlance imageModel);
}
