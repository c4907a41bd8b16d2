/*
 * Describes FeatureToggleController to the ArC container as a singleton bean and builds its
 * instance. get(context) asks the active Singleton context for the instance, and that context
 * calls create when none exists yet. create delegates to doCreate, which resolves the
 * FeatureToggleManager dependency and two interceptors from suppliers. doCreate then builds the
 * intercepting FeatureToggleController_Subclass and only afterwards marks it constructed, so
 * interception starts. Bean equality rests on the identifier string, and hashCode returns a fixed
 * value.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class FeatureToggleController_Bean implements InjectableBean<FeatureToggleController>, Supplier {

  // The three suppliers are stored here and read only inside doCreate, so providers are resolved
  // only when an instance is created.
  private final Supplier injectProviderSupplier;
  private final Supplier secondInterceptorProviderSupplier;
  private final Supplier interceptorProviderSupplier;
  // Bean types used for injection matching: Object and FeatureToggleController, the latter loaded
  // without initialization through the context class loader.
  private final Set types;

  public FeatureToggleController_Bean(
      Supplier injectProviderSupplier,
      Supplier interceptorProviderSupplier,
      Supplier secondInterceptorProviderSupplier) {
    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
    this.injectProviderSupplier = injectProviderSupplier;
    this.interceptorProviderSupplier = interceptorProviderSupplier;
    this.secondInterceptorProviderSupplier = secondInterceptorProviderSupplier;
    // A missing class goes through rethrow$, which lets the checked ClassNotFoundException leave a
    // constructor that declares no checked exceptions.
    try {
      types = Sets.of(Object.class, Class.forName("eu.jaldato.osserver.controller.FeatureToggleController", false, contextClassLoader));
    } catch (ClassNotFoundException e) {
      throw rethrow$(e);
    }
  }

  public String getIdentifier() {
    return "cdeOcHiAW5wNNboKWALPHvZB0c0";
  }

  // Returns this bean itself wherever a Supplier of it is expected.
  public Object get() {
    return this;
  }

  private FeatureToggleController doCreate(CreationalContext context) {
    Object managerProvider = injectProviderSupplier.get();
    // The manager reference is obtained under a child context linked to its provider and to this
    // bean's context.
    CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider)managerProvider, context);
    Object manager = ((InjectableReferenceProvider)managerProvider).get(childContext);
    Object interceptor = interceptorProviderSupplier.get();
    Object secondInterceptor = secondInterceptorProviderSupplier.get();
    // The subclass constructor must finish before arc$markConstructed is called; until then, list
    // and update bypass the interceptors.
    FeatureToggleController result =
          new FeatureToggleController_Subclass((FeatureToggleManager)manager, context, (InjectableInterceptor)interceptor, (InjectableInterceptor)secondInterceptor);

    ((FeatureToggleController_Subclass)result).arc$markConstructed();
    return result;
  }

  public FeatureToggleController create(CreationalContext context) {
    try {
      return doCreate(context);
    } catch (Exception e) {
      // Unchecked exceptions propagate unchanged; checked ones are wrapped in CreationException.
      throw e instanceof RuntimeException ? (RuntimeException)e : new CreationException(e);
    }
  }

  public FeatureToggleController get(CreationalContext context) {
    Context singletonContext = Arc.container()
          .getActiveContext(Singleton.class);
    // A new creational context owned by this bean is passed in, for use if the singleton context
    // must create the instance.
    CreationalContextImpl creationalContext = new CreationalContextImpl(this);
    return (FeatureToggleController)singletonContext.get(this, creationalContext);
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return FeatureToggleController.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  // Equal when it is the same object, or when any InjectableBean reports the same identifier; null
  // and other types are unequal.
  public boolean equals(Object obj) {
    if (this != obj) {
      {
        if (obj != null) {
          {
            if (obj instanceof InjectableBean) {
              return "cdeOcHiAW5wNNboKWALPHvZB0c0".equals(((InjectableBean)obj).getIdentifier());
            } else {
              return false;
            }
          }
        } else {
          return false;
        }
      }
    } else {
      return true;
    }
  }

  // Constant value, so every instance of this class hashes alike.
  public int hashCode() {
    return 1858268908;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows the given throwable unchanged, even if it is checked
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Because of erasure, the cast to T does nothing at run time, so the throwable is thrown
    // unchanged while Java's checked-exception rules see only an unchecked T; the RuntimeException
    // return type only lets callers write throw.
    throw (T) thrown;
  }
}
