/*
 * Registers PolicyRuleService as an application-scoped bean built from three dependencies: a
 * DAOManager, a PolicyRuleFilterService and a ProtectedObjectService. Each is fetched through a
 * provider supplier stored at construction. create builds the real instance when the application
 * context needs it, while get gives every injection point the same lazily made client proxy. The
 * constructor loads the service class by name to fill the type set, and identity rests on a fixed
 * identifier string.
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

public class PolicyRuleService_Bean
  implements InjectableBean,
             Supplier {
  /**
   * Supplier 1 pairs with DAOManager, 2 with PolicyRuleFilterService and 3 with
   * ProtectedObjectService; swapping them would cast the wrong object in doCreate.
   */
  private final Supplier injectProviderSupplier3;

  private final Supplier injectProviderSupplier2;

  private final Supplier injectProviderSupplier1;

  private volatile PolicyRuleService_ClientProxy proxy;

  private final Set types;

  public String getIdentifier() {
    return "IQi-nJRo7WYD-nkgsAX6Z-OjkFc";
  }

  public Object get() {
    return this;
  }

  /**
   * Lock-free lazy build: racing threads may each create a proxy and the last write is kept, but
   * each one resolves the same bean.
   */
  private PolicyRuleService_ClientProxy proxy() {
    PolicyRuleService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new PolicyRuleService_ClientProxy("IQi-nJRo7WYD-nkgsAX6Z-OjkFc");
      this.proxy = proxy;
    }
    return proxy;
  }

  public PolicyRuleService_Bean(final Supplier injectProviderSupplier1,
                                final Supplier injectProviderSupplier2,
                                final Supplier injectProviderSupplier3) {
    final Class type0;
    final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    try {
      // Uses the thread's context class loader and skips the class's static initialization; a
      // missing class is rethrown unwrapped as ClassNotFoundException.
      type0 = Class.forName("eu.jaldato.osserver.service.PolicyRuleService", false, classLoader);
    }
    catch (ClassNotFoundException e) {
      throw rethrow$(e);
    }
    this.injectProviderSupplier1 = injectProviderSupplier1;
    this.injectProviderSupplier2 = injectProviderSupplier2;
    this.injectProviderSupplier3 = injectProviderSupplier3;
    this.types = Sets.of(type0, Object.class);
  }

  /**
   * Each provider gets its own child creational context under contextParam, so the dependent
   * objects it creates stay linked to this bean; providers are fetched in constructor-argument
   * order.
   */
  private PolicyRuleService doCreate(final CreationalContext contextParam) {
    final InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
    final CreationalContextImpl ctx = CreationalContextImpl.child(provider, contextParam);
    final InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
    final CreationalContextImpl ctx2 = CreationalContextImpl.child(provider2, contextParam);
    final InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
    final CreationalContextImpl ctx3 = CreationalContextImpl.child(provider3, contextParam);
    return new PolicyRuleService(((DAOManager) provider.get(ctx)), ((PolicyRuleFilterService) provider2.get(ctx2)), ((ProtectedObjectService) provider3.get(ctx3)));
  }

  public PolicyRuleService create(final CreationalContext contextParam) {
    try {
      return doCreate(contextParam);
    }
    catch (RuntimeException runtimeException) {
      // Runtime exceptions propagate unchanged; only checked ones are wrapped.
      throw runtimeException;
    }
    catch (Exception exception) {
      throw new CreationException(exception);
    }
  }

  /**
   * Returns the shared proxy; the container reaches the real instance through create instead.
   */
  public PolicyRuleService get(final CreationalContext ctx) {
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return eu.jaldato.osserver.service.PolicyRuleService.class;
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
    // Equality depends only on the identifier, not on object identity or class.
    if (obj instanceof InjectableBean) {
      return "IQi-nJRo7WYD-nkgsAX6Z-OjkFc".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    return -136427327;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows the given throwable unchanged, without wrapping checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
