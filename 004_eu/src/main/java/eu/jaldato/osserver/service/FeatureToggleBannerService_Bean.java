/*
 * Registers FeatureToggleBannerService as an application-scoped bean built from a single
 * FeatureToggleManager dependency. The supplier for that dependency is stored as given and read in
 * doCreate. doCreate resolves it under a child creational context and calls the one-argument
 * constructor. Injection points get the client proxy from get(CreationalContext), and create wraps
 * checked failures in CreationException.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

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

public class FeatureToggleBannerService_Bean implements InjectableBean, Supplier {
   private final Set types;

   private volatile FeatureToggleBannerService_ClientProxy proxy;

   private final Supplier injectProviderSupplier1;

   /**
    * Builds the proxy lazily without locking, so concurrent first calls may each construct one and
    * the later write wins.
    */
   private FeatureToggleBannerService_ClientProxy proxy() {
      FeatureToggleBannerService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new FeatureToggleBannerService_ClientProxy("RXgX-Racos_McXyIqlznfKLu_78");
         this.proxy = proxy;
      }
      return proxy;
   }

   public FeatureToggleBannerService_Bean(Supplier injectProviderSupplier1) {
      try {
         // Context class loader of the current thread, used to resolve the bean types
         ClassLoader deploymentClassLoader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProviderSupplier1;
         // The types are FeatureToggleBannerService and Object. The class is loaded without
         // running its static initializers.
         this.types = Sets.of(new Object[] {Class.forName("eu.jaldato.osserver.service.FeatureToggleBannerService", false, deploymentClassLoader),Object.class});      
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public String getIdentifier() {
      return "RXgX-Racos_McXyIqlznfKLu_78";
   }

   public Object get() {
      return this;
   }


   /**
    * The FeatureToggleManager provider yields its instance under a child of arccc, tying the
    * dependency to this creation. The cast fails with ClassCastException if anything else is
    * supplied.
    */
   private FeatureToggleBannerService doCreate(CreationalContext arccc) {
      Object _featureToggleManager = injectProviderSupplier1.get();
      CreationalContext _featureToggleManagerCC = CreationalContextImpl.child((InjectableReferenceProvider) _featureToggleManager,arccc);
      Object featureToggleManager = ((InjectableReferenceProvider) _featureToggleManager).get(_featureToggleManagerCC);
      
      return new FeatureToggleBannerService((FeatureToggleManager) featureToggleManager);
  }

  /**
   * Unchecked exceptions and Errors pass unchanged; only checked exceptions are wrapped.
   */
  public FeatureToggleBannerService create(CreationalContext arccc) {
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
    * The argument is unused; every caller gets the proxy currently stored in this bean.
    */
   public FeatureToggleBannerService get(CreationalContext creationalcontext) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return FeatureToggleBannerService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * The same identifier means equal, whatever the other object's class.
    */
   public boolean equals(Object obj) {
      return this == obj ? true : (obj != null ? (obj instanceof InjectableBean ? "RXgX-Racos_McXyIqlznfKLu_78".equals(((InjectableBean)obj).getIdentifier()) : false) : false);
   }

   /**
    * A constant, so it never depends on instance state.
    */
   public int hashCode() {
      return -1994008402;
   }

   public String toString() {
      return Beans.toString(this);
   }
   
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }   

}
