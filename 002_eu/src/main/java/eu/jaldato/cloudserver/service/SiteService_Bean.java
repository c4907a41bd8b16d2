/*
 * Builds and describes the application-scoped SiteService for ArC. create resolves three
 * dependencies, a SiteDAO, a DAOManager and a WebsocketServerEndpoint, each through its own
 * provider supplier, and passes them to SiteService's injecting constructor in that order.
 * get(CreationalContext) hands out a single cached client proxy, which forwards calls to the
 * instance that create produced.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.SiteDAO;
import eu.jaldato.cloudserver.websocket.WebsocketServerEndpoint;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class SiteService_Bean implements InjectableBean, Supplier {

  private final Set types;

  private volatile SiteService_ClientProxy proxy;

  /**
   * The first caller builds the proxy and stores it in the volatile field; later callers read it
   * back.
   */
  private SiteService_ClientProxy proxy() {
    SiteService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new SiteService_ClientProxy("NIsETfXKGqOM_F5Znb5h6Tg8WrE");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * The supplier order must match SiteService's constructor arguments: SiteDAO, DAOManager,
   * WebsocketServerEndpoint.
   */
  private final Supplier injectProviderSupplier1;
  private final Supplier injectProviderSupplier2;
  private final Supplier injectProviderSupplier3;

  public SiteService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
    try {
    ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
    ClassLoader classLoader = contextClassLoader;
    // Loading with initialize false keeps SiteService's static logger from being set up at this
    // point.
    Class beanClass = Class.forName("eu.jaldato.cloudserver.service.SiteService", false, classLoader);
    classLoader = null;
    // Only SiteService and Object are declared as bean types, so an injection point must ask for
    // one of them.
    this.types = Set.of(beanClass, Object.class);
    this.injectProviderSupplier1 = injectProviderSupplier1;
    this.injectProviderSupplier2 = injectProviderSupplier2;
    this.injectProviderSupplier3 = injectProviderSupplier3;
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public SiteService create(CreationalContext context) {
    try {
      Object siteDAOProvider = injectProviderSupplier1.get();
      // Child creational contexts link each dependency's dependent instances to the new
      // SiteService, so they are destroyed together.
      CreationalContextImpl siteDAOContext = CreationalContextImpl.child((InjectableReferenceProvider)siteDAOProvider, context);
      Object siteDAO = ((InjectableReferenceProvider)siteDAOProvider).get(siteDAOContext);

      Object daoManagerProvider = injectProviderSupplier2.get();
      CreationalContextImpl daoManagerContext = CreationalContextImpl.child((InjectableReferenceProvider)daoManagerProvider, context);
      Object daoManager = ((InjectableReferenceProvider)daoManagerProvider).get(daoManagerContext);

      Object endpointProvider = injectProviderSupplier3.get();
      CreationalContextImpl endpointContext = CreationalContextImpl.child((InjectableReferenceProvider)endpointProvider, context);

      return new SiteService((SiteDAO)siteDAO, (DAOManager)daoManager, (WebsocketServerEndpoint)((InjectableReferenceProvider)endpointProvider).get(endpointContext));
    }
    catch (Exception e) {
      // Unchecked exceptions escape as they are; checked ones are wrapped in CreationException.
      Exception cause = e;
      if (cause instanceof RuntimeException) throw (RuntimeException)cause;
      throw new CreationException(cause);
    }
  }

  public Object get() {
    return this;
  }

  public SiteService get(CreationalContext context) {
    return proxy();
  }

  public String getIdentifier() {
    return "NIsETfXKGqOM_F5Znb5h6Tg8WrE";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return SiteService.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Equal to any InjectableBean that reports the same identifier.
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null) return false;
    if (!(other instanceof InjectableBean)) return false;

    InjectableBean otherBean = (InjectableBean)other;
    return "NIsETfXKGqOM_F5Znb5h6Tg8WrE".equals(otherBean.getIdentifier());
  }

  /**
   * The hash is fixed rather than computed from fields, so it never changes during the bean's
   * life.
   */
  public int hashCode() {
    return 1285757486;
  }

  public String toString() {
    return Beans.toString(this);
  }

  /**
   * The erased cast lets the constructor pass on ClassNotFoundException without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
