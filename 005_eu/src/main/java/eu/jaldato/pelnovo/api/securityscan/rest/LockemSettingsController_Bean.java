/*
 * Describes LockemSettingsController to the CDI container: its identifier, types and application
 * scope, and how to build it. create builds the intercepted subclass with the interceptor from one
 * supplier, injects LockemService from the other, and then marks the instance constructed so
 * interception starts. get(CreationalContext) returns a cached client proxy rather than an
 * instance, and that proxy resolves the real object from the application context. Equality depends
 * only on the identifier string.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import eu.jaldato.pelnovo.api.securityscan.application.LockemService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class LockemSettingsController_Bean
    implements
        InjectableBean,
        Supplier
{

  private final Supplier interceptorProviderSupplier;

  private final Set types;

  private volatile eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController_ClientProxy proxy;

  private final java.util.function.Supplier injectProviderSupplier;

  public LockemSettingsController_Bean(java.util.function.Supplier injectProviderSupplier,java.util.function.Supplier interceptorProviderSupplier) {
    try {
      this.injectProviderSupplier = injectProviderSupplier;
      this.interceptorProviderSupplier = interceptorProviderSupplier;
      // Loads the class through the thread's context class loader without running its static
      // initializers; any failure, checked or not, is rethrown unchecked through rethrow.
      java.lang.Class beanClass = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController", false, Thread.currentThread().getContextClassLoader());
      // The bean's types are exactly the controller class and Object.
      types = Set.of(beanClass, java.lang.Object.class);
    } catch (java.lang.Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Created on first request and cached in the volatile field without a lock, so concurrent first
   * calls can each build a proxy, and the last write is the one kept.
   */
  private eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController_ClientProxy proxy() {
    eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController_ClientProxy("yDOeDkT9rz-5IrZy3U47ZfYJ2Iw");
      this.proxy = proxy;
    }
    return proxy;
  }

  @SuppressWarnings("unchecked")
  public eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController create(CreationalContext ctx) {
    try {
      java.util.function.Supplier interceptorProviderSupplier = (java.util.function.Supplier) this.interceptorProviderSupplier;
      java.lang.Object interceptorProvider = interceptorProviderSupplier.get();
      // The subclass is built first, so its interceptor metadata exists before any field is
      // injected.
      eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController_Subclass instance = new eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController_Subclass(ctx,(InjectableInterceptor) interceptorProvider);
      try {
        java.util.function.Supplier injectProviderSupplier = (java.util.function.Supplier) this.injectProviderSupplier;
        java.lang.Object injectProvider = injectProviderSupplier.get();
        // The service reference is written straight into the package-visible field, using a child
        // creational context of ctx for the provider.
        instance.service = (LockemService) ((InjectableReferenceProvider) injectProvider).get(CreationalContextImpl.child(((InjectableReferenceProvider) injectProvider),ctx));
      } catch (java.lang.RuntimeException e) {
        // Wraps the injection failure with a message that names the injection point.
        throw new java.lang.RuntimeException("Error injecting eu.jaldato.pelnovo.api.securityscan.application.LockemService eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController.service",e);
      }
      // Only after injection does interception switch on; calls made earlier bypass the
      // interceptors.
      instance.arc$markConstructed();
      return instance;
    } catch (java.lang.Exception e) {
      // Runtime exceptions, including the injection wrapper above, pass through unchanged; any
      // other exception becomes a CreationException.
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * Serves as its own Supplier, returning this bean descriptor.
   */
  public java.lang.Object get() {
    return this;
  }

  /**
   * Ignores the creational context and returns the shared proxy, never a fresh instance.
   */
  public eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController get(CreationalContext arg0) {
    return (eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController) ((eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController) proxy());
  }

  public java.lang.String getIdentifier() {
    return "yDOeDkT9rz-5IrZy3U47ZfYJ2Iw";
  }

  public java.util.Set getTypes() {
    return types;
  }

  public java.lang.Class getScope() {
    return ApplicationScoped.class;
  }

  public java.lang.Class getBeanClass() {
    return eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof InjectableBean)) {
      return false;
    }
    InjectableBean other = (InjectableBean) obj;
    // Equal to any InjectableBean, of any class, that reports the same identifier.
    return "yDOeDkT9rz-5IrZy3U47ZfYJ2Iw".equals(other.getIdentifier());
  }

  public int hashCode() {
    // A fixed value, so the hash does not depend on object identity and stays the same across
    // descriptor instances with this class.
    return -940770055;
  }

  public java.lang.String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(x).
    throw (T) thrown;
  }
}
