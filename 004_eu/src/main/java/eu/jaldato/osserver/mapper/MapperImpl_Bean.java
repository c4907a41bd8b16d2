/*
 * Registers MapperImpl as an application-scoped Quarkus ArC bean with its types, scope and a fixed
 * identifier. Callers of get receive a lazily built client proxy, while create builds the real
 * instance. To build it, create fills the instance's messages and objectMapper fields from two
 * injected provider suppliers. Equality and hashing depend only on the identifier.
 */
package eu.jaldato.osserver.mapper;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.util.Messages;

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

public class MapperImpl_Bean implements InjectableBean, Supplier {
   private final Set types;
   /**
    * Volatile so a proxy stored by one thread is visible to others; proxy() reads it once into a
    * local and builds it on first use.
    */
   private volatile MapperImpl_ClientProxy proxy;
   private final Supplier objectMapperProviderSupplier;
   private final Supplier messagesProviderSupplier;

   private MapperImpl_ClientProxy proxy() {
      MapperImpl_ClientProxy p = this.proxy;
      if (p == null) {
         p = new MapperImpl_ClientProxy("y5oMugHxCPv8LOVDXi9etMVaQSg");
         this.proxy = p;
      }

      return p;
   }

   /**
    * The type classes are loaded by name through the thread's context class loader without
    * initializing them. Any failure, including a checked ClassNotFoundException, is rethrown
    * unchecked via rethrow$.
    */
   public MapperImpl_Bean(Supplier messagesProviderSupplier, Supplier objectMapperProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         this.messagesProviderSupplier = messagesProviderSupplier;
         this.objectMapperProviderSupplier = objectMapperProviderSupplier;
         this.types = Sets.of(new Object[]{Class.forName("eu.jaldato.osserver.mapper.MapperImpl", false, contextClassLoader), Object.class, Class.forName("eu.jaldato.osserver.mapper.Mapper", false, contextClassLoader)});
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public String getIdentifier() {
      return "y5oMugHxCPv8LOVDXi9etMVaQSg";
   }

   /**
    * Returns the bean descriptor itself, not a MapperImpl, so anything holding this as a Supplier
    * gets the bean.
    */
   public Object get() {
      return this;
   }

   /**
    * Messages is injected before ObjectMapper. Each provider gets a child of the caller's
    * creational context, so objects created for a field are tied to this instance. A
    * RuntimeException from either step is wrapped with a message naming the failing field.
    */
   private MapperImpl doCreate(CreationalContext context) {
      MapperImpl impl = new MapperImpl();

      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.messagesProviderSupplier.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         impl.messages = (Messages)provider.get(childContext);
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting eu.jaldato.osserver.util.Messages eu.jaldato.osserver.mapper.Mapper.messages", e);
      }

      try {
         InjectableReferenceProvider provider = (InjectableReferenceProvider)this.objectMapperProviderSupplier.get();
         CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
         impl.objectMapper = (ObjectMapper)provider.get(childContext);
         return impl;
      } catch (RuntimeException e) {
         throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper eu.jaldato.osserver.mapper.Mapper.objectMapper", e);
      }
   }

   /**
    * RuntimeExceptions pass through unchanged; any other Exception is wrapped in a
    * CreationException.
    */
   public MapperImpl create(CreationalContext context) {
      try {
         return this.doCreate(context);
      } catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw ((RuntimeException)e);
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * Ignores the context and always returns the shared client proxy.
    */
   public MapperImpl get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return MapperImpl.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public int hashCode() {
      return -240083096;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Any InjectableBean with the same identifier counts as equal, whatever its class.
         return !(other instanceof InjectableBean) ? false : "y5oMugHxCPv8LOVDXi9etMVaQSg".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
