/*
 * Lets OpenStack restore steps poll a task's state: each check call passes the task to
 * TaskUtil.checkIfTaskCancelledOrFailed, which decides what a cancelled or failed task leads to.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.restore;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.observer.TaskObserver;

final class OpenstackTaskCancellationObserver implements TaskObserver {
    private final Task task;

    OpenstackTaskCancellationObserver(Task task) {
        this.task = task;
    }

    @Override
    public void check() {
        TaskUtil.checkIfTaskCancelledOrFailed(task);
    }
}
