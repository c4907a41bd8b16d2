/*
 * Describes the application-scoped Messages component to the ArC container, giving the types it
 * can be injected as, its scope, how to build it and how it compares with other beans. create
 * builds the real Messages object, while get hands out one lazily built client proxy that finds
 * the real instance in the application context on each call.
 */
package eu.jaldato.osserver.util;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class Messages_Bean
   implements InjectableBean,
              Supplier
{
   private final Set types;
   /**
    * Volatile so that a proxy written by one thread is seen fully built by the others; it stays
    * null until the first get.
    */
   private volatile Messages_ClientProxy proxy;

   private Messages_ClientProxy proxy() {
      Messages_ClientProxy proxy = this.proxy;
      // Two threads can both read null and each build a proxy; either one works, because both
      // forward to the same contextual instance.
      if (proxy == null) {
         proxy = new Messages_ClientProxy("ryk_rjuFZZU-Q4i_aVtOqGJAc1k");
         this.proxy = proxy;
      }
      return proxy;
   }

   public Messages_Bean() {
      try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The context class loader loads Messages without initializing it; a ClassNotFoundException
      // escapes the constructor unchecked through rethrow.
      types = Sets.of(Class.forName("eu.jaldato.osserver.util.Messages", false, classLoader),Object.class);
      } catch (Throwable t) {
            throw rethrow(t);
         }
   }

   @Override
   public String getIdentifier() {
      return "ryk_rjuFZZU-Q4i_aVtOqGJAc1k";
   }

   @Override
   public Object get() {
      return this; 
   }

   private Messages doCreate(CreationalContext creationalContext) {
      return new eu.jaldato.osserver.util.Messages();
   }

   /**
    * Checked exceptions from construction are wrapped in CreationException, runtime exceptions
    * pass through unchanged, and the outer catch rethrows errors as they are.
    */
   public Messages create(CreationalContext creationalContext) {
      try {
         try {
            return doCreate(creationalContext);
         } catch (Exception e) {
            if (e instanceof RuntimeException) {
               throw e;
            }
            throw new CreationException(e);
         }
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Hands back the shared proxy rather than a new object, so the creational context is not used
    * here.
    */
   public Messages get(CreationalContext creationalContext) {
      return proxy();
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
   public Class getBeanClass() {
      return eu.jaldato.osserver.util.Messages.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null) {
         return false;
      }
      if (o instanceof InjectableBean) {
         return "ryk_rjuFZZU-Q4i_aVtOqGJAc1k".equals(((InjectableBean) o).getIdentifier());
      }
      return false;
   }

   public int hashCode() {
      return 1717528523;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
