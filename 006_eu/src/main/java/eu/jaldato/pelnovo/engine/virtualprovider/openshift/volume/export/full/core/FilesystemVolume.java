/*
 * Core view of a disk exported through the filesystem path. It copies the disk's name and id, plus
 * the claim namespace, claim name, claim id, snapshot capability and size from the disk's remote
 * part. ExportFullVolumesService converts each instance with toFilesystemVolume into the
 * filesystem exporter's input and batches them into a single command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;

class FilesystemVolume implements IncludedVolume {

    private final String name;

    private final String internalId;

    private final String volumeClaimNamespace;

    private final String volumeClaimName;

    private final String volumeClaimId;

    /**
     * Copied from the remote disk's isSnapshottable and passed unchanged to the filesystem
     * exporter.
     */
    private final boolean snapshottable;

    private final long size;

    public eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolume
    toFilesystemVolume() {
        // Six of the seven fields are passed; size is not part of the exporter's input and can be
        // read only through getSize.
        return eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.usecase.FilesystemVolume.of(
                name,
                internalId,
                volumeClaimNamespace,
                volumeClaimName,
                volumeClaimId,
                snapshottable
        );
    }

    public static FilesystemVolume of(OpenShiftDisk disk) {
        // Read once, so every claim field and the size come from the same remote disk object.
        OpenShiftRemoteDisk remoteDisk = disk.getRemote();

        return new FilesystemVolume(
                disk.getName(),
                disk.getInternalId(),
                remoteDisk.getVolumeClaimNamespace(),
                remoteDisk.getVolumeClaimName(),
                remoteDisk.getVolumeClaimId(),
                remoteDisk.isSnapshottable(),
                remoteDisk.getSize()
        );
    }

    public String getName() {
        return name;
    }

    public String getInternalId() {
        return internalId;
    }

    public String getVolumeClaimNamespace() {
        return volumeClaimNamespace;
    }

    public String getVolumeClaimName() {
        return volumeClaimName;
    }

    public String getVolumeClaimId() {
        return volumeClaimId;
    }

    public boolean isSnapshottable() {
        return snapshottable;
    }

    /**
     * Required by IncludedVolume; returns the remote disk's size as captured at construction.
     */
    @Override
    public long getSize() {
        return size;
    }

    private FilesystemVolume(String name, String internalId, String volumeClaimNamespace, String volumeClaimName,
                             String volumeClaimId, boolean snapshottable, long size) {
        this.name = name;
        this.internalId = internalId;
        this.volumeClaimNamespace = volumeClaimNamespace;
        this.volumeClaimName = volumeClaimName;
        this.volumeClaimId = volumeClaimId;
        this.snapshottable = snapshottable;
        this.size = size;
    }

}
