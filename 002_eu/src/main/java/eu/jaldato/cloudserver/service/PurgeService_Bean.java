/*
 * Describes the application-scoped PurgeService to the Quarkus ArC container. It records the
 * bean's types and scope, builds real instances in create from four injected dependencies, and
 * hands out one shared client proxy from get(CreationalContext). Code that injects PurgeService
 * receives that proxy, and the proxy asks the application context for the real instance, which
 * create supplies on first use. Equality rests on a fixed identifier string that is also passed to
 * the proxy constructor.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.db.DBObjects;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class PurgeService_Bean implements InjectableBean, Supplier {

  private final Set types;

  /**
   * Cached client proxy, built lazily on the first get(CreationalContext); volatile so other
   * threads see it fully constructed.
   */
  private volatile PurgeService_ClientProxy proxy;

  private PurgeService_ClientProxy proxy() {
    PurgeService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new PurgeService_ClientProxy("-ZUpU2sgqJFSGcq5bcEOn7IFvM4");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * Each supplier yields an InjectableReferenceProvider for one constructor argument, in this
   * order: DAOManager, TaskService, DBObjects, ProtectedObjectService; the casts in create depend
   * on this order.
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  private final Supplier injectProviderSupplier3;
  private final Supplier injectProviderSupplier4;

  public PurgeService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4) {
    try {
    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
    ClassLoader classLoader = contextClassLoader;
    // Loads the class through the thread context class loader with initialize false, so
    // PurgeService's static initializers do not run here; a missing class leaves through rethrow
    // unwrapped.
    Class beanClass = Class.forName("eu.jaldato.cloudserver.service.PurgeService", false, classLoader);
    classLoader = null;
    this.types = Set.of(beanClass, Object.class);
    this.injectProviderSupplier1 = injectProviderSupplier1;
    this.injectProviderSupplier2 = injectProviderSupplier2;
    this.injectProviderSupplier3 = injectProviderSupplier3;
    this.injectProviderSupplier4 = injectProviderSupplier4;
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public PurgeService create(CreationalContext context) {
    try {
      Object daoManagerProvider = injectProviderSupplier1.get();
      // Each dependency is resolved under a child of the caller's creational context, so dependent
      // instances made for it are tied to this PurgeService instance and released with it.
      CreationalContextImpl daoManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)daoManagerProvider, context);
      Object daoManager = ((InjectableReferenceProvider)daoManagerProvider).get(daoManagerContext);
      
      Object taskServiceProvider = injectProviderSupplier2.get();
      CreationalContextImpl taskServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)taskServiceProvider, context);
      Object taskService = ((InjectableReferenceProvider)taskServiceProvider).get(taskServiceContext);
      
      Object dbObjectsProvider = injectProviderSupplier3.get();
      CreationalContextImpl dbObjectsContext = CreationalContextImpl.child((InjectableReferenceProvider)dbObjectsProvider, context);
      Object dbObjects = ((InjectableReferenceProvider)dbObjectsProvider).get(dbObjectsContext);
      
      Object protectedObjectServiceProvider = injectProviderSupplier4.get();
      CreationalContextImpl protectedObjectServiceContext = CreationalContextImpl.child((InjectableReferenceProvider)protectedObjectServiceProvider, context);

      return new PurgeService((DAOManager)daoManager, (TaskService)taskService, (DBObjects)dbObjects, (ProtectedObjectService)((InjectableReferenceProvider)protectedObjectServiceProvider).get(protectedObjectServiceContext));
    }
    catch (Exception e) {
      Exception cause = e;
      if (cause instanceof RuntimeException) throw (RuntimeException)cause;
      throw new CreationException(cause);
    }
  }

  /**
   * Returns the bean itself, so it can act as the Supplier handed to other beans for this
   * dependency.
   */
  public Object get() {
    return this;
  }

  public PurgeService get(CreationalContext context) {
    return proxy();
  }

  public String getIdentifier() {
    return "-ZUpU2sgqJFSGcq5bcEOn7IFvM4";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return PurgeService.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Any InjectableBean with the same identifier counts as equal, not only instances of this class.
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof InjectableBean)) return false;

    InjectableBean otherBean = (InjectableBean)other;
    return "-ZUpU2sgqJFSGcq5bcEOn7IFvM4".equals(otherBean.getIdentifier());
  }

  public int hashCode() {
    return 720636589;
  }

  public String toString() {
    return Beans.toString(this);
  }

  /**
   * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged without being
   * declared; the return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
