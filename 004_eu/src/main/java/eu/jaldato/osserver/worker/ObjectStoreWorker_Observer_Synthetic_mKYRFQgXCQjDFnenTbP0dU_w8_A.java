/*
 * Observes the application StartupEvent and, on each notification, looks up the ObjectStoreWorker
 * bean by its identifier and calls init on the instance the container returns, so the worker is
 * resolved and initialized at startup instead of at first use.
 */
package eu.jaldato.osserver.worker;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class ObjectStoreWorker_Observer_Synthetic_mKYRFQgXCQjDFnenTbP0dU_w8_A
   implements InjectableObserverMethod
{
   private final Type observedType;
   private Supplier declaringProviderSupplier;
   private final Map params = Collections.emptyMap();

   public ObjectStoreWorker_Observer_Synthetic_mKYRFQgXCQjDFnenTbP0dU_w8_A() {
      try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      // The observed event type is loaded by name, without initializing the class; a lookup
      // failure is rethrown unchecked.
      observedType = (Type)Class.forName("io.quarkus.runtime.StartupEvent", false, classLoader);
      } catch (Throwable t) {
            throw rethrow(t);
         }
   }

   public Type getObservedType() {
      return observedType;
   }

   public Class getBeanClass() {
      return ObjectStoreWorker.class;
   }

   /**
    * Uses the same identifier the worker bean reports, so the lookup finds that bean; init runs
    * once per event delivered.
    */
   public void notify(EventContext eventContext) {
      ArcContainer container = Arc.container();
      ((ObjectStoreWorker)container.instance(container.bean("1xo2eA5UQihW3Pyp9eN45RjW3h4")).get()).init();
   }

   /**
    * Returns null because the observer has no declaring bean of its own and builds its target
    * through the container instead.
    */
   public String getDeclaringBeanIdentifier() {
      return null;
   }

   public String toString() {
      return "Synthetic observer [id=1xo2eA5UQihW3Pyp9eN45RjW3h4void init()]";
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
