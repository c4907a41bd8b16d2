/*
 * Intercepted form of DefaultHypervisorManagerDelete that routes delete through one around-invoke
 * interceptor bound by @Transactional(REQUIRED). The constructor creates the interceptor instance
 * and builds its chain and binding set. initMetadata then ties these to the reflected delete
 * method, along with a callback that reaches the original body through delete$$superforward. Until
 * arc$markConstructed is called, delete skips the chain.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;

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
import jakarta.enterprise.event.Event;
import jakarta.interceptor.InvocationContext;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * The generated subclass for eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.DefaultHypervisorManagerDelete
 */
public class DefaultHypervisorManagerDelete_Subclass extends DefaultHypervisorManagerDelete implements Subclass {

  /**
   * Holds the chain, target method, bindings and body callback used by intercepted delete calls.
   */
  private InterceptedMethodMetadata interceptedMethodMetadata;

  private volatile boolean arc$constructed;

  // method: delete$$superforward super.delete(String);
  public void delete$$superforward(String p1){
    super.delete(p1);
  }

  public DefaultHypervisorManagerDelete_Subclass(FeatureToggleClient param1, HypervisorManagerDeleteRepository param2, Event param3, CreationalContext cctx, InjectableInterceptor interceptorInstance1) {
    super(param1, param2, param3);
    CreationalContext interceptorCreationalContext1 = CreationalContextImpl.child(cctx);
    // The interceptor instance gets a child creational context, so it is tied to this object's
    // lifecycle.
    Object interceptorInstance2 = interceptorInstance1.get(interceptorCreationalContext1);
    Map interceptorBindings = new HashMap();
    Map interceptors = new HashMap();
    ArrayList interceptorChain1 = new ArrayList();
    interceptorChain1.add(InterceptorInvocation.aroundInvoke(interceptorInstance1, interceptorInstance2));
    interceptors.put("i1", interceptorChain1);
    ArrayList interceptorBinding1 = new ArrayList();
    // REQUIRED joins the caller's transaction or starts a new one. The two empty class arrays
    // leave the rollbackOn and dontRollbackOn lists empty.
    interceptorBinding1.add(new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY));
    interceptorBindings.put("b1", Set.of(interceptorBinding1.toArray(Annotation[]::new)));
    initMetadata(interceptors, interceptorBindings);
  }

  // method: delete(String)
  public void delete(String p1){
    // Calls made before the bean's create method marks this object constructed go straight to the
    // body, with no transaction.
    if(!arc$constructed){
      delete$$superforward(p1);
    }else{
      Object[] args = new Object[]{p1};
      try{
        // Runs the chain, which ends in the callback built in initMetadata.
        InvocationContexts.performAroundInvoke(this, args, interceptedMethodMetadata);
        return;
      }catch(RuntimeException _exception){
        throw _exception;
      }catch(Exception _exception){
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", _exception);
      }
    }
  }

  private void initMetadata(Map interceptors, Map bindings){
    // The keys i1 and b1 match the map entries the constructor put.
    List interceptorChain1 = (List)interceptors.get("i1");
    Class[] _m1Args = new Class[1];
    _m1Args[0] = String.class;
    Method _m1 = Reflections.findMethod(DefaultHypervisorManagerDelete.class, "delete", _m1Args);
    Set interceptorBindings0 = (Set)bindings.get("b1");
    interceptedMethodMetadata = new InterceptedMethodMetadata(interceptorChain1, _m1, interceptorBindings0, new BiFunction<Object, InvocationContext, Object>() {

      public Object apply(Object instance, InvocationContext ctx){
        // Reads the String argument back from the context, where an interceptor may have replaced
        // it, and returns null because delete is void.
        Object[] params = ctx.getParameters();
        ((DefaultHypervisorManagerDelete_Subclass)instance).delete$$superforward(((String)params[0]));
        return null;
      }

    });
  }

  public void arc$markConstructed(){
    arc$constructed = true;
  }

}
