/*
 * Carries the input for createNfsShare: the volume to share, its access mode and a task guid. The
 * factory checks them once, so the getters return values that passed its rules.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase;

import org.apache.commons.lang3.StringUtils;

public class CreateVergeNfsShareCommand {

    private final String volumeId;
    private final VergeNfsShareDataAccess dataAccess;
    private final String taskGuid;

    /**
     * Checks run in the order volume id, data access, task guid, each throwing
     * IllegalArgumentException. The guid is only null-checked, so "" passes, while a volumeId of "
     * " is rejected as blank.
     */
    public static CreateVergeNfsShareCommand of(String volumeId, VergeNfsShareDataAccess dataAccess, String taskGuid) {
        if (StringUtils.isBlank(volumeId))
            throw new IllegalArgumentException("Volume ID cannot be empty");

        if (dataAccess == null)
            throw new IllegalArgumentException("Data access cannot be null");

        if (taskGuid == null)
            throw new IllegalArgumentException("Task guid cannot be null");

        return new CreateVergeNfsShareCommand(volumeId, dataAccess, taskGuid);
    }

    public String getVolumeId() {return volumeId;}

    public VergeNfsShareDataAccess getDataAccess() {return dataAccess;}

    public String getTaskGuid() {
        return taskGuid;
    }

    private CreateVergeNfsShareCommand(String volumeId, VergeNfsShareDataAccess dataAccess, String taskGuid) {
        this.volumeId = volumeId;
        this.dataAccess = dataAccess;
        this.taskGuid = taskGuid;
    }
}
