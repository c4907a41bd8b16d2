/*
 * Registers PolicyRuleFilterService as an application-scoped bean with no dependencies: create
 * just calls its no-argument constructor. get hands out one lazily made client proxy, which
 * reaches the instance through the application context. The constructor only resolves the class,
 * so the type set can list it next to Object. Equality and hashing rest on the bean identifier and
 * a fixed number.
 */
package eu.jaldato.osserver.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PolicyRuleFilterService_Bean
  implements InjectableBean,
             Supplier {
  /**
   * Declared volatile, so a proxy written by one thread is fully visible to other threads that
   * read it without a lock.
   */
  private volatile PolicyRuleFilterService_ClientProxy proxy;

  private final Set types;

  public String getIdentifier() {
    return "sdFG0VxHbwXmbDuzH7bb7NW_MRo";
  }

  public Object get() {
    return this;
  }

  private PolicyRuleFilterService_ClientProxy proxy() {
    PolicyRuleFilterService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new PolicyRuleFilterService_ClientProxy("sdFG0VxHbwXmbDuzH7bb7NW_MRo");
      this.proxy = proxy;
    }
    return proxy;
  }

  public PolicyRuleFilterService_Bean() {
    final Class type0;
    final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    try {
      type0 = Class.forName("eu.jaldato.osserver.service.PolicyRuleFilterService", false, classLoader);
    }
    catch (ClassNotFoundException e) {
      throw rethrow$(e);
    }
    this.types = Sets.of(type0, Object.class);
  }

  /**
   * The creational context goes unused because the class takes no injected dependencies.
   */
  private PolicyRuleFilterService doCreate(final CreationalContext contextParam) {
    final PolicyRuleFilterService instance = new PolicyRuleFilterService();
    return instance;
  }

  public PolicyRuleFilterService create(final CreationalContext contextParam) {
    try {
      return doCreate(contextParam);
    }
    catch (RuntimeException runtimeException) {
      // Runtime exceptions propagate unchanged; only checked exceptions get wrapped.
      throw runtimeException;
    }
    catch (Exception exception) {
      throw new CreationException(exception);
    }
  }

  /**
   * ctx is ignored; once the proxy is built, every caller receives that same instance.
   */
  public PolicyRuleFilterService get(final CreationalContext ctx) {
    return proxy();
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return eu.jaldato.osserver.service.PolicyRuleFilterService.class;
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
    // Any InjectableBean with the same identifier counts as equal, even a different object or
    // class.
    if (obj instanceof InjectableBean) {
      return "sdFG0VxHbwXmbDuzH7bb7NW_MRo".equals(((InjectableBean) obj).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    return 1701191747;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows the given throwable unchanged, without wrapping checked exceptions.
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
