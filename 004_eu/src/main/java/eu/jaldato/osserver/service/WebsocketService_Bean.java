/*
 * Registers WebsocketService with the Quarkus ArC container as an application-scoped bean,
 * following the same pattern as TaskService_Bean but with nine dependencies. Construction only
 * stores suppliers; create resolves each dependency under a child creational context and calls the
 * WebsocketService constructor, while get hands out one cached WebsocketService_ClientProxy.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.db.DBPreviewConnectionHolder;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;
import eu.jaldato.osserver.worker.ObjectStoreWorker;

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

public class WebsocketService_Bean implements InjectableBean, Supplier {
   /**
    * Bean types for resolution, WebsocketService and Object, set once in the constructor.
    */
   private final Set types;
   /**
    * Cached proxy; volatile so other threads see a fully built proxy once it is stored.
    */
   private volatile WebsocketService_ClientProxy proxy;

   @Override
   public String getIdentifier() {
      // Must match the strings in proxy() and equals, since the proxy finds this bean in the
      // container by it.
      return "2bx4H32DBHb0RzNKgZomO9yjzik";
   }

   @Override
   public Object get() {
      // Returns the bean itself, so it can serve as the Supplier another bean's constructor takes.
      return this;
   }

   /**
    * TaskService is resolved first; when its provider is TaskService_Bean, get returns the
    * TaskService proxy, so WebsocketService receives a proxy while TaskService, which needs
    * WebsocketService, may not exist yet.
    */
   private WebsocketService doCreate(CreationalContext creationalContext) {
      Object taskServiceProvider = this.taskServiceSupplier.get();
      CreationalContextImpl taskServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)taskServiceProvider, creationalContext);
      TaskService taskService = (TaskService)((InjectableReferenceProvider)taskServiceProvider).get(taskServiceContext);
      Object protectedObjectServiceProvider = this.protectedObjectServiceSupplier.get();
      CreationalContextImpl protectedObjectServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)protectedObjectServiceProvider, creationalContext);
      ProtectedObjectService protectedObjectService = (ProtectedObjectService)((InjectableReferenceProvider)protectedObjectServiceProvider).get(protectedObjectServiceContext);
      Object dbObjectsProvider = this.dbObjectsSupplier.get();
      CreationalContextImpl dbObjectsContext = CreationalContextImpl.child((InjectableReferenceProvider)dbObjectsProvider, creationalContext);
      DBObjects dbObjects = (DBObjects)((InjectableReferenceProvider)dbObjectsProvider).get(dbObjectsContext);
      Object mapperProvider = this.mapperSupplier.get();
      CreationalContextImpl mapperContext = CreationalContextImpl.child((InjectableReferenceProvider)mapperProvider, creationalContext);
      Mapper mapper = (Mapper)((InjectableReferenceProvider)mapperProvider).get(mapperContext);
      Object websocketServerEndpointProvider = this.websocketServerEndpointSupplier.get();
      CreationalContextImpl websocketServerEndpointContext = CreationalContextImpl.child((InjectableReferenceProvider)websocketServerEndpointProvider, creationalContext);
      WebsocketServerEndpoint websocketServerEndpoint = (WebsocketServerEndpoint)((InjectableReferenceProvider)websocketServerEndpointProvider).get(websocketServerEndpointContext);
      Object dbPreviewConnectionHolderProvider = this.dbPreviewConnectionHolderSupplier.get();
      CreationalContextImpl dbPreviewConnectionHolderContext = CreationalContextImpl.child((InjectableReferenceProvider)dbPreviewConnectionHolderProvider, creationalContext);
      DBPreviewConnectionHolder dbPreviewConnectionHolder = (DBPreviewConnectionHolder)((InjectableReferenceProvider)dbPreviewConnectionHolderProvider).get(dbPreviewConnectionHolderContext);
      Object backupInfoServiceProvider = this.backupInfoServiceSupplier.get();
      CreationalContextImpl backupInfoServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)backupInfoServiceProvider, creationalContext);
      BackupInfoService backupInfoService = (BackupInfoService)((InjectableReferenceProvider)backupInfoServiceProvider).get(backupInfoServiceContext);
      Object objectStoreWorkerProvider = this.objectStoreWorkerSupplier.get();
      CreationalContextImpl objectStoreWorkerContext = CreationalContextImpl.child((InjectableReferenceProvider)objectStoreWorkerProvider, creationalContext);
      ObjectStoreWorker objectStoreWorker = (ObjectStoreWorker)((InjectableReferenceProvider)objectStoreWorkerProvider).get(objectStoreWorkerContext);
      Object objectMetadataDAOProvider = this.objectMetadataDAOSupplier.get();
      CreationalContextImpl objectMetadataDAOContext = CreationalContextImpl.child((InjectableReferenceProvider)objectMetadataDAOProvider, creationalContext);
      ObjectMetadataDAO objectMetadataDAO = (ObjectMetadataDAO)((InjectableReferenceProvider)objectMetadataDAOProvider).get(objectMetadataDAOContext);
      // Positional call with nine arguments; the resolution steps above must stay in the
      // constructor's parameter order.
      return new WebsocketService(taskService, protectedObjectService, dbObjects, mapper, websocketServerEndpoint, dbPreviewConnectionHolder, backupInfoService, objectStoreWorker, objectMetadataDAO);
   }

   /**
    * Unchecked exceptions are rethrown as they are; any checked one is wrapped in
    * CreationException.
    */
   public WebsocketService create(CreationalContext creationalContext) {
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
    * Creates the proxy on first use and keeps it; the local copy makes the null check and the
    * return read the same value.
    */
   private WebsocketService_ClientProxy proxy() {
      WebsocketService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new WebsocketService_ClientProxy("2bx4H32DBHb0RzNKgZomO9yjzik");
         this.proxy = proxy;
      }

      return proxy;
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * Always the shared proxy, never a fresh instance; the creational context argument is not used.
    */
   public WebsocketService get(CreationalContext creationalContext) {
      return (WebsocketService)this.proxy();
   }

   public Class<? extends Annotation> getScope() {
      return ApplicationScoped.class;
   }

   public Class<?> getBeanClass() {
      return WebsocketService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Any InjectableBean with the same identifier is equal, whatever its class.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         InjectableBean that = (InjectableBean)other;
         return "2bx4H32DBHb0RzNKgZomO9yjzik".equals(that.getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      // A constant, so the hash is stable across calls and the same for equal instances of this
      // class.
      return -1824201490;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * Only stores suppliers; nothing is resolved until create runs.
    */
   public WebsocketService_Bean(Supplier taskServiceSupplier, Supplier protectedObjectServiceSupplier, Supplier dbObjectsSupplier, Supplier mapperSupplier, Supplier websocketServerEndpointSupplier, Supplier dbPreviewConnectionHolderSupplier, Supplier backupInfoServiceSupplier, Supplier objectStoreWorkerSupplier, Supplier objectMetadataDAOSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.taskServiceSupplier = taskServiceSupplier;
         this.protectedObjectServiceSupplier = protectedObjectServiceSupplier;
         this.dbObjectsSupplier = dbObjectsSupplier;
         this.mapperSupplier = mapperSupplier;
         this.websocketServerEndpointSupplier = websocketServerEndpointSupplier;
         this.dbPreviewConnectionHolderSupplier = dbPreviewConnectionHolderSupplier;
         this.backupInfoServiceSupplier = backupInfoServiceSupplier;
         this.objectStoreWorkerSupplier = objectStoreWorkerSupplier;
         this.objectMetadataDAOSupplier = objectMetadataDAOSupplier;
         // The context class loader loads WebsocketService without initialising it; a
         // ClassNotFoundException goes to the catch below.
         this.types = Sets.of(new Object[]{Class.forName("eu.jaldato.osserver.service.WebsocketService", false, contextClassLoader), Object.class});
      } catch (Throwable undeclared) {
         // Rethrows the original throwable unchanged, checked or not; rethrow never returns, so
         // the throw only satisfies the compiler.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast lets the original throwable escape without being declared.
      throw (T)thrown;
   }

   /**
    * Each supplier yields the reference provider for one WebsocketService dependency, asked again
    * on every create.
    */
   private final Supplier taskServiceSupplier;
   private final Supplier protectedObjectServiceSupplier;
   private final Supplier dbObjectsSupplier;
   private final Supplier mapperSupplier;
   private final Supplier websocketServerEndpointSupplier;
   private final Supplier dbPreviewConnectionHolderSupplier;
   private final Supplier backupInfoServiceSupplier;
   private final Supplier objectStoreWorkerSupplier;
   private final Supplier objectMetadataDAOSupplier;
}
