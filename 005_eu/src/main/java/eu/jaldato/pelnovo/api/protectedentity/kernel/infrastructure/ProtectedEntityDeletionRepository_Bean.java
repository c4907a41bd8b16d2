/*
 * Registers the protected-entity deletion repository with the ArC container. It records the bean's
 * types, scope and identifier, and builds the intercepted instance from an injected EntityManager
 * and an interceptor. Callers get a single, lazily created client proxy rather than the instance
 * itself. The constructor only stores the two suppliers; create resolves them when the container
 * needs a new instance. The proxy then asks the application-scoped context for the instance that
 * create built.
 */
package eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.persistence.EntityManager;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Factory for {@code eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure.ProtectedEntityDeletionRepository}
 * <p>
 * Injectable constructor:
 * <ol>
 * <li>{@link EntityManager} -> {@link #create(CreationalContext)}</li>
 * </ol>
 */
public class ProtectedEntityDeletionRepository_Bean implements InjectableBean, Supplier {
  /**
   * Holds the repository class, loaded by name in the constructor, plus Object.
   */
  private final Set types;

  /**
   * Volatile so that a proxy published by one thread is visible to the others.
   */
  private volatile ProtectedEntityDeletionRepository_ClientProxy proxy;

  /**
   * Supplies the provider of the EntityManager; it is only read inside create.
   */
  private final Supplier injectProviderSupplier;

  /**
   * Supplies the interceptor that create hands to the subclass constructor.
   */
  private final Supplier interceptorProviderSupplier;


  private ProtectedEntityDeletionRepository_ClientProxy proxy() {
     // Two threads may each build a proxy here; both target the same bean identifier, so whichever
     // one is kept behaves the same.
     ProtectedEntityDeletionRepository_ClientProxy result = proxy;
     if(result == null) {
         result = new ProtectedEntityDeletionRepository_ClientProxy("b5Lv6QeMW8aGlEp0xttI74dBcUE");
         proxy = result;
     }
   return result;
  }

  public ProtectedEntityDeletionRepository_Bean(Supplier injectProvider, Supplier interceptorProvider) {
    try {
      // The bean class is resolved through the context class loader
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Passing false loads the class without running its static initializers; any failure is
      // rethrown unwrapped by rethrow.
      Class beanClass = Class.forName("eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure.ProtectedEntityDeletionRepository", false, contextClassLoader);
      this.types = Set.of(beanClass, Object.class);
      this.injectProviderSupplier = injectProvider;
      this.interceptorProviderSupplier = interceptorProvider;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public ProtectedEntityDeletionRepository create(CreationalContext creationalContext) {
    try {
      InjectableReferenceProvider injectProvider = (InjectableReferenceProvider) injectProviderSupplier.get();
      InjectableReferenceProvider injectableReferenceProvider = injectProvider;
      // The EntityManager reference is obtained under a child of the caller's creational context.
      CreationalContextImpl creationalContextImpl = CreationalContextImpl.child(injectProvider, creationalContext);
      EntityManager entityManager = (EntityManager) injectableReferenceProvider.get(creationalContextImpl);
      InjectableInterceptor interceptor = (InjectableInterceptor)interceptorProviderSupplier.get();
      // The instance is the interception subclass, not the plain repository.
      ProtectedEntityDeletionRepository_Subclass instance = new ProtectedEntityDeletionRepository_Subclass(entityManager, creationalContext, interceptor);
      // Until this call the subclass's methods skip the interceptor, so construction code never
      // runs inside the transactional chain.
      instance.arc$markConstructed();
      return instance;
    } catch (Exception e) {
      // Runtime exceptions pass through unchanged; checked ones are wrapped in CreationException.
      if (e instanceof RuntimeException runtimeException) {
        throw runtimeException;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public ProtectedEntityDeletionRepository get(CreationalContext creationalContext) {
    // Callers always receive the shared proxy, never the instance from create.
    return proxy();
  }

  @Override
  public String getIdentifier() {
    return "b5Lv6QeMW8aGlEp0xttI74dBcUE";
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
    return ProtectedEntityDeletionRepository.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }

    if(obj == null) {
      return false;
    }

    if(!(obj instanceof InjectableBean)) {
      return false;
    }

    // Equality rests only on the identifier, so any InjectableBean reporting the same identifier
    // counts as equal.
    return "b5Lv6QeMW8aGlEp0xttI74dBcUE".equals(((InjectableBean) obj).getIdentifier());
  }

  @Override
  public int hashCode() {
    return 872740327;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked ones included, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
