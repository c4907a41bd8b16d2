/*
 * Mutable rule describing one recovery target: which VMs, which hypervisor or manager, which node,
 * and where and how the restored machine is placed.
 */
package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.domain.BaseImage;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupSelection;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.RecoveryPlanRuleNameGenerationMethod;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import java.util.HashSet;
import java.util.Set;

/**
 * Lombok's equals and hashCode cover every field below but, by default, none of Rule's fields.
 * Because rules sit in a HashSet, changing a field after adding a rule changes its hash and can
 * hide it from lookups.
 */
@Getter
@Setter
@EqualsAndHashCode
public class RecoveryPlanRule extends Rule {

    /**
     * Starts empty rather than null, and its contents take part in rule equality.
     */
    private Set<VirtualMachine> vms = new HashSet<>();
    private HypervisorType hypervisorType;
    private HypervisorManagerType hypervisorManagerType;
    private Hypervisor hypervisor;
    private HypervisorManager hypervisorManager;
    private Node node;
    private BackupSelection backupSelection;
    private String restoreStorageId;
    private String restoreClusterId;
    private String restoredPeName;
    private Project restoreProject;
    private String restorePath;
    private BaseImage baseImage;
    private DataCenter dataCenter;
    private DiskAllocationFormat restoredDiskAllocationFormat;
    /**
     * This flag belongs to the rule and is separate from the owning policy's active flag.
     */
    private boolean active;
    private RecoveryPlanRuleNameGenerationMethod nameGenerationMethod;
    private boolean overwrite;

}
