/*
 * Base for inventory sync strategies typed by the kind of protected entity. It holds the task and
 * a logger, and its package-private constructor limits subclasses to this package.
 */
package eu.jaldato.pelnovo.engine.task.sync;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractInventorySyncStrategy<T extends ProtectedEntity> {

    protected final Task task;
    protected Logger logger = LogManager.getLogger();

    AbstractInventorySyncStrategy(Task task) {
        this.task = task;
    }
}
