/*
 * Describes AsyncController to the ArC container as a Singleton bean with no injected
 * dependencies. doCreate fetches two interceptor beans, builds AsyncController_Subclass with them
 * and then marks it constructed, after which checkAsyncJob goes through the interceptors. get asks
 * the active Singleton context for the instance instead of building one. Equality and hashing
 * ignore instance state and rest on a fixed identifier and a fixed number.
 */
package eu.jaldato.osserver.controller;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AsyncController_Bean
  implements InjectableBean,
             Supplier {
  /**
   * Bean types the instance is offered as: Object and AsyncController.
   */
  private final Set types;

  private final Supplier interceptorProviderSupplier2;

  /**
   * Yields the interceptor placed first in the chain; interceptorProviderSupplier2 yields the
   * second.
   */
  private final Supplier interceptorProviderSupplier1;

  public AsyncController_Bean(Supplier interceptorProviderSupplier1,
                              Supplier interceptorProviderSupplier2) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.interceptorProviderSupplier1 = interceptorProviderSupplier1;
      this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
      // The class is looked up without initializing it, through the thread's context class loader.
      types = Sets
        .of(Object.class,
            Class
              .forName("eu.jaldato.osserver.controller.AsyncController",
                       false, classLoader));
    }
    catch (Throwable throwable) {
      // Lookup failures propagate as thrown, not wrapped, through rethrow.
      throw rethrow(throwable);
    }
  }

  public String getIdentifier() {
    return "XZM1KitEwMIRrmOipGwgeVLCSkM";
  }

  public Object get() {
    return this;
  }

  private AsyncController doCreate(CreationalContext creationalContext) {
    AsyncController asyncController = null;
    InjectableInterceptor injectableInterceptor = (InjectableInterceptor) interceptorProviderSupplier1
      .get();
    InjectableInterceptor injectableInterceptor2 = (InjectableInterceptor) interceptorProviderSupplier2
      .get();
    asyncController = new AsyncController_Subclass(creationalContext,
                                                   injectableInterceptor,
                                                   injectableInterceptor2);
    ((AsyncController_Subclass) asyncController).arc$markConstructed();
    return asyncController;
  }

  public AsyncController create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    }
    catch (Exception e) {
      // Checked exceptions become CreationException; runtime ones pass unchanged.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  public AsyncController get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
    return (AsyncController) container
      .getActiveContext(Singleton.class)
      .get(this, creationalContextImpl);
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return AsyncController.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Equal to any InjectableBean with this identifier, not only to this object.
    if (o instanceof InjectableBean) {
      return "XZM1KitEwMIRrmOipGwgeVLCSkM"
        .equals(((InjectableBean) o).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    return 1691344125;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
                                                                             throws T {
    // T is inferred as RuntimeException where called, so a checked throwable escapes without a
    // throws clause.
    throw (T) t;
  }
}
