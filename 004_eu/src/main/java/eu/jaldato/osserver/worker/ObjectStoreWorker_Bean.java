/*
 * Describes the application-scoped ObjectStoreWorker, a Thread, to the ArC container. create
 * builds the worker from six injected collaborators, each drawn through its own reference provider
 * into a child creational context. get returns one lazily built client proxy, and the proxy
 * reaches the single worker instance through the application context. The worker can be injected
 * as itself, as Thread, as Runnable or as Object, and two beans are equal when they report the
 * same identifier string.
 */
package eu.jaldato.osserver.worker;

import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ObjectStoreWorker_Bean
   implements InjectableBean,
              Supplier
{
   private final Set types;
   /**
    * Volatile so that a proxy published by one thread is seen fully built by others; it stays null
    * until the first get.
    */
   private volatile ObjectStoreWorker_ClientProxy proxy;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier6;
   private final Supplier injectProviderSupplier5;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier4;

   private ObjectStoreWorker_ClientProxy proxy() {
      ObjectStoreWorker_ClientProxy proxy = this.proxy;
      // Racing callers may each build a proxy; whichever write lands last is kept, and every proxy
      // forwards to the same worker instance.
      if (proxy == null) {
         proxy = new ObjectStoreWorker_ClientProxy("1xo2eA5UQihW3Pyp9eN45RjW3h4");
         this.proxy = proxy;
      }
      return proxy;
   }

   /**
    * Supplier n belongs to constructor parameter n of ObjectStoreWorker: TaskDAO, TaskService,
    * ObjectMetadataDAO, DBObjects, WebsocketServerEndpoint and then Mapper.
    */
   public ObjectStoreWorker_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier injectProviderSupplier6) {
      try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      this.injectProviderSupplier3 = injectProviderSupplier3;
      this.injectProviderSupplier4 = injectProviderSupplier4;
      this.injectProviderSupplier5 = injectProviderSupplier5;
      this.injectProviderSupplier6 = injectProviderSupplier6;
      // Registering Thread and Runnable lets injection points of those types receive this worker;
      // a failed class lookup leaves the constructor unchecked through rethrow.
      types = Sets.of(Thread.class,Runnable.class,Object.class,Class.forName("eu.jaldato.osserver.worker.ObjectStoreWorker", false, classLoader));
      } catch (Throwable t) {
            throw rethrow(t);
         }
   }

   @Override
   public String getIdentifier() {
      return "1xo2eA5UQihW3Pyp9eN45RjW3h4";
   }

   @Override
   public Object get() {
      return this; 
   }

   /**
    * Each dependency takes three steps: get the provider from its supplier, open a child
    * creational context, then ask the provider for the object. For example, supplier 5 gives
    * object13, its child context is child14, and the result object15 becomes the
    * WebsocketServerEndpoint argument.
    */
   private ObjectStoreWorker doCreate(CreationalContext creationalContext) {
      Object object1 = injectProviderSupplier1.get();
      // A child context per dependency makes what each provider creates belong to this worker's
      // creational context.
      CreationalContextImpl child2 = CreationalContextImpl.child(((InjectableReferenceProvider)object1), creationalContext);
      Object object3 = ((InjectableReferenceProvider)object1).get(child2);
      Object object4 = injectProviderSupplier2.get();
      CreationalContextImpl child5 = CreationalContextImpl.child(((InjectableReferenceProvider)object4), creationalContext);
      Object object6 = ((InjectableReferenceProvider)object4).get(child5);
      Object object7 = injectProviderSupplier3.get();
      CreationalContextImpl child8 = CreationalContextImpl.child(((InjectableReferenceProvider)object7), creationalContext);
      Object object9 = ((InjectableReferenceProvider)object7).get(child8);
      Object object10 = injectProviderSupplier4.get();
      CreationalContextImpl child11 = CreationalContextImpl.child(((InjectableReferenceProvider)object10), creationalContext);
      Object object12 = ((InjectableReferenceProvider)object10).get(child11);
      Object object13 = injectProviderSupplier5.get();
      CreationalContextImpl child14 = CreationalContextImpl.child(((InjectableReferenceProvider)object13), creationalContext);
      Object object15 = ((InjectableReferenceProvider)object13).get(child14);
      Object object16 = injectProviderSupplier6.get();
      CreationalContextImpl child17 = CreationalContextImpl.child(((InjectableReferenceProvider)object16), creationalContext);
      Object object18 = ((InjectableReferenceProvider)object16).get(child17);
      // The casts depend on the supplier order; a misordered supplier fails here with
      // ClassCastException.
      return new eu.jaldato.osserver.worker.ObjectStoreWorker(((TaskDAO)object3),((TaskService)object6),((ObjectMetadataDAO)object9),((DBObjects)object12),((WebsocketServerEndpoint)object15),((Mapper)object18));
   }

   /**
    * Checked construction failures become CreationException, runtime exceptions pass through
    * unchanged, and errors are rethrown as they are.
    */
   public ObjectStoreWorker create(CreationalContext creationalContext) {
      try {
         try {
            return doCreate(creationalContext);
         } catch (Exception e) {
            if (e instanceof RuntimeException) {
               throw e;
            }
            throw new CreationException(e);
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * The context argument is unused; callers always get the shared proxy, never a new worker.
    */
   public ObjectStoreWorker get(CreationalContext creationalContext) {
      return proxy();
   }

   @Override
   public Set getTypes() {
      return types;
   }

   @Override
   public Class getScope() {
      return ApplicationScoped.class;
   }

   @Override
   public Class getBeanClass() {
      return eu.jaldato.osserver.worker.ObjectStoreWorker.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality depends on the identifier alone, so any InjectableBean reporting the same identifier
    * counts as equal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null) {
         return false;
      }
      if (o instanceof InjectableBean) {
         return "1xo2eA5UQihW3Pyp9eN45RjW3h4".equals(((InjectableBean) o).getIdentifier());
      }
      return false;
   }

   public int hashCode() {
      return 1537230594;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
