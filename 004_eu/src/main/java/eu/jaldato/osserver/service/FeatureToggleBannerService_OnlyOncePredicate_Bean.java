/*
 * Registers the nested OnlyOncePredicate as a singleton bean that can also be resolved as a
 * Scheduled.SkipPredicate. It has no dependencies, so doCreate only calls the no-argument
 * constructor. Unlike the application-scoped beans, get(CreationalContext) uses no client proxy.
 * It asks the active Singleton context directly, which returns the stored instance or creates one
 * through create.
 */
package eu.jaldato.osserver.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class FeatureToggleBannerService_OnlyOncePredicate_Bean implements InjectableBean, Supplier {
   private final Set types;

   public FeatureToggleBannerService_OnlyOncePredicate_Bean() {
      try {
         // Context class loader of the current thread, used to resolve the bean types
         ClassLoader deploymentClassLoader = Thread.currentThread().getContextClassLoader();
         // Nested classes carry a $ in their binary name, which Class.forName requires.
         // SkipPredicate is listed so the predicate can be found by that interface.
         this.types = Sets.of(new Object[] {Class.forName("io.quarkus.scheduler.Scheduled$SkipPredicate", false, deploymentClassLoader),Class.forName("eu.jaldato.osserver.service.FeatureToggleBannerService$OnlyOncePredicate", false, deploymentClassLoader),Object.class});      
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public String getIdentifier() {
      return "OK8h17rxQrrIB1TNdyUCJY3keFY";
   }

   public Object get() {
      return this;
   }


   private FeatureToggleBannerService.OnlyOncePredicate doCreate(CreationalContext arccc) {
      return new FeatureToggleBannerService.OnlyOncePredicate();
  }

  /**
   * A failing constructor still goes through the same wrapping: checked exceptions become
   * CreationException, and others pass unchanged.
   */
  public FeatureToggleBannerService.OnlyOncePredicate create(CreationalContext arccc) {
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
    * Ignores the passed context and builds a fresh CreationalContextImpl for this bean. The result
    * of getActiveContext is used without a null check.
    */
   public FeatureToggleBannerService.OnlyOncePredicate get(CreationalContext creationalcontext) {
      Contextual contextual;
      contextual = this;
      Context context = Arc.container().getActiveContext(Singleton.class);
      CreationalContext creationalContext = new CreationalContextImpl(contextual);
      FeatureToggleBannerService.OnlyOncePredicate instance = (FeatureToggleBannerService.OnlyOncePredicate) context.get(contextual, creationalContext);
      return instance;
   }

   public Set getTypes() {
      return this.types;
   }

   /**
    * Singleton scope, so there is one instance and no proxy stands in front of it.
    */
   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return FeatureToggleBannerService.OnlyOncePredicate.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object obj) {
      return this == obj ? true : (obj != null ? (obj instanceof InjectableBean ? "OK8h17rxQrrIB1TNdyUCJY3keFY".equals(((InjectableBean)obj).getIdentifier()) : false) : false);
   }

   public int hashCode() {
      return -1686695019;
   }

   public String toString() {
      return Beans.toString(this);
   }
   
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }   

}
