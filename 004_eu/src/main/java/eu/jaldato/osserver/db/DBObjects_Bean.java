/*
 * Registers DBObjects with the Quarkus ArC container as an application-scoped bean. The
 * constructor stores suppliers for three dependency providers and resolves the types the bean is
 * exposed under. create builds a new DBObjects and fills its daoManager, flyway and taskService
 * fields from those providers. get returns a single, lazily built client proxy instead of the
 * instance itself. The identifier string is shared by equals, the proxy and the bean's identity.
 */
package eu.jaldato.osserver.db;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.flywaydb.core.Flyway;

public class DBObjects_Bean
  implements InjectableBean, Supplier
{
  /**
   * Exposed types: DBObjects, DB and Object, loaded once in the constructor.
   */
  private final Set types;
  /**
   * Cached client proxy. It is volatile so that a proxy written by one thread is visible to the
   * others.
   */
  private volatile DBObjects_ClientProxy proxy;
  private final Supplier daoManagerSupplier;
  private final Supplier flywaySupplier;
  private final Supplier taskServiceSupplier;
  
  /**
   * Builds the proxy on the first call. Threads that race here may each build one, and the last
   * write wins. Every proxy looks up the same identifier, so all of them forward to the same
   * contextual instance.
   */
  private DBObjects_ClientProxy proxy()
  {
    DBObjects_ClientProxy result = this.proxy;
    if (result == null) {
      this.proxy = (result = new DBObjects_ClientProxy("XiR6BqDM0LQ_eFgqW_5Rs6RLM2Y"));
    }
    return result;
  }
  
  public DBObjects_Bean(Supplier daoManagerSupplier, Supplier flywaySupplier, Supplier taskServiceSupplier)
  {
    try
    {
      // The classes are loaded through the thread context class loader with initialization off, so
      // naming the types does not run their static initializers.
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.daoManagerSupplier = daoManagerSupplier;this.flywaySupplier = flywaySupplier;this.taskServiceSupplier = taskServiceSupplier;
      this.types =   Sets.of(new Object[] { Class.forName("eu.jaldato.osserver.db.DBObjects", false, contextClassLoader), Class.forName("eu.jaldato.osserver.db.DB", false, contextClassLoader), Object.class });
    }
    catch (Throwable t)
    {
      // rethrow lets checked exceptions such as ClassNotFoundException escape unchanged, even
      // though the constructor declares none.
      throw rethrow(t);
    }
  }
  
  public String getIdentifier()
  {
    return "XiR6BqDM0LQ_eFgqW_5Rs6RLM2Y";
  }
  
  /**
   * As a Supplier the bean yields itself, so it can be passed wherever a supplier of its provider
   * is expected, as the supplier parameters of DBPreviewConnectionHolder_Bean are.
   */
  public Object get()
  {
    return this;
  }
  
  /**
   * Uses the no-argument constructor, then injects the fields in a fixed order: daoManager,
   * flyway, taskService. Each reference is requested under a child of the given creational
   * context. If a provider throws a RuntimeException, it is wrapped with a message naming the
   * field, and the later fields are never set.
   */
  private DBObjects doCreate(CreationalContext context)
  {
    try
    {
      DBObjects objects = new DBObjects();
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.daoManagerSupplier.get();objects.daoManager = ((DAOManager)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw rethrow(new RuntimeException("Error injecting eu.jaldato.osserver.dao.DAOManager eu.jaldato.osserver.db.DBObjects.daoManager", e));
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.flywaySupplier.get();objects.flyway = ((Flyway)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw rethrow(new RuntimeException("Error injecting org.flywaydb.core.Flyway eu.jaldato.osserver.db.DBObjects.flyway", e));
      }
      try
      {
        InjectableReferenceProvider provider = (InjectableReferenceProvider)this.taskServiceSupplier.get();objects.taskService = ((TaskService)provider.get(CreationalContextImpl.child(provider, context)));
      }
      catch (RuntimeException e)
      {
        throw rethrow(new RuntimeException("Error injecting eu.jaldato.osserver.service.TaskService eu.jaldato.osserver.db.DBObjects.taskService", e));
      }
      return objects;
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public DBObjects create(CreationalContext context)
  {
    try
    {
      try
      {
        // A RuntimeException passes through unchanged, and any other exception is wrapped in a
        // CreationException.
        return doCreate(context);
      }
      catch (Exception ex)
      {
        if ((ex instanceof RuntimeException)) {
          throw rethrow((RuntimeException)ex);
        }throw rethrow(new CreationException(ex));
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  /**
   * Ignores the context and returns the shared proxy. The real instance comes from the application
   * context when a method is first called on the proxy.
   */
  public DBObjects get(CreationalContext context)
  {
    return (DBObjects)proxy();
  }
  
  public Set getTypes()
  {
    return this.types;
  }
  
  public Class getScope()
  {
    return ApplicationScoped.class;
  }
  
  public Class getBeanClass()
  {
    return DBObjects.class;
  }
  
  public boolean isSuppressed()
  {
    return false;
  }
  
  /**
   * Two beans are equal whenever their identifiers match, even if they are distinct objects.
   */
  public boolean equals(Object other)
  {
    if (this != other) {
      return other != null ? (other instanceof InjectableBean) ? "XiR6BqDM0LQ_eFgqW_5Rs6RLM2Y".equals(((InjectableBean)other).getIdentifier()) : false : false;
    }
    return true;
  }
  
  public int hashCode()
  {
    // The hash is constant, so instances that equals treats as equal also hash alike.
    return -1847226864;
  }
  
  public String toString()
  {
    return Beans.toString(this);
  }
  
  // Throws any throwable unchecked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased, so the throwable is thrown as it is. The RuntimeException return
    // type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
