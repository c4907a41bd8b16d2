/*
 * Stands in for DBMetadata at injection points, forwarding each overridden method to the
 * application-scoped instance fetched from the container on every call. Each forwarder first
 * checks bean. While the superclass constructor is still running, the final fields are unset, so
 * the call runs on this object's inherited code instead. The proxy holds no database state of its
 * own in use: the maps, locks and Flyway all come from the delegate.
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

public class DBMetadata_ClientProxy extends DBMetadata implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public DBMetadata_ClientProxy(String beanId) {
      // Resolves the bean by identifier and keeps the first context for its scope.
      // requireContainer throws if the container is not running.
      ArcContainer container = Arc.requireContainer();
      InjectableBean bean = container.bean(beanId);
      this.bean = bean;
      this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
   }

   private DBMetadata arc$delegate() {
      InjectableBean bean = this.bean;
      InjectableContext context = this.context;
      // Not cached, so each forwarded method reaches whatever instance the application context
      // currently holds, creating it on first use.
      return (DBMetadata)ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public void closeConnection(Task task, String dbKey, Map map) {
      if (this.bean == null) {
         super.closeConnection(task, dbKey, map);
      } else {
         // The map argument is forwarded as given; the delegate's own map is not substituted.
         this.arc$delegate().closeConnection(task, dbKey, map);
      }
   }

   public ReentrantReadWriteLock getDBCloseLock(String dbKey) {
      return this.bean == null ? super.getDBCloseLock(dbKey) : this.arc$delegate().getDBCloseLock(dbKey);
   }

   public String getDBKey(Task task) {
      return this.bean == null ? super.getDBKey(task) : this.arc$delegate().getDBKey(task);
   }

   public void ensureDBDirExists(String dbDir) {
      if (this.bean == null) {
         super.ensureDBDirExists(dbDir);
      } else {
         this.arc$delegate().ensureDBDirExists(dbDir);
      }
   }

   public Map getMutexMap() {
      // Returns the delegate's mutex map, so locking code reached through the proxy uses the same
      // lock objects as the real instance.
      return this.bean == null ? super.getMutexMap() : this.arc$delegate().getMutexMap();
   }

   public void open(Task task) {
      if (this.bean == null) {
         super.open(task);
      } else {
         this.arc$delegate().open(task);
      }
   }

   public void validateTask(Task task) {
      if (this.bean == null) {
         super.validateTask(task);
      } else {
         this.arc$delegate().validateTask(task);
      }
   }

   public Flyway getFlyway() {
      return this.bean == null ? super.getFlyway() : this.arc$delegate().getFlyway();
   }

   public Configuration configuration(Task task) {
      return this.bean == null ? super.configuration(task) : this.arc$delegate().configuration(task);
   }

   public Map getMap() {
      return this.bean == null ? super.getMap() : this.arc$delegate().getMap();
   }

   public DSLContext getDBContext(Task task, String dbKey, Map map) {
      return this.bean == null ? super.getDBContext(task, dbKey, map) : this.arc$delegate().getDBContext(task, dbKey, map);
   }

   public Configuration getConfiguration(Task task, String dbKey, Map map) {
      return this.bean == null ? super.getConfiguration(task, dbKey, map) : this.arc$delegate().getConfiguration(task, dbKey, map);
   }

   public String toString() {
      return this.bean == null ? super.toString() : this.arc$delegate().toString();
   }

   public void close(Task task) {
      if (this.bean == null) {
         super.close(task);
      } else {
         // Forwarding close means the synchronized counting in DBMetadata.close runs on the shared
         // instance and its mutexMap.
         this.arc$delegate().close(task);
      }
   }

   public Connection createConnection(String dbFile, Flyway flyway) {
      // The Flyway argument is passed through unchanged, while getFlyway on the delegate yields
      // its injected metadata Flyway.
      return this.bean == null ? super.createConnection(dbFile, flyway) : this.arc$delegate().createConnection(dbFile, flyway);
   }

   public DSLContext create(Task task) {
      return this.bean == null ? super.create(task) : this.arc$delegate().create(task);
   }

   public String getDbFilePath(Task task) {
      return this.bean == null ? super.getDbFilePath(task) : this.arc$delegate().getDbFilePath(task);
   }
}
