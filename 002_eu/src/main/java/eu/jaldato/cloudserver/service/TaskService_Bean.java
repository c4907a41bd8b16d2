/*
 * Describes to the container how to build the task service and hand it out. The constructor keeps
 * 21 suppliers of reference providers and loads the TaskService class by name to form the bean's
 * type set. create() resolves each dependency from those suppliers, each under a child creational
 * context, and passes them in a fixed order to the TaskService constructor. get(context) never
 * returns a new instance: it returns one lazily built client proxy. The proxy finds this bean
 * again through the fixed identifier, which also defines equality.
 */
package eu.jaldato.cloudserver.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.cloudserver.dao.task.TaskDAO;
import eu.jaldato.cloudserver.db.DBMetadata;
import eu.jaldato.cloudserver.db.DBObjects;
import eu.jaldato.cloudserver.db.DBPreviewConnectionHolder;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.timer.StagingSpaceMonitoringTimer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class TaskService_Bean implements InjectableBean<TaskService>, Supplier {
   /**
    * Holds exactly two types, TaskService and Object, built once in the constructor and returned
    * unchanged by getTypes.
    */
   private final Set types;

   /**
    * Cached by proxy(). It is volatile so that a proxy stored by one thread is visible to threads
    * that read the field later.
    */
   private volatile TaskService_ClientProxy proxy;

   /**
    * Suppliers 1 to 21 match, in order, the 21 parameters of the TaskService constructor that
    * create() calls. Each supplier is invoked on every create() rather than once at construction.
    */
   private final Supplier<InjectableReferenceProvider<ObjectMapper>> injectProviderSupplier1;

   private final Supplier<InjectableReferenceProvider<ProtectedObjectService>> injectProviderSupplier2;

   private final Supplier<InjectableReferenceProvider<OptionalPropertiesService>> injectProviderSupplier3;

   private final Supplier<InjectableReferenceProvider<UserService>> injectProviderSupplier4;

   private final Supplier<InjectableReferenceProvider<ServiceService>> injectProviderSupplier5;

   private final Supplier<InjectableReferenceProvider<TaskDAO>> injectProviderSupplier6;

   private final Supplier<InjectableReferenceProvider<SiteService>> injectProviderSupplier7;

   private final Supplier<InjectableReferenceProvider<GroupService>> injectProviderSupplier8;

   private final Supplier<InjectableReferenceProvider<DBObjects>> injectProviderSupplier9;

   private final Supplier<InjectableReferenceProvider<DBMetadata>> injectProviderSupplier10;

   private final Supplier<InjectableReferenceProvider<DAOManager>> injectProviderSupplier11;

   /**
    * Has the same type as supplier 2, but create() resolves it separately and passes it as the
    * twelfth argument, so the two positions must not be swapped.
    */
   private final Supplier<InjectableReferenceProvider<ProtectedObjectService>> injectProviderSupplier12;

   private final Supplier<InjectableReferenceProvider<Mapper>> injectProviderSupplier13;

   private final Supplier<InjectableReferenceProvider<ImportService>> injectProviderSupplier14;

   private final Supplier<InjectableReferenceProvider<UnprotectedObjectService>> injectProviderSupplier15;

   private final Supplier<InjectableReferenceProvider<ObjectMetadataDAO>> injectProviderSupplier16;

   private final Supplier<InjectableReferenceProvider<DownloaderService>> injectProviderSupplier17;

   private final Supplier<InjectableReferenceProvider<ConverterService>> injectProviderSupplier18;

   private final Supplier<InjectableReferenceProvider<StagingSpaceMonitoringTimer>> injectProviderSupplier19;

   private final Supplier<InjectableReferenceProvider<WebsocketService>> injectProviderSupplier20;

   private final Supplier<InjectableReferenceProvider<DBPreviewConnectionHolder>> injectProviderSupplier21;

   /**
    * Reads the volatile field once into a local so the null check and the return see the same
    * value. There is no lock, so concurrent first calls may each build a proxy; every proxy looks
    * up the same bean by identifier.
    */
   private TaskService_ClientProxy proxy() {
      TaskService_ClientProxy proxy;
      if ((proxy = this.proxy) == null) {
         // This string must equal getIdentifier(), because the proxy constructor passes it to the
         // container to find this bean.
         proxy = new TaskService_ClientProxy("-5x3e_f8DFMI79LPSTxMuAZ25Bw");
         this.proxy = proxy;
      }
      return proxy;
   }

   /**
    * Suppliers are stored positionally: argument n becomes field n. Any throwable from the body,
    * such as a failed class lookup, is rethrown unchanged through rethrow.
    */
   public TaskService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier injectProviderSupplier6, Supplier injectProviderSupplier7, Supplier injectProviderSupplier8, Supplier injectProviderSupplier9, Supplier injectProviderSupplier10, Supplier injectProviderSupplier11, Supplier injectProviderSupplier12, Supplier injectProviderSupplier13, Supplier injectProviderSupplier14, Supplier injectProviderSupplier15, Supplier injectProviderSupplier16, Supplier injectProviderSupplier17, Supplier injectProviderSupplier18, Supplier injectProviderSupplier19, Supplier injectProviderSupplier20, Supplier injectProviderSupplier21) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         Object placeholder = null;
         // Passing false loads the class without running its static initializers. The thread's
         // context class loader is used rather than this class's own loader.
         Class taskServiceClass = Class.forName("eu.jaldato.cloudserver.service.TaskService", false, contextClassLoader);
         placeholder = null;
         // Set.of rejects nulls and duplicate elements; these two classes are distinct, so the
         // call succeeds.
         this.types = Set.of((Class<?>)taskServiceClass, (Class<?>)Object.class);
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.injectProviderSupplier4 = injectProviderSupplier4;
         this.injectProviderSupplier5 = injectProviderSupplier5;
         this.injectProviderSupplier6 = injectProviderSupplier6;
         this.injectProviderSupplier7 = injectProviderSupplier7;
         this.injectProviderSupplier8 = injectProviderSupplier8;
         this.injectProviderSupplier9 = injectProviderSupplier9;
         this.injectProviderSupplier10 = injectProviderSupplier10;
         this.injectProviderSupplier11 = injectProviderSupplier11;
         this.injectProviderSupplier12 = injectProviderSupplier12;
         this.injectProviderSupplier13 = injectProviderSupplier13;
         this.injectProviderSupplier14 = injectProviderSupplier14;
         this.injectProviderSupplier15 = injectProviderSupplier15;
         this.injectProviderSupplier16 = injectProviderSupplier16;
         this.injectProviderSupplier17 = injectProviderSupplier17;
         this.injectProviderSupplier18 = injectProviderSupplier18;
         this.injectProviderSupplier19 = injectProviderSupplier19;
         this.injectProviderSupplier20 = injectProviderSupplier20;
         this.injectProviderSupplier21 = injectProviderSupplier21;
      } catch (Throwable thrown) {
         // rethrow never returns. Its RuntimeException return type only lets this line be written
         // as a throw statement.
         throw rethrow(thrown);
      }
   }

   /**
    * Each dependency gets its own child of the given creational context, so objects created for it
    * are recorded under this TaskService's creation. If a lookup or the constructor throws,
    * resolution stops there and no TaskService is built.
    */
   public TaskService create(CreationalContext context) {
      try {
         // provider and child are reassigned for each dependency; nothing ties one step to the
         // next except the order of the arguments.
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
         CreationalContextImpl child = CreationalContextImpl.child(provider, context);
         ObjectMapper objectMapper = (ObjectMapper)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
         child = CreationalContextImpl.child(provider, context);
         ProtectedObjectService protectedObjectService = (ProtectedObjectService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
         child = CreationalContextImpl.child(provider, context);
         OptionalPropertiesService optionalPropertiesService = (OptionalPropertiesService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier4.get();
         child = CreationalContextImpl.child(provider, context);
         UserService userService = (UserService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier5.get();
         child = CreationalContextImpl.child(provider, context);
         ServiceService serviceService = (ServiceService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier6.get();
         child = CreationalContextImpl.child(provider, context);
         TaskDAO taskDAO = (TaskDAO)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier7.get();
         child = CreationalContextImpl.child(provider, context);
         SiteService siteService = (SiteService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier8.get();
         child = CreationalContextImpl.child(provider, context);
         GroupService groupService = (GroupService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier9.get();
         child = CreationalContextImpl.child(provider, context);
         DBObjects dbObjects = (DBObjects)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier10.get();
         child = CreationalContextImpl.child(provider, context);
         DBMetadata dbMetadata = (DBMetadata)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier11.get();
         child = CreationalContextImpl.child(provider, context);
         DAOManager daoManager = (DAOManager)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier12.get();
         child = CreationalContextImpl.child(provider, context);
         // A second, independently resolved ProtectedObjectService reference, distinct from the
         // one in step 2.
         ProtectedObjectService otherProtectedObjectService = (ProtectedObjectService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier13.get();
         child = CreationalContextImpl.child(provider, context);
         Mapper mapper = (Mapper)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier14.get();
         child = CreationalContextImpl.child(provider, context);
         ImportService importService = (ImportService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier15.get();
         child = CreationalContextImpl.child(provider, context);
         UnprotectedObjectService unprotectedObjectService = (UnprotectedObjectService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier16.get();
         child = CreationalContextImpl.child(provider, context);
         ObjectMetadataDAO objectMetadataDAO = (ObjectMetadataDAO)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier17.get();
         child = CreationalContextImpl.child(provider, context);
         DownloaderService downloaderService = (DownloaderService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier18.get();
         child = CreationalContextImpl.child(provider, context);
         ConverterService converterService = (ConverterService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier19.get();
         child = CreationalContextImpl.child(provider, context);
         StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer = (StagingSpaceMonitoringTimer)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier20.get();
         child = CreationalContextImpl.child(provider, context);
         WebsocketService websocketService = (WebsocketService)provider.get(child);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier21.get();
         child = CreationalContextImpl.child(provider, context);
         DBPreviewConnectionHolder previewConnectionHolder = (DBPreviewConnectionHolder)provider.get(child);
         // The argument order must follow the TaskService constructor exactly. Parameters of the
         // same type, such as the two ProtectedObjectService ones, would still compile if swapped.
         return new TaskService(objectMapper, protectedObjectService, optionalPropertiesService, userService, serviceService, taskDAO, siteService, groupService, dbObjects, dbMetadata, daoManager, otherProtectedObjectService, mapper, importService, unprotectedObjectService, objectMetadataDAO, downloaderService, converterService, stagingSpaceMonitoringTimer, websocketService, previewConnectionHolder);
      } catch (Exception e) {
         // Unchecked exceptions propagate as they are, while checked ones are wrapped in
         // CreationException. Errors are not caught here at all.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * The Supplier view returns the bean object itself, not a TaskService.
    */
   public Object get() {
      return this;
   }

   /**
    * The context argument is ignored. Callers receive the shared proxy, and the real instance is
    * created only when the proxy first delegates a call.
    */
   public TaskService get(CreationalContext context) {
      return this.proxy();
   }

   public String getIdentifier() {
      return "-5x3e_f8DFMI79LPSTxMuAZ25Bw";
   }

   /**
    * Returns the set built in the constructor: TaskService and Object.
    */
   public Set getTypes() {
      return this.types;
   }

   /**
    * Application scope means callers reach the single contextual instance through the proxy rather
    * than holding it directly.
    */
   public Class getScope() {
      return ApplicationScoped.class;
   }

   /**
    * Uses a class literal, while the type set loads the same class by name through the context
    * class loader.
    */
   public Class getBeanClass() {
      return TaskService.class;
   }

   /**
    * Always false, so this bean is never suppressed.
    */
   public boolean isSuppressed() {
      return false;
   }

   /**
    * A fixed value that does not depend on any field of this object.
    */
   public int hashCode() {
      return 364825533;
   }

   /**
    * Equality rests only on the identifier: any InjectableBean that reports the same identifier is
    * equal to this one, whatever its class.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof InjectableBean)) {
         return false;
      } else {
         return "-5x3e_f8DFMI79LPSTxMuAZ25Bw".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public String toString() {
      // Delegates to the container's Beans.toString to build the text.
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it as checked
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased and not checked at run time, so a checked throwable escapes
      // without being declared or wrapped.
      throw (T)thrown;
   }
}
