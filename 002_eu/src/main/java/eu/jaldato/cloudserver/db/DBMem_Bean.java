/*
 * Describes DBMem to the ArC container as an application-scoped bean. The constructor builds
 * providers for the two config-injected fields. create builds a real DBMem, sets those fields and
 * opens it. get hands out a client proxy rather than an instance, and that proxy later resolves
 * the single contextual instance, which the container obtains through create. The providers are
 * built once and reused on every create, and the proxy is cached after first use.
 */
package eu.jaldato.cloudserver.db;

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

public class DBMem_Bean implements InjectableBean, Supplier {
   /**
    * Bean types that injection points are matched against: DBMem and Object. DBMem is loaded
    * through the context class loader without being initialized.
    */
   private final Set types;
   /**
    * Cached proxy. It is volatile so a proxy written by one thread is seen by others reading it in
    * proxy().
    */
   private volatile DBMem_ClientProxy proxy;
   /**
    * Provider for the microserver.slowquerylog boolean. The next supplier does the same for the
    * threshold integer.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;

   /**
    * Returns the cached proxy, creating it on first call with this bean's identifier, which the
    * proxy uses to find this bean again in the container.
    */
   private DBMem_ClientProxy proxy() {
      DBMem_ClientProxy p = this.proxy;
      if (p == null) {
         p = new DBMem_ClientProxy("8SYXxBA7SR56eU0jq1-zSRDmoE8");
         this.proxy = p;
      }
      return p;
   }

   /**
    * Each supplier yields a config value producer. It is wrapped so the target field, its
    * primitive type and its qualifiers are visible to the producer as the current injection point.
    */
   public DBMem_Bean(Supplier slowQueryLogSupplier, Supplier slowQueryLogThresholdSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Class memClass = Class.forName("eu.jaldato.cloudserver.db.DBMem", false, classLoader);
         this.types = Set.of(memClass, Object.class);
         HashSet qualifiers = new HashSet();
         // The qualifier set holds only the ConfigProperty literal, while the annotation set holds
         // it together with @Inject. The property name selects the config key.
         qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         annotations.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         Field slowQueryLogField = Reflections.findField(DBMem.class, "slowQueryLog");
         Class booleanType = Boolean.TYPE;
         // FixedValueSupplier returns the same provider on every get, so each create reuses one
         // provider per field.
         this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, slowQueryLogSupplier, booleanType, qualifiers, annotations, slowQueryLogField, -1, false));
         HashSet thresholdQualifiers = new HashSet();
         thresholdQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog.threshold", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         HashSet thresholdAnnotations = new HashSet();
         thresholdAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog.threshold", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         thresholdAnnotations.add(InjectLiteral.INSTANCE);
         Field thresholdField = Reflections.findField(DBMem.class, "slowQueryLogThreshold");
         Class intType = Integer.TYPE;
         this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, slowQueryLogThresholdSupplier, intType, thresholdQualifiers, thresholdAnnotations, thresholdField, -1, false));
      } catch (Throwable t) {
         // Any throwable, including a checked ClassNotFoundException from Class.forName, leaves
         // the constructor unchanged.
         throw rethrow(t);
      }
   }

   /**
    * Sets slowQueryLog, then the threshold, and only then calls open, so open already sees both
    * config values.
    */
   public DBMem create(CreationalContext context) {
      try {
         DBMem mem = new DBMem();
         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            Object value = provider.get(CreationalContextImpl.child(provider, context));
            // A null config value becomes false, because unboxing null into the primitive boolean
            // field would throw.
            if (value == null) {
               value = false;
            }
            mem.slowQueryLog = (Boolean)value;
         } catch (RuntimeException e) {
            // Rewraps the failure with the field's full name so the broken injection point can be
            // identified.
            throw new RuntimeException("Error injecting boolean eu.jaldato.cloudserver.db.DBMem.slowQueryLog", e);
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            Object value = provider.get(CreationalContextImpl.child(provider, context));
            if (value == null) {
               // A missing threshold becomes 0, for the same unboxing reason.
               value = 0;
            }
            mem.slowQueryLogThreshold = (Integer)value;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting int eu.jaldato.cloudserver.db.DBMem.slowQueryLogThreshold", e);
         }

         // open runs on the real instance, not the proxy, and any exception from it propagates out
         // of create.
         mem.open();
         return mem;
      } catch (Exception e) {
         // Runtime exceptions, including the wrapped injection errors, pass through unchanged. A
         // checked exception is wrapped in CreationException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   /**
    * The Supplier view returns the bean object itself, not a DBMem.
    */
   public Object get() {
      return this;
   }

   public DBMem get(CreationalContext context) {
      // The context argument is ignored. Every caller gets the same proxy, and the proxy resolves
      // the real instance lazily.
      return this.proxy();
   }

   public String getIdentifier() {
      return "8SYXxBA7SR56eU0jq1-zSRDmoE8";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      // Application scope means one DBMem per container, shared by all callers through the proxy.
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DBMem.class;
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
         // Equality is by identifier alone, so any InjectableBean reporting the same identifier
         // counts as equal.
         return !(other instanceof InjectableBean) ? false : "8SYXxBA7SR56eU0jq1-zSRDmoE8".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      // A fixed hash shared by all instances of this class, which keeps it consistent with equals
      // among them.
      return 787728681;
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
