/*
 * Describes the application-scoped MigrationService to the container and builds it from three
 * dependencies: DBObjects, TaskDAO and TaskService. A provider supplier for each is stored at
 * construction. create builds the real instance when the application context needs it, while get
 * gives every injection point the same lazily made client proxy. The constructor loads the service
 * class by name to fill the type set, and equality rests on the identifier string.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.db.DBObjects;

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

public class MigrationService_Bean
  implements InjectableBean,
             Supplier {
  /**
   * Suppliers 1, 2 and 3 yield the providers for the DBObjects, TaskDAO and TaskService arguments,
   * in that order; doCreate casts by this pairing, so swapping them breaks creation.
   */
  private final Supplier injectProviderSupplier3;

  private final Supplier injectProviderSupplier2;

  private final Supplier injectProviderSupplier1;

  private volatile MigrationService_ClientProxy proxy;

  private final Set types;

  public String getIdentifier() {
    return "mRHE2FotKtqjI0tjjSwEhUpVoHk";
  }

  public Object get() {
    return this;
  }

  /**
   * Lazy and lock-free: concurrent callers may each build a proxy and the last write is kept, but
   * all of them resolve the same bean by identifier.
   */
  private MigrationService_ClientProxy proxy() {
    MigrationService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new MigrationService_ClientProxy("mRHE2FotKtqjI0tjjSwEhUpVoHk");
      this.proxy = proxy;
    }
    return proxy;
  }

  public MigrationService_Bean(final Supplier injectProviderSupplier1,
                               final Supplier injectProviderSupplier2,
                               final Supplier injectProviderSupplier3) {
    final Class type0;
    final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    try {
      type0 = Class.forName("eu.jaldato.osserver.service.MigrationService", false, classLoader);
    }
    catch (ClassNotFoundException e) {
      throw rethrow$(e);
    }
    this.injectProviderSupplier1 = injectProviderSupplier1;
    this.injectProviderSupplier2 = injectProviderSupplier2;
    this.injectProviderSupplier3 = injectProviderSupplier3;
    // The bean can be injected wherever MigrationService or Object is requested.
    this.types = Sets.of(Object.class, type0);
  }

  /**
   * Each dependency gets its own child of the caller's creational context before it is fetched, so
   * the dependent objects it creates are recorded with this bean. The three values then go to the
   * constructor by position.
   */
  private MigrationService doCreate(final CreationalContext contextParam) {
    final InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
    final CreationalContextImpl ctx = CreationalContextImpl.child(provider, contextParam);
    final InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
    final CreationalContextImpl ctx2 = CreationalContextImpl.child(provider2, contextParam);
    final InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
    final CreationalContextImpl ctx3 = CreationalContextImpl.child(provider3, contextParam);
    return new MigrationService(((DBObjects) provider.get(ctx)), ((TaskDAO) provider2.get(ctx2)), ((TaskService) provider3.get(ctx3)));
  }

  public MigrationService create(final CreationalContext contextParam) {
    try {
      return doCreate(contextParam);
    }
    catch (RuntimeException runtimeException) {
      // Runtime exceptions propagate unchanged; only checked exceptions are wrapped in
      // CreationException.
      throw runtimeException;
    }
    catch (Exception exception) {
      throw new CreationException(exception);
    }
  }

  /**
   * Returns the shared proxy and never calls create; the container calls create when the
   * application context first needs the instance.
   */
  public MigrationService get(final CreationalContext ctx) {
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return eu.jaldato.osserver.service.MigrationService.class;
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
      return "mRHE2FotKtqjI0tjjSwEhUpVoHk".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  /**
   * A constant hash, paired with the identifier-based equals.
   */
  public int hashCode() {
    return 913203470;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows the given throwable unchanged, without wrapping checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
