package eu.jaldato.pelnovo.api.inventory.scoped;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.inventory.model.ScopedInventory;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

/**
 * Records the progress (percent) the node reported with a batch on the sync task.
 */
@ApplicationScoped
public class ScopedInventoryTaskProgressService {

    @Inject
    EntityManager em;

    @Transactional
    public void updateProgress(ScopedInventory inventory) {
        Task task = em.find(Task.class, inventory.getTaskInternalId());
        if (task != null) {
            task.setProgress(inventory.getProgress());
        }
    }
}
