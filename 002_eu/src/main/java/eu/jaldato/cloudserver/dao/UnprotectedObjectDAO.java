/*
 * Exposes paged reads and bulk writes on the unprotected object table through a jOOQ DAO. Every
 * method runs inside dbCloseLockInterception, using the lock the constructor passes to DAOPerTask.
 */
package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.generated.objects.tables.daos.UnprotectedObjectDao;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.UnprotectedObject;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jooq.Configuration;

import static eu.jaldato.cloudserver.generated.objects.tables.UnprotectedObject.UNPROTECTED_OBJECT;

public class UnprotectedObjectDAO extends DAOPerTask  implements DBObjectsDAO {

    private final UnprotectedObjectDao dao;

    UnprotectedObjectDAO(Configuration configuration, ReentrantReadWriteLock dbCloseLock) {
        super(dbCloseLock);
        dao = new UnprotectedObjectDao(configuration);
    }

    /**
     * page starts at zero and the offset is page * size. Page 2 with size 50 skips 100 rows and
     * returns at most 50. Because the offset is an int product, very large page or size values
     * overflow before they reach the query.
     */
    public List<UnprotectedObject> findAll(int page, int size) {
        return dbCloseLockInterception(() -> dao.ctx().selectFrom(dao.getTable())
                .limit(page * size, size)
                .fetch(dao.mapper()));
    }

    /**
     * Keeps rows whose TYPE equals any of the given values, then applies the same offset and limit
     * as findAll.
     */
    public List<UnprotectedObject> fetchByType(String[] types, int page, int size) {
        return dbCloseLockInterception(() -> dao.ctx().selectFrom(dao.getTable())
                .where(UNPROTECTED_OBJECT.TYPE.in(types))
                .limit(page * size, size)
                .fetch(dao.mapper()));
    }

    public void insert(Collection<UnprotectedObject> objects) {
        dbCloseLockInterception(() -> {
            dao.insert(objects);
            return null;
        });
    }

    public void delete(Collection<UnprotectedObject> objects) {
        dbCloseLockInterception(() -> {
            dao.delete(objects);
            return null;
        });
    }

    public void deleteById(String... ids) {
        dbCloseLockInterception(() -> {
            dao.deleteById(ids);
            return null;
        });
    }

    public boolean existsById(String id) {
        // The lambda's boolean result comes back through dbCloseLockInterception unchanged.
        return dbCloseLockInterception(() -> dao.existsById(id));
    }

    public long count() {
        return dbCloseLockInterception(dao::count);
    }
}
