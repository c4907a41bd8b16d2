/*
 * Base for hypervisor-side cleanup during an unmount. It holds the task, supplies an unmount that
 * only logs, and makes subclasses give the share name to stop, or empty.
 */
package eu.jaldato.pelnovo.engine.task.unmount.hypervisor;

import eu.jaldato.pelnovo.engine.api.domain.Task;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class HypervisorUnmount {
    private static final Logger log = LogManager.getLogger(HypervisorUnmount.class);

    private final Task task;

    public HypervisorUnmount(Task task) {
        this.task = task;
    }

    public void unmount() {
        log.info("Unmount hypervisor shares.");
    };

    public abstract Optional<String> getShareName();

    public Task getTask() {
        return task;
    }
}
