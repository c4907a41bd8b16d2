/*
 * Supplies the image transfer steps for a restore that stages files locally. Images are read from
 * each file's restore path, progress goes straight to the staging monitor, and disk data is copied
 * through CopyDataIfRequired. The constructor wraps the given data transfer once, and the feature
 * toggle is read again on every openImage call.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackImportTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy.CopyDataIfRequired;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public final class StagingOpenstackImportTransfer implements OpenstackImportTransfer {
    private final CopyDataIfRequired transfer;
    private final OpenstackFileOperations files;
    private final ToggleClient toggles;

    public StagingOpenstackImportTransfer(
            OpenstackDataTransfer transfer,
            OpenstackFileOperations files,
            ToggleClient toggles
    ) {
        this.transfer = new CopyDataIfRequired(transfer);
        this.files = files;
        this.toggles = toggles;
    }

    @Override
    public OpenstackProgressMonitor progressMonitor(OpenstackProgressMonitor stagingMonitor) {
        // The staging monitor is returned as is, so image progress and staging progress share one
        // counter.
        return stagingMonitor;
    }

    @Override
    public void imageCompleted(
            OpenstackRestoreFile file,
            long imageSize,
            OpenstackProgressMonitor monitor
    ) {
        // The whole image size is reported at once when an image finishes, not in pieces while it
        // is read.
        monitor.updateByteCount(imageSize);
    }

    @Override
    public InputStream openImage(OpenstackRestoreFile file) throws IOException {
        // With NIO_MIGRATION on, the path is resolved through the file operations and opened with
        // NIO; otherwise it is opened directly as a local file. Either way the caller must close
        // the stream.
        return toggles.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)
                ? Files.newInputStream(files.getPath(file.restorePath()))
                : new FileInputStream(file.restorePath());
    }

    @Override
    public void restoreDiskData(
            OpenstackRestoreFile file,
            OpenstackVirtualMachineDisk disk,
            String partition
    ) throws IOException {
        // The disk's toString text is passed as the target, together with the file's restore path,
        // format and the given partition.
        transfer.copyDataIfRequired(
                disk.toString(),
                file.restorePath(),
                file.format(),
                partition
        );
    }
}
