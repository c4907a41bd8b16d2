package eu.jaldato.pelnovo.api.service;

import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;

/**
 * Reads and changes protected entities, in the caller's transaction.
 */
@ApplicationScoped
public class LegacyProtectedEntityService {

    @Inject
    EntityManager em;

    public void updateAverageProgress(Double averageProgress, ProtectedEntity protectedEntity) {
        protectedEntity.setAverageProgress(averageProgress);
    }

    /**
     * The entities that still have snapshots on their platform; null names every such entity,
     * otherwise only those among the guids.
     */
    public List<ProtectedEntity> listEntitiesWithSnapshots(List<String> guids) {
        String query = "select distinct s.protectedEntity from ProtectedEntitySnapshot s where s.removed = false"
                + (guids == null ? "" : " and s.protectedEntity.guid in :guids");
        var typed = em.createQuery(query, ProtectedEntity.class);
        if (guids != null) {
            typed.setParameter("guids", guids);
        }
        return typed.getResultList();
    }
}
