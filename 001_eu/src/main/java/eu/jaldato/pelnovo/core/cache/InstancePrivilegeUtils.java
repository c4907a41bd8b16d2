/*
 * Static checks of whether an entity's guid equals one identifier or belongs to a collection of
 * them.
 */
package eu.jaldato.pelnovo.core.cache;

import eu.jaldato.pelnovo.core.domain.AbstractEntity;

import java.util.Collection;

import lombok.experimental.UtilityClass;

@UtilityClass
public class InstancePrivilegeUtils {

    public static boolean isVisibleByIdentifier(AbstractEntity abstractEntity, String guid) {
        // A null entity is never visible, and its guid is not read.
        return (abstractEntity != null) && (abstractEntity.getGuid().equals(guid));
    }

    public static boolean isVisibleByIdentifier(AbstractEntity abstractEntity, Collection<String> guids) {
        // guids must be non-null; matching uses the collection's contains method.
        return (abstractEntity != null) && (guids.contains(abstractEntity.getGuid()));
    }
}
