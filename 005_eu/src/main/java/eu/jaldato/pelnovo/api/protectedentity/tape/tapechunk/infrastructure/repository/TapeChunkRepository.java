package eu.jaldato.pelnovo.api.protectedentity.tape.tapechunk.infrastructure.repository;

import eu.jaldato.pelnovo.api.entity.enums.TapeChunkStatus;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

/**
 * Figures of the backup parts written to a tape.
 */
@ApplicationScoped
public class TapeChunkRepository {

    @Inject
    EntityManager em;

    /**
     * Bytes the present parts take on the tape.
     */
    public Long calculateUsedSpace(String tapeGuid) {
        return em.createQuery("select coalesce(sum(c.effectiveSize), 0) from TapeChunk c where c.tape.guid = :tape and c.status = :status", Long.class)
                .setParameter("tape", tapeGuid)
                .setParameter("status", TapeChunkStatus.PRESENT)
                .getSingleResult();
    }

    /**
     * The highest file index written to the tape, 0 for an empty tape.
     */
    public Integer fetchHighWaterMark(String tapeGuid) {
        return em.createQuery("select coalesce(max(c.fileIndex), 0) from TapeChunk c where c.tape.guid = :tape", Integer.class)
                .setParameter("tape", tapeGuid)
                .getSingleResult();
    }

    public boolean doesTapeContainPresentTapeChunks(String tapeGuid) {
        return !em.createQuery("select c.guid from TapeChunk c where c.tape.guid = :tape and c.status = :status", String.class)
                .setParameter("tape", tapeGuid)
                .setParameter("status", TapeChunkStatus.PRESENT)
                .setMaxResults(1)
                .getResultList().isEmpty();
    }
}
