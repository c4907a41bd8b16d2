/*
 * Describes AuthNodeController to the ArC container as a singleton bean and builds its instances.
 * get(context) asks the container's active Singleton context for the instance. Under the CDI
 * context contract, that context calls create when it holds no instance yet. create goes through
 * doCreate, which resolves the AuthNodeHandler dependency and three interceptor beans from the
 * suppliers given to the constructor. It then builds an AuthNodeController_Subclass, so loginNode
 * calls pass through the interceptors. Equality and hashing depend only on the fixed identifier
 * string, so bean objects with the same identifier compare equal.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web;

import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AuthNodeController_Bean implements InjectableBean, Supplier {
   /**
    * Holds Object and AuthNodeController, the set this bean reports through getTypes.
    */
   private final Set types;

   /**
    * The suppliers are stored unopened here and only called in doCreate, so each provider is
    * looked up when an instance is built.
    */
   private final Supplier injectProviderSupplier1;

   private final Supplier interceptorProviderSupplier3;

   private final Supplier interceptorProviderSupplier4;

   private final Supplier interceptorProviderSupplier2;

   public AuthNodeController_Bean(Supplier injectProviderSupplier1, Supplier interceptorProviderSupplier2, Supplier interceptorProviderSupplier3, Supplier interceptorProviderSupplier4) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
         this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
         this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
         // Loading with initialize=false through the context class loader avoids running the
         // controller's static initializers at this point. A load failure is rethrown unchecked by
         // rethrow.
         Object[] beanTypes = new Object[]{Object.class, Class.forName("eu.jaldato.osserver.auth.node.infrastructure.web.AuthNodeController", false, contextClassLoader)};
         this.types = Sets.of(beanTypes);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public String getIdentifier() {
      return "1Qh08rzQs5Phxv0mmSOAaok9I00";
   }

   public Object get() {
      return this;
   }

   private AuthNodeController doCreate(CreationalContext context) {
      Object handlerProvider = this.injectProviderSupplier1.get();
      // A child creational context ties the handler's dependent objects to the controller's own
      // context, so they can be released along with it.
      CreationalContextImpl handlerContext = CreationalContextImpl.child((InjectableReferenceProvider)handlerProvider, context);
      AuthNodeHandler handler = (AuthNodeHandler)((InjectableReferenceProvider)handlerProvider).get(handlerContext);
      Object interceptor2 = this.interceptorProviderSupplier2.get();
      Object interceptor3 = this.interceptorProviderSupplier3.get();
      Object interceptor4 = this.interceptorProviderSupplier4.get();
      // The interceptors are passed in supplier order 2, 3, 4. The subclass constructor decides
      // their order in the chain itself.
      AuthNodeController_Subclass controller = new AuthNodeController_Subclass(handler, context, (InjectableInterceptor)interceptor2, (InjectableInterceptor)interceptor3, (InjectableInterceptor)interceptor4);
      // The flag must be set after the constructor returns. Until then the subclass runs loginNode
      // directly, without interceptors.
      controller.arc$markConstructed();
      return controller;
   }

   public AuthNodeController create(CreationalContext context) {
      try {
         try {
            return this.doCreate(context);
         } catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked ones are wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
               throw e;
            } else {
               throw new CreationException(e);
            }
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public AuthNodeController get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // The singleton context keeps a single instance, so every call after the first returns that
      // shared controller.
      return (AuthNodeController)container.getActiveContext(Singleton.class).get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return AuthNodeController.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         InjectableBean bean = (InjectableBean)other;
         // Only the identifier is compared, so a distinct InjectableBean object reporting the same
         // identifier counts as equal.
         return "1Qh08rzQs5Phxv0mmSOAaok9I00".equals(bean.getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      // The constant hash stays consistent with equals, which depends only on the fixed
      // identifier.
      return -1590671161;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
