/*
 * Predicates for filtering by protected entity, GUID, entity list or entity type. Each default
 * returns false, so implementers override only the criteria they support, and any unsupported
 * criterion matches nothing.
 */
package eu.jaldato.pelnovo.core.util;

import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import java.util.List;

public interface Filterable {
  default boolean filterByProtectedEntity(ProtectedEntity protectedEntity) {
    return false;
  }

  default boolean filterByProtectedEntityGuid(String protectedEntityGuid) {
    return false;
  }

  default boolean filterByProtectedEntities(List<ProtectedEntity> protectedEntityList) {
    return false;
  }

  default boolean filterByProtectedEntityType(ProtectedEntityType protectedEntityType) {
    return false;
  }
}
