/*
 * Describes OptionalPropertiesService to the Quarkus ArC container as an application-scoped bean
 * by giving its types, scope, bean class and identifier. create builds the real instance: it
 * resolves the DAOManager through its supplier under a child creational context and passes it to
 * the constructor. get(CreationalContext) does not return that instance. It returns one shared
 * client proxy, made on first request, which finds this bean again by the same identifier string.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class OptionalPropertiesService_Bean implements InjectableBean,
        Supplier {

  /**
   * Holds the service class and Object, the types this bean can be injected as.
   */
  private final Set<Type> types;

  /**
   * Cached client proxy; volatile so that a proxy stored by one thread is seen by the others.
   */
  private volatile OptionalPropertiesService_ClientProxy proxy;

  /**
   * Yields an InjectableReferenceProvider for DAOManager, which is resolved only when create runs.
   */
  private final Supplier daoManagerSupplier;

  private OptionalPropertiesService_ClientProxy proxy() {
    OptionalPropertiesService_ClientProxy result = proxy;
    // Reads the field once into a local. If it is null, a new proxy bound to this bean's
    // identifier is built and stored; otherwise the cached proxy is returned.
    return result == null ? proxy = new OptionalPropertiesService_ClientProxy("EpoU6nlamdSMHmgpocde_RsD3xA") : result;
  }

  @SuppressWarnings({"rawTypes","unchecked"})
  public OptionalPropertiesService_Bean(final Supplier daoManagerSupplier) {
    try {
      final ClassLoader cl = Thread.currentThread().getContextClassLoader();
      final Class unused1 = null;
      // Loads the class through the context class loader with initialization set to false, so its
      // static initializers are not run here.
      final Type t = Class.forName("eu.jaldato.cloudserver.service.OptionalPropertiesService", false, cl);
      final Class unused2 = null;
      final Type[] typeArray = new Type[]{ t, Object.class };
      this.types = Set.of(typeArray);
      this.daoManagerSupplier = daoManagerSupplier;
    }
    catch (final Throwable t) {
      // Rethrows any failure, including checked ones such as ClassNotFoundException, without
      // declaring or wrapping it.
      throw sneakyThrow(t);
    }
  }

  @SuppressWarnings({"rawTypes","unchecked"})
  public OptionalPropertiesService create(final CreationalContext creationalContext) {
    try {
      final Object _daoManagerSupplier = daoManagerSupplier.get();
      // The child context ties the dependency's creation to this bean's creational context.
      final CreationalContextImpl creationalContext2 = CreationalContextImpl.child(((InjectableReferenceProvider)_daoManagerSupplier), creationalContext);
      final Object _daoManager = ((InjectableReferenceProvider)_daoManagerSupplier).get(creationalContext2);
      return new OptionalPropertiesService(((DAOManager)_daoManager));
    }
    catch (final Exception e) {
      // Unchecked exceptions pass through unchanged; checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Returns the bean itself, so it can act as the supplier that other beans hold for this one.
   */
  public Object get() {
    return this;
  }

  public OptionalPropertiesService get(CreationalContext creationalContext) {
    // Every caller gets the same proxy, whatever context is passed.
    return proxy();
  }

  public String getIdentifier() {
    return "EpoU6nlamdSMHmgpocde_RsD3xA";
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return OptionalPropertiesService.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (!(o instanceof InjectableBean)) {
      return false;
    }
    // Two beans are equal exactly when their identifiers match.
    return "EpoU6nlamdSMHmgpocde_RsD3xA".equals(((InjectableBean)o).getIdentifier());
  }

  public int hashCode() {
    // A fixed value, so all instances, which equals treats as equal, share one hash.
    return 170744102;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
    // T is inferred as an unchecked type at the call site, so a checked Throwable escapes without
    // a throws clause.
    throw (T) t;
  }
}
