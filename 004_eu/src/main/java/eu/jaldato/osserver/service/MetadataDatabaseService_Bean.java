/*
 * Describes the application-scoped MetadataDatabaseService to the container and builds it. The
 * constructor resolves the service class and records the bean types. The container calls create,
 * which fetches a DAOManager through the stored supplier and passes it to the service constructor.
 * Injection points never receive that instance directly: get returns one client proxy, which
 * forwards each call to the instance held by the application context. Beans count as equal when
 * their identifier strings match.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;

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

public class MetadataDatabaseService_Bean
  implements InjectableBean,
             Supplier {
  /**
   * Supplies the reference provider for the DAOManager dependency; it is read on every create, not
   * at construction.
   */
  private final Supplier injectProviderSupplier1;

  private volatile MetadataDatabaseService_ClientProxy proxy;

  private final Set types;

  public String getIdentifier() {
    return "gqzD3ogBmdKvQ5fof5qQajGULXA";
  }

  public Object get() {
    return this;
  }

  /**
   * Builds the proxy lazily and without a lock, so racing threads may each build one and the last
   * write is kept; every proxy looks up the same bean by identifier.
   */
  private MetadataDatabaseService_ClientProxy proxy() {
    MetadataDatabaseService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new MetadataDatabaseService_ClientProxy("gqzD3ogBmdKvQ5fof5qQajGULXA");
      this.proxy = proxy;
    }
    return proxy;
  }

  public MetadataDatabaseService_Bean(final Supplier injectProviderSupplier1) {
    final Class type0;
    final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    try {
      // Passing false loads the class without running its static initializers.
      type0 = Class.forName("eu.jaldato.osserver.service.MetadataDatabaseService", false, classLoader);
    }
    catch (ClassNotFoundException e) {
      // rethrow$ throws the checked ClassNotFoundException unchanged; the throw ends this branch,
      // so type0 is definitely assigned after the try.
      throw rethrow$(e);
    }
    this.injectProviderSupplier1 = injectProviderSupplier1;
    this.types = Sets.of(type0, Object.class);
  }

  private MetadataDatabaseService doCreate(final CreationalContext contextParam) {
    final InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
    // The child context links the dependency's creation to the parent context, so dependent
    // objects it makes are recorded with this bean.
    final CreationalContextImpl ctx = CreationalContextImpl.child(provider, contextParam);
    return new MetadataDatabaseService(((DAOManager) provider.get(ctx)));
  }

  public MetadataDatabaseService create(final CreationalContext contextParam) {
    try {
      return doCreate(contextParam);
    }
    catch (RuntimeException runtimeException) {
      // Unchecked exceptions pass through as thrown; only checked ones are wrapped in
      // CreationException.
      throw runtimeException;
    }
    catch (Exception exception) {
      throw new CreationException(exception);
    }
  }

  public MetadataDatabaseService get(final CreationalContext ctx) {
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return eu.jaldato.osserver.service.MetadataDatabaseService.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (obj instanceof InjectableBean) {
      return "gqzD3ogBmdKvQ5fof5qQajGULXA".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    return 892127509;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows the given throwable unchanged, without wrapping checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
