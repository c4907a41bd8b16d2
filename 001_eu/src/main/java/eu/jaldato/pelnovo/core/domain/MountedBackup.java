/*
 * Holds the state of a backup mounted on a node: its mode, mounted file systems and disks, allowed
 * clients, unmount time, completion flag and hypervisor type. Lombok generates accessors for every
 * field.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.MountedBackupMode;
import eu.jaldato.pelnovo.core.enums.MountedBackupState;

import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MountedBackup implements ICLIPrintableEntity {
    private String guid;
    private NameAndGuid backup;
    private MountedBackupMode mode;
    private List<MountedFileSystem> mountedFileSystems;
    private String sharedMountPath;
    private int mountedFileCount;
    private int mountedFileSystemCount;
    private NameAndGuid node;
    private NameAndGuid nodeConfig;
    private Set<MountedDisk> mountedDisks;
    private Set<String> allowedClients;
    private long unmountTime;
    private boolean finishedMount;
    private String restoredVmUuid;
    private MountedBackupState state;
    private HypervisorType hvType;

    @Override
    public String getName() {
        // The printable name comes from the mount mode, so mode must be set before getName is
        // called or a NullPointerException is thrown.
        return mode.getName();
    }

}
