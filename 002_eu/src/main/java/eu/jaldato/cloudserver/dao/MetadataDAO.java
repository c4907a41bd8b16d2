package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.generated.metadata.tables.daos.MetadataDao;
import eu.jaldato.cloudserver.generated.metadata.tables.pojos.Metadata;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jooq.Configuration;

/**
 * Metadata of imported groups, sites and teams in the task's metadata database.
 */
public class MetadataDAO extends DAOPerTask implements DBMetadataDAO {

    private final MetadataDao dao;

    MetadataDAO(Configuration configuration, ReentrantReadWriteLock dbCloseLock) {
        super(dbCloseLock);
        dao = new MetadataDao(configuration);
    }

    public void insertOrReplace(Metadata metadata) {
        dbCloseLockInterception(() -> {
            dao.merge(metadata);
            return null;
        });
    }

    public Metadata findById(String guid) {
        return dbCloseLockInterception(() -> dao.findById(guid));
    }
}
