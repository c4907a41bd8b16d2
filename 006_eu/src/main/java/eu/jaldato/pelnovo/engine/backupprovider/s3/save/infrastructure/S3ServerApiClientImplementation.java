/*
 * Resolves a protected entity reference by delegating to the protected entity repository of the
 * shared Registry; it holds no state of its own.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
public class S3ServerApiClientImplementation implements S3ServerApiClient {

    @Override
    public ProtectedEntity getProtectedEntity(NameGuidAndType entity) {
        return Registry.repo().protectedEntity().get(entity);
    }
}
