/*
 * Offers application-wide insert, update and lookup by id of Group records through a jOOQ GroupDao
 * built on the configuration that DBMem supplies.
 */
package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.db.DBMem;
import eu.jaldato.cloudserver.generated.mem.tables.daos.GroupDao;
import eu.jaldato.cloudserver.generated.mem.tables.pojos.Group;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class GroupDAO {

    private GroupDao dao;

    /**
     * The jOOQ DAO is built once here, so every call reuses the configuration DBMem gave at
     * creation.
     */
    @Inject
    GroupDAO(DBMem dbMem) {
        this.dao = new GroupDao(dbMem.configuration());
    }

    public void insert(Group object) {
        this.dao.insert(object);
    }

    public void update(Group object) {
        this.dao.update(object);
    }

    public Group findById(String id) {
        return dao.findById(id);
    }

    public GroupDAO() {}
}
