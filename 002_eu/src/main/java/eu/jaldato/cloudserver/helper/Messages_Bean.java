/*
 * Describes the Messages bean to the Arc container: its type set, scope and identifier. It builds
 * the real Messages instance when create is called. Injection points get a shared client proxy
 * from get(CreationalContext), not the instance, and the proxy then fetches the instance from the
 * application scope context. Equality rests only on the identifier string.
 */
package eu.jaldato.cloudserver.helper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class Messages_Bean implements InjectableBean, Supplier {

   private final Set types;
   /**
    * Volatile so a proxy stored by one thread is seen by others. It is built lazily, because the
    * proxy constructor needs a running container.
    */
   private volatile Messages_ClientProxy proxy;

   private Messages_ClientProxy proxy() {
      // The field is read once into a local. If two threads arrive first at the same time, each
      // may build a proxy; both point at the same identifier, and the last write stays.
      Messages_ClientProxy localProxy = this.proxy;
      if (localProxy == null) {
         localProxy = new Messages_ClientProxy("9xTW2dDi91n7NOyGY2jYW1Wg3jw");
         this.proxy = localProxy;
      }
      return localProxy;
   }

   public Messages_Bean() {
      try {
         // The bean class is resolved through the thread's context class loader
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Passing false loads the class without running its static initializers, so building the
         // type set has no side effects.
         Class messagesClass = Class.forName("eu.jaldato.cloudserver.helper.Messages", false, contextClassLoader);
         this.types = Set.of(messagesClass, Object.class);
      } catch (Throwable thrown) {
         // Uses the unchecked rethrow helper at the end of the file, so a missing class escapes
         // the constructor unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Runtime exceptions from the Messages constructor pass through unchanged; any other exception
    * is wrapped in CreationException.
    */
   public Messages create(CreationalContext context) {
      try {
         return new Messages();
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
         }
         throw new CreationException(e);
      }
   }

   public Object get() {
      return this;
   }

   /**
    * Returns the shared proxy, never the instance from create, so callers always reach the scope's
    * current Messages through the proxy.
    */
   public Messages get(CreationalContext context) {
      return proxy();
   }

   public String getIdentifier() {
      return "9xTW2dDi91n7NOyGY2jYW1Wg3jw";
   }

   public Set getTypes() {
      return types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return Messages.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof InjectableBean)) {
         return false;
      } else {
         // Any InjectableBean with the same identifier counts as equal, whatever its class. The
         // constant hashCode below is consistent with this.
         return "9xTW2dDi91n7NOyGY2jYW1Wg3jw".equals(((InjectableBean) other).getIdentifier());
      }
   }

   public int hashCode() {
      return -734518907;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable unchecked, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
