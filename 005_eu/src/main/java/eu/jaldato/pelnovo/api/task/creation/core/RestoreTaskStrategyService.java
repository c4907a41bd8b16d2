package eu.jaldato.pelnovo.api.task.creation.core;

import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.dto.tasks.RestoreAndMountTaskRequest;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.tasks.MountTask;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.node.model.Node;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.sql.Timestamp;

/**
 * Queues the task that mounts a backup location on a node, with the mount record it fills.
 */
@ApplicationScoped
public class RestoreTaskStrategyService {

    @Inject
    EntityManager em;

    @Transactional(Transactional.TxType.MANDATORY)
    public Task create(RestoreAndMountTaskRequest request) {
        BackupLocation location = em.find(BackupLocation.class, request.getBackupLocation().getGuid());
        Node node = em.find(Node.class, request.getNode().getGuid());
        if (location == null || node == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND);
        }
        long now = System.currentTimeMillis();
        MountedBackup mount = new MountedBackup();
        mount.setBackup(location.getBackup());
        mount.setNode(node);
        mount.setMode(request.getMode());
        mount.setUnmountTime(new Timestamp(now + request.getUnmountTime()));
        em.persist(mount);

        MountTask task = new MountTask();
        task.setState(TaskState.QUEUED);
        task.setNode(node);
        task.setNodeConfig(request.getNodeConfig() == null ? null
                : em.find(NodeConfig.class, request.getNodeConfig().getGuid()));
        task.setBackup(location.getBackup());
        task.setBackupLocation(location);
        task.setMountedBackup(mount);
        task.setCreationTime(new Timestamp(now));
        em.persist(task);
        return task;
    }
}
