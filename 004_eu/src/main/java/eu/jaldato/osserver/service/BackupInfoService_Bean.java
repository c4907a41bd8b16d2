/*
 * Registers BackupInfoService as an application-scoped bean whose instances need a DAOManager and
 * an ObjectMapper. Both suppliers are stored as given. doCreate resolves each dependency under a
 * child creational context and passes both to the two-argument constructor. Outside code receives
 * the client proxy from get(CreationalContext), and equality follows the bean identifier.
 */
package eu.jaldato.osserver.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.dao.DAOManager;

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

public class BackupInfoService_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Set lazily by proxy(). It is volatile so that other threads see a fully built proxy once the
    * field is non-null.
    */
   private volatile BackupInfoService_ClientProxy proxy;

   private final Supplier injectProviderSupplier1;

   private final Supplier injectProviderSupplier2;

   /**
    * There is no lock: concurrent first calls may each construct a proxy, and the later assignment
    * replaces the earlier one.
    */
   private BackupInfoService_ClientProxy proxy() {
      BackupInfoService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new BackupInfoService_ClientProxy("NIJLn4mKqQWViKcCyiruLzsXNcM");
         this.proxy = proxy;
      }
      return proxy;
   }

   public BackupInfoService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
      try {
         // Context class loader of the current thread, used to resolve the bean types
         ClassLoader deploymentClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         // Loads the class with initialize false, so BackupInfoService's static initializers do
         // not run here. The set lists the types this bean can be resolved as.
         this.types = Sets.of(new Object[] {Object.class, Class.forName("eu.jaldato.osserver.service.BackupInfoService", false, deploymentClassLoader)});      
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public String getIdentifier() {
      return "NIJLn4mKqQWViKcCyiruLzsXNcM";
   }

   public Object get() {
      return this;
   }


   /**
    * Order follows the constructor: DAOManager first, then ObjectMapper. Each is resolved under
    * its own child of arccc before the casts.
    */
   private BackupInfoService doCreate(CreationalContext arccc) {
      Object _dAOManager = injectProviderSupplier1.get();
      CreationalContext _dAOManagerCC = CreationalContextImpl.child((InjectableReferenceProvider) _dAOManager,arccc);
      Object dAOManager = ((InjectableReferenceProvider) _dAOManager).get(_dAOManagerCC);
      
      Object _objectMapper = injectProviderSupplier2.get();
      CreationalContext _objectMapperCC = CreationalContextImpl.child((InjectableReferenceProvider) _objectMapper,arccc);
      Object objectMapper = ((InjectableReferenceProvider) _objectMapper).get(_objectMapperCC);
      
      return new BackupInfoService((DAOManager) dAOManager,(ObjectMapper) objectMapper);
  }

  /**
   * Checked exceptions from doCreate become CreationException; unchecked ones and Errors leave
   * unchanged.
   */
  public BackupInfoService create(CreationalContext arccc) {
    try {
          try {
          return doCreate(arccc);
          } catch (Exception e) {
            if (e instanceof RuntimeException) throw ((RuntimeException) e);
            throw new CreationException(e);
          }
    } catch (Throwable t) {
      throw rethrow(t);
    }
 }
   
   /**
    * Ignores its argument. The BackupInfoService instance is reached only through the proxy's
    * calls.
    */
   public BackupInfoService get(CreationalContext creationalcontext) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return BackupInfoService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object obj) {
      // Equality is by identifier: another InjectableBean with the same identifier counts as this
      // bean.
      return this == obj ? true : (obj != null ? (obj instanceof InjectableBean ? "NIJLn4mKqQWViKcCyiruLzsXNcM".equals(((InjectableBean)obj).getIdentifier()) : false) : false);
   }

   public int hashCode() {
      return -2114381456;
   }

   public String toString() {
      return Beans.toString(this);
   }
   
   /**
    * Rethrows t as it is. T is inferred as RuntimeException, so checked throwables need no throws
    * clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }   

}
