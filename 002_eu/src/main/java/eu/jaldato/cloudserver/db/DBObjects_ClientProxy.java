/*
 * Stands in for the application-scoped DBObjects wherever it is injected, so holders of this
 * object never keep the real instance. The constructor looks up the bean by identifier and keeps
 * the first context registered for its scope. Every overridden method then forwards to delegate(),
 * which fetches the current instance from that context on each call. The bean == null branches run
 * DBObjects' own code on the proxy itself; bean is still null while the superclass constructor
 * runs, so any overridable call made from there does not forward.
 */
package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.sql.Connection;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.flywaydb.core.Flyway;
import org.jooq.Configuration;
import org.jooq.DSLContext;

public class DBObjects_ClientProxy extends DBObjects implements ClientProxy {

    /**
     * Set only after the DBObjects constructor has finished, which is what the null checks below
     * rely on.
     */
    private final InjectableBean bean;

    /**
     * The first context returned for the bean's scope; the lookup assumes at least one context is
     * registered for it.
     */
    private final InjectableContext context;

    @Override
    public Object arc_contextualInstance() {
        return this.delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * Arc.requireContainer fails when no container is running, so the proxy can only be built
     * inside a started container.
     */
    public DBObjects_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    @Override
    public void closeConnection(Task task, String dbKey, Map connections) {
        // Taken only while the superclass constructor is still running; after construction every
        // call goes to the delegate.
        if (this.bean == null) {
            super.closeConnection(task, dbKey, connections);
        }
        else {
            this.delegate().closeConnection(task, dbKey, connections);
        }
    }

    @Override
    public ReentrantReadWriteLock getDBCloseLock(String dbKey) {
        if (this.bean == null) {
            return super.getDBCloseLock(dbKey);
        }
        return this.delegate().getDBCloseLock(dbKey);
    }

    @Override
    public String getDBKey(Task task) {
        if (this.bean == null) {
            return super.getDBKey(task);
        }
        return this.delegate().getDBKey(task);
    }

    @Override
    public void ensureDBDirExists(String dbFilePath) {
        if (this.bean == null) {
            super.ensureDBDirExists(dbFilePath);
        }
        else {
            this.delegate().ensureDBDirExists(dbFilePath);
        }
    }

    @Override
    public Map getMutexMap() {
        if (this.bean == null) {
            return super.getMutexMap();
        }
        return this.delegate().getMutexMap();
    }

    @Override
    public void open(Task task) {
        if (this.bean == null) {
            super.open(task);
        }
        else {
            this.delegate().open(task);
        }
    }

    @Override
    public void validateTask(Task task) {
        if (this.bean == null) {
            super.validateTask(task);
        }
        else {
            this.delegate().validateTask(task);
        }
    }

    @Override
    public Flyway getFlyway() {
        if (this.bean == null) {
            return super.getFlyway();
        }
        return this.delegate().getFlyway();
    }

    @Override
    public Configuration configuration(Task task) {
        if (this.bean == null) {
            return super.configuration(task);
        }
        return this.delegate().configuration(task);
    }

    @Override
    public Map getMap() {
        if (this.bean == null) {
            return super.getMap();
        }
        return this.delegate().getMap();
    }

    @Override
    public DSLContext getDBContext(Task task, String dbKey, Map connections) {
        if (this.bean == null) {
            return super.getDBContext(task, dbKey, connections);
        }
        return this.delegate().getDBContext(task, dbKey, connections);
    }

    @Override
    public Configuration getConfiguration(Task task, String dbFilePath, Map connections) {
        if (this.bean == null) {
            return super.getConfiguration(task, dbFilePath, connections);
        }
        return this.delegate().getConfiguration(task, dbFilePath, connections);
    }

    @Override
    public String toString() {
        // Forwarded too, so logging the proxy shows the real instance.
        if (this.bean == null) {
            return super.toString();
        }
        return this.delegate().toString();
    }

    @Override
    public void close(Task task) {
        if (this.bean == null) {
            super.close(task);
        }
        else {
            this.delegate().close(task);
        }
    }

    @Override
    public Connection createConnection(String dbFilePath, Flyway flyway) {
        if (this.bean == null) {
            return super.createConnection(dbFilePath, flyway);
        }
        return this.delegate().createConnection(dbFilePath, flyway);
    }

    @Override
    public DSLContext create(Task task) {
        if (this.bean == null) {
            return super.create(task);
        }
        return this.delegate().create(task);
    }

    @Override
    public String getDbFilePath(Task task) {
        if (this.bean == null) {
            return super.getDbFilePath(task);
        }
        return this.delegate().getDbFilePath(task);
    }

    /**
     * Asks the application context for the instance each time, creating it through the bean on
     * first use. No reference is cached here.
     */
    private DBObjects delegate() {
        return (DBObjects) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

}
