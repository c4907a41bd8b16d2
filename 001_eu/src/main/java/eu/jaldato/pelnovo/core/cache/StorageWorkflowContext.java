/*
 * Pairs a storage provider with a storage pool for a workflow. As a JPA embeddable, its fields can
 * map into an owning entity's table.
 */
package eu.jaldato.pelnovo.core.cache;

import eu.jaldato.pelnovo.core.domain.StoragePool;
import eu.jaldato.pelnovo.core.domain.StorageProvider;

import javax.persistence.Embeddable;

import lombok.Getter;
import lombok.Setter;

@Embeddable
@Getter
@Setter
public class StorageWorkflowContext {
    private StorageProvider storageProvider;
    private StoragePool storagePool;
}
