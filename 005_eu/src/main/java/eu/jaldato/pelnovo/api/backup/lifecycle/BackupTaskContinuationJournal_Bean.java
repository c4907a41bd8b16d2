/*
 * Describes BackupTaskContinuationJournal to the Quarkus ArC container. It resolves the bean class
 * and two Hibernate listener interfaces by name, builds instances from a BackupMetadataGuard
 * supplied by a single provider, and hands out one lazily built client proxy. A fixed identifier
 * string ties the bean, its proxy and equals together.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * As a Supplier it returns itself.
 */
public class BackupTaskContinuationJournal_Bean implements InjectableBean, Supplier {
   private final Set types;
   private volatile BackupTaskContinuationJournal_ClientProxy proxy;
   private final Supplier injectProviderSupplier1;

   /**
    * Racing threads may each build a proxy. All of them resolve the same bean by identifier, and
    * the last write to the volatile field wins.
    */
   private BackupTaskContinuationJournal_ClientProxy proxy() {
      BackupTaskContinuationJournal_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new BackupTaskContinuationJournal_ClientProxy("K7fD4N6ERwtiKl31xh6khNYrFBc");
         this.proxy = proxy;
      }

      return proxy;
   }

   /**
    * The type set holds the bean class, Object, PostActionEventListener and
    * PostUpdateEventListener. A lookup by either listener interface therefore matches this bean.
    * Classes are loaded through the context class loader without being initialized.
    */
   public BackupTaskContinuationJournal_Bean(Supplier injectProviderSupplier1) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Object unused = null;
         Class beanType = Class.forName("eu.jaldato.pelnovo.api.backup.lifecycle.BackupTaskContinuationJournal", false, classLoader);
         Object unused1 = null;
         Class objectType = Object.class;
         Object unused2 = null;
         Class postActionListenerType = Class.forName("org.hibernate.event.spi.PostActionEventListener", false, classLoader);
         Object unused3 = null;
         this.types = Set.of(beanType, objectType, postActionListenerType, Class.forName("org.hibernate.event.spi.PostUpdateEventListener", false, classLoader));
         this.injectProviderSupplier1 = injectProviderSupplier1;
      } catch (Throwable thrown) {
         // Any Throwable, checked ones included, propagates unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * The single provider yields the guard, which gets a child creational context tied to the
    * caller's context. Checked exceptions become CreationException, while runtime exceptions pass
    * through.
    */
   public BackupTaskContinuationJournal create(CreationalContext context) {
      try {
         Object provider = this.injectProviderSupplier1.get();
         CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)provider, context);
         Object guard = ((InjectableReferenceProvider)provider).get(childContext);
         return new BackupTaskContinuationJournal((BackupMetadataGuard)guard);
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
    * Returns the shared proxy. The real instance is created by the application context when the
    * proxy first delegates.
    */
   public BackupTaskContinuationJournal get(CreationalContext context) {
      return this.proxy();
   }

   public String getIdentifier() {
      return "K7fD4N6ERwtiKl31xh6khNYrFBc";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return BackupTaskContinuationJournal.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equality depends only on the identifier string, so any InjectableBean reporting the same
    * identifier counts as equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return !(other instanceof InjectableBean) ? false : "K7fD4N6ERwtiKl31xh6khNYrFBc".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      return -1606015209;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * The unchecked cast to T hides the checked type from the compiler, so callers can write "throw
    * rethrow(thrown)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
