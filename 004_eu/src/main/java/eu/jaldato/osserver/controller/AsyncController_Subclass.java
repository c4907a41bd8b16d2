/*
 * Extends AsyncController so checkAsyncJob runs through an around-invoke chain of two
 * interceptors, bound by a RolesAllowed literal for the AGENT role. The constructor gets each
 * interceptor instance under a child creational context and builds the ordered chain and the
 * binding set. initMetadata combines these with the reflected checkAsyncJob(String) method and the
 * forwarding function. Before arc$markConstructed, checkAsyncJob calls the superclass directly.
 * Afterwards InvocationContexts.performAroundInvoke drives the chain, and its result is cast back
 * to AsyncJob.Status.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.asyncjob.AsyncJob;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AsyncController_Subclass extends AsyncController implements Subclass {
  /**
   * Read on every checkAsyncJob call; volatile so the value set after construction is visible to
   * other threads.
   */
  private volatile boolean constructed;
  /**
   * Built once by the constructor and read by every intercepted call.
   */
  private InterceptedMethodMetadata interceptedMethod;

  public AsyncController_Subclass(
    CreationalContext ctx,
    InjectableInterceptor interceptorBean,
    InjectableInterceptor interceptorBean2
  ) {
    // With no explicit super call, the implicit no-argument AsyncController constructor runs
    // first, while constructed is still false.
    InjectableInterceptor bean = interceptorBean;
    CreationalContextImpl ctxChildlazy1internal1 = CreationalContextImpl.child(ctx);
    Object interceptorInstancelazy1internal1 = (Object) bean.get(ctxChildlazy1internal1);
    InjectableInterceptor bean2 = interceptorBean2;
    CreationalContextImpl ctxChildlazy2internal1 = CreationalContextImpl.child(ctx);
    Object interceptorInstancelazy2internal1 = (Object) bean2.get(ctxChildlazy2internal1);
    Map aroundInvokeInterceptors = new HashMap<>();
    Map bindings = new HashMap<>();
    // The chain runs in list order: interceptorBean first, interceptorBean2 second.
    List interceptorChainb1aroundInvokeinternal1 = new ArrayList<>();
    InterceptorInvocation interceptor0b1aroundInvokeInternal1 = InterceptorInvocation.aroundInvoke(interceptorBean, interceptorInstancelazy1internal1);
    interceptorChainb1aroundInvokeinternal1.add(interceptor0b1aroundInvokeInternal1);
    InterceptorInvocation interceptor1b1aroundInvokeInternal1 = InterceptorInvocation.aroundInvoke(interceptorBean2, interceptorInstancelazy2internal1);
    interceptorChainb1aroundInvokeinternal1.add(interceptor1b1aroundInvokeInternal1);
    aroundInvokeInterceptors.put("i1", interceptorChainb1aroundInvokeinternal1);
    Set bindingsb1aroundInvokeinternal1 = Collections.singleton(new RolesAllowed_ArcAnnotationLiteral(new String[] {"AGENT"}));
    bindings.put("b1", bindingsb1aroundInvokeinternal1);
    initMetadata(aroundInvokeInterceptors, bindings);
  }

  public AsyncJob.Status checkAsyncJob$$superforward(String taskId) {
    // Calling through super skips the override here, so the end of the chain reaches the real
    // method instead of looping back into interception.
    return super.checkAsyncJob(taskId);
  }

  public void arc$markConstructed() {
    constructed = true;
  }

  private void initMetadata(Map aroundInvokeInterceptors, Map bindings) {
    List aroundInvokeInterceptorsb1aroundInvoke = (List) aroundInvokeInterceptors.get("i1");
    Method b1aroundInvokeMethod = Reflections.findMethod(AsyncController.class,"checkAsyncJob", new Class[] { String.class });
    Set b1aroundInvokeBindings = (Set) bindings.get("b1");
    AsyncController_Subclass$$function$$1 aroundInvokeTransformers = new AsyncController_Subclass$$function$$1();
    interceptedMethod = new InterceptedMethodMetadata(aroundInvokeInterceptorsb1aroundInvoke, b1aroundInvokeMethod, b1aroundInvokeBindings, aroundInvokeTransformers);
  }

  @Override
  public AsyncJob.Status checkAsyncJob(String taskId) {
    AsyncJob.Status result = null;
    if (constructed) {
      try {
        // The chain returns Object; the cast expects the final step to yield an AsyncJob.Status or
        // null.
        result = (AsyncJob.Status) InvocationContexts.performAroundInvoke(this, new Object[] { taskId }, interceptedMethod);
      } catch (RuntimeException e) {
          throw (RuntimeException) e;
      } catch (Exception e) {
          throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
      }
    } else {
        result = super.checkAsyncJob(taskId);
    }
    return result;
  }
}
