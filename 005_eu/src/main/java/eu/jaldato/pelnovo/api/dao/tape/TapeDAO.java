package eu.jaldato.pelnovo.api.dao.tape;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.tape.TapeQueryParameters;
import eu.jaldato.pelnovo.api.entity.Tape;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.util.List;

/**
 * Reads and writes tapes; lists keep only the tapes the requester may read.
 */
@ApplicationScoped
public class TapeDAO {

    @Inject
    EntityManager em;

    public Tape save(Tape tape) {
        em.persist(tape);
        return tape;
    }

    public Tape getByGuid(String guid) {
        return getByGuidAndLock(guid, LockModeType.NONE);
    }

    public Tape getByGuidAndLockForWrite(String guid) {
        return getByGuidAndLock(guid, LockModeType.PESSIMISTIC_WRITE);
    }

    public List<Tape> getListByQuery(TapeQueryParameters queryParameters, RbacPrivilegeCacheInstance rbac) {
        return em.createQuery("select t from Tape t where :library is null or t.tapeLibrary.guid = :library order by t.name", Tape.class)
                .setParameter("library", queryParameters.getTapeLibraryGuid())
                .getResultList().stream().filter(rbac::canRead).toList();
    }

    /**
     * The tapes that hold a part of one of the backups.
     */
    public List<Tape> getListByQuery(List<String> backupGuids, RbacPrivilegeCacheInstance rbac) {
        if (backupGuids.isEmpty()) {
            return List.of();
        }
        return em.createQuery("select distinct c.tape from TapeChunk c where c.backupFileLocation.backupLocation.backup.guid in :backups", Tape.class)
                .setParameter("backups", backupGuids)
                .getResultList().stream().filter(rbac::canRead).toList();
    }

    public List<Tape> getListByGuidsAndLockForWrite(List<String> guids) {
        return em.createQuery("select t from Tape t where t.guid in :guids", Tape.class)
                .setParameter("guids", guids)
                .setLockMode(LockModeType.PESSIMISTIC_WRITE)
                .getResultList();
    }

    public List<Tape> getByTapeLockAndLockForWrite(String tapeLockGuid) {
        return em.createQuery("select t from Tape t where t.tapeLock.guid = :lock", Tape.class)
                .setParameter("lock", tapeLockGuid)
                .setLockMode(LockModeType.PESSIMISTIC_WRITE)
                .getResultList();
    }

    public void delete(String guid) {
        em.remove(getByGuid(guid));
    }

    public void deleteByGuids(List<String> guids) {
        getListByGuidsAndLockForWrite(guids).forEach(em::remove);
    }

    private Tape getByGuidAndLock(String guid, LockModeType lockMode) {
        Tape tape = guid == null ? null : em.find(Tape.class, guid, lockMode);
        if (tape == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Tape " + guid + " not found");
        }
        return tape;
    }
}
