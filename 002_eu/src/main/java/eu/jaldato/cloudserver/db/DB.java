package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.exception.ApiException;
import eu.jaldato.cloudserver.task.Task;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.flywaydb.core.Flyway;
import org.jooq.Configuration;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.jooq.impl.DefaultConfiguration;

/**
 * Per-task SQLite databases. Each database file is opened once (one connection per DB key),
 * migrated with the migrations of the injected Flyway bean, and closed by the subclass's close()
 * when no running task uses it any more. A DB key's close lock is taken for writing while the
 * connection closes, and DAOs hold it for reading while they query (dao.DAOPerTask).
 */
@JBossLog
public abstract class DB {

    @ConfigProperty(name = "microserver.slowquerylog")
    boolean slowQueryLog;

    @ConfigProperty(name = "microserver.slowquerylog.threshold")
    int slowQueryLogThreshold;

    private final Map<String, ReentrantReadWriteLock> closeLocks = new ConcurrentHashMap<>();

    @Getter
    @AllArgsConstructor
    public static class ConConf {
        private final Connection connection;
        private final Configuration configuration;
        private final String dbFilePath;
    }

    public abstract void close(Task task);

    public abstract String getDBKey(Task task);

    protected abstract String getDbFilePath(Task task);

    protected abstract Map<String, ConConf> getMap();

    protected abstract Map<String, Object> getMutexMap();

    protected abstract Flyway getFlyway();

    public void open(Task task) {
        validateTask(task);
        getDBContext(task, getDBKey(task), getMap());
    }

    public Configuration configuration(Task task) {
        validateTask(task);
        String dbKey = getDBKey(task);
        getDBContext(task, dbKey, getMap());
        return getMap().get(dbKey).getConfiguration();
    }

    public DSLContext create(Task task) {
        return DSL.using(configuration(task));
    }

    /**
     * Opens the database of the key on first use; later calls reuse the open connection.
     */
    public DSLContext getDBContext(Task task, String dbKey, Map<String, ConConf> connections) {
        ConConf conConf = connections.get(dbKey);
        if (conConf == null) {
            synchronized (getMutexMap().computeIfAbsent(dbKey, k -> new Object())) {
                conConf = connections.get(dbKey);
                if (conConf == null) {
                    String dbFilePath = getDbFilePath(task);
                    getConfiguration(task, dbFilePath, connections);
                    conConf = connections.get(dbKey);
                }
            }
        }
        return DSL.using(conConf.getConfiguration());
    }

    public Configuration getConfiguration(Task task, String dbFilePath, Map<String, ConConf> connections) {
        Connection connection = createConnection(dbFilePath, getFlyway());
        Configuration configuration = new DefaultConfiguration()
                .set(connection)
                .set(SQLDialect.SQLITE);
        if (slowQueryLog) {
            configuration.set(new SlowQueryLogListener(slowQueryLogThreshold));
        }
        connections.put(getDBKey(task), new ConConf(connection, configuration, dbFilePath));
        log.debugv("[{0}] Database opened: {1}", task.getGuid(), dbFilePath);
        return configuration;
    }

    /**
     * Brings the file's schema up to date with the bean's migrations, then opens the connection.
     */
    public Connection createConnection(String dbFilePath, Flyway flyway) {
        String url = "jdbc:sqlite:" + dbFilePath;
        try {
            Flyway.configure(flyway.getConfiguration().getClassLoader())
                    .configuration(flyway.getConfiguration())
                    .dataSource(url, null, null)
                    .load()
                    .migrate();
            return DriverManager.getConnection(url);
        } catch (SQLException | RuntimeException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Cannot open database " + dbFilePath, e);
        }
    }

    public void closeConnection(Task task, String dbKey, Map<String, ConConf> connections) {
        ReentrantReadWriteLock lock = getDBCloseLock(dbKey);
        lock.writeLock().lock();
        try {
            ConConf conConf = connections.remove(dbKey);
            if (conConf != null) {
                conConf.getConnection().close();
                log.debugv("[{0}] Database closed: {1}", task.getGuid(), conConf.getDbFilePath());
            }
        } catch (SQLException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Cannot close database " + dbKey, e);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public ReentrantReadWriteLock getDBCloseLock(String dbKey) {
        return closeLocks.computeIfAbsent(dbKey, k -> new ReentrantReadWriteLock());
    }

    public void ensureDBDirExists(String dbFilePath) {
        File dir = new File(dbFilePath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Cannot create database directory " + dbFilePath);
        }
    }

    public void validateTask(Task task) {
        if (task == null || task.getStagingPath() == null) {
            throw new ApiException(ErrorCode.INVALID_REQUEST, "Task has no staging path.");
        }
    }
}
