/*
 * Describes the application-scoped AgentConfigService to the ArC container. It names the bean's
 * types, scope and identifier, creates new instances with the agentLogLevel field filled from
 * configuration, and hands callers a shared client proxy instead of the instance itself. The
 * constructor prepares the injection provider once, create reuses it for each new instance, and
 * get(context) returns only the proxy, which later asks the container's context for the real
 * instance.
 */
package eu.jaldato.cloudserver.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class AgentConfigService_Bean implements InjectableBean, Supplier {
   private final Set types;

   /**
    * Created lazily by proxy(); volatile so that a proxy written by one thread is visible to other
    * threads.
    */
   private volatile AgentConfigService_ClientProxy proxy;
   private final Supplier injectProviderSupplier1;

   private AgentConfigService_ClientProxy proxy() {
      AgentConfigService_ClientProxy v = this.proxy;
      if (v == null) {
         v = new AgentConfigService_ClientProxy("umRy6YIhz-oUwVMd9P11OYTf_f8");
         this.proxy = v;
      }
      return v;
   }

   public AgentConfigService_Bean(Supplier injectProviderSupplier1) {
      try {
         Object beanTypes = null;
         // Loads the class without running its static initializers (the false argument), only to
         // list it among the bean types.
         Class beanClass = Class.forName("eu.jaldato.cloudserver.service.AgentConfigService", false, Thread.currentThread().getContextClassLoader());
         Object field = null;
         beanTypes = Set.of(beanClass, Object.class);
         HashSet qualifiers = new HashSet();
         // The qualifier and annotation sets describe the injection point, so the provider can
         // resolve the value named microserver.cloudagent.log.level.
         qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("microserver.cloudagent.log.level", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         HashSet annotations = new HashSet();
         annotations.add(new ConfigProperty_ArcAnnotationLiteral("microserver.cloudagent.log.level", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         annotations.add(InjectLiteral.INSTANCE);
         field = Reflections.findField(AgentConfigService.class, "agentLogLevel");
         Object unused = null;
         Class injectedType = String.class;
         this.types = (Set)beanTypes;
         // Wrapping the provider in a FixedValueSupplier means create gets this same provider
         // object on every call rather than a new one.
         this.injectProviderSupplier1 = new FixedValueSupplier(
            new CurrentInjectionPointProvider(this, injectProviderSupplier1, injectedType, qualifiers, annotations, (Field)field, -1, false)
         );
      } catch (Throwable throwable) {
         // rethrow$ lets a checked exception from Class.forName leave the constructor unchanged.
         throw rethrow$(throwable);
      }
   }

   public AgentConfigService create(CreationalContext context) {
      try {
         AgentConfigService service = new AgentConfigService();
         try {
            // The value is set after construction because agentLogLevel is field-injected; the
            // child creational context ties any dependent object made for the value to this new
            // instance.
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            service.agentLogLevel = (String)provider.get(CreationalContextImpl.child(provider, context));
            return service;
         } catch (RuntimeException e) {
            // Wraps an injection failure with the field's full name so the cause can be traced to
            // this field.
            throw new RuntimeException("Error injecting java.lang.String eu.jaldato.cloudserver.service.AgentConfigService.agentLogLevel", e);
         }
      } catch (Exception e) {
         // Runtime exceptions pass through unchanged; checked ones become CreationException.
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
    * Returns the client proxy, not a fresh instance, so all callers share one proxy and reach the
    * real instance through it.
    */
   public AgentConfigService get(CreationalContext context) {
      return this.proxy();
   }

   public String getIdentifier() {
      return "umRy6YIhz-oUwVMd9P11OYTf_f8";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return AgentConfigService.class;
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
         // Two beans are equal when their identifiers match, whatever their class.
         return !(other instanceof InjectableBean) ? false : "umRy6YIhz-oUwVMd9P11OYTf_f8".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      return 287544878;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare checked exceptions
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
