/*
 * Describes BackupTaskContinuationContext to the Quarkus ArC container. On construction it
 * resolves the bean class by name. create builds instances from a
 * TransactionSynchronizationRegistry and a BackupMetadataGuard obtained through the two supplied
 * providers. Injection receives one lazily built client proxy, and a fixed identifier string ties
 * the bean, its proxy and equals together.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.util.Set;
import java.util.function.Supplier;

/**
 * As a Supplier it returns itself.
 */
public class BackupTaskContinuationContext_Bean implements InjectableBean, Supplier {
   private final Set types;
   private volatile BackupTaskContinuationContext_ClientProxy proxy;
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   /**
    * Two threads racing here may each build a proxy. Both look up the same bean by identifier, and
    * the last write to the volatile field wins.
    */
   private BackupTaskContinuationContext_ClientProxy proxy() {
      BackupTaskContinuationContext_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new BackupTaskContinuationContext_ClientProxy("d2y_kmy47nNpMEe1tre3tTHlXao");
         this.proxy = proxy;
      }

      return proxy;
   }

   /**
    * Class.forName with initialize set to false loads the bean type through the context class
    * loader without running its static initializers. The resulting type set holds only that class
    * and Object.
    */
   public BackupTaskContinuationContext_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Object unused = null;
         Class beanType = Class.forName("eu.jaldato.pelnovo.api.backup.lifecycle.BackupTaskContinuationContext", false, classLoader);
         Object unused1 = null;
         this.types = Set.of(beanType, Object.class);
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
      } catch (Throwable thrown) {
         // rethrow lets any Throwable, checked ones included, propagate unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * The providers are read in constructor-parameter order: the registry first, then the guard.
    * Each dependency gets a child creational context tied to the caller's context. Checked
    * exceptions are wrapped in CreationException, while runtime exceptions pass through unchanged.
    */
   public BackupTaskContinuationContext create(CreationalContext context) {
      try {
         Object provider1 = this.injectProviderSupplier1.get();
         CreationalContextImpl childContext1 = CreationalContextImpl.child((InjectableReferenceProvider)provider1, context);
         Object transactions = ((InjectableReferenceProvider)provider1).get(childContext1);
         Object provider2 = this.injectProviderSupplier2.get();
         CreationalContextImpl childContext2 = CreationalContextImpl.child((InjectableReferenceProvider)provider2, context);
         Object guard = ((InjectableReferenceProvider)provider2).get(childContext2);
         return new BackupTaskContinuationContext((TransactionSynchronizationRegistry)transactions, (BackupMetadataGuard)guard);
      } catch (Exception e) {
         if (e instanceof RuntimeException runtimeException) {
            throw runtimeException;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public Object get() {
      return this;
   }

   /**
    * Hands out the shared proxy instead of a new instance. The real instance comes from the
    * application context when the proxy first delegates.
    */
   public BackupTaskContinuationContext get(CreationalContext context) {
      return this.proxy();
   }

   public String getIdentifier() {
      return "d2y_kmy47nNpMEe1tre3tTHlXao";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return BackupTaskContinuationContext.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Two beans are equal when their identifier strings match, whatever their classes.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return !(other instanceof InjectableBean) ? false : "d2y_kmy47nNpMEe1tre3tTHlXao".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      return 1807074184;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * The unchecked cast to T hides the checked type from the compiler, so callers can write "throw
    * rethrow(e)" and still satisfy the return type.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
