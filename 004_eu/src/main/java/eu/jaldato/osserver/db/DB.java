package eu.jaldato.osserver.db;

import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.exception.ApiException;
import eu.jaldato.osserver.task.Task;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;

import lombok.extern.jbosslog.JBossLog;

import org.flywaydb.core.Flyway;
import org.jooq.Configuration;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.jooq.impl.DefaultConfiguration;

/**
 * SQLite databases kept open per key: the first open of a key creates the file if needed, migrates
 * it with the injected Flyway's settings and keeps one connection for every task on the key.
 */
@JBossLog
public abstract class DB {

    public abstract Path getDbFilePath(Task task);

    public abstract Map<String, ConConf> getMap();

    public abstract Map<String, Object> getMutexMap();

    public abstract String getDBKey(Task task);

    public abstract Flyway getFlyway();

    public void open(Task task) {
        validateTask(task);
        getConfiguration(task, getDBKey(task), getMap());
    }

    public Configuration configuration(Task task) {
        validateTask(task);
        return getConfiguration(task, getDBKey(task), getMap());
    }

    public DSLContext create(Task task) {
        validateTask(task);
        return getDBContext(task, getDBKey(task), getMap());
    }

    public DSLContext getDBContext(Task task, String key, Map<String, ConConf> map) {
        return DSL.using(getConfiguration(task, key, map));
    }

    public Configuration getConfiguration(Task task, String key, Map<String, ConConf> map) {
        ConConf conConf = map.get(key);
        if (conConf != null) {
            return conConf.getConfiguration();
        }
        synchronized (getMutexMap().computeIfAbsent(key, k -> new Object())) {
            conConf = map.get(key);
            if (conConf == null) {
                Connection connection = createConnection(getDbFilePath(task), getFlyway());
                Configuration configuration = new DefaultConfiguration()
                        .set(connection)
                        .set(SQLDialect.SQLITE);
                conConf = new ConConf(connection, configuration);
                map.put(key, conConf);
            }
            return conConf.getConfiguration();
        }
    }

    /**
     * Opens (and creates) the SQLite file and applies the migrations to it.
     */
    public Connection createConnection(Path path, Flyway flyway) {
        ensureDBDirExists(path.getParent());
        String url = "jdbc:sqlite:" + path.toAbsolutePath();
        try {
            Flyway.configure(flyway.getConfiguration().getClassLoader())
                    .configuration(flyway.getConfiguration())
                    .dataSource(url, null, null)
                    .load()
                    .migrate();
            return DriverManager.getConnection(url);
        } catch (SQLException | RuntimeException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Unable to open database " + path, e);
        }
    }

    public void closeConnection(Task task, String key, Map<String, ConConf> map) {
        ConConf conConf = map.remove(key);
        if (conConf == null) {
            return;
        }
        try {
            conConf.getConnection().close();
            log.debugv("Database {0} closed", key);
        } catch (SQLException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, e);
        }
    }

    public void validateTask(Task task) {
        if (task == null || task.getStagingPath() == null || task.getProtectedEntityGuid() == null) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Task without staging path or protected entity");
        }
    }

    public void ensureDBDirExists(Path path) {
        try {
            Files.createDirectories(path);
        } catch (IOException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Unable to create " + path, e);
        }
    }
}
