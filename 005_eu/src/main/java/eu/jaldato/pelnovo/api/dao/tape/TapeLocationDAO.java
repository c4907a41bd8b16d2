package eu.jaldato.pelnovo.api.dao.tape;

import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.entity.TapeLocation;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

/**
 * Reads tape locations.
 */
@ApplicationScoped
public class TapeLocationDAO {

    @Inject
    EntityManager em;

    /**
     * The location the reference names by guid, or null when there is none.
     */
    public TapeLocation getByNameAndGuidOrNull(NameAndGuid nameAndGuid) {
        if (nameAndGuid == null || nameAndGuid.getGuid() == null) {
            return null;
        }
        return em.find(TapeLocation.class, nameAndGuid.getGuid());
    }
}
