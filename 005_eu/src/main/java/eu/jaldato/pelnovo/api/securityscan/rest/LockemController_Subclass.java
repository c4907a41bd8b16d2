/*
 * Wraps the nine endpoints of LockemController so that each call passes through one around-invoke
 * interceptor chain before it reaches the superclass body. The constructor gets the interceptor
 * instance and builds a single chain plus a binding set holding the JAX-RS endpoint validation
 * literal. arc$initMetadata0 then turns these into one InterceptedMethodMetadata per method, each
 * holding the reflected target method and a callback into that method's $$superforward. Until
 * arc$markConstructed sets the volatile flag, the overridden methods call the superclass directly.
 * After that, they pack their arguments and hand them to InvocationContexts.performAroundInvoke,
 * which runs the chain and ends in the callback.
 */
package eu.jaldato.pelnovo.api.securityscan.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;
import jakarta.ws.rs.core.Response;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Extends the controller so this instance can be used wherever a LockemController is expected,
 * while each public endpoint is overridden to route through the interceptors.
 */
public class LockemController_Subclass extends eu.jaldato.pelnovo.api.securityscan.rest.LockemController
    implements Subclass
{

  /**
   * Metadata for acquire, assigned once in arc$initMetadata0 from the constructor; it holds the
   * shared chain, the reflected LockemController.acquire, the binding set and the callback into
   * acquire$$superforward. The eight fields below follow the same pattern for their own methods.
   */
  private InterceptedMethodMetadata arc$metadata$0$acquire;

  // Method interceptors data
  private InterceptedMethodMetadata arc$metadata$1$active;

  // Method interceptors data
  private InterceptedMethodMetadata arc$metadata$2$backups;

  // Method interceptors data
  private InterceptedMethodMetadata arc$metadata$3$entities;

  // Method interceptors data
  private InterceptedMethodMetadata arc$metadata$4$failure;

  // Method interceptors data
  private InterceptedMethodMetadata arc$metadata$5$ingestion;

  // Method interceptors data
  private InterceptedMethodMetadata arc$metadata$6$reanalysis;

  // Method interceptors data
  private InterceptedMethodMetadata arc$metadata$7$resolve;

  // Method interceptors data
  private InterceptedMethodMetadata arc$metadata$8$result;

  /**
   * False until arc$markConstructed sets it; because it is volatile, a thread that reads true also
   * sees the metadata fields written in the constructor before the flag was set.
   */
  private volatile boolean arc$constructed;

  /**
   * Reaches LockemController.acquire without passing through the override below; both the
   * superCall callback at the end of the chain and the pre-construction path use it, and calling
   * acquire itself from there would re-enter interception.
   */
  public Response acquire$$superforward(java.lang.String entity,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Acquire request) {
    return super.acquire(entity, request);
  }

  // Intercepted method is overriden - we need to call super explicitly

  public java.util.List active$$superforward(java.lang.String job) {
    // Same role as acquire$$superforward, for active; the raw List is passed back unchanged.
    return super.active(job);
  }

  // Intercepted method is overriden - we need to call super explicitly

  public java.util.Map backups$$superforward(
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest request) {
    // Same role for backups; the raw Map result is returned as the superclass produced it.
    return super.backups(request);
  }

  // Intercepted method is overriden - we need to call super explicitly

  public java.util.Map entities$$superforward(
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest request) {
    // Same role for entities.
    return super.entities(request);
  }

  // Intercepted method is overriden - we need to call super explicitly

  public void failure$$superforward(java.lang.String entity,
      java.lang.String id,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Failure request) {
    // Void forwarder; its callback returns null after calling it, so the void override can ignore
    // the chain result.
    super.failure(entity,id,request);
  }

  // Intercepted method is overriden - we need to call super explicitly

  public void ingestion$$superforward(java.lang.String entity,
      java.lang.String id,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Ingestion request) {
    // Void forwarder for ingestion, used the same way as failure$$superforward.
    super.ingestion(entity,id,request);
  }

  // Intercepted method is overriden - we need to call super explicitly

  public void reanalysis$$superforward(java.lang.String entity,
      java.lang.String id,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Reanalysis request) {
    // Void forwarder for reanalysis.
    super.reanalysis(entity,id,request);
  }

  // Intercepted method is overriden - we need to call super explicitly

  public void resolve$$superforward(java.lang.String job,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Resolution request) {
    // Void forwarder for resolve, taking the job and the Resolution body.
    super.resolve(job,request);
  }

  // Intercepted method is overriden - we need to call super explicitly

  public void result$$superforward(java.lang.String entity,
      java.lang.String id,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Result request) {
    // Void forwarder for result.
    super.result(entity,id,request);
  }

  /**
   * Builds the interceptor chain and all metadata before the instance is handed out; interception
   * stays off until arc$markConstructed is called separately.
   */
  @SuppressWarnings("unchecked")
  public LockemController_Subclass(CreationalContext ctx, InjectableInterceptor interceptor) {
    // The interceptor instance is obtained under a child of this bean's creational context instead
    // of ctx itself.
    CreationalContext interceptorCreationalContext = CreationalContextImpl.child(ctx);
    // A single interceptor instance is fetched here and reused in the chain of every method, so
    // all nine endpoints share it for the life of this object.
    java.lang.Object requestScopedInterceptorInstance = interceptor.get(interceptorCreationalContext);
    // Raw maps act only as a hand-off to arc$initMetadata0, which reads back the keys "i1" and
    // "b1"; renaming a key on one side only makes the lookup there return null.
    Map interceptorChainKeys = new HashMap<>(); 
    Map interceptorBindings = new HashMap<>(); 
    // One interceptor chain and one binding set shared by all intercepted methods
    interceptorChainKeys.put("i1", List.of(InterceptorInvocation.aroundInvoke(interceptor,requestScopedInterceptorInstance)));
    // The set built here becomes the interceptor bindings of every method's metadata.
    interceptorBindings.put("b1", Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE));
    // Must run in the constructor so every metadata field is set before arc$markConstructed
    // enables the intercepted path.
    arc$initMetadata0(interceptorChainKeys, interceptorBindings);
  }

  // Calls made before construction completes bypass the interceptors
  public Response acquire(java.lang.String entity,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Acquire request) {
    // Handles calls that arrive before construction finishes, for example a call made from
    // LockemController's own constructor. That call runs before this constructor's body, while
    // arc$metadata$0$acquire is still null.
    if (!arc$constructed) {
      return acquire$$superforward(entity,request);
    }
    // Arguments go in declared order, and the callback reads them back as index 0 (entity) and
    // index 1 (request), so the two must stay aligned.
    Object[] arc$args = new Object[] {entity,request};
    try {
      // performAroundInvoke runs the chain with these arguments and finishes with the metadata
      // callback; its Object result is cast to Response, so the callback must return what
      // acquire$$superforward returned.
      return (Response)InvocationContexts.performAroundInvoke(this,arc$args,arc$metadata$0$acquire);
    }
    catch (RuntimeException runtimeException) {
      // Unchecked exceptions propagate with their original type, so callers and exception mappers
      // see what the controller or interceptor threw.
      throw runtimeException;
    }
    catch (Exception anyException) {
      // Checked exceptions that acquire does not declare are wrapped, so they can leave a method
      // without a throws clause.
      throw new ArcUndeclaredThrowableException("Error invoking subclass method",anyException);
    }
  }

  /**
   * Same flow as acquire, using metadata index 1 and casting the chain result to List.
   */
  public java.util.List active(java.lang.String job) {
    if (!arc$constructed) {
      return active$$superforward(job);
    }
    Object[] arc$args = new Object[] {job};
    try {
      return (java.util.List)InvocationContexts.performAroundInvoke(this,arc$args,arc$metadata$1$active);
    }
    catch (RuntimeException runtimeException) {
      throw runtimeException;
    }
    catch (Exception anyException) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method",anyException);
    }
  }

  /**
   * Same flow, using metadata index 2 and a Map result.
   */
  public java.util.Map backups(
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest request) {
    if (!arc$constructed) {
      return backups$$superforward(request);
    }
    Object[] arc$args = new Object[] {request};
    try {
      return (java.util.Map)InvocationContexts.performAroundInvoke(this,arc$args,arc$metadata$2$backups);
    }
    catch (RuntimeException runtimeException) {
      throw runtimeException;
    }
    catch (Exception anyException) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method",anyException);
    }
  }

  /**
   * Same flow, using metadata index 3; the request type matches backups, but the separate metadata
   * keeps each reflected target distinct.
   */
  public java.util.Map entities(
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest request) {
    if (!arc$constructed) {
      return entities$$superforward(request);
    }
    Object[] arc$args = new Object[] {request};
    try {
      return (java.util.Map)InvocationContexts.performAroundInvoke(this,arc$args,arc$metadata$3$entities);
    }
    catch (RuntimeException runtimeException) {
      throw runtimeException;
    }
    catch (Exception anyException) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method",anyException);
    }
  }

  /**
   * Void variant of the same flow, using metadata index 4.
   */
  public void failure(java.lang.String entity,
      java.lang.String id,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Failure request) {
    if (!arc$constructed) {
      failure$$superforward(entity,id,request);
      // The explicit return keeps the pre-construction call from also running the intercepted path
      // below.
      return;
    }
    Object[] arc$args = new Object[] {entity,id,request};
    try {
      // The chain result is discarded, because the callback for this void method always returns
      // null.
      InvocationContexts.performAroundInvoke(this,arc$args,arc$metadata$4$failure);
    }
    catch (RuntimeException runtimeException) {
      throw runtimeException;
    }
    catch (Exception anyException) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method",anyException);
    }
  }

  /**
   * Void flow for ingestion, using metadata index 5.
   */
  public void ingestion(java.lang.String entity,
      java.lang.String id,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Ingestion request) {
    if (!arc$constructed) {
      ingestion$$superforward(entity,id,request);
      return;
    }
    Object[] arc$args = new Object[] {entity,id,request};
    try {
      InvocationContexts.performAroundInvoke(this,arc$args,arc$metadata$5$ingestion);
    }
    catch (RuntimeException runtimeException) {
      throw runtimeException;
    }
    catch (Exception anyException) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method",anyException);
    }
  }

  /**
   * Void flow for reanalysis, using metadata index 6.
   */
  public void reanalysis(java.lang.String entity,
      java.lang.String id,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Reanalysis request) {
    if (!arc$constructed) {
      reanalysis$$superforward(entity,id,request);
      return;
    }
    Object[] arc$args = new Object[] {entity,id,request};
    try {
      InvocationContexts.performAroundInvoke(this,arc$args,arc$metadata$6$reanalysis);
    }
    catch (RuntimeException runtimeException) {
      throw runtimeException;
    }
    catch (Exception anyException) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method",anyException);
    }
  }

  /**
   * Void flow for resolve, using metadata index 7 and two arguments.
   */
  public void resolve(java.lang.String job,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Resolution request) {
    if (!arc$constructed) {
      resolve$$superforward(job,request);
      return;
    }
    Object[] arc$args = new Object[] {job,request};
    try {
      InvocationContexts.performAroundInvoke(this,arc$args,arc$metadata$7$resolve);
    }
    catch (RuntimeException runtimeException) {
      throw runtimeException;
    }
    catch (Exception anyException) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method",anyException);
    }
  }

  /**
   * Void flow for result, using metadata index 8.
   */
  public void result(java.lang.String entity,
      java.lang.String id,
      eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Result request) {
    if (!arc$constructed) {
      result$$superforward(entity,id,request);
      return;
    }
    Object[] arc$args = new Object[] {entity,id,request};
    try {
      InvocationContexts.performAroundInvoke(this,arc$args,arc$metadata$8$result);
    }
    catch (RuntimeException runtimeException) {
      throw runtimeException;
    }
    catch (Exception anyException) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method",anyException);
    }
  }

  // Initialize metadata instances
  @SuppressWarnings("unchecked")
  private void arc$initMetadata0(Map interceptorChainKeys, Map constructorBindings) {
    // The chain is looked up once and the same list object is reused by all nine blocks.
    Object arc$chain0 = interceptorChainKeys.get("i1"); 
    // Assigned only in the first block and read by all later ones; definite assignment therefore
    // depends on the acquire block staying first.
    java.lang.Object arc$bindings0;

    {
      // Bindings of acquire(java.lang.String,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Acquire)
      Class[] arc$params0 = new Class[] {java.lang.String.class,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Acquire.class};
      List interceptorChain0 = (List) arc$chain0;
      // The lookup is done on LockemController by name and by an exact parameter list, so the
      // Class array must match the declared signature to select the intended overload.
      Method targetMethod0 = Reflections.findMethod(eu.jaldato.pelnovo.api.securityscan.rest.LockemController.class,"acquire",arc$params0);
      arc$bindings0 = constructorBindings.get("b1");
      // The callback takes the target and the InvocationContext, and reads the arguments from the
      // context rather than from the original array. Parameters an interceptor replaced through
      // setParameters therefore reach the superclass call.
      BiFunction superCall0 = new BiFunction() {
    @Override
        public Object apply(Object target, Object ctx) {
          Object[] arc$ctxArgs = ((InvocationContext)ctx).getParameters();
          return ((LockemController_Subclass)target).acquire$$superforward((java.lang.String)arc$ctxArgs[0],(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Acquire)arc$ctxArgs[1]);
        }
      }
      ;
      // Combines chain, reflected method, bindings and callback into the object that acquire
      // passes to performAroundInvoke.
      arc$metadata$0$acquire = new InterceptedMethodMetadata(interceptorChain0,targetMethod0,(Set)arc$bindings0,superCall0
      );
    }
    
    {
      // Bindings of active(java.lang.String)
      Class[] arc$params1 = new Class[] {java.lang.String.class};
      List interceptorChain1 = (List) arc$chain0;
      Method targetMethod1 = Reflections.findMethod(eu.jaldato.pelnovo.api.securityscan.rest.LockemController.class,"active",arc$params1);
      BiFunction superCall1 = new BiFunction() {
    @Override
        public Object apply(Object target, Object ctx) {
          Object[] arc$ctxArgs = ((InvocationContext)ctx).getParameters();
          // Casts index 0 back to String, matching the one-element array built in active.
          return ((LockemController_Subclass)target).active$$superforward((java.lang.String)arc$ctxArgs[0]);
        }
      }
      ;
      arc$metadata$1$active = new InterceptedMethodMetadata(interceptorChain1,targetMethod1,(Set)arc$bindings0,superCall1
      );
    }
    
    {
      // Bindings of backups(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest)
      Class[] arc$params2 = new Class[] {eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest.class};
      List interceptorChain2 = (List) arc$chain0;
      Method targetMethod2 = Reflections.findMethod(eu.jaldato.pelnovo.api.securityscan.rest.LockemController.class,"backups",arc$params2);
      BiFunction superCall2 = new BiFunction() {
    @Override
        public Object apply(Object target, Object ctx) {
          Object[] arc$ctxArgs = ((InvocationContext)ctx).getParameters();
          // Index 0 must be a SummaryRequest; an interceptor that sets a different type there
          // would cause a ClassCastException here.
          return ((LockemController_Subclass)target).backups$$superforward((eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest)arc$ctxArgs[0]);
        }
      }
      ;
      arc$metadata$2$backups = new InterceptedMethodMetadata(interceptorChain2,targetMethod2,(Set)arc$bindings0,superCall2
      );
    }
    
    {
      // Bindings of entities(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest)
      Class[] arc$params3 = new Class[] {eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest.class};
      List interceptorChain3 = (List) arc$chain0;
      Method targetMethod3 = Reflections.findMethod(eu.jaldato.pelnovo.api.securityscan.rest.LockemController.class,"entities",arc$params3);
      BiFunction superCall3 = new BiFunction() {
    @Override
        public Object apply(Object target, Object ctx) {
          Object[] arc$ctxArgs = ((InvocationContext)ctx).getParameters();
          return ((LockemController_Subclass)target).entities$$superforward((eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.SummaryRequest)arc$ctxArgs[0]);
        }
      }
      ;
      arc$metadata$3$entities = new InterceptedMethodMetadata(interceptorChain3,targetMethod3,(Set)arc$bindings0,superCall3
      );
    }
    
    {
      // Bindings of failure(java.lang.String,java.lang.String,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Failure)
      Class[] arc$params4 = new Class[] {java.lang.String.class,java.lang.String.class,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Failure.class};
      List interceptorChain4 = (List) arc$chain0;
      Method targetMethod4 = Reflections.findMethod(eu.jaldato.pelnovo.api.securityscan.rest.LockemController.class,"failure",arc$params4);
      BiFunction superCall4 = new BiFunction() {
    @Override
        public Object apply(Object target, Object ctx) {
          Object[] arc$ctxArgs = ((InvocationContext)ctx).getParameters();
          ((LockemController_Subclass)target).failure$$superforward((java.lang.String)arc$ctxArgs[0],(java.lang.String)arc$ctxArgs[1],(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Failure)arc$ctxArgs[2]);
          // Returns null so void and non-void methods can share the BiFunction contract.
          return null;
        }
      }
      ;
      arc$metadata$4$failure = new InterceptedMethodMetadata(interceptorChain4,targetMethod4,(Set)arc$bindings0,superCall4
      );
    }
    
    {
      // Bindings of ingestion(java.lang.String,java.lang.String,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Ingestion)
      Class[] arc$params5 = new Class[] {java.lang.String.class,java.lang.String.class,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Ingestion.class};
      List interceptorChain5 = (List) arc$chain0;
      Method targetMethod5 = Reflections.findMethod(eu.jaldato.pelnovo.api.securityscan.rest.LockemController.class,"ingestion",arc$params5);
      BiFunction superCall5 = new BiFunction() {
    @Override
        public Object apply(Object target, Object ctx) {
          Object[] arc$ctxArgs = ((InvocationContext)ctx).getParameters();
          ((LockemController_Subclass)target).ingestion$$superforward((java.lang.String)arc$ctxArgs[0],(java.lang.String)arc$ctxArgs[1],(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Ingestion)arc$ctxArgs[2]);
          // Null result for a void method, as in the failure block.
          return null;
        }
      }
      ;
      arc$metadata$5$ingestion = new InterceptedMethodMetadata(interceptorChain5,targetMethod5,(Set)arc$bindings0,superCall5
      );
    }
    
    {
      // Bindings of reanalysis(java.lang.String,java.lang.String,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Reanalysis)
      Class[] arc$params6 = new Class[] {java.lang.String.class,java.lang.String.class,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Reanalysis.class};
      List interceptorChain6 = (List) arc$chain0;
      Method targetMethod6 = Reflections.findMethod(eu.jaldato.pelnovo.api.securityscan.rest.LockemController.class,"reanalysis",arc$params6);
      BiFunction superCall6 = new BiFunction() {
    @Override
        public Object apply(Object target, Object ctx) {
          Object[] arc$ctxArgs = ((InvocationContext)ctx).getParameters();
          ((LockemController_Subclass)target).reanalysis$$superforward((java.lang.String)arc$ctxArgs[0],(java.lang.String)arc$ctxArgs[1],(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Reanalysis)arc$ctxArgs[2]);
          // Null result for a void method, as in the failure block.
          return null;
        }
      }
      ;
      arc$metadata$6$reanalysis = new InterceptedMethodMetadata(interceptorChain6,targetMethod6,(Set)arc$bindings0,superCall6
      );
    }
    
    {
      // Bindings of resolve(java.lang.String,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Resolution)
      Class[] arc$params7 = new Class[] {java.lang.String.class,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Resolution.class};
      List interceptorChain7 = (List) arc$chain0;
      Method targetMethod7 = Reflections.findMethod(eu.jaldato.pelnovo.api.securityscan.rest.LockemController.class,"resolve",arc$params7);
      BiFunction superCall7 = new BiFunction() {
    @Override
        public Object apply(Object target, Object ctx) {
          Object[] arc$ctxArgs = ((InvocationContext)ctx).getParameters();
          ((LockemController_Subclass)target).resolve$$superforward((java.lang.String)arc$ctxArgs[0],(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Resolution)arc$ctxArgs[1]);
          // Two arguments here, unlike the three-argument void methods, so indexes 0 and 1 only.
          return null;
        }
      }
      ;
      arc$metadata$7$resolve = new InterceptedMethodMetadata(interceptorChain7,targetMethod7,(Set)arc$bindings0,superCall7
      );
    }
    
    {
      // Bindings of result(java.lang.String,java.lang.String,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Result)
      Class[] arc$params8 = new Class[] {java.lang.String.class,java.lang.String.class,eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Result.class};
      List interceptorChain8 = (List) arc$chain0;
      Method targetMethod8 = Reflections.findMethod(eu.jaldato.pelnovo.api.securityscan.rest.LockemController.class,"result",arc$params8);
      BiFunction superCall8 = new BiFunction() {
    @Override
        public Object apply(Object target, Object ctx) {
          Object[] arc$ctxArgs = ((InvocationContext)ctx).getParameters();
          ((LockemController_Subclass)target).result$$superforward((java.lang.String)arc$ctxArgs[0],(java.lang.String)arc$ctxArgs[1],(eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts.Result)arc$ctxArgs[2]);
          // Null result for a void method, as in the failure block.
          return null;
        }
      }
      ;
      arc$metadata$8$result = new InterceptedMethodMetadata(interceptorChain8,targetMethod8,(Set)arc$bindings0,superCall8
      );
    }
    
  }

  /**
   * Must be called once the instance is fully set up; until then every endpoint skips the
   * interceptors and calls the superclass directly.
   */
  public void arc$markConstructed() {
    arc$constructed = true;
  }

}
