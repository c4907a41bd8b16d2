/*
 * Mutable settings for an instant restore: the backup and its location, target hypervisor, node,
 * storage ids, restored name, networks and task files, plus power-on and migration flags.
 */
package eu.jaldato.pelnovo.core.domain.task;

import eu.jaldato.pelnovo.core.domain.TaskFiles;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.MountedBackupMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InstantRestoreTask {
    private boolean overwrite;
    private NameAndGuid hypervisor;
    private NameAndGuid hypervisorManager;
    private String restoredPeName;
    private boolean sparsifyRestoreEnabled;
    private boolean powerOnAfterRestore;
    private boolean failTaskAfterPowerOnFail;
    /**
     * RestoredNetwork defines no equals or hashCode, so this set treats two instances with the
     * same references as distinct entries.
     */
    private Set<RestoredNetwork> restoredNetworks = new HashSet<>();
    private NameAndGuid backup;
    private NameAndGuid backupLocation;
    /**
     * Defaults to INSTANT_RESTORE; a setter call can change it.
     */
    private MountedBackupMode mode = MountedBackupMode.INSTANT_RESTORE;
    private NameAndGuid nodeConfig;
    private NameAndGuid node;
    /**
     * Boxed, so null can mean no unmount time was given.
     */
    private Long unmountTime;
    private String restoreClusterId;
    private boolean migrateAfterInstantRestore;
    private String restoreStorageId;
    private String nfsStorageId;
    private List<TaskFiles> taskFiles = new ArrayList<>();
}
