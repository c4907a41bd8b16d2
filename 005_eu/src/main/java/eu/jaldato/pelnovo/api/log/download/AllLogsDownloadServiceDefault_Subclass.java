/*
 * Wraps three service methods in interceptor chains; the other inherited methods are not
 * overridden and run without interception. The constructor passes the seven dependencies to the
 * service constructor and creates one instance per interceptor. It then groups these into a chain
 * and a set of bindings for each method and stores each group as metadata, together with a
 * callback that runs the plain inherited body. Each overridden method sends its arguments through
 * InvocationContexts.performAroundInvoke with that metadata, but only after arc$markConstructed
 * has been called; before that it runs the inherited body directly.
 */
package eu.jaldato.pelnovo.api.log.download;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.log.download.dto.AllLogsDownloadStatusResponse;
import eu.jaldato.pelnovo.api.node.service.read.NodeQuery;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.websocket.WebsocketServer;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.control.ActivateRequestContext_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import org.eclipse.microprofile.context.ManagedExecutor;

public class AllLogsDownloadServiceDefault_Subclass extends AllLogsDownloadServiceDefault
        implements Subclass {

    /**
     * Metadata for findRemoteNodesForLogDownload: the chain, the reflected Method, the bindings
     * and the body callback. It is set at the end of the constructor and read on each intercepted
     * call.
     */
    private InterceptedMethodMetadata arc$0;

    /**
     * Same for downloadRemoteLogsAndPrepareZip.
     */
    private InterceptedMethodMetadata arc$1;

    /**
     * Same for downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction.
     */
    private InterceptedMethodMetadata arc$2;

    @Override
    public List findRemoteNodesForLogDownload() {
        // The flag is false while the superclass constructor runs, when the metadata fields are
        // still null, and it stays false until create calls arc$markConstructed. Calls made in
        // that window skip interception.
        if (!this.arc$constructed) {
            return super.findRemoteNodesForLogDownload();
        } else {
            // The method takes no parameters, so the invocation context gets a null argument
            // array.
            Object[] args = null;
            try {
                return (List) InvocationContexts
                        .performAroundInvoke(this, args, arc$0);
            } catch (RuntimeException e) {
                // Unchecked exceptions from interceptors or from the body reach the caller as they
                // are. Checked ones are wrapped because this method declares none.
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
    }

    /**
     * End of the chain: this calls the inherited body directly, because calling the overridden
     * method here would go through the interceptors again.
     */
    public List findRemoteNodesForLogDownload$$superforward() {
        return super.findRemoteNodesForLogDownload();
    }

    @Override
    public void downloadRemoteLogsAndPrepareZip(
            AllLogsDownloadStatusResponse currentStatus) {
        if (!this.arc$constructed) {
            super.downloadRemoteLogsAndPrepareZip(currentStatus);
        } else {
            // Interceptors see this array through the invocation context, and the body callback
            // reads the parameter back from it.
            Object[] args = {
                currentStatus
            };
            try {
                // The body is void, so the chain's null result is discarded.
                InvocationContexts
                        .performAroundInvoke(this, args, arc$1);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
    }

    public void downloadRemoteLogsAndPrepareZip$$superforward(AllLogsDownloadStatusResponse currentStatus) {
        super.downloadRemoteLogsAndPrepareZip(currentStatus);
    }

    @Override
    public void downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction(
            AllLogsDownloadStatusResponse currentStatus) {
        if (!this.arc$constructed) {
            super.downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction(currentStatus);
        } else {
            Object[] args = {
                currentStatus
            };
            try {
                InvocationContexts
                        .performAroundInvoke(this, args, arc$2);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
    }

    public void downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction$$superforward(
            AllLogsDownloadStatusResponse currentStatus) {
        super.downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction(currentStatus);
    }

    public AllLogsDownloadServiceDefault_Subclass(NodeQuery param1,
            NodeMonitor param2,
            WebsocketServer param3,
            ManagedExecutor param4,
            AuditLogAdapter param5,
            FeatureToggleClient param6,
            AllLogsDownloadServiceDefault param7, CreationalContext<?> ctx,
            InjectableInterceptor i1,
            InjectableInterceptor i2,
            InjectableInterceptor i3,
            InjectableInterceptor i4) {
        super(param1, param2, param3, param4, param5, param6, param7);
        // Each interceptor instance is created in its own child of ctx. The single instance of i1
        // is then shared by the chains of both download methods.
        Object interceptorInstance1 = i1.get(CreationalContextImpl.child(ctx));
        Object interceptorInstance2 = i2.get(CreationalContextImpl.child(ctx));
        Object interceptorInstance3 = i3.get(CreationalContextImpl.child(ctx));
        Object interceptorInstance4 = i4.get(CreationalContextImpl.child(ctx));
        // Both maps are keyed by local names that serve only to hand the lists and sets to
        // arc$initMetadata0.
        Map<Object, Object> interceptorInstances = new HashMap<>();
        Map<Object, Object> interceptorBindings = new HashMap<>();
        // findRemoteNodesForLogDownload gets a chain of i4 alone, bound by Transactional
        // REQUIRES_NEW with empty exception-class arrays.
        interceptorInstances.put(
                "i1",
                List.of(
                        InterceptorInvocation
                                .aroundInvoke(i4,
                                        interceptorInstance4)));
        interceptorBindings.put("b1", Set.of(new Transactional_ArcAnnotationLiteral(
                Transactional.TxType.REQUIRES_NEW,
                new Class[] {},
                new Class[] {})));
        // downloadRemoteLogsAndPrepareZip runs i1 first and then i3, since list order is call
        // order, bound by ActivateRequestContext and Transactional REQUIRED.
        List<InterceptorInvocation> interceptorChain2 = new ArrayList<>();
        interceptorChain2.add(
                InterceptorInvocation
                        .aroundInvoke(i1,
                                interceptorInstance1));
        interceptorChain2.add(
                InterceptorInvocation
                        .aroundInvoke(i3,
                                interceptorInstance3));
        interceptorInstances.put("i2", interceptorChain2);
        interceptorBindings.put("b2", Set.of(
                ActivateRequestContext_ArcAnnotationLiteral.INSTANCE,
                new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED,
                        new Class[] {},
                        new Class[] {})));
        // downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction runs i1 then i2, bound by
        // ActivateRequestContext and Transactional NOT_SUPPORTED. It differs from the previous
        // method only in its second interceptor and its transaction type.
        List<InterceptorInvocation> interceptorChain3 = new ArrayList<>();
        interceptorChain3.add(
                InterceptorInvocation
                        .aroundInvoke(i1,
                                interceptorInstance1));
        interceptorChain3.add(
                InterceptorInvocation
                        .aroundInvoke(i2,
                                interceptorInstance2));
        interceptorInstances.put("i3", interceptorChain3);
        interceptorBindings.put("b3", Set.of(
                ActivateRequestContext_ArcAnnotationLiteral.INSTANCE,
                new Transactional_ArcAnnotationLiteral(Transactional.TxType.NOT_SUPPORTED,
                        new Class[] {},
                        new Class[] {})));
        // Runs last, reading each chain and binding set by its key.
        arc$initMetadata0(interceptorInstances, interceptorBindings);
    }

    private void arc$initMetadata0(
            Map<Object, Object> interceptorInstances,
            Map<Object, Object> interceptorBindings) {
        // The chained casts only turn the raw map values back into the typed list and set, and
        // nothing is checked at runtime. Reflections.findMethod supplies the Method that
        // interceptors see through the invocation context.
        this.arc$0 = new InterceptedMethodMetadata(
                (List<InterceptorInvocation>) (List<?>) (List) interceptorInstances
                        .get("i1"),
                Reflections.findMethod(AllLogsDownloadServiceDefault.class,
                        "findRemoteNodesForLogDownload", new Class[] {}),
                (Set<Annotation>) (Set<?>) (Set) interceptorBindings
                        .get("b1"),
                new BiFunction<Object, InvocationContext, Object>() {
                    @Override
                    public Object apply(Object target, InvocationContext ctx) {
                        // The body's list becomes the result of the whole chain.
                        return ((AllLogsDownloadServiceDefault_Subclass) target)
                                .findRemoteNodesForLogDownload$$superforward();
                    }
                });
        this.arc$1 = new InterceptedMethodMetadata(
                (List<InterceptorInvocation>) (List<?>) (List) interceptorInstances
                        .get("i2"),
                Reflections.findMethod(AllLogsDownloadServiceDefault.class,
                        "downloadRemoteLogsAndPrepareZip",
                        new Class[] {
                            AllLogsDownloadStatusResponse.class
                        }),
                (Set<Annotation>) (Set<?>) (Set) interceptorBindings
                        .get("b2"),
                new BiFunction<Object, InvocationContext, Object>() {
                    @Override
                    public Object apply(Object target, InvocationContext ctx) {
                        // Reads the parameter from the context rather than from the caller's
                        // array, so an interceptor that replaced the parameters changes what the
                        // body receives.
                        Object[] args = ctx.getParameters();
                        ((AllLogsDownloadServiceDefault_Subclass) target).downloadRemoteLogsAndPrepareZip$$superforward(
                                (AllLogsDownloadStatusResponse) args[0]);
                        // The body is void, so the chain result is null.
                        return null;
                    }
                });
        this.arc$2 = new InterceptedMethodMetadata(
                (List<InterceptorInvocation>) (List<?>) (List) interceptorInstances
                        .get("i3"),
                Reflections.findMethod(AllLogsDownloadServiceDefault.class,
                        "downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction",
                        new Class[] {
                            AllLogsDownloadStatusResponse.class
                        }),
                (Set<Annotation>) (Set<?>) (Set) interceptorBindings
                        .get("b3"),
                new BiFunction<Object, InvocationContext, Object>() {
                    @Override
                    public Object apply(Object target, InvocationContext ctx) {
                        Object[] args = ctx.getParameters();
                        ((AllLogsDownloadServiceDefault_Subclass) target)
                                .downloadRemoteLogsAndPrepareZipWithoutLongRunningTransaction$$superforward(
                                        (AllLogsDownloadStatusResponse) args[0]);
                        return null;
                    }
                });
    }

    /**
     * volatile so any thread that later receives the instance sees that interception is switched
     * on.
     */
    private volatile boolean arc$constructed;

    public void arc$markConstructed() {
        // Called by the bean's create once construction is done; nothing here ever sets the flag
        // back to false.
        arc$constructed = true;
    }

}
