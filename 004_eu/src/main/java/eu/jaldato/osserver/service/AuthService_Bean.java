/*
 * Registers AuthService with the container as an application-scoped bean and builds its instances
 * on demand. The constructor wraps the first two suppliers so that the two String constructor
 * arguments resolve as @ConfigProperty values for the issuer and the HTTPS port. The
 * WebsocketServerEndpoint supplier is kept as given. get(CreationalContext) hands out the client
 * proxy, and create builds the real instance through doCreate.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.websocket.WebsocketServerEndpoint;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class AuthService_Bean implements InjectableBean, Supplier {
   private final Set types;

   private volatile AuthService_ClientProxy proxy;

   private final Supplier injectProviderSupplier1;

   private final Supplier injectProviderSupplier2;

   private final Supplier injectProviderSupplier3;

   /**
    * Check-then-set with no lock: threads that find the field null at the same moment may each
    * build a proxy, and the later write wins.
    */
   private AuthService_ClientProxy proxy() {
      AuthService_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new AuthService_ClientProxy("ZYNNZXgtFjHkTj0ESLI9a97e_SY");
         this.proxy = proxy;
      }
      return proxy;
   }

   public AuthService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
      try {
         // Context class loader of the current thread, used to resolve the bean types
         ClassLoader deploymentClassLoader = Thread.currentThread().getContextClassLoader();
         Set qualifiers1 = new HashSet();
         // Names the property read for constructor parameter 0. The second value is the
         // annotation's default-value member, set to the library's no-default marker.
         qualifiers1.add(new ConfigProperty_ArcAnnotationLiteral(new String("mp.jwt.verify.issuer"), new String("org.eclipse.microprofile.config.configproperty.unconfigureddvalue")));
         Set annotations1 = new HashSet();
         annotations1.add(new ConfigProperty_ArcAnnotationLiteral(new String("mp.jwt.verify.issuer"), new String("org.eclipse.microprofile.config.configproperty.unconfigureddvalue")));
         Constructor ctor1 = Reflections.findConstructor(AuthService.class, new Class[]{String.class,String.class,WebsocketServerEndpoint.class});
         // Makes the resolving provider see this bean, type String, the qualifier, the constructor
         // and parameter position 0 as the current injection point.
         InjectableReferenceProvider rp1 = new CurrentInjectionPointProvider(this,injectProviderSupplier1,String.class,qualifiers1,annotations1,ctor1,0,false);
         // Every later get() returns this same wrapper rather than asking the incoming supplier
         // again.
         this.injectProviderSupplier1 = new FixedValueSupplier(rp1);

         Set qualifiers2 = new HashSet();
         qualifiers2.add(new ConfigProperty_ArcAnnotationLiteral(new String("quarkus.http.ssl-port"), new String("org.eclipse.microprofile.config.configproperty.unconfigureddvalue")));
         Set annotations2 = new HashSet();
         annotations2.add(new ConfigProperty_ArcAnnotationLiteral(new String("quarkus.http.ssl-port"), new String("org.eclipse.microprofile.config.configproperty.unconfigureddvalue")));
         Constructor ctor2 = Reflections.findConstructor(AuthService.class, new Class[]{String.class,String.class,WebsocketServerEndpoint.class});
         // Does the same for the HTTPS port at position 1. Its target type is String, so the port
         // arrives as text.
         InjectableReferenceProvider rp2 = new CurrentInjectionPointProvider(this,injectProviderSupplier2,String.class,qualifiers2,annotations2,ctor2,1,false);
         this.injectProviderSupplier2 = new FixedValueSupplier(rp2);

         // The endpoint needs no injection-point data, so its supplier is stored unwrapped.
         this.injectProviderSupplier3 = injectProviderSupplier3;

         // All types
         this.types = Sets.of(new Object[] {Class.forName("eu.jaldato.osserver.service.AuthService", false, deploymentClassLoader),Object.class});      
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   public String getIdentifier() {
      return "ZYNNZXgtFjHkTj0ESLI9a97e_SY";
   }

   public Object get() {
      return this;
   }

   /**
    * Resolves the dependencies in constructor order, each from its provider under a child of
    * arccc, then casts them to the parameter types. A non-String config value would fail here with
    * ClassCastException.
    */
   private AuthService doCreate(CreationalContext arccc) {
      Object _securityIssuer = injectProviderSupplier1.get();
      CreationalContext _securityIssuerCC = CreationalContextImpl.child((InjectableReferenceProvider) _securityIssuer,arccc);
      Object securityIssuer = ((InjectableReferenceProvider) _securityIssuer).get(_securityIssuerCC);
      
      Object _serverSslPort = injectProviderSupplier2.get();
      CreationalContext _serverSslPortCC = CreationalContextImpl.child((InjectableReferenceProvider) _serverSslPort,arccc);
      Object serverSslPort = ((InjectableReferenceProvider) _serverSslPort).get(_serverSslPortCC);
      

      Object _wsServerEndpoint = injectProviderSupplier3.get();
      CreationalContext _wsServerEndpointCC = CreationalContextImpl.child((InjectableReferenceProvider) _wsServerEndpoint,arccc);
      Object wsServerEndpoint = ((InjectableReferenceProvider) _wsServerEndpoint).get(_wsServerEndpointCC);
      

      return new AuthService((String) securityIssuer,(String) serverSslPort,(WebsocketServerEndpoint) wsServerEndpoint);
  }

  /**
   * Unchecked exceptions pass as they are, checked ones become CreationException, and Errors skip
   * the inner catch. The outer catch rethrows everything unchanged.
   */
  public AuthService create(CreationalContext arccc) {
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
    * Ignores the creational context. The real AuthService is reached only when a proxy method asks
    * the context for it.
    */
   public AuthService get(CreationalContext creationalcontext) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return AuthService.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Any InjectableBean that reports the same identifier counts as equal, even a different object.
    * Null and other types do not.
    */
   public boolean equals(Object obj) {
      return this == obj ? true : (obj != null ? (obj instanceof InjectableBean ? "ZYNNZXgtFjHkTj0ESLI9a97e_SY".equals(((InjectableBean)obj).getIdentifier()) : false) : false);
   }

   public int hashCode() {
      return 1054582874;
   }

   public String toString() {
      return Beans.toString(this);
   }
   
   /**
    * Never returns. The unchecked cast to T, inferred as RuntimeException at each call site, lets
    * checked throwables escape undeclared. The return type exists so callers can write throw
    * rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }   

}
