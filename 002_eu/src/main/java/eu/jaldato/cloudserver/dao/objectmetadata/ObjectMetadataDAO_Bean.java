/*
 * Describes the ObjectMetadataDAO bean to the Quarkus ArC container: its types, application scope,
 * identifier and how to build an instance. create gets the mapper through the injected provider
 * supplier and passes it to ObjectMetadataDAO's constructor. get hands out one lazily built
 * ObjectMetadataDAO_ClientProxy, so injection points receive the proxy, which reaches the real
 * instance through the container. Bean equality rests only on the identifier string.
 */
package eu.jaldato.cloudserver.dao.objectmetadata;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

/**
 * ApplicationScoped bean for {@code eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO}
 */
public class ObjectMetadataDAO_Bean implements InjectableBean, Supplier {

  private final Set types;
  private final Supplier injectProviderSupplier;

  /**
   * Loads the class through the thread's context class loader with initialize=false, so static
   * initialisers do not run here.
   */
  public ObjectMetadataDAO_Bean(Supplier injectProviderSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO
      this.types = Set.of(Class.forName("eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO", false, classLoader), Object.class);
      this.injectProviderSupplier = injectProviderSupplier;
    } catch (Throwable t) {
      // Lets a checked failure such as ClassNotFoundException escape the constructor unchanged
      // without declaring it.
      throw rethrow$(t);
    }
  }

  @Override
  public ObjectMetadataDAO create(CreationalContext creationalContext) {
    Object provider;
    Object mapper;
    try {
        provider = injectProviderSupplier.get();
        // A child creational context ties the mapper's dependent lifecycle to this DAO's creation.
        CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
        mapper = ((InjectableReferenceProvider) provider).get(childContext);
        return new ObjectMetadataDAO((ObjectMetadataMapper)mapper);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new CreationException(e);
    }
  }

  @Override
  public Object get() {
    // Serves as the supplier of this bean object itself.
    return this;
  }

  @Override
  public ObjectMetadataDAO get(CreationalContext creationalContext) {
    // Ignores the creational context and always returns the shared proxy.
    return proxy();
  }

  private volatile ObjectMetadataDAO_ClientProxy proxy;

  /**
   * Two threads racing here may each build a proxy and one overwrites the other. The two are
   * interchangeable, since both resolve the same bean id.
   */
  private ObjectMetadataDAO_ClientProxy proxy() {
    ObjectMetadataDAO_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new ObjectMetadataDAO_ClientProxy("dVbAxO19rvE3L6lrACq1Lo9lgt8");
      this.proxy = proxy;
    }
    return proxy;
  }

  @Override
  public String getIdentifier() {
    // Must match the id passed to the proxy, because the proxy finds this bean by it.
    return "dVbAxO19rvE3L6lrACq1Lo9lgt8";
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return ObjectMetadataDAO.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof InjectableBean)) return false;
    // Any InjectableBean carrying the same identifier counts as equal, whatever its class.
    return "dVbAxO19rvE3L6lrACq1Lo9lgt8".equals(((InjectableBean) o).getIdentifier());
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, because equal beans share one identifier.
    return -1537630751;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to T lets the original throwable be thrown as-is.
    throw (T) thrown;
  }
}
