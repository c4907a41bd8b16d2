/*
 * Registers ProtectedObjectService with the Quarkus ArC container as an application-scoped bean.
 * The constructor stores one supplier per service-constructor argument and builds the bean's type
 * set. create() resolves each dependency through its provider and calls the service constructor.
 * get(CreationalContext) returns a shared client proxy instead of an instance; the proxy fetches
 * the real service from the application context when called. Equality and hash code depend only on
 * the fixed identifier, so any InjectableBean reporting that identifier counts as this bean.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.dao.objectmetadata.ObjectMetadataDAO;
import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.timer.StagingSpaceMonitoringTimer;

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
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class ProtectedObjectService_Bean implements InjectableBean,Supplier {

    private final Set types;
    /**
     * Read once into a local in proxy(). It is volatile so that a proxy stored by one thread is
     * seen by others. The check-then-set is not locked, so concurrent first calls can each build a
     * proxy and the last write stays. Every such proxy resolves the same bean by identifier.
     */
    volatile private ProtectedObjectService_ClientProxy proxy;
    private final Supplier objectMetadataDaoSupplier;
    private final Supplier timerSupplier;
    /**
     * Unlike the other suppliers, this is not the constructor argument itself. The constructor
     * wraps that argument in a FixedValueSupplier around a CurrentInjectionPointProvider, so the
     * int value is resolved with its injection point (parameter 6 of the service constructor)
     * known.
     */
    private final Supplier intSupplier;
    private final Supplier taskServiceSupplier;
    private final Supplier taskDaoSupplier;
    private final Supplier mapperSupplier;
    private final Supplier daoManagerSupplier;

    // Lazily created client proxy, shared by all lookups of this bean
    private ProtectedObjectService_ClientProxy proxy() {
        ProtectedObjectService_ClientProxy current = this.proxy;
        if (current == null) {
            current = new ProtectedObjectService_ClientProxy("_t7aaWFvwWpi0LON_kIdccEibl4");
            this.proxy = current;
        }
        return current;
    }

    @Override
    public String getIdentifier() {
        return "_t7aaWFvwWpi0LON_kIdccEibl4";
    }

    /**
     * Supplier implementation that hands out this bean object itself, for callers that receive the
     * bean through a Supplier.
     */
    public Object get() {
        return this;
    }

    /**
     * Resolves dependencies in the service constructor's parameter order: object metadata DAO, DAO
     * manager, mapper, task DAO, task service, timer, then the int value. Each comes from its
     * InjectableReferenceProvider with a child of the given creational context, which ties
     * dependent instances to this bean's creation. The casts in the final call must match the
     * constructor that the bean constructor looked up by these seven parameter types.
     */
    private ProtectedObjectService doCreate(
            CreationalContext creationalcontext) {
        Object objectMetadataDaoProvider = this.objectMetadataDaoSupplier.get();
        Object objectMetadataDao = ((InjectableReferenceProvider) objectMetadataDaoProvider).get(
                CreationalContextImpl.child((InjectableReferenceProvider) objectMetadataDaoProvider, creationalcontext));
        Object daoManagerProvider = this.daoManagerSupplier.get();
        Object daoManager = ((InjectableReferenceProvider) daoManagerProvider).get(
                CreationalContextImpl.child((InjectableReferenceProvider) daoManagerProvider, creationalcontext));
        Object mapperProvider = this.mapperSupplier.get();
        Object mapper = ((InjectableReferenceProvider) mapperProvider).get(
                CreationalContextImpl.child((InjectableReferenceProvider) mapperProvider, creationalcontext));
        Object taskDaoProvider = this.taskDaoSupplier.get();
        Object taskDAO = ((InjectableReferenceProvider) taskDaoProvider).get(
                CreationalContextImpl.child((InjectableReferenceProvider) taskDaoProvider, creationalcontext));
        Object taskServiceProvider = this.taskServiceSupplier.get();
        Object taskService = ((InjectableReferenceProvider) taskServiceProvider).get(
                CreationalContextImpl.child((InjectableReferenceProvider) taskServiceProvider, creationalcontext));
        Object timerProvider = this.timerSupplier.get();
        Object timer = ((InjectableReferenceProvider) timerProvider).get(
                CreationalContextImpl.child((InjectableReferenceProvider) timerProvider, creationalcontext));
        Object intProvider = this.intSupplier.get();
        Object intObj = ((InjectableReferenceProvider) intProvider).get(
                CreationalContextImpl.child((InjectableReferenceProvider) intProvider, creationalcontext));
        // The last constructor parameter is a primitive int, so a null resolution is replaced by
        // 0; unboxing null would throw NullPointerException.
        if (intObj == null) {
            intObj = Integer.valueOf(0);
        }
        return new ProtectedObjectService((ObjectMetadataDAO) objectMetadataDao, (DAOManager) daoManager, (Mapper) mapper, (TaskDAO) taskDAO, (TaskService) taskService, (StagingSpaceMonitoringTimer) timer, ((Integer) intObj).intValue());
    }

    /**
     * Runtime exceptions from dependency resolution pass through with their own type. Any other
     * exception is wrapped in CreationException.
     */
    public ProtectedObjectService create(CreationalContext creationalcontext) {
        ProtectedObjectService result;
        try {
            result = doCreate(creationalcontext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
        return result;
    }

    /**
     * The creational context is ignored. Callers get the shared proxy, and the service instance is
     * only obtained when the proxy forwards a call.
     */
    public ProtectedObjectService get(CreationalContext creationalcontext) {
        return proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ProtectedObjectService.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Suppliers arrive in the service constructor's parameter order. The six object dependencies
     * are stored as given. The last supplier, for the config value, is wrapped with the required
     * type int, the qualifier and annotation sets and the reflected constructor, so whatever it
     * resolves sees the exact injection point.
     */
    @SuppressWarnings("unchecked")
    public ProtectedObjectService_Bean(Supplier objectMetadataDaoSupplier, Supplier daoManagerSupplier, Supplier mapperSupplier, Supplier taskDaoSupplier, Supplier taskServiceSupplier, Supplier timerSupplier, Supplier metadataLimitSupplier) {
        try {
            // Used below by Class.forName to load the service class for the type set.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.objectMetadataDaoSupplier = objectMetadataDaoSupplier;
            this.daoManagerSupplier = daoManagerSupplier;
            this.mapperSupplier = mapperSupplier;
            this.taskDaoSupplier = taskDaoSupplier;
            this.taskServiceSupplier = taskServiceSupplier;
            this.timerSupplier = timerSupplier;
            Class requiredType = Integer.TYPE;
            Set qualifiers = new HashSet();
            // Two separate literals with identical contents (property name
            // throttling.metadata.limit, default "300000") fill the qualifier set and the
            // annotation set.
            ConfigProperty_ArcAnnotationLiteral qualifierLiteral = new ConfigProperty_ArcAnnotationLiteral("throttling.metadata.limit", "300000");
            qualifiers.add(qualifierLiteral);
            Set annotations = new HashSet();
            ConfigProperty_ArcAnnotationLiteral annotationLiteral = new ConfigProperty_ArcAnnotationLiteral("throttling.metadata.limit", "300000");
            annotations.add(annotationLiteral);
            Constructor constructor;
            // Found by exact parameter types. The trailing 6 in the next line is the zero-based
            // index of the int parameter, the last of the seven.
            constructor = Reflections.findConstructor(ProtectedObjectService.class, ObjectMetadataDAO.class, DAOManager.class, Mapper.class, TaskDAO.class, TaskService.class, StagingSpaceMonitoringTimer.class, Integer.TYPE);
            this.intSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, (Supplier) metadataLimitSupplier, (Type) requiredType, (Set) qualifiers, (Set) annotations, (Member) constructor, 6, false));
            // Class.forName with initialize=false loads the service class without running its
            // static initializers. Object is added so the bean also matches injection points of
            // type Object.
            this.types = Sets.of(new Object[]{Class.forName("eu.jaldato.osserver.service.ProtectedObjectService", false, classLoader), Object.class});
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from the reflective lookups, leaves the
            // constructor unchanged rather than wrapped.
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Only the identifier is compared. A different bean object with the same identifier is
        // equal, and any non-bean object is not.
        if (other instanceof InjectableBean) {
            return "_t7aaWFvwWpi0LON_kIdccEibl4".equals(((InjectableBean) other).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant that is the same for every instance, which keeps it consistent with equals,
        // since equals compares only the identifier.
        return 1923587558;
    }

    public String toString() {
        return Beans.toString((InjectableBean) this);
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw rethrow$(...) as a statement that
        // ends the method.
        throw (T) thrown;
    }
}
