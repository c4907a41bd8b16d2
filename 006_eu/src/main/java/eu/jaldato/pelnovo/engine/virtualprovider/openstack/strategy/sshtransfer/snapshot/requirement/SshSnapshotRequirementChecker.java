/*
 * Decides whether an incremental snapshot is needed for one protected entity. The answer is yes
 * only when the entity's backup policy has an incremental or synthetic schedule and the disk
 * checker reports Ceph beneath every disk. Because the schedule test runs first and uses &&, the
 * disk checker is consulted only when such a schedule exists. Each negative branch logs at debug
 * level why the snapshot is not required.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVmBackupPolicyRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSchedule;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.SnapshotRequirementChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.snapshot.requirement.cephvalidator.CephDiskChecker;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SshSnapshotRequirementChecker implements SnapshotRequirementChecker {

    private final CephDiskChecker diskChecker;
    private final String protectedEntityGuid;
    /**
     * Assigned only in the constructor; "of" lets a caller supply it, while "create" uses the
     * class logger.
     */
    private Logger logger;
    private final OpenstackVmBackupPolicyRepository vmBackupPolicyRepository;

    @Override
    public boolean isRequired() {
        if (isIncrementalSchedulerAttached() && isCephUnderTheHood()) {
            logger.debug("Incremental snapshot is required");
            return true;
        }
        return false;
    }

    /**
     * A null schedule list is treated like an empty one, and both yield false.
     */
    private boolean isIncrementalSchedulerAttached() {
        List<OpenstackSchedule> schedules = vmBackupPolicyRepository.listSchedules(protectedEntityGuid);
        boolean isIncSchedulerAttached = schedules != null && hasIncScheduler(schedules);
        if (isIncSchedulerAttached) {
            return true;
        }
        logger.debug("Neither incremental nor synthetic is attached to protected entity: {}, incremental snapshot is not required", protectedEntityGuid);
        return false;
    }

    private static boolean hasIncScheduler(List<OpenstackSchedule> schedules) {
        // SYNTHETIC counts as well as INCREMENTAL; for example, a single FULL schedule yields
        // false.
        return schedules.stream().anyMatch(s -> s.getBackupType() == BackupType.INCREMENTAL || s.getBackupType() == BackupType.SYNTHETIC);
    }

    private boolean isCephUnderTheHood() {
        // The Ceph decision is left entirely to CephDiskChecker.isOnlyCephUnderlying.
        if (diskChecker.isOnlyCephUnderlying()) {
            return true;
        }
        logger.debug("Ceph is not underlying under all disks of VM: {}, incremental snapshot is not required", protectedEntityGuid);
        return false;
    }

    /**
     * Accepts an external logger, so a caller can capture or redirect the debug messages.
     */
    public static SnapshotRequirementChecker of(CephDiskChecker diskChecker, String protectedEntityGuid, Logger logger, OpenstackVmBackupPolicyRepository vmBackupPolicyRepository) {
        return new SshSnapshotRequirementChecker(diskChecker, protectedEntityGuid, logger, vmBackupPolicyRepository);
    }

    public static SnapshotRequirementChecker create(CephDiskChecker diskChecker, String protectedEntityGuid, OpenstackVmBackupPolicyRepository vmBackupPolicyRepository) {
        return new SshSnapshotRequirementChecker(diskChecker, protectedEntityGuid, LogManager.getLogger(SshSnapshotRequirementChecker.class), vmBackupPolicyRepository);
    }

    /**
     * Private, so instances come only through the two factories.
     */
    private SshSnapshotRequirementChecker(CephDiskChecker diskChecker, String protectedEntityGuid, Logger logger, OpenstackVmBackupPolicyRepository vmBackupPolicyRepository) {
        this.diskChecker = diskChecker;
        this.protectedEntityGuid = protectedEntityGuid;
        this.logger = logger;
        this.vmBackupPolicyRepository = vmBackupPolicyRepository;
    }

}
