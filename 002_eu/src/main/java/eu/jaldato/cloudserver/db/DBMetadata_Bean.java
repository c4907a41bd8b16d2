/*
 * Registers DBMetadata with the ArC container as an application-scoped bean, typed as DB,
 * DBMetadata and Object. The constructor prepares four providers: two config values bound to the
 * slowQueryLog and slowQueryLogThreshold fields found on DB, plus the Flyway and TaskService
 * suppliers kept as given. create instantiates DBMetadata and fills those four fields in that
 * order. get returns a cached client proxy that resolves the shared instance on each call.
 */
package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.service.TaskService;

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
import org.flywaydb.core.Flyway;

public class DBMetadata_Bean implements InjectableBean, Supplier {
   /**
    * Includes DB, so injection points typed as the base class can resolve to this bean.
    */
   private final Set types;
   private volatile DBMetadata_ClientProxy proxy;
   /**
    * Suppliers one and two wrap config providers. Three and four are the Flyway and TaskService
    * suppliers stored unchanged.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier4;

   /**
    * Lazily built and cached proxy. The identifier lets the proxy look this bean up in the
    * container.
    */
   private DBMetadata_ClientProxy proxy() {
      DBMetadata_ClientProxy p = this.proxy;
      if (p == null) {
         p = new DBMetadata_ClientProxy("ru33oQBqdnaGPns3VbgY4vyqBb4");
         this.proxy = p;
      }
      return p;
   }

   public DBMetadata_Bean(Supplier slowQueryLogSupplier, Supplier slowQueryLogThresholdSupplier, Supplier flywaySupplier, Supplier taskServiceSupplier) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Loads each class through the context class loader without initializing it. A missing
         // class leaves the constructor via rethrow.
         Class dbClass = Class.forName("eu.jaldato.cloudserver.db.DB", false, classLoader);
         Class metadataClass = Class.forName("eu.jaldato.cloudserver.db.DBMetadata", false, classLoader);
         this.types = Set.of(dbClass, metadataClass, Object.class);
         HashSet qualifiers = new HashSet();
         qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         annotations.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         // The field is searched on DB rather than DBMetadata, matching the DB-qualified names in
         // create's error messages.
         Field slowQueryLogField = Reflections.findField(DB.class, "slowQueryLog");
         Class booleanType = Boolean.TYPE;
         // Wrapped in FixedValueSupplier so each create reuses one provider that exposes this
         // field as the current injection point.
         this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, slowQueryLogSupplier, booleanType, qualifiers, annotations, slowQueryLogField, -1, false));
         HashSet thresholdQualifiers = new HashSet();
         thresholdQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog.threshold", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         HashSet thresholdAnnotations = new HashSet();
         thresholdAnnotations.add(InjectLiteral.INSTANCE);
         thresholdAnnotations.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog.threshold", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         Field thresholdField = Reflections.findField(DB.class, "slowQueryLogThreshold");
         Class intType = Integer.TYPE;
         this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, slowQueryLogThresholdSupplier, intType, thresholdQualifiers, thresholdAnnotations, thresholdField, -1, false));
         // The Flyway and TaskService suppliers need no injection-point wrapper and are kept
         // exactly as passed in.
         this.injectProviderSupplier3 = flywaySupplier;
         this.injectProviderSupplier4 = taskServiceSupplier;
      } catch (Throwable t) {
         throw rethrow(t);
      }
   }

   /**
    * Unlike DBMem's create, this calls no open method. The instance is returned once its four
    * fields are set.
    */
   public DBMetadata create(CreationalContext context) {
      try {
         DBMetadata metadata = new DBMetadata();
         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            Object value = provider.get(CreationalContextImpl.child(provider, context));
            // A null config value falls back to false, avoiding a NullPointerException when
            // unboxing into the primitive field.
            if (value == null) {
               value = false;
            }
            metadata.slowQueryLog = (Boolean)value;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting boolean eu.jaldato.cloudserver.db.DB.slowQueryLog", e);
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            Object value = provider.get(CreationalContextImpl.child(provider, context));
            if (value == null) {
               // A missing threshold falls back to 0, for the same reason.
               value = 0;
            }
            metadata.slowQueryLogThreshold = (Integer)value;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting int eu.jaldato.cloudserver.db.DB.slowQueryLogThreshold", e);
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
            // The Flyway value is cast without a null check, so a null from the provider is stored
            // as is.
            metadata.flyway = (Flyway)provider.get(CreationalContextImpl.child(provider, context));
         } catch (RuntimeException e) {
            // Each failure is rewrapped with the target field's full name so the broken injection
            // point can be identified.
            throw new RuntimeException("Error injecting org.flywaydb.core.Flyway eu.jaldato.cloudserver.db.DBMetadata.flyway", e);
         }

         try {
            InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier4.get();
            // TaskService is set last. DBMetadata.close relies on it to list tasks and resolve
            // context GUIDs.
            metadata.taskService = (TaskService)provider.get(CreationalContextImpl.child(provider, context));
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting eu.jaldato.cloudserver.service.TaskService eu.jaldato.cloudserver.db.DBMetadata.taskService", e);
         }

         return metadata;
      } catch (Exception e) {
         // Runtime exceptions, including the wrapped injection errors, pass through. Checked ones
         // become CreationException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public Object get() {
      // The Supplier view returns this bean object itself.
      return this;
   }

   public DBMetadata get(CreationalContext context) {
      // The context argument is ignored, and all callers share the one proxy.
      return this.proxy();
   }

   public String getIdentifier() {
      return "ru33oQBqdnaGPns3VbgY4vyqBb4";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return DBMetadata.class;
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
         // Equal to any InjectableBean with the same identifier, whatever its class.
         return !(other instanceof InjectableBean) ? false : "ru33oQBqdnaGPns3VbgY4vyqBb4".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      // A constant hash shared by all instances of this class, consistent with equals among them.
      return -1158128198;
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
