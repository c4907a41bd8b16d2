/*
 * Describes the application-scoped WebsocketServerEndpoint to the ArC container. create builds a
 * fresh endpoint from a WebsocketService and a JWTParser, each taken from its own reference
 * provider. get returns one lazily built client proxy, so every injection point shares that proxy,
 * and the proxy reaches the single endpoint instance through the application context. Two beans
 * are equal when they report the same identifier string.
 */
package eu.jaldato.osserver.websocket;

import eu.jaldato.osserver.service.WebsocketService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.jwt.auth.principal.JWTParser;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class WebsocketServerEndpoint_Bean
   implements InjectableBean,
              Supplier
{
   private final Set types;
   /**
    * Volatile so that a proxy published by one thread is seen fully built by others; it is built
    * on the first get.
    */
   private volatile WebsocketServerEndpoint_ClientProxy proxy;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier1;

   private WebsocketServerEndpoint_ClientProxy proxy() {
      WebsocketServerEndpoint_ClientProxy proxy = this.proxy;
      // A race can build two proxies; the last write is kept, and both forward to the same
      // endpoint instance.
      if (proxy == null) {
         proxy = new WebsocketServerEndpoint_ClientProxy("HKgdPpOwfi5xihJdaqz4RPne114");
         this.proxy = proxy;
      }
      return proxy;
   }

   /**
    * The suppliers arrive in the order of the endpoint's constructor parameters: the first yields
    * the WebsocketService provider and the second the JWTParser provider.
    */
   public WebsocketServerEndpoint_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
      try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      // Besides its own class, the endpoint is injectable only as Object; a failed class lookup
      // leaves the constructor unchecked through rethrow.
      types = Sets.of(Object.class,Class.forName("eu.jaldato.osserver.websocket.WebsocketServerEndpoint", false, classLoader));
      } catch (Throwable t) {
            throw rethrow(t);
         }
   }

   @Override
   public String getIdentifier() {
      return "HKgdPpOwfi5xihJdaqz4RPne114";
   }

   @Override
   public Object get() {
      return this; 
   }

   /**
    * Resolves the dependencies in constructor order. Supplier 1 gives a provider whose result,
    * object3, becomes the WebsocketService argument, and supplier 2 gives object6, the JWTParser
    * argument. Swapping the suppliers would fail the casts with ClassCastException.
    */
   private WebsocketServerEndpoint doCreate(CreationalContext creationalContext) {
      Object object1 = injectProviderSupplier1.get();
      // A child creational context per dependency ties whatever that provider creates to this
      // endpoint's own creational context.
      CreationalContextImpl child2 = CreationalContextImpl.child(((InjectableReferenceProvider)object1), creationalContext);
      Object object3 = ((InjectableReferenceProvider)object1).get(child2);
      Object object4 = injectProviderSupplier2.get();
      CreationalContextImpl child5 = CreationalContextImpl.child(((InjectableReferenceProvider)object4), creationalContext);
      Object object6 = ((InjectableReferenceProvider)object4).get(child5);
      return new eu.jaldato.osserver.websocket.WebsocketServerEndpoint(((WebsocketService)object3),((JWTParser)object6));
   }

   /**
    * Checked failures become CreationException, runtime exceptions pass through unchanged, and
    * errors are rethrown as they are.
    */
   public WebsocketServerEndpoint create(CreationalContext creationalContext) {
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
    * Ignores the creational context and always returns the shared proxy.
    */
   public WebsocketServerEndpoint get(CreationalContext creationalContext) {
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
      return eu.jaldato.osserver.websocket.WebsocketServerEndpoint.class;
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
         return "HKgdPpOwfi5xihJdaqz4RPne114".equals(((InjectableBean) o).getIdentifier());
      }
      return false;
   }

   public int hashCode() {
      return -159414066;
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
