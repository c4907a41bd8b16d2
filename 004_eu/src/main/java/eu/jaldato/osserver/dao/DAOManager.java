package eu.jaldato.osserver.dao;

import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.jooq.DSLContext;

/**
 * Hands out the DAOs of a task's objects database, one of each kind per task until remove(task).
 */
@ApplicationScoped
public class DAOManager {

    private DBObjects dbObjects;
    private Mapper mapper;
    private final Map<String, Map<Class<?>, Object>> daos = new ConcurrentHashMap<>();

    @Inject
    public DAOManager(DBObjects dbObjects, Mapper mapper) {
        this.dbObjects = dbObjects;
        this.mapper = mapper;
    }

    public DAOManager() {
    }

    public void openDB(Task task) {
        dbObjects.open(task);
    }

    public void closeDB(Task task) {
        dbObjects.close(task);
    }

    public void remove(Task task) {
        daos.remove(task.getGuid());
    }

    public ProtectedObjectDAO getProtectedObjectDAO(Task task) {
        return get(task, ProtectedObjectDAO.class, ProtectedObjectDAO::new);
    }

    public ProtectedObjectVersionDAO getProtectedObjectVersionDAO(Task task) {
        return get(task, ProtectedObjectVersionDAO.class, ProtectedObjectVersionDAO::new);
    }

    public ProtectedObjectDataDAO getProtectedObjectDataDAO(Task task) {
        return get(task, ProtectedObjectDataDAO.class, ProtectedObjectDataDAO::new);
    }

    public ProtectedObjectDataLocationDAO getProtectedObjectDataLocationDAO(Task task) {
        return get(task, ProtectedObjectDataLocationDAO.class, ProtectedObjectDataLocationDAO::new);
    }

    public StorageSessionDAO getStorageSessionDAO(Task task) {
        return get(task, StorageSessionDAO.class, StorageSessionDAO::new);
    }

    public LocationDAO getLocationDAO(Task task) {
        return get(task, LocationDAO.class, LocationDAO::new);
    }

    public BackupInfoDAO getBackupInfoDAO(Task task) {
        return get(task, BackupInfoDAO.class, BackupInfoDAO::new);
    }

    public MetadataDatabaseDAO getMetadataDatabaseDAO(Task task) {
        return get(task, MetadataDatabaseDAO.class, MetadataDatabaseDAO::new);
    }

    public ProtectedObjectReadTableDAO getProtectedObjectReadTableDAO(Task task) {
        return get(task, ProtectedObjectReadTableDAO.class, ProtectedObjectReadTableDAO::new);
    }

    @SuppressWarnings("unchecked")
    private <T> T get(Task task, Class<T> type, Function<DSLContext, T> factory) {
        return (T) daos.computeIfAbsent(task.getGuid(), k -> new ConcurrentHashMap<>())
                .computeIfAbsent(type, k -> factory.apply(dbObjects.create(task)));
    }
}
