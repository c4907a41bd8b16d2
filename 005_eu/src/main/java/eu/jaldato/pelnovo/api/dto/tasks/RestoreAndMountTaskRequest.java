package eu.jaldato.pelnovo.api.dto.tasks;

import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemRequest;
import eu.jaldato.pelnovo.api.entity.enums.MountedBackupMode;

import java.util.Set;

import lombok.Data;

/**
 * Request to mount a backup location on a node for at most unmountTime milliseconds.
 */
@Data
public class RestoreAndMountTaskRequest {
    private NameAndGuid backupLocation;
    private MountedBackupMode mode;
    private NameAndGuid node;
    private NameAndGuid nodeConfig;
    private long unmountTime;
    private Set<MountedFileSystemRequest> mountedFileSystems;
}
