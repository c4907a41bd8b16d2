/*
 * Describes the application-scoped AllLogsDownloadServiceDefault bean to the ArC container and
 * builds its instances. The constructor stores the bean's type set and one supplier for each
 * constructor dependency and each interceptor. create resolves the seven dependencies in order,
 * each in a child of the caller's creational context, fetches the four interceptors and returns an
 * intercepted subclass whose interception is switched on only after construction. Injection points
 * do not receive that instance directly: get hands out one lazily built client proxy, which looks
 * the bean up again by its identifier on every call.
 */
package eu.jaldato.pelnovo.api.log.download;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.node.service.read.NodeQuery;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.websocket.WebsocketServer;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.context.ManagedExecutor;

public class AllLogsDownloadServiceDefault_Bean implements
        InjectableBean<AllLogsDownloadServiceDefault>,
        Supplier {

    /**
     * Types the bean can be injected as: the service interface, the default class and Object. The
     * set is filled once in the constructor and returned by getTypes.
     */
    private final Set<Type> types;

    /**
     * Built lazily in proxy(); volatile so a proxy stored by one thread is visible to others once
     * written.
     */
    private volatile AllLogsDownloadServiceDefault_ClientProxy proxy;

    /**
     * Each supplier is only asked for its provider inside create, so providers are resolved when
     * an instance is built, not when this bean object is constructed.
     */
    private final Supplier<InjectableReferenceProvider<NodeQuery>> supplier1;
    private final Supplier<InjectableReferenceProvider<NodeMonitor>> supplier2;
    private final Supplier<InjectableReferenceProvider<WebsocketServer>> supplier3;
    private final Supplier<InjectableReferenceProvider<ManagedExecutor>> supplier4;
    private final Supplier<InjectableReferenceProvider<AuditLogAdapter>> supplier5;
    private final Supplier<InjectableReferenceProvider<FeatureToggleClient>> supplier6;
    /**
     * Gives a reference of the service's own type, resolved like the other six and passed as the
     * seventh constructor argument.
     */
    private final Supplier<InjectableReferenceProvider<AllLogsDownloadServiceDefault>> supplier7;
    /**
     * Interceptor suppliers 8 to 11 become i1 to i4 in create, in that order. The subclass builds
     * its per-method chains by position, so reordering them changes which interceptor runs for
     * which method.
     */
    private final Supplier<InjectableInterceptor<Object>> interceptorSupplier8;
    private final Supplier<InjectableInterceptor<Object>> interceptorSupplier9;
    private final Supplier<InjectableInterceptor<Object>> interceptorSupplier10;
    private final Supplier<InjectableInterceptor<Object>> interceptorSupplier11;

    public AllLogsDownloadServiceDefault_Bean(
            Supplier<InjectableReferenceProvider<NodeQuery>> supplier1,
            Supplier<InjectableReferenceProvider<NodeMonitor>> supplier2,
            Supplier<InjectableReferenceProvider<WebsocketServer>> supplier3,
            Supplier<InjectableReferenceProvider<ManagedExecutor>> supplier4,
            Supplier<InjectableReferenceProvider<AuditLogAdapter>> supplier5,
            Supplier<InjectableReferenceProvider<FeatureToggleClient>> supplier6,
            Supplier<InjectableReferenceProvider<AllLogsDownloadServiceDefault>> supplier7,
            Supplier<InjectableInterceptor<Object>> interceptorSupplier8,
            Supplier<InjectableInterceptor<Object>> interceptorSupplier9,
            Supplier<InjectableInterceptor<Object>> interceptorSupplier10,
            Supplier<InjectableInterceptor<Object>> interceptorSupplier11) {
        try {
            // Bean types are loaded through the context class loader without initializing them
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Class.forName with initialize set to false loads the interface and class without
            // running their static initializers; a failed lookup goes to the catch below.
            this.types = Set.of(
                    Class.forName("eu.jaldato.pelnovo.api.log.download.AllLogsDownloadService", false,
                            contextClassLoader),
                    Class.forName("eu.jaldato.pelnovo.api.log.download.AllLogsDownloadServiceDefault", false,
                            contextClassLoader),
                    Object.class);

            this.supplier1 = supplier1;
            this.supplier2 = supplier2;
            this.supplier3 = supplier3;
            this.supplier4 = supplier4;
            this.supplier5 = supplier5;
            this.supplier6 = supplier6;
            this.supplier7 = supplier7;
            this.interceptorSupplier8 = interceptorSupplier8;
            this.interceptorSupplier9 = interceptorSupplier9;
            this.interceptorSupplier10 = interceptorSupplier10;
            this.interceptorSupplier11 = interceptorSupplier11;
        } catch (Throwable t) {
            // rethrow lets a checked ClassNotFoundException leave the constructor unchanged, even
            // though the constructor declares no checked exceptions.
            throw rethrow(t);
        }
    }

    @Override
    public AllLogsDownloadServiceDefault create(CreationalContext<AllLogsDownloadServiceDefault> ctx) {
        try {
            // Param 1
            InjectableReferenceProvider<NodeQuery> supplier1 = this.supplier1.get();
            // Each dependency gets its own child of ctx, so whatever its provider creates is
            // recorded under this bean's creational context.
            CreationalContextImpl<NodeQuery> creationalContext1 = CreationalContextImpl.child(supplier1, ctx);
            NodeQuery param1 = supplier1.get(creationalContext1);
            // Param 2
            InjectableReferenceProvider<NodeMonitor> supplier2 = this.supplier2.get();
            CreationalContextImpl<NodeMonitor> creationalContext2 = CreationalContextImpl.child(supplier2, ctx);
            NodeMonitor param2 = supplier2.get(creationalContext2);
            // Param 3
            InjectableReferenceProvider<WebsocketServer> supplier3 = this.supplier3.get();
            CreationalContextImpl<WebsocketServer> creationalContext3 = CreationalContextImpl.child(supplier3, ctx);
            WebsocketServer param3 = supplier3.get(creationalContext3);
            // Param 4
            InjectableReferenceProvider<ManagedExecutor> supplier4 = this.supplier4.get();
            CreationalContextImpl<ManagedExecutor> creationalContext4 = CreationalContextImpl.child(supplier4, ctx);
            ManagedExecutor param4 = supplier4.get(creationalContext4);
            // Param 5
            InjectableReferenceProvider<AuditLogAdapter> supplier5 = this.supplier5.get();
            CreationalContextImpl<AuditLogAdapter> creationalContext5 = CreationalContextImpl.child(supplier5, ctx);
            AuditLogAdapter param5 = supplier5.get(creationalContext5);
            // Param 6
            InjectableReferenceProvider<FeatureToggleClient> supplier6 = this.supplier6.get();
            CreationalContextImpl<FeatureToggleClient> creationalContext6 = CreationalContextImpl.child(supplier6,
                    ctx);
            FeatureToggleClient param6 = supplier6.get(creationalContext6);
            // Param 7
            InjectableReferenceProvider<AllLogsDownloadServiceDefault> supplier7 = this.supplier7.get();
            CreationalContextImpl<AllLogsDownloadServiceDefault> creationalContext7 = CreationalContextImpl
                    .child(supplier7, ctx);
            AllLogsDownloadServiceDefault param7 = supplier7.get(creationalContext7);
            // Only the interceptor beans are fetched here; their instances are created in the
            // subclass constructor, against the same ctx.
            var i1 = this.interceptorSupplier8.get();
            var i2 = this.interceptorSupplier9.get();
            var i3 = this.interceptorSupplier10.get();
            var i4 = this.interceptorSupplier11.get();
            AllLogsDownloadServiceDefault_Subclass result = new AllLogsDownloadServiceDefault_Subclass(param1,
                    param2, param3,
                    param4,
                    param5, param6, param7, ctx, i1, i2, i3, i4);
            // Interception starts only after the constructor has finished; calls made on the
            // instance before this line run the plain inherited methods.
            result.arc$markConstructed();
            return result;
        } catch (Exception e) {
            // Unchecked exceptions from a provider or the constructor pass through unchanged, and
            // a checked one is wrapped in CreationException. Errors are not caught here.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    private AllLogsDownloadServiceDefault_ClientProxy proxy() {
        // The volatile field is read once into a local. If two threads both find it null, each
        // builds a proxy and the later write wins; both proxies resolve the same bean by
        // identifier.
        AllLogsDownloadServiceDefault_ClientProxy result = proxy;
        if (result == null) {
            proxy = result = new AllLogsDownloadServiceDefault_ClientProxy("bNAtJHZDnkTlzeHqBB-dCt2KBF8");
        }
        return result;
    }

    @Override
    public Object get() {
        // As a Supplier the bean yields itself, which matches the shape of the dependency
        // suppliers the constructor takes.
        return this;
    }

    @Override
    public AllLogsDownloadServiceDefault get(CreationalContext<AllLogsDownloadServiceDefault> ctx) {
        // Callers never get the instance from create. They get the shared client proxy, which asks
        // the application context for the current instance on each call.
        return proxy();
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier that the proxy uses to look this bean up and that equals compares
        // against.
        return "bNAtJHZDnkTlzeHqBB-dCt2KBF8";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // The client proxy asks the container for the contexts of this scope and uses the first
        // one.
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return AllLogsDownloadServiceDefault.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (!(o instanceof InjectableBean))
            return false;
        // Two beans are equal when their identifiers match, whatever their class.
        return "bNAtJHZDnkTlzeHqBB-dCt2KBF8".equals(((InjectableBean<?>) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        // The hash is constant, which stays consistent with equals because every instance of this
        // class has the same identifier.
        return -1263358589;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // checked or not. The RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }

}
