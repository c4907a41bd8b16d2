/*
 * Describes the application-scoped DBObjects bean to the ArC container and builds its instances,
 * exposing it under the types DB, DBObjects and Object. The constructor wraps the two
 * config-property suppliers so each one carries its own injection point: the field on DB, its
 * primitive type and its ConfigProperty qualifier. The other three suppliers are stored as given.
 * create makes a plain DBObjects and fills its five fields in a fixed order from those suppliers.
 * get(CreationalContext) never returns that instance; it hands out one lazily built client proxy,
 * and bean equality rests only on the identifier string.
 */
package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.dao.DAOManager;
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

public class DBObjects_Bean implements InjectableBean, Supplier {

    /**
     * Bean types resolved once in the constructor and returned unchanged by getTypes.
     */
    private final Set types;

    /**
     * Volatile so that a thread reading a non-null value also sees a fully constructed proxy.
     */
    private volatile DBObjects_ClientProxy proxy;

    /**
     * The null check is not locked, so two threads arriving together may each build a proxy and
     * the last write wins. Both proxies forward through the container to the same bean identifier.
     */
    private DBObjects_ClientProxy proxy() {
        DBObjects_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DBObjects_ClientProxy("7SdvipeLDP7Etrnc1BYancRo4fk");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * After construction this holds a FixedValueSupplier around an injection-point-aware provider
     * for DB.slowQueryLog, not the supplier passed in.
     */
    private final Supplier slowQueryLogSupplier;

    private final Supplier slowQueryLogThresholdSupplier;

    private final Supplier daoManagerSupplier;

    /**
     * Each plain supplier here must yield an InjectableReferenceProvider; create casts its result
     * without checking.
     */
    private final Supplier flywaySupplier;

    private final Supplier taskServiceSupplier;

    /**
     * Types are loaded through the thread context class loader with initialize set to false, so no
     * static initializer runs here. Any Throwable, including a ClassNotFoundException, leaves the
     * constructor unchanged through rethrow.
     */
    public DBObjects_Bean(Supplier slowQueryLogSupplier, Supplier slowQueryLogThresholdSupplier, Supplier daoManagerSupplier, Supplier flywaySupplier, Supplier taskServiceSupplier) {
        HashSet annotations;
        HashSet qualifiers;
        Field field;
        ClassLoader loader;
        try {
            loader = Thread.currentThread().getContextClassLoader();
            Class cls = Class.forName("eu.jaldato.cloudserver.db.DB", false, loader);
            Class cls1 = Class.forName(DBObjects.class.getName(), false, loader);
            Class cls2 = Object.class;
            types = Set.of(cls, cls1, cls2);
            annotations = new HashSet();
            annotations.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // Qualifiers pair the @Inject literal with ConfigProperty for
            // "microserver.slowquerylog", whose default-value argument is the MicroProfile marker
            // for no default.
            qualifiers = new HashSet();
            qualifiers.add(InjectLiteral.INSTANCE);
            qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The injection point is the field declared on DB, not on DBObjects, so the lookup
            // fails if the field moves or is renamed.
            field = Reflections.findField(DB.class, "slowQueryLog");
            Class cls3 = boolean.class;
            this.slowQueryLogSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, slowQueryLogSupplier, cls3, annotations, qualifiers, field, -1, false));
            // The annotation and qualifier sets are rebuilt rather than cleared, because the first
            // provider keeps references to the previous sets.
            annotations = new HashSet();
            annotations.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog.threshold", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            qualifiers = new HashSet();
            qualifiers.add(InjectLiteral.INSTANCE);
            qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("microserver.slowquerylog.threshold", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            field = Reflections.findField(DB.class, "slowQueryLogThreshold");
            Class cls4 = int.class;
            this.slowQueryLogThresholdSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, slowQueryLogThresholdSupplier, cls4, annotations, qualifiers, field, -1, false));
            this.daoManagerSupplier = daoManagerSupplier;
            this.flywaySupplier = flywaySupplier;
            this.taskServiceSupplier = taskServiceSupplier;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public DBObjects create(CreationalContext creationalContext) {
        try {
            DBObjects dbObjects = new DBObjects();

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.slowQueryLogSupplier.get();
                // Each dependency gets a child creational context so anything it creates is tied
                // to this instance's creation.
                Object value = provider.get(CreationalContextImpl.child(provider, creationalContext));
                // A null config value falls back to false, the primitive default. For example, a
                // provider returning null leaves slowQueryLog false instead of failing on
                // unboxing.
                Object v = value == null ? Boolean.valueOf(false) : value;
                dbObjects.slowQueryLog = ((Boolean) v).booleanValue();
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting boolean eu.jaldato.cloudserver.db.DB.slowQueryLog", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.slowQueryLogThresholdSupplier.get();
                Object value = provider.get(CreationalContextImpl.child(provider, creationalContext));
                // The same fallback applies here: a null threshold becomes 0.
                Object v = value == null ? Integer.valueOf(0) : value;
                dbObjects.slowQueryLogThreshold = ((Integer) v).intValue();
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting int eu.jaldato.cloudserver.db.DB.slowQueryLogThreshold", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.daoManagerSupplier.get();
                dbObjects.daoManager = (DAOManager) provider.get(CreationalContextImpl.child(provider, creationalContext));
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.cloudserver.dao.DAOManager eu.jaldato.cloudserver.db.DBObjects.daoManager", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.flywaySupplier.get();
                dbObjects.flyway = (Flyway) provider.get(CreationalContextImpl.child(provider, creationalContext));
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting org.flywaydb.core.Flyway eu.jaldato.cloudserver.db.DBObjects.flyway", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.taskServiceSupplier.get();
                dbObjects.taskService = (TaskService) provider.get(CreationalContextImpl.child(provider, creationalContext));
                // The instance is returned only after the last field is set.
                return dbObjects;
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error injecting eu.jaldato.cloudserver.service.TaskService eu.jaldato.cloudserver.db.DBObjects.taskService", e);
            }

        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DBObjects get(CreationalContext creationalContext) {
        return this.proxy();
    }

    @Override
    public String getIdentifier() {
        return "7SdvipeLDP7Etrnc1BYancRo4fk";
    }

    @Override
    public Set getTypes() {
        return this.types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DBObjects.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean carrying the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof InjectableBean)) {
            return false;
        }
        return "7SdvipeLDP7Etrnc1BYancRo4fk".equals(((InjectableBean) obj).getIdentifier());
    }

    /**
     * A constant hash stays consistent with equals, since every bean equal to this one shares its
     * identifier.
     */
    public int hashCode() {
        return 2012367717;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * The unchecked cast to T is erased, so a checked Throwable is thrown without being declared.
     * The RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
