/*
 * Wraps LockemFeature so that recoverDrain runs inside a REQUIRED transaction. The constructor
 * builds a one-entry interceptor chain from the supplied interceptor and stores it, together with
 * the reflected method and the binding annotation, as metadata. recoverDrain bypasses the chain
 * until arc$markConstructed has been called, which create() does only after injection. After that
 * the call goes through the around-invoke machinery, whose last step calls the plain LockemFeature
 * code via recoverDrain$$superforward.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class LockemFeature_Subclass extends LockemFeature implements Subclass {

    private InterceptedMethodMetadata interceptedMetadata;
    private volatile boolean constructed;

    /**
     * Calls the method without interception; used by the chain's last step and by calls made
     * before construction completes.
     */
    public void recoverDrain$$superforward() {
        super.recoverDrain();
    }

    public LockemFeature_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptorManager3) {
        CreationalContextImpl child1 = CreationalContextImpl.child(creationalContext);
        CreationalContext cc = (CreationalContext) child1;
        // One interceptor instance is made for each subclass instance, in a child context tied to
        // this bean's creation.
        Object object1 = interceptorManager3.get(cc);
        Map map0 = new HashMap();
        Map map1 = new HashMap();
        Map map2 = (Map) map0;

        InterceptorInvocation interceptorInvocation0 = InterceptorInvocation.aroundInvoke(interceptorManager3, object1);
        List list0 = List.of(new InterceptorInvocation[]{ interceptorInvocation0 });
        // The keys i1 and b1 only carry the chain and the bindings into initMetadata.
        map2.put("i1", list0);

        Class[] arr = AnnotationLiterals.EMPTY_CLASS_ARRAY;

        Class[] arr$1 = AnnotationLiterals.EMPTY_CLASS_ARRAY;

        // REQUIRED joins a caller's transaction or starts one, and the two empty arrays mean no
        // rollbackOn and no dontRollbackOn classes.
        Transactional_ArcAnnotationLiteral transactional_ArcAnnotationLiteral0 = new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED, arr, arr$1);
        Set set0 = Set.of(transactional_ArcAnnotationLiteral0);
        Map map3 = (Map) map1;
        map3.put("b1", set0);
        Map map4 = (Map) map0;
        Map map5 = (Map) map1;
        initMetadata(map4, map5);
    }

    public void recoverDrain() {
        // Before construction, injection may be incomplete, so the interceptor is skipped and the
        // plain method runs.
        if (!constructed) {
            recoverDrain$$superforward();
        } else {
            Object[] arr = null;
            try {
                InvocationContexts.performAroundInvoke(this, arr, interceptedMetadata);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
    }

    private void initMetadata(Map map0, Map map1) {
        List list0 = (List) map0.get("i1");
        Method m0 = Reflections.findMethod(LockemFeature.class, "recoverDrain", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        Set set0 = (Set) map1.get("b1");
        // Last link of the chain: it ignores args and returns null because recoverDrain is void.
        BiFunction superCaller = new BiFunction() {
            @Override
            public Object apply(Object target, Object args) {
                ((LockemFeature_Subclass) target).recoverDrain$$superforward();
                return null;
            }
        };
        interceptedMetadata = new InterceptedMethodMetadata(list0, m0, set0, superCaller);
    }

    public void arc$markConstructed() {
        constructed = true;
    }
}
