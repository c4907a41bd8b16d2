/*
 * A volume that is left out of the backup. It keeps only the disk's internal ID and name and can
 * produce a placeholder backup file record for it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.core;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.usecase.VolumeBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;

class ExcludedVolume implements Volume {
    /**
     * The record has size 0 and format EXCLUDED. For example, destinationPath "/d" gives a file at
     * /d of size 0. The internal ID is passed to NameAndGuid first and the name second.
     */
    public VolumeBackupFile getVolumeBackupFile(String destinationPath) {
        return VolumeBackupFile.of(
                destinationPath,
                0L,
                VolumeBackupFile.Format.EXCLUDED,
                new NameAndGuid(internalId, name)
        );
    }

    public static ExcludedVolume of(OpenShiftDisk disk) {
        return new ExcludedVolume(disk.getInternalId(), disk.getName());
    }

    private final String internalId;
    private final String name;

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
