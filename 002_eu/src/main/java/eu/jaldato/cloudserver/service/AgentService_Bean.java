/*
 * Describes the application-scoped AgentService to the ArC container: its types, scope and
 * identifier, how to build an instance by passing an AgentDAO to the constructor, and a lazily
 * made client proxy that every caller gets in place of the instance.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.task.AgentDAO;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class AgentService_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Built on first use by proxy(); volatile so other threads see it once it is written.
    */
   private volatile AgentService_ClientProxy proxy;
   private final Supplier injectProviderSupplier1;

   private AgentService_ClientProxy proxy() {
      AgentService_ClientProxy v = this.proxy;
      if (v == null) {
         v = new AgentService_ClientProxy("VcqavduYXFHfpLBI8KnsUDf06bg");
         this.proxy = v;
      }
      return v;
   }

   public AgentService_Bean(Supplier injectProviderSupplier1) {
      try {
         Object beanTypes = null;
         Class beanClass = Class.forName("eu.jaldato.cloudserver.service.AgentService", false, Thread.currentThread().getContextClassLoader());
         Object unused = null;
         beanTypes = Set.of(beanClass, Object.class);
         this.types = (Set)beanTypes;
         // Unlike the field-injected config service, the provider supplier is stored as given;
         // create calls get on it each time.
         this.injectProviderSupplier1 = injectProviderSupplier1;
      } catch (Throwable throwable) {
         throw rethrow$(throwable);
      }
   }

   public AgentService create(CreationalContext context) {
      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
         // Replacing context with a child context makes the AgentDAO obtained next belong to the
         // new AgentService instance.
         context = CreationalContextImpl.child(provider, context);
         // Constructor injection: the DAO is resolved before the service exists, so no field
         // setting follows.
         return new AgentService((AgentDAO)provider.get(context));
      } catch (Exception e) {
         // Runtime exceptions are rethrown as they are; checked ones are wrapped in
         // CreationException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public Object get() {
      return this;
   }

   /**
    * Callers get the shared proxy, never the result of create directly.
    */
   public AgentService get(CreationalContext context) {
      return this.proxy();
   }

   public String getIdentifier() {
      return "VcqavduYXFHfpLBI8KnsUDf06bg";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return AgentService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Equality depends only on the identifier, so any InjectableBean reporting the same
         // identifier counts as equal.
         return !(other instanceof InjectableBean) ? false : "VcqavduYXFHfpLBI8KnsUDf06bg".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      return 1935602604;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare checked exceptions
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
