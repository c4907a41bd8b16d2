/*
 * Registers ServiceService as an application-scoped bean with ArC. Instances are created with no
 * dependencies, and injection points receive one shared client proxy instead of an instance.
 */
package eu.jaldato.cloudserver.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class ServiceService_Bean implements InjectableBean, Supplier {

  private final Set types;

  private volatile ServiceService_ClientProxy proxy;

  /**
   * Creates the proxy once; later calls reuse the volatile cached field.
   */
  private ServiceService_ClientProxy proxy() {
    ServiceService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new ServiceService_ClientProxy("2VuxwwzGCa1HYBUVqAAna6a1uqA");
      this.proxy = proxy;
    }
    return proxy;
  }

  public ServiceService_Bean() {
    try {
    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
    ClassLoader classLoader = contextClassLoader;
    // The class is loaded through the context class loader without being initialized; any failure
    // leaves the constructor through rethrow.
    Class beanClass = Class.forName("eu.jaldato.cloudserver.service.ServiceService", false, classLoader);
    classLoader = null;
    this.types = Set.of(beanClass, Object.class);
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public ServiceService create(CreationalContext context) {
    try {
      // ServiceService needs no injected dependencies, so create only calls its no-argument
      // constructor.
      return new ServiceService();
    }
    catch (Exception e) {
      Exception cause = e;
      if (cause instanceof RuntimeException) throw (RuntimeException)cause;
      throw new CreationException(cause);
    }
  }

  public Object get() {
    return this;
  }

  /**
   * Returns the shared proxy; the real instance comes from create when the application context
   * first needs it.
   */
  public ServiceService get(CreationalContext context) {
    return proxy();
  }

  public String getIdentifier() {
    return "2VuxwwzGCa1HYBUVqAAna6a1uqA";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return ServiceService.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equality is by identifier alone, so any bean object reporting this identifier compares equal,
   * whatever its class.
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof InjectableBean)) return false;

    InjectableBean otherBean = (InjectableBean)other;
    return "2VuxwwzGCa1HYBUVqAAna6a1uqA".equals(otherBean.getIdentifier());
  }

  public int hashCode() {
    return -2076391664;
  }

  public String toString() {
    return Beans.toString(this);
  }

  /**
   * Throws the given Throwable unchanged; because the cast to T is erased, checked exceptions
   * escape without being declared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
