package eu.jaldato.pelnovo.api.software.timers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.BackupLocationStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.ScheduleType;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.BackupRule;
import eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.sql.Timestamp;
import java.time.LocalTime;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The periodic actions: a due schedule starts a backup of its VM, the queued export goes to the
 * running node whose configuration reaches the destination, and a queued task past its window
 * fails.
 */
@QuarkusTest
class PeriodicTimersTest {

    private static final long HOUR = 3_600_000L;

    @Inject
    EntityManager em;
    @Inject
    PeriodicActionsStaticTimer timer;
    @Inject
    RequesterSessionService sessions;

    @Test
    void scheduleCreatesBackupWhichIsAssignedAndStaleTasksExpire() {
        Fixture fixture = QuarkusTransaction.requiringNew().call(this::createFixture);
        sessions.createNodeSession(fixture.node, "timer-node");

        timer.runScheduleExecutor();
        timer.runScheduleExecutor();
        List<ExportTask> exports = exportsOf(fixture.vm);
        assertEquals(1, exports.size());
        QuarkusTransaction.requiringNew().run(() -> {
            ExportTask export = em.find(ExportTask.class, exports.get(0).getGuid());
            assertEquals(TaskState.QUEUED, export.getState());
            assertEquals(WorkflowExecutionType.BACKUP, export.getWorkflowExecution().getBuiltInType());
            assertEquals(WorkflowExecutionState.QUEUED, export.getWorkflowExecution().getState());
            assertEquals(BackupStatus.QUEUED, export.getBackup().getStatus());
            assertNotNull(export.getBackup().getArchivedBackup());
            assertEquals(BackupDestinationRole.PRIMARY, export.getBackupLocation().getRoleType());
            assertEquals(BackupLocationStatus.IN_PROGRESS, export.getBackupLocation().getStatus());
            assertEquals(fixture.destination, export.getBackupLocation().getBackupDestination().getGuid());
            assertNotNull(em.find(Schedule.class, fixture.schedule).getLastRun());
        });

        timer.runTaskAssignment();
        assertEquals(fixture.node, QuarkusTransaction.requiringNew().call(
                () -> em.find(Task.class, exports.get(0).getGuid()).getNode().getGuid()));

        timer.failExpiredTasks();
        QuarkusTransaction.requiringNew().run(() -> {
            Task stale = em.find(Task.class, fixture.staleTask);
            assertEquals(TaskState.FAILED, stale.getState());
            assertNotNull(stale.getFinishTime());
        });
    }

    private List<ExportTask> exportsOf(String vm) {
        return QuarkusTransaction.requiringNew().call(() -> em.createQuery(
                        "select t from ExportTask t where t.protectedEntity.guid = :vm", ExportTask.class)
                .setParameter("vm", vm).getResultList());
    }

    record Fixture(String node, String destination, String vm, String schedule, String staleTask) {
    }

    private Fixture createFixture() {
        var config = new NodeConfig();
        config.setName("timer-config");
        em.persist(config);
        var node = new Node();
        node.setName("timer-node");
        node.setState(NodeState.RUNNING);
        node.setNodeConfig(config);
        em.persist(node);
        var destination = new BackupDestination();
        destination.setName("timer-destination");
        destination.setType(BackupDestinationType.FILESYSTEM);
        destination.getNodeConfigs().add(config);
        em.persist(destination);
        var policy = new VmBackupPolicy();
        policy.setName("timer-policy");
        em.persist(policy);
        var rule = new BackupRule();
        rule.setName("timer-rule");
        rule.setPolicy(policy);
        rule.setPrimaryBackupDestination(destination);
        em.persist(rule);
        var vm = new VirtualMachine();
        vm.setName("timer-vm");
        vm.setType(ProtectedEntityType.VM);
        vm.setBackupPolicy(policy);
        em.persist(vm);

        long now = LocalTime.now().toNanoOfDay() / 1_000_000L;
        var interval = new ScheduleInterval();
        interval.setStartLocalTime(Math.floorMod(now - HOUR, 24 * HOUR));
        interval.setEndLocalTime(Math.floorMod(now + HOUR, 24 * HOUR));
        interval.setFrequency(HOUR);
        var schedule = new Schedule();
        schedule.setName("timer-schedule");
        schedule.setType(ScheduleType.VM_BACKUP);
        schedule.setInterval(interval);
        schedule.getRules().add(rule);
        em.persist(schedule);

        var stale = new Task();
        stale.setType(TaskType.INVENTORY_SYNC);
        stale.setState(TaskState.QUEUED);
        stale.setNodeConfig(config);
        stale.setExpirationTime(new Timestamp(System.currentTimeMillis() - 60_000));
        em.persist(stale);
        return new Fixture(node.getGuid(), destination.getGuid(), vm.getGuid(), schedule.getGuid(), stale.getGuid());
    }
}
