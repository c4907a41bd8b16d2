/*
 * Registers DBPreviewConnectionHolder as an application-scoped bean. Unlike DBObjects_Bean, it
 * passes its two dependencies, a DBObjects reference and a TaskService, to the constructor instead
 * of setting fields. Injection points receive a lazily built client proxy. create runs when the
 * application context first needs the real instance.
 */
package eu.jaldato.osserver.db;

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

public class DBPreviewConnectionHolder_Bean
  implements InjectableBean, Supplier
{
  private final Set types;
  /**
   * Cached client proxy. It is volatile so that every thread sees the published value.
   */
  private volatile DBPreviewConnectionHolder_ClientProxy proxy;
  private final Supplier objectsSupplier;
  private final Supplier taskServiceSupplier;
  
  /**
   * Built on first use. If threads race, several proxies may be built, but all of them resolve the
   * same bean identifier.
   */
  private DBPreviewConnectionHolder_ClientProxy proxy()
  {
    DBPreviewConnectionHolder_ClientProxy result = this.proxy;
    if (result == null) {
      this.proxy = (result = new DBPreviewConnectionHolder_ClientProxy("CyAp0V-0IkTveYrKbxhCw3EO3AQ"));
    }
    return result;
  }
  
  public DBPreviewConnectionHolder_Bean(Supplier objectsSupplier, Supplier taskServiceSupplier)
  {
    try
    {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      this.objectsSupplier = objectsSupplier;this.taskServiceSupplier = taskServiceSupplier;
      
      // Exposed only as DBPreviewConnectionHolder and Object.
      this.types =  Sets.of(new Object[] { Class.forName("eu.jaldato.osserver.db.DBPreviewConnectionHolder", false, contextClassLoader), Object.class });
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public String getIdentifier()
  {
    return "CyAp0V-0IkTveYrKbxhCw3EO3AQ";
  }
  
  public Object get()
  {
    return this;
  }
  
  /**
   * Resolves DBObjects first, then TaskService, each under a child creational context, and passes
   * both to the constructor in that order. Provider failures get no field-naming message here;
   * they propagate straight to create.
   */
  private DBPreviewConnectionHolder doCreate(CreationalContext context)
  {
    InjectableReferenceProvider objectsProvider = (InjectableReferenceProvider)this.objectsSupplier.get();
    Object objects = objectsProvider.get(CreationalContextImpl.child(objectsProvider, context)); InjectableReferenceProvider taskServiceProvider = (InjectableReferenceProvider)this.taskServiceSupplier.get();
    Object taskService = taskServiceProvider.get(CreationalContextImpl.child(taskServiceProvider, context));
    return new DBPreviewConnectionHolder((DBObjects)objects, (TaskService)taskService);
  }
  
  /**
   * A RuntimeException passes through unchanged, and any other exception becomes a
   * CreationException.
   */
  public DBPreviewConnectionHolder create(CreationalContext context)
  {
    try {
      try
      {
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
   * Ignores the context and returns the shared proxy.
   */
  public DBPreviewConnectionHolder get(CreationalContext context)
  {
    return (DBPreviewConnectionHolder)proxy();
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
    return DBPreviewConnectionHolder.class;
  }
  
  public boolean isSuppressed()
  {
    return false;
  }
  
  /**
   * Equality depends only on the identifier string, not on object identity.
   */
  public boolean equals(Object other)
  {
    if (this != other) {
      return other != null ? (other instanceof InjectableBean) ? "CyAp0V-0IkTveYrKbxhCw3EO3AQ".equals(((InjectableBean)other).getIdentifier()) : false : false;
    }
    return true;
  }
  
  public int hashCode()
  {
    // The hash is constant, so it agrees with the identifier-based equals.
    return 10642221;
  }
  
  public String toString()
  {
    return Beans.toString(this);
  }
  
  // Throws any throwable unchecked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The erased cast throws the throwable unchanged, so checked exceptions need no throws clause.
    throw (T) thrown;
  }
}
