package eu.jaldato.pelnovo.api.dto.mountedfilesystem;

import lombok.Data;

/**
 * A file system to mount; an empty request leaves the choice to the node.
 */
@Data
public class MountedFileSystemRequest {
    private String fileSystemGuid;
}
