/*
 * Looks up the full protected entity that a name, GUID and type reference points to.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;

public interface S3ServerApiClient {
    ProtectedEntity getProtectedEntity(NameGuidAndType entity);
}
