/*
 * Represents a disk left out of the export; it carries only an id and a name and turns into a
 * placeholder backup file entry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.core;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.usecase.VolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;

class ExcludedVolume implements Volume {

    private final String internalId;

    private final String name;

    public VolumeBackupFile getVolumeBackupFile(String destinationPath) {
        // The entry has size 0 and format EXCLUDED, and its path is whatever the caller passes;
        // ExportFullVolumesService first creates an empty file at that path.
        return VolumeBackupFile.of(destinationPath, 0L, VolumeBackupFile.Format.EXCLUDED, new NameAndGuid(internalId, name));
    }

    public static ExcludedVolume of(OpenShiftDisk disk) {
        return new ExcludedVolume(disk.getInternalId(), disk.getName());
    }

    public String getInternalId() {
        return internalId;
    }

    public String getName() {
        return name;
    }

    private ExcludedVolume(String internalId, String name) {
        this.internalId = internalId;
        this.name = name;
    }

}
