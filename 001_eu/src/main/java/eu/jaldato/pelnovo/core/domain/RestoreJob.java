/*
 * Describes one restore job: which backup of which protected entity is restored, where the result
 * goes (target entity, storage, cluster, project, flavor, path), and the job's status, warnings
 * and tasks. Lombok generates a getter and setter for every field. The class itself only adds a
 * display name for CLI output, which it takes from the restore type.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.dto.NameGuidAndType;
import eu.jaldato.pelnovo.core.enums.BackupType;
import eu.jaldato.pelnovo.core.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.core.enums.MountedBackupMode;
import eu.jaldato.pelnovo.core.enums.RestoreJobStatus;
import eu.jaldato.pelnovo.core.enums.RestoreType;

import java.time.OffsetDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestoreJob implements ICLIPrintableEntity {

    private String guid;
    private OffsetDateTime restoreTime;
    private long size;
    private RestoreJobStatus status;
    private String statusInfo;
    private NameGuidAndType protectedEntity;
    private Set<Task> tasks;
    private NameAndGuid backup;
    private NameGuidAndType dstProtectedEntity;
    private String restoreStorageId;
    private String restoreClusterId;
    private String restoredPeName;
    private NameAndGuid restoreProject;
    private NameAndGuid restoreVmFlavor;
    private NameAndGuid restoreAccessKey;
    private String restorePath;
    private String baseImage;
    private String dataCenterName;
    private DiskAllocationFormat restoredDiskAllocationFormat;
    private MountedBackupMode mountedBackupMode;
    private BackupType backupType;
    private RestoreType restoreType;
    private NameAndGuid node;
    private NameAndGuid project;
    private boolean warningsAcknowledged;
    /**
     * Starts as an empty list, so warnings can be appended without a null check; a setter call can
     * still replace it.
     */
    private List<String> warnings = new LinkedList<>();

    @Override
    public String getName() {
        // Throws NullPointerException if no restore type has been set.
        return restoreType.getDescription();
    }
}
