/*
 * Groups the storage provider and storage pool a workflow run uses, marked as a JPA embeddable
 * value.
 */
package eu.jaldato.pelnovo.engine.api.domain.workflowexecution;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import lombok.Getter;
import lombok.Setter;

import javax.persistence.Embeddable;

/**
 * As an embeddable, its fields are mapped into the owning entity's table rather than a table of
 * their own.
 */
@Embeddable
public class StorageWorkflowContext {
    @Getter
    @Setter
    private StorageProvider storageProvider;

    @Getter
    @Setter
    private StoragePool storagePool;
}
