/*
 * Describes ObjectMapperConfiguration to the ArC container as a singleton bean. Its reported types
 * include ObjectMapperCustomizer and Comparable<ObjectMapperCustomizer>, so lookups for either
 * type can match it. Creation calls the no-argument constructor, with no injected dependencies and
 * no interceptors. get(context) asks the container's Singleton context, which keeps one shared
 * instance. Equality and hashing depend only on the fixed identifier string.
 */
package eu.jaldato.osserver.configuration;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ObjectMapperConfiguration_Bean implements InjectableBean, Supplier {
   /**
    * Holds Comparable<ObjectMapperCustomizer>, ObjectMapperConfiguration, Object and
    * ObjectMapperCustomizer, as reported through getTypes.
    */
   private final Set types;

   public ObjectMapperConfiguration_Bean() {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // ParameterizedTypeImpl represents Comparable<ObjectMapperCustomizer> with a null owner
         // type. Classes are loaded with initialize=false, so no static initializers run here, and
         // a failure is rethrown unchecked.
         Object[] beanTypes = new Object[]{(new ParameterizedTypeImpl(Comparable.class, new Type[]{Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, contextClassLoader)}, (Type)null)), Class.forName("eu.jaldato.osserver.configuration.ObjectMapperConfiguration", false, contextClassLoader), Object.class, Class.forName("io.quarkus.jackson.ObjectMapperCustomizer", false, contextClassLoader)};
         this.types = Sets.of(beanTypes);
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public String getIdentifier() {
      return "t1jQCJW7rFxIb6R3b8VbsQRnUFw";
   }

   public Object get() {
      return this;
   }

   private ObjectMapperConfiguration doCreate(CreationalContext context) {
      // The creational context goes unused because this bean has nothing to inject.
      return new ObjectMapperConfiguration();
   }

   public ObjectMapperConfiguration create(CreationalContext context) {
      try {
         try {
            return this.doCreate(context);
         } catch (Exception e) {
            // Runtime exceptions pass through unchanged, while checked ones are wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
               throw e;
            } else {
               throw new CreationException(e);
            }
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public ObjectMapperConfiguration get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      // The Singleton context calls create only when it has no instance yet, and otherwise returns
      // the shared one.
      return (ObjectMapperConfiguration)container.getActiveContext(Singleton.class).get(this, creationalContext);
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return ObjectMapperConfiguration.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         InjectableBean bean = (InjectableBean)other;
         // Only the identifier is compared, so any InjectableBean reporting the same identifier
         // counts as equal.
         return "t1jQCJW7rFxIb6R3b8VbsQRnUFw".equals(bean.getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      // The constant hash stays consistent with equals, which depends only on the fixed
      // identifier.
      return -344019771;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
