/*
 * Describes DefaultTaskMetadataCache to the ArC container as an application-scoped bean that
 * exposes its class, the TaskMetadataCache interface and Object. create() builds the instance by
 * pulling a TaskQueryRepository from the first supplier and a TaskMetadataSource from the second,
 * each under a child creational context of the one passed in, and hands both to the
 * package-private constructor. get(CreationalContext) always returns one lazily created client
 * proxy, which forwards calls to the container's instance. Equality and hashing depend only on the
 * fixed identifier string.
 */
package eu.jaldato.pelnovo.api.task.meta.application;

import eu.jaldato.pelnovo.api.task.core.TaskQueryRepository;
import eu.jaldato.pelnovo.api.task.meta.core.TaskMetadataSource;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class DefaultTaskMetadataCache_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Volatile so that a proxy cached by one thread is seen by the others that call proxy().
    */
   private volatile DefaultTaskMetadataCache_ClientProxy proxy;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   /**
    * Creates the proxy from the bean identifier on first use and reuses it after that; the proxy
    * finds this bean again through that identifier.
    */
   private DefaultTaskMetadataCache_ClientProxy proxy() {
      DefaultTaskMetadataCache_ClientProxy v = this.proxy;
      if (v == null) {
         v = new DefaultTaskMetadataCache_ClientProxy("1pjkqPzZqN1Yg-iZm7P82-YQInI");
         this.proxy = v;
      }

      return v;
   }

   public DefaultTaskMetadataCache_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Loaded with initialize set to false through the thread's context class loader; a
         // failure is rethrown unchanged by sneakyThrow.
         Class cacheType = Class.forName("eu.jaldato.pelnovo.api.task.meta.application.DefaultTaskMetadataCache", false, contextClassLoader);
         Class cacheInterfaceType = Class.forName("eu.jaldato.pelnovo.api.task.meta.cache.TaskMetadataCache", false, contextClassLoader);
         this.types = Set.of(cacheType, cacheInterfaceType, Object.class);
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public DefaultTaskMetadataCache create(CreationalContext context) {
      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
         // A child context per dependency links each dependency's creation to the parent context,
         // so the two are tracked together.
         CreationalContext repositoryContext = CreationalContextImpl.child(provider, context);
         Object repository = provider.get(repositoryContext);
         provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
         CreationalContext metadataSourceContext = CreationalContextImpl.child(provider, context);
         Object metadataSource = provider.get(metadataSourceContext);
         // The argument order must match the constructor: the repository from the first supplier,
         // then the metadata source from the second.
         return new DefaultTaskMetadataCache((TaskQueryRepository)repository, (TaskMetadataSource)metadataSource);
      } catch (Exception e) {
         // Unchecked exceptions propagate unchanged, and checked ones become CreationException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public Object get() {
      return this;
   }

   /**
    * Ignores the context and returns the shared proxy, so every injection point receives the same
    * proxy object.
    */
   public DefaultTaskMetadataCache get(CreationalContext context) {
      return this.proxy();
   }

   public String getIdentifier() {
      return "1pjkqPzZqN1Yg-iZm7P82-YQInI";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DefaultTaskMetadataCache.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Compares identifiers only, so any InjectableBean that reports this identifier counts as
         // equal.
         return !(other instanceof InjectableBean) ? false : "1pjkqPzZqN1Yg-iZm7P82-YQInI".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      return -1800807612;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * Because the generic cast is erased, the Throwable is rethrown as is, even when it is a
    * checked exception.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
