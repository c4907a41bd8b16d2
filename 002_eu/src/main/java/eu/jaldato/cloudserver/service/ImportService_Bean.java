/*
 * Registers ImportService with the Arc container as an application-scoped bean. create builds the
 * service from a TaskService and an ObjectMapper taken from two provider suppliers.
 * get(CreationalContext) hands every injection point the same client proxy, made lazily. The
 * identifier string is shared with that proxy and is what equals compares.
 */
package eu.jaldato.cloudserver.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ImportService_Bean implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Built on first request and then reused; volatile so a proxy set by one thread is visible to
   * others.
   */
  private volatile ImportService_ClientProxy proxy;
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;

  private ImportService_ClientProxy proxy() {

    ImportService_ClientProxy v = proxy;
    if (v == null) {
      v = new ImportService_ClientProxy("ZGQ53098O7EQwbXUYCQYYQlp9l8");
      proxy = v;
    }
    return v;
  }

  public ImportService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Loads the class without initializing it; any failure is rethrown unchanged through
      // rethrow$.
      this.types = Set.of(Class.forName("eu.jaldato.cloudserver.service.ImportService", false, contextClassLoader), Object.class);
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public ImportService create(CreationalContext context) {
    try {
      // The first supplier must yield the TaskService and the second the ObjectMapper, matching
      // the constructor's parameter order.
      InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      Object taskService = provider.get(CreationalContextImpl.child(provider, context));
      provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
      Object objectMapper = provider.get(CreationalContextImpl.child(provider, context));
      return new ImportService((TaskService)taskService, (ObjectMapper)objectMapper);
    } catch (Exception e) {
      // Runtime exceptions propagate as they are; checked ones are wrapped in CreationException.
      if (e instanceof RuntimeException) {
        throw e;
      } else {
        throw new CreationException(e);
      }
    }
  }

  /**
   * Lets the bean itself serve as the Supplier's value.
   */
  public Object get() {
    return this;
  }

  public ImportService get(CreationalContext context) {
    return proxy();
  }

  public Class getBeanClass() {
    return ImportService.class;
  }

  public String getIdentifier() {
    return "ZGQ53098O7EQwbXUYCQYYQlp9l8";
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null) {
      return false;
    } else {
      return !(o instanceof InjectableBean) ? false : "ZGQ53098O7EQwbXUYCQYYQlp9l8".equals(((InjectableBean)o).getIdentifier());
    }
  }

  /**
   * Constant, which stays consistent with equals because equal beans share one identifier.
   */
  public int hashCode() {
    return 1755696238;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast throws the original throwable as is; the return type exists so callers
    // can write throw rethrow$(...).
    throw (T) thrown;
  }
}
