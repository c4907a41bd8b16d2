/*
 * Describes AuthController to the ArC container as a Singleton bean and builds its instance.
 * doCreate resolves AuthService through the injected reference provider under a child creational
 * context and fetches three interceptor beans. It then constructs AuthController_Subclass with
 * them and marks it constructed only afterwards. get leaves instance reuse to the active Singleton
 * context, and equality rests on a fixed identifier.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.service.AuthService;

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

public class AuthController_Bean
  implements InjectableBean,
             Supplier {
  /**
   * Bean types: AuthController and Object.
   */
  private final Set types;

  /**
   * Yields the reference provider that resolves the AuthService constructor argument.
   */
  private final Supplier injectProviderSupplier;

  /**
   * The interceptor suppliers are handed to the subclass in the order 2, 3, 4, not in field order.
   */
  private final Supplier interceptorProviderSupplier3;

  private final Supplier interceptorProviderSupplier4;

  private final Supplier interceptorProviderSupplier2;

  public AuthController_Bean(Supplier injectProviderSupplier,
                             Supplier interceptorProviderSupplier2,
                             Supplier interceptorProviderSupplier3,
                             Supplier interceptorProviderSupplier4) {
    try {
      // The context class loader finds AuthController, and initialize false keeps its static
      // initializers from running here.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier = injectProviderSupplier;
      this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
      this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
      this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
      types = Sets
        .of(Class.forName("eu.jaldato.osserver.controller.AuthController",
                          false, classLoader), Object.class);
    }
    catch (Throwable throwable) {
      // A failed lookup leaves as the original throwable through rethrow rather than being
      // wrapped.
      throw rethrow(throwable);
    }
  }

  public String getIdentifier() {
    return "9B5N3_hxYjt7QVrI0EBFX6p8-QY";
  }

  public Object get() {
    return this;
  }

  private AuthController doCreate(CreationalContext creationalContext) {
    AuthController authController = null;
    InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier
      .get();
    // Resolving under a child context ties the service's dependent instances to the context passed
    // in.
    CreationalContextImpl creationalContextImpl = CreationalContextImpl
      .child(injectableReferenceProvider, creationalContext);
    AuthService authService = (AuthService) injectableReferenceProvider
      .get(creationalContextImpl);
    InjectableInterceptor injectableInterceptor = (InjectableInterceptor) interceptorProviderSupplier2
      .get();
    InjectableInterceptor injectableInterceptor2 = (InjectableInterceptor) interceptorProviderSupplier3
      .get();
    InjectableInterceptor injectableInterceptor3 = (InjectableInterceptor) interceptorProviderSupplier4
      .get();
    authController = new AuthController_Subclass(authService, creationalContext,
                                                 injectableInterceptor,
                                                 injectableInterceptor2,
                                                 injectableInterceptor3);
    ((AuthController_Subclass) authController).arc$markConstructed();
    return authController;
  }

  public AuthController create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    }
    catch (Exception e) {
      // Runtime exceptions propagate unchanged; checked ones are wrapped in CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Does not build the bean itself; the active Singleton context returns its stored instance or
   * creates one through this bean.
   */
  public AuthController get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
    return (AuthController) container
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
    return AuthController.class;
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
    // Any InjectableBean with this identifier is equal, whatever its class.
    if (o instanceof InjectableBean) {
      return "9B5N3_hxYjt7QVrI0EBFX6p8-QY"
        .equals(((InjectableBean) o).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    // A fixed value, unaffected by instance state, so it stays stable for the bean's whole
    // lifetime.
    return 1566855368;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
                                                                             throws T {
    // T is inferred as RuntimeException at the call site, which lets a checked throwable escape
    // without a throws clause.
    throw (T) t;
  }
}
