package eu.jaldato.cloudserver.dao;

import eu.jaldato.cloudserver.db.DBMetadata;
import eu.jaldato.cloudserver.db.DBObjects;
import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.exception.ApiException;
import eu.jaldato.cloudserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.extern.jbosslog.JBossLog;

import org.jooq.Configuration;

@ApplicationScoped
@JBossLog
public class DAOManager {

    private DBObjects dbObjects;
    private DBMetadata dbMetadata;
    private Map<String, Map<Class<? extends DAOPerTask>, DAOPerTask>> map = Collections.synchronizedMap(new HashMap<>());

    /**
     * Depending on a class interface, it creates an object with the correct configuration for the given Task.
     * Should be called with DBObjectsDAO or DBMetadataDAO interface classes, otherwise an exception will be thrown.
     *
     * The task link has to be removed at the end of processing the task.
     *
     * It maintains a map of previously created DAO objects so different objects are not created each time that the
     * method is called.
     */
    public <T extends DAOPerTask> T getDAO(Task task, Class<T> tClass) {

        // Holds one inner map per task guid. computeIfAbsent on the synchronized map stops two
        // threads from each building an inner map for the same task. Entries stay until
        // remove(task) is called.
        Map<Class<? extends DAOPerTask>, DAOPerTask> taskMap = map.computeIfAbsent(task.getGuid(), k -> Collections.synchronizedMap(new HashMap<Class<? extends DAOPerTask>, DAOPerTask>()));
        // The DAO is cached per class, so repeated calls for the same task and class return one
        // instance. If the function throws, no entry is stored, and the next call tries again.
        return (T) taskMap.computeIfAbsent(tClass, k -> {
            Configuration conf;
            ReentrantReadWriteLock dbCloseLock;
            // A class implementing both marker interfaces gets the objects configuration, because
            // this branch is checked first.
            if(DBObjectsDAO.class.isAssignableFrom(tClass)) {
                conf = dbObjects.configuration(task);
                dbCloseLock =  dbObjects.getDBCloseLock(dbObjects.getDBKey(task));
            } else if(DBMetadataDAO.class.isAssignableFrom(tClass)) {
                conf = dbMetadata.configuration(task);
                dbCloseLock =  dbMetadata.getDBCloseLock(dbMetadata.getDBKey(task));
            } else {
                throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Invalid DAO configuration.");
            }
            // Every DAO class must declare a (Configuration, ReentrantReadWriteLock) constructor.
            // Any reflection failure is reported as PROBLEM_WITH_DATABASE.
            try {
                return tClass
                        .getDeclaredConstructor(Configuration.class, ReentrantReadWriteLock.class)
                        .newInstance(conf, dbCloseLock);
            } catch (InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, e);
            }

        });
    }

    /**
     * Drops every cached DAO for the task. A guid that was never seen is a no-op.
     */
    public void remove(Task task) {
        map.remove(task.getGuid());
    }

    @Inject
    public DAOManager(final DBObjects dbObjects, final DBMetadata dbMetadata) {
        this.dbObjects = dbObjects;
        this.dbMetadata = dbMetadata;
    }

    /**
     * Leaves dbObjects and dbMetadata null. The proxy subclass runs this constructor implicitly.
     */
    public DAOManager() {}
}
