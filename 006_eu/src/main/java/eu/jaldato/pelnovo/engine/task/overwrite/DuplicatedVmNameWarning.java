/*
 * Warns a restore job when the restore target already holds a VM matching the one being restored.
 * The public entry point ignores sources that are not VM sources and then looks for matches.
 * Kubernetes and OpenShift managers answer that directly. Other sources get a name-and-project
 * query from VmOverwriteFilterQueryFactory, run through VmFetcherForOverwrite, the same lookup
 * VmOverwrite uses to pick the VMs it deletes. Any match produces a log line, a system
 * notification and a warning stored on the restore job.
 */
package eu.jaldato.pelnovo.engine.task.overwrite;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.container.kubernetes.KubernetesManager;
import eu.jaldato.pelnovo.engine.container.kubernetes.openshift.OpenShiftManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DuplicatedVmNameWarning {
    private static final Logger LOGGER = LogManager.getLogger();

    public static void setWarningIfVmWithSameNameAlreadyExists(IProtectedEntitySource<? extends ProtectedEntity> protectedEntitySource, Task task) {
        // Sources that are not VM sources have no VMs to clash with, so no warning can be raised
        // for them.
        if (!(protectedEntitySource instanceof IVmSource)) {
            return;
        }
        List<VirtualMachine> duplicatedVms = findDuplicatedVms((IVmSource) protectedEntitySource, task);
        // The notification and the stored job warning are both keyed by the restore job guid, and
        // the notification also carries the node guid.
        if (!duplicatedVms.isEmpty()) {
            LOGGER.warn("Another VM with the same name already exists in project");
            Registry.repo().systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                    .restoreJobGuid(task.getRestoreJob().getGuid())
                    .nodeGuid(task.getNode().getGuid())
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_RESTOREJOB_ANOTHER_VM_EXISTS)
                    .notificationCodeVersion(1)
                    .build());
            Registry.repo().restoreJob().addWarning(task.getRestoreJob().getGuid(),
                    "Another VM with the same name already exists in project");
        }
    }

    private static List<VirtualMachine> findDuplicatedVms(IVmSource vmSource, Task task) {
        if (vmSource instanceof KubernetesManager || vmSource instanceof OpenShiftManager) {
            return vmSource.findDuplicatedVms(task);
        }
        // When the factory returns no query, the result is an empty list, so no warning is raised.
        Optional<FindVmForOverwriteQuery> findVmForOverwriteQuery = VmOverwriteFilterQueryFactory.create(task, vmSource);
        if (findVmForOverwriteQuery.isEmpty()) {
            return Collections.emptyList();
        }

        VmFetcherForOverwrite vmFetcher = new VmFetcherForOverwrite(vmSource);
        return vmFetcher.fetchVmsForDeleteInOverwrite(findVmForOverwriteQuery.get());
    }
}
