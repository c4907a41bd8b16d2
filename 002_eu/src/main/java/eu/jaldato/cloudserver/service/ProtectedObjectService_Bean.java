/*
 * Registers ProtectedObjectService with the Quarkus ArC container as an application-scoped bean
 * and builds its instances. Six suppliers stand for its collaborators, and each one yields an
 * InjectableReferenceProvider: UnprotectedObjectService, TaskService, TaskDAO, DAOManager,
 * ObjectMetadataDAO and Mapper. create resolves these one by one, each under its own child
 * creational context, and passes them to the constructor in that order. A caller asking for a
 * reference gets one cached client proxy, which locates this bean again through the identifier
 * returned here.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.cloudserver.dao.task.TaskDAO;
import eu.jaldato.cloudserver.helper.Mapper;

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

public class ProtectedObjectService_Bean implements InjectableBean,
        Supplier {

  /**
   * Contains the service class and Object, the injectable types of this bean.
   */
  private final Set<Type> types;

  /**
   * Shared proxy built lazily; volatile so that the stored reference is visible across threads.
   */
  private volatile ProtectedObjectService_ClientProxy proxy;

  /**
   * Each of the six supplier fields is kept unresolved until create runs, so building this bean
   * never instantiates a dependency.
   */
  private final Supplier unprotectedObjectServiceSupplier;

  private final Supplier taskServiceSupplier;

  private final Supplier taskDAOSupplier;

  private final Supplier daoManagerSupplier;

  private final Supplier objectMetadataDAOSupplier;

  private final Supplier mapperSupplier;

  private ProtectedObjectService_ClientProxy proxy() {
    ProtectedObjectService_ClientProxy result = proxy;
    // Reads the field once; when it is null, a proxy keyed by this bean's identifier is created
    // and cached for later calls.
    return result == null ? proxy = new ProtectedObjectService_ClientProxy("YK6iJybhhhmqyJ1fhDPiPogLunw") : result;
  }

  @SuppressWarnings({"rawTypes","unchecked"})
  public ProtectedObjectService_Bean(final Supplier unprotectedObjectServiceSupplier, final Supplier taskServiceSupplier, final Supplier taskDAOSupplier, final Supplier daoManagerSupplier, final Supplier objectMetadataDAOSupplier, final Supplier mapperSupplier) {
    try {
      final ClassLoader cl = Thread.currentThread().getContextClassLoader();
      final Class unused1 = null;
      // Loads without initializing the class, so its static code does not run while the bean is
      // registered.
      final Type t = Class.forName("eu.jaldato.cloudserver.service.ProtectedObjectService", false, cl);
      final Class unused2 = null;
      final Type[] typeArray = new Type[]{ t, Object.class };
      this.types = Set.of(typeArray);
      this.unprotectedObjectServiceSupplier = unprotectedObjectServiceSupplier;
      this.taskServiceSupplier = taskServiceSupplier;
      this.taskDAOSupplier = taskDAOSupplier;
      this.daoManagerSupplier = daoManagerSupplier;
      this.objectMetadataDAOSupplier = objectMetadataDAOSupplier;
      this.mapperSupplier = mapperSupplier;
    }
    catch (final Throwable t) {
      // Passes any Throwable on unchanged, checked exceptions included, without declaring it.
      throw sneakyThrow(t);
    }
  }

  @SuppressWarnings({"rawTypes","unchecked"})
  public ProtectedObjectService create(final CreationalContext creationalContext) {
    try {
      // The dependencies are resolved in a fixed order, so the first one that fails stops creation
      // before the later ones are looked up.
      final Object _unprotectedObjectServiceSupplier = unprotectedObjectServiceSupplier.get();
      // Each dependency gets its own child of the caller's creational context, so objects created
      // for it are bound to this creation.
      final CreationalContextImpl creationalContext3 = CreationalContextImpl.child(((InjectableReferenceProvider)_unprotectedObjectServiceSupplier), creationalContext);
      final Object _unprotectedObjectService = ((InjectableReferenceProvider)_unprotectedObjectServiceSupplier).get(creationalContext3);
      final Object _taskServiceSupplier = taskServiceSupplier.get();
      final CreationalContextImpl creationalContext4 = CreationalContextImpl.child(((InjectableReferenceProvider)_taskServiceSupplier), creationalContext);
      final Object _taskService = ((InjectableReferenceProvider)_taskServiceSupplier).get(creationalContext4);
      final Object _taskDAOSupplier = taskDAOSupplier.get();
      final CreationalContextImpl creationalContext5 = CreationalContextImpl.child(((InjectableReferenceProvider)_taskDAOSupplier), creationalContext);
      final Object _taskDAO = ((InjectableReferenceProvider)_taskDAOSupplier).get(creationalContext5);
      final Object _daoManagerSupplier = daoManagerSupplier.get();
      final CreationalContextImpl creationalContext6 = CreationalContextImpl.child(((InjectableReferenceProvider)_daoManagerSupplier), creationalContext);
      final Object _daoManager = ((InjectableReferenceProvider)_daoManagerSupplier).get(creationalContext6);
      final Object _objectMetadataDAOSupplier = objectMetadataDAOSupplier.get();
      final CreationalContextImpl creationalContext7 = CreationalContextImpl.child(((InjectableReferenceProvider)_objectMetadataDAOSupplier), creationalContext);
      final Object _objectMetadataDAO = ((InjectableReferenceProvider)_objectMetadataDAOSupplier).get(creationalContext7);
      final Object _mapperSupplier = mapperSupplier.get();
      final CreationalContextImpl creationalContext8 = CreationalContextImpl.child(((InjectableReferenceProvider)_mapperSupplier), creationalContext);
      final Object _mapper = ((InjectableReferenceProvider)_mapperSupplier).get(creationalContext8);
      // The casts must match the constructor's parameter order. Reordering the suppliers without
      // also reordering these arguments fails at this call.
      return new ProtectedObjectService(((UnprotectedObjectService)_unprotectedObjectService), ((TaskService)_taskService), ((TaskDAO)_taskDAO), ((DAOManager)_daoManager), ((ObjectMetadataDAO)_objectMetadataDAO), ((Mapper)_mapper));
    }
    catch (final Exception e) {
      // Unchecked failures propagate as they are; a checked exception is wrapped in
      // CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  public Object get() {
    // Lets the bean serve as the supplier that other beans receive for it.
    return this;
  }

  public ProtectedObjectService get(CreationalContext creationalContext) {
    // The creational context is ignored: each request gets the same proxy, and the proxy reaches
    // the real instance.
    return proxy();
  }

  public String getIdentifier() {
    // The proxy passes this same string to the container to find the bean.
    return "YK6iJybhhhmqyJ1fhDPiPogLunw";
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return ApplicationScoped.class;
  }

  public Class getBeanClass() {
    return ProtectedObjectService.class;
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
    // Equality depends only on the identifier, so any bean that reports this string counts as
    // equal.
    return "YK6iJybhhhmqyJ1fhDPiPogLunw".equals(((InjectableBean)o).getIdentifier());
  }

  public int hashCode() {
    // A constant, which keeps hashing consistent with identifier-based equality.
    return 331038369;
  }

  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
    // The unchecked cast to the inferred type T lets a checked Throwable be thrown from a method
    // that declares none.
    throw (T) t;
  }
}
