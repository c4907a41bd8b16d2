/*
 * Describes TaskService to the Quarkus ArC container as an application-scoped bean. It reports the
 * bean's identifier, types and scope, builds a real TaskService when asked, and hands injection
 * points a shared client proxy instead of the instance. Construction only stores fourteen
 * suppliers, one per dependency. create later asks each supplier for its provider, resolves that
 * dependency under a child creational context, and passes all fourteen to the TaskService
 * constructor in a fixed order. The proxy is built once and cached, and it finds this bean again
 * in the container by the same identifier.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.util.Set;
import java.util.function.Supplier;

/**
 * get() returns this, so an instance has the same shape as the constructor's parameters, a
 * Supplier yielding a reference provider, and can be passed where another bean expects one.
 */
public class TaskService_Bean implements InjectableBean, Supplier {
   /**
    * Bean types used for type-safe resolution, TaskService and Object, fixed once in the
    * constructor and never changed.
    */
   private final Set types;
   /**
    * Cached client proxy; volatile so a proxy stored by one thread is seen fully built by any
    * other thread that reads the field.
    */
   private volatile TaskService_ClientProxy proxy;

   @Override
   public String getIdentifier() {
      // Must stay equal to the string passed in proxy() and compared in equals, because the client
      // proxy looks this bean up in the container by it; changing one copy alone breaks that
      // lookup.
      return "s7T54m7k5QE-2ufFMbuzpjmOr-s";
   }

   @Override
   public Object get() {
      // Returns the bean itself rather than a TaskService, making it a supplier of its own
      // reference provider.
      return this;
   }

