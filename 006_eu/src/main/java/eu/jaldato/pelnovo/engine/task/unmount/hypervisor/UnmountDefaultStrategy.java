/*
 * Default hypervisor cleanup that keeps the base unmount, which only logs. It names the share
 * after the task's protected entity. The name is empty when the task has no protected entity
 * reference or the repository returns nothing for it.
 */
package eu.jaldato.pelnovo.engine.task.unmount.hypervisor;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UnmountDefaultStrategy extends HypervisorUnmount {
    private static final Logger log = LogManager.getLogger(UnmountDefaultStrategy.class);

    public UnmountDefaultStrategy(Task task) {
        super(task);
    }

    @Override
    public Optional<String> getShareName() {
        NameGuidAndType protectedEntityGuid = getTask().getProtectedEntity();
        if (protectedEntityGuid == null) {
            return Optional.empty();
        }
        // The entity is looked up again by its reference, so the name is whatever the repository
        // holds now.
        ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(protectedEntityGuid);
        if (protectedEntity == null) {
            return Optional.empty();
        }
        return Optional.of(protectedEntity.getName());
    }
}
