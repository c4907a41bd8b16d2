/*
 * Registers QueuedTaskStatusInfo as an application-scoped bean with the Quarkus ArC container by
 * reporting its identifier, types and scope. create builds a real instance by resolving a
 * NodeMonitor and a TaskMetadataCache from the two supplied providers and passing them to the
 * all-args constructor. get(CreationalContext) instead hands out a single shared client proxy.
 */
package eu.jaldato.pelnovo.api.task.application.query;

public class QueuedTaskStatusInfo_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

  /**
   * Holds the bean class, loaded without initialization through the thread's context class loader,
   * plus Object.
   */
  private final java.util.Set types;

  /**
   * Set on the first call to proxy() and reused afterwards; the field is volatile so other threads
   * see the published proxy.
   */
  private volatile eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo_ClientProxy proxy;

  private final java.util.function.Supplier injectProviderSupplier1;
  private final java.util.function.Supplier injectProviderSupplier2;

  private eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo_ClientProxy proxy() {
    eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo_ClientProxy v = proxy;
    if (v == null) {
      v = new eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo_ClientProxy("kRyFs8zMeZ5QXj73NIfrCpQYucw");
      proxy = v;
    }
    return v;
  }

  /**
   * Any failure, including ClassNotFoundException, is rethrown unchanged through rethrow rather
   * than wrapped.
   */
  public QueuedTaskStatusInfo_Bean(@SuppressWarnings("rawtypes") java.util.function.Supplier injectProviderSupplier1,
      @SuppressWarnings("rawtypes") java.util.function.Supplier injectProviderSupplier2) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      types = (java.util.Set)java.util.Set.of(java.lang.Class.forName("eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo", false, cl),java.lang.Object.class);
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo create(jakarta.enterprise.context.spi.CreationalContext creationalcontext) {
    try {
      // Providers are resolved in constructor order, NodeMonitor first and TaskMetadataCache
      // second, each under a child of the given creational context.
      io.quarkus.arc.InjectableReferenceProvider injectableprovider1 =(io.quarkus.arc.InjectableReferenceProvider)injectProviderSupplier1.get();
      java.lang.Object injectableproviderinstance1 =injectableprovider1.get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableprovider1, creationalcontext));
      io.quarkus.arc.InjectableReferenceProvider injectableprovider2 =(io.quarkus.arc.InjectableReferenceProvider)injectProviderSupplier2.get();
      java.lang.Object injectableproviderinstance2 =injectableprovider2.get(io.quarkus.arc.impl.CreationalContextImpl.child(injectableprovider2, creationalcontext));
      return new eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo((eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor)injectableproviderinstance1,(eu.jaldato.pelnovo.api.task.meta.cache.TaskMetadataCache)injectableproviderinstance2);
    } catch(RuntimeException e) {
      throw e;
    } catch(Exception e) {
      throw new jakarta.enterprise.inject.CreationException(e);
    }
  }

  @Override
  public java.lang.Object get() {
    return this;
  }

  @Override
  public eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo get(jakarta.enterprise.context.spi.CreationalContext creationalcontext) {
    // Callers receive the client proxy, not a fresh instance from create.
    return proxy();
  }

  @Override
  public java.lang.String getIdentifier() {
    return "kRyFs8zMeZ5QXj73NIfrCpQYucw";
  }

  @Override
  public java.util.Set getTypes() {
    return types;
  }

  @Override
  public java.lang.Class getScope() {
    return jakarta.enterprise.context.ApplicationScoped.class;
  }

  @Override
  public java.lang.Class getBeanClass() {
    return eu.jaldato.pelnovo.api.task.application.query.QueuedTaskStatusInfo.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null) {
      return false;
    }
    if(!(obj instanceof io.quarkus.arc.InjectableBean)) {
      return false;
    }
    return "kRyFs8zMeZ5QXj73NIfrCpQYucw".equals(((io.quarkus.arc.InjectableBean)obj).getIdentifier());
  }

  @Override
  public int hashCode() {
    return -677007838;
  }

  @Override
  public java.lang.String toString() {
    return io.quarkus.arc.impl.Beans.toString(this);
  }

  /**
   * Casting to the unchecked type parameter lets the original Throwable be thrown without being
   * declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