   /**
    * Every dependency follows the same three steps: take the provider from its supplier, open a
    * child creational context under the caller's so dependent objects are destroyed together with
    * this instance, then get the reference. The casts fail with ClassCastException if a supplier
    * yields the wrong type.
    */
   private TaskService doCreate(CreationalContext creationalContext) {
      Object taskDAOProvider = this.taskDAOSupplier.get();
      CreationalContextImpl taskDAOContext = CreationalContextImpl.child((InjectableReferenceProvider)taskDAOProvider, creationalContext);
      TaskDAO taskDAO = (TaskDAO)((InjectableReferenceProvider)taskDAOProvider).get(taskDAOContext);
      Object dbObjectsProvider = this.dbObjectsSupplier.get();
      CreationalContextImpl dbObjectsContext = CreationalContextImpl.child((InjectableReferenceProvider)dbObjectsProvider, creationalContext);
      DBObjects dbObjects = (DBObjects)((InjectableReferenceProvider)dbObjectsProvider).get(dbObjectsContext);
      Object objectMetadataDAOProvider = this.objectMetadataDAOSupplier.get();
      CreationalContextImpl objectMetadataDAOContext = CreationalContextImpl.child((InjectableReferenceProvider)objectMetadataDAOProvider, creationalContext);
      ObjectMetadataDAO objectMetadataDAO = (ObjectMetadataDAO)((InjectableReferenceProvider)objectMetadataDAOProvider).get(objectMetadataDAOContext);
      Object protectedObjectServiceProvider = this.protectedObjectServiceSupplier.get();
      CreationalContextImpl protectedObjectServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)protectedObjectServiceProvider, creationalContext);
      ProtectedObjectService protectedObjectService = (ProtectedObjectService)((InjectableReferenceProvider)protectedObjectServiceProvider).get(protectedObjectServiceContext);
      Object mapperProvider = this.mapperSupplier.get();
      CreationalContextImpl mapperContext = CreationalContextImpl.child((InjectableReferenceProvider)mapperProvider, creationalContext);
      Mapper mapper = (Mapper)((InjectableReferenceProvider)mapperProvider).get(mapperContext);
      Object websocketServerEndpointProvider = this.websocketServerEndpointSupplier.get();
      CreationalContextImpl websocketServerEndpointContext = CreationalContextImpl.child((InjectableReferenceProvider)websocketServerEndpointProvider, creationalContext);
      WebsocketServerEndpoint websocketServerEndpoint = (WebsocketServerEndpoint)((InjectableReferenceProvider)websocketServerEndpointProvider).get(websocketServerEndpointContext);
      Object migrationServiceProvider = this.migrationServiceSupplier.get();
      CreationalContextImpl migrationServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)migrationServiceProvider, creationalContext);
      MigrationService migrationService = (MigrationService)((InjectableReferenceProvider)migrationServiceProvider).get(migrationServiceContext);
      // WebsocketService depends back on TaskService; when its provider hands out a client proxy,
      // as WebsocketService_Bean.get does, no WebsocketService is built here and the cycle does
      // not recurse.
      Object websocketServiceProvider = this.websocketServiceSupplier.get();
      CreationalContextImpl websocketServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)websocketServiceProvider, creationalContext);
      WebsocketService websocketService = (WebsocketService)((InjectableReferenceProvider)websocketServiceProvider).get(websocketServiceContext);
      Object dbPreviewConnectionHolderProvider = this.dbPreviewConnectionHolderSupplier.get();
      CreationalContextImpl dbPreviewConnectionHolderContext = CreationalContextImpl.child((InjectableReferenceProvider)dbPreviewConnectionHolderProvider, creationalContext);
      DBPreviewConnectionHolder dbPreviewConnectionHolder = (DBPreviewConnectionHolder)((InjectableReferenceProvider)dbPreviewConnectionHolderProvider).get(dbPreviewConnectionHolderContext);
      Object stagingSpaceMonitoringTimerProvider = this.stagingSpaceMonitoringTimerSupplier.get();
      CreationalContextImpl stagingSpaceMonitoringTimerContext = CreationalContextImpl.child((InjectableReferenceProvider)stagingSpaceMonitoringTimerProvider, creationalContext);
      StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer = (StagingSpaceMonitoringTimer)((InjectableReferenceProvider)stagingSpaceMonitoringTimerProvider).get(stagingSpaceMonitoringTimerContext);
      Object daoManagerProvider = this.daoManagerSupplier.get();
      CreationalContextImpl daoManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)daoManagerProvider, creationalContext);
      DAOManager daoManager = (DAOManager)((InjectableReferenceProvider)daoManagerProvider).get(daoManagerContext);
      Object policyRuleServiceProvider = this.policyRuleServiceSupplier.get();
      CreationalContextImpl policyRuleServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)policyRuleServiceProvider, creationalContext);
      PolicyRuleService policyRuleService = (PolicyRuleService)((InjectableReferenceProvider)policyRuleServiceProvider).get(policyRuleServiceContext);
      Object backupInfoServiceProvider = this.backupInfoServiceSupplier.get();
      CreationalContextImpl backupInfoServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)backupInfoServiceProvider, creationalContext);
      BackupInfoService backupInfoService = (BackupInfoService)((InjectableReferenceProvider)backupInfoServiceProvider).get(backupInfoServiceContext);
      Object featureToggleManagerProvider = this.featureToggleManagerSupplier.get();
      CreationalContextImpl featureToggleManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)featureToggleManagerProvider, creationalContext);
      FeatureToggleManager featureToggleManager = (FeatureToggleManager)((InjectableReferenceProvider)featureToggleManagerProvider).get(featureToggleManagerContext);
      // The arguments are positional, fourteen in all, so a new dependency needs a supplier field,
      // a constructor parameter and a resolution step, each kept in constructor order.
      return new TaskService(taskDAO, dbObjects, objectMetadataDAO, protectedObjectService, mapper, websocketServerEndpoint, migrationService, websocketService, dbPreviewConnectionHolder, stagingSpaceMonitoringTimer, daoManager, policyRuleService, backupInfoService, featureToggleManager);
   }

   /**
    * Unchecked exceptions pass through unchanged; any checked exception is wrapped in
    * CreationException, so callers only ever see unchecked failures.
    */
   public TaskService create(CreationalContext creationalContext) {
      try {
         return this.doCreate(creationalContext);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw e;
         } else {
            CreationException creationException = new CreationException(e);
            throw creationException;
         }
      }
   }

   /**
    * Builds the client proxy on the first call and stores it; later calls return the stored one.
    * Reading the field once into a local keeps the null check and the return on the same value.
    */
   private TaskService_ClientProxy proxy() {
      TaskService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new TaskService_ClientProxy("s7T54m7k5QE-2ufFMbuzpjmOr-s");
         this.proxy = proxy;
      }

      return proxy;
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * Returns the proxy, not a new instance, so every injection shares one proxy and the real
    * TaskService is only resolved when a proxy method reaches the application context; the
    * creational context is not used.
    */
   public TaskService get(CreationalContext creationalContext) {
      return this.proxy();
   }

   /**
    * One contextual instance per container; the proxy reaches it through the context registered
    * for this scope.
    */
   public Class<? extends Annotation> getScope() {
      return ApplicationScoped.class;
   }

   public Class<?> getBeanClass() {
      return TaskService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Identity by identifier: any InjectableBean reporting the same identifier counts as equal,
    * whatever its class.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         InjectableBean that = (InjectableBean)other;
         return "s7T54m7k5QE-2ufFMbuzpjmOr-s".equals(that.getIdentifier());
      } else {
         return false;
      }
   }

   /**
    * A constant, so the hash never changes over the bean's life and is the same for any two equal
    * instances of this class.
    */
   public int hashCode() {
      return 367389225;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * Stores the suppliers without calling them, so no dependency is resolved until create runs.
    */
   public TaskService_Bean(Supplier taskDAOSupplier, Supplier dbObjectsSupplier, Supplier objectMetadataDAOSupplier, Supplier protectedObjectServiceSupplier, Supplier mapperSupplier, Supplier websocketServerEndpointSupplier, Supplier migrationServiceSupplier, Supplier websocketServiceSupplier, Supplier dbPreviewConnectionHolderSupplier, Supplier stagingSpaceMonitoringTimerSupplier, Supplier daoManagerSupplier, Supplier policyRuleServiceSupplier, Supplier backupInfoServiceSupplier, Supplier featureToggleManagerSupplier) {
      try {
         // The constructing thread's context class loader, used only to load TaskService by name
         // below.
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.taskDAOSupplier = taskDAOSupplier;
         this.dbObjectsSupplier = dbObjectsSupplier;
         this.objectMetadataDAOSupplier = objectMetadataDAOSupplier;
         this.protectedObjectServiceSupplier = protectedObjectServiceSupplier;
         this.mapperSupplier = mapperSupplier;
         this.websocketServerEndpointSupplier = websocketServerEndpointSupplier;
         this.migrationServiceSupplier = migrationServiceSupplier;
         this.websocketServiceSupplier = websocketServiceSupplier;
         this.dbPreviewConnectionHolderSupplier = dbPreviewConnectionHolderSupplier;
         this.stagingSpaceMonitoringTimerSupplier = stagingSpaceMonitoringTimerSupplier;
         this.daoManagerSupplier = daoManagerSupplier;
         this.policyRuleServiceSupplier = policyRuleServiceSupplier;
         this.backupInfoServiceSupplier = backupInfoServiceSupplier;
         this.featureToggleManagerSupplier = featureToggleManagerSupplier;
         // The second argument, false, loads TaskService without running its static initialisers;
         // a ClassNotFoundException goes to the catch below.
         this.types = Sets.of(new Object[]{Class.forName("eu.jaldato.osserver.service.TaskService", false, contextClassLoader), Object.class});
      } catch (Throwable undeclared) {
         // Any throwable, checked or not, is rethrown as it is rather than wrapped; writing throw
         // before the call only satisfies the compiler's flow check, since rethrow never returns.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so at run time the original throwable object is
      // thrown whatever its type.
      throw (T)thrown;
   }

   /**
    * Each supplier yields the InjectableReferenceProvider for one TaskService dependency; doCreate
    * calls get on it at every create, so providers are not cached here.
    */
   private final Supplier taskDAOSupplier;
   private final Supplier dbObjectsSupplier;
   private final Supplier objectMetadataDAOSupplier;
   private final Supplier protectedObjectServiceSupplier;
   private final Supplier mapperSupplier;
   private final Supplier websocketServerEndpointSupplier;
   private final Supplier migrationServiceSupplier;
   private final Supplier websocketServiceSupplier;
   private final Supplier dbPreviewConnectionHolderSupplier;
   private final Supplier stagingSpaceMonitoringTimerSupplier;
   private final Supplier daoManagerSupplier;
   private final Supplier policyRuleServiceSupplier;
   private final Supplier backupInfoServiceSupplier;
   private final Supplier featureToggleManagerSupplier;
}
