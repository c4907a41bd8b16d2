/*
 * Decides whether a snapshot is required from two conditions. First, a schedule client must report
 * an incremental or synthetic schedule for the protected entity. Second, a Ceph disk checker must
 * report that only Ceph lies under its disks. The schedule check runs first, and the disk check
 * runs only if it passes; each check logs at debug when it fails. Nothing is kept between calls,
 * so every isRequired call queries both again.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.core;

import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.schedule.ScheduleClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.schedule.ScheduleRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.infra.cephvalidator.CephDiskChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.usecase.SnapshotRequirementChecker;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SshSnapshotRequirementChecker implements SnapshotRequirementChecker {
    private final CephDiskChecker diskChecker;

    private final ScheduleClient scheduleClient;

    private final String protectedEntityGuid;

    private Logger logger;

    @Override
    public boolean isRequired() {
        // && short-circuits, so the disk checker is not consulted when no qualifying schedule
        // exists.
        if (isIncrementalSchedulerAttached() && isCephUnderTheHood()) {
            logger.debug("Incremental snapshot is required");
            return true;
        }
        return false;
    }

    private boolean isIncrementalSchedulerAttached() {
        List<Schedule> schedules = scheduleClient.listSchedules(protectedEntityGuid);
        // A null schedule list counts as no schedule, and an empty list also gives false because
        // anyMatch on an empty stream is false.
        boolean isIncSchedulerAttached = (schedules != null) ? schedules.stream().anyMatch(s -> s.getBackupType() == BackupType.INCREMENTAL || s.getBackupType() == BackupType.SYNTHETIC) : false;
        if (isIncSchedulerAttached) {
            return true;
        }
        logger.debug("Neither incremental nor synthetic is attached to protected entity: {}, incremental snapshot is not required", protectedEntityGuid);
        return false;
    }

    private boolean isCephUnderTheHood() {
        // The decision rests wholly on the disk checker; this method only adds the debug line on
        // the false path.
        if (diskChecker.isOnlyCephUnderlying()) {
            return true;
        }
        logger.debug("Ceph is not underlying under all disks of VM: {}, incremental snapshot is not required", protectedEntityGuid);
        return false;
    }

    public static SnapshotRequirementChecker of(CephDiskChecker diskChecker, ScheduleClient scheduleClient, String protectedEntityGuid, Logger logger){
        return new SshSnapshotRequirementChecker(diskChecker, scheduleClient, protectedEntityGuid, logger);
    }

    public static SnapshotRequirementChecker create(CephDiskChecker diskChecker, String protectedEntityGuid){
        // Each checker built here gets its own new ScheduleRestApi and a logger for this class.
        return new SshSnapshotRequirementChecker(diskChecker, new ScheduleRestApi(), protectedEntityGuid, LogManager.getLogger(SshSnapshotRequirementChecker.class));
    }

    private SshSnapshotRequirementChecker(CephDiskChecker diskChecker, ScheduleClient scheduleClient, String protectedEntityGuid, Logger logger){
        this.diskChecker = diskChecker;
        this.scheduleClient = scheduleClient;
        this.protectedEntityGuid = protectedEntityGuid;
        this.logger = logger;
    }
}
