/*
 * Routes calls to FeatureToggleController's list and update through a chain of two around-invoke
 * interceptors, bound with a RolesAllowed binding for the role "NODE", before the superclass code
 * runs. The constructor builds one shared chain and one binding set. initMetadata turns them into
 * one InterceptedMethodMetadata per method, and each holds a forwarding function that ends in the
 * matching $$superforward method. Until arc$markConstructed sets the constructed flag, both
 * methods skip the interceptors and call the superclass directly.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class FeatureToggleController_Subclass extends FeatureToggleController
  implements Subclass
{
  /**
   * Holds the shared chain, the reflected list method, the bindings and the forwarder; it is
   * assigned by initMetadata while the constructor runs.
   */
  private InterceptedMethodMetadata listMetadata;
  
  /**
   * Calls the superclass body directly; it is the last step of the interceptor chain and also the
   * path taken before construction completes.
   */
  public List list$$superforward()
  {
    return super.list();
  }
  
  private InterceptedMethodMetadata updateMetadata;
  
  public void update$$superforward(String guid, UpdateFeatureToggleRequest request)
  {
    super.update(guid, request);
  }
  
  /**
   * Volatile, so the value written by arc$markConstructed is visible to any thread that later
   * calls list or update.
   */
  private volatile boolean constructed;
  
  public FeatureToggleController_Subclass(FeatureToggleManager manager, CreationalContext context, InjectableInterceptor interceptor1, InjectableInterceptor interceptor2)
  {
    super(manager);
    // Each interceptor instance gets its own child creational context, so its dependents are tied
    // to this bean's context.
    Object interceptorInstance1 = interceptor1.get(CreationalContextImpl.child(context));
    Object interceptorInstance2 = interceptor2.get(CreationalContextImpl.child(context));
    Map interceptorChains = new HashMap();
    Map bindings = 
      new HashMap();
    Collection chain = 
      new ArrayList();
    // Insertion order sets invocation order: interceptor1 wraps interceptor2, which wraps the
    // superclass call.
    chain.add(InterceptorInvocation.aroundInvoke(interceptor1, interceptorInstance1));
    chain.add(InterceptorInvocation.aroundInvoke(interceptor2, interceptorInstance2));
    // "i1" and "b1" are only keys that initMetadata uses to read the chain and bindings back.
    interceptorChains.put("i1", chain);
    bindings.put("b1", Set.of(new RolesAllowed_ArcAnnotationLiteral(new String[] { "NODE" })));
    initMetadata(interceptorChains, bindings);
  }
  
  public List list()
  {
    // Interceptors are bypassed until construction has completed
    if (!this.constructed) {
      return list$$superforward();
    }
    // list takes no parameters, so the invocation context is given null rather than an empty
    // array.
    Object[] args = null;
    try
    {
      return (List) 
        InvocationContexts.performAroundInvoke(this, args, this.listMetadata);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (Exception exception)
    {
      // Checked exceptions from the chain cannot be declared by list, so they are wrapped; runtime
      // exceptions are rethrown unchanged by the catch above.
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
    }
  }
  
  public void update(String guid, UpdateFeatureToggleRequest request)
  {
    if (!this.constructed) {
      update$$superforward(guid, request);
    } else {
      // The slot order must match what updateForward reads back: index 0 is guid and index 1 is
      // request.
      Object[] args = new Object[2];
      args[0] = guid;
      args[1] = request;
      try
      {
        InvocationContexts.performAroundInvoke(this, args, this.updateMetadata);
      }
      catch (RuntimeException runtimeException)
      {
        throw runtimeException;
      }
      catch (Exception exception)
      {
        throw new ArcUndeclaredThrowableException("Error invoking subclass method", exception);
      }
    }
  }
  
  private void initMetadata(Map interceptorChains, Map bindings)
  {
    // The same chain and binding set objects are shared by both metadata entries.
    List chain = (List)interceptorChains.get("i1");
    Set bindingSet = (Set)bindings.get("b1");
    
    // Resolves the no-argument list method on the superclass for the metadata, using an empty
    // parameter-type array.
    Method method = Reflections.findMethod(FeatureToggleController.class, "list", AnnotationLiterals.EMPTY_CLASS_ARRAY);
    
    BiFunction listForward = new BiFunction()
    { 
      public Object apply(Object target, Object invocationContext)
      {
        return ((FeatureToggleController_Subclass)target).list$$superforward();
      }
    };
    this.listMetadata = new InterceptedMethodMetadata(chain, method, bindingSet, listForward);
    
    method = Reflections.findMethod(FeatureToggleController.class, "update", new Class[] { String.class, UpdateFeatureToggleRequest.class });
    
    BiFunction updateForward = new BiFunction()
    { 
      public Object apply(Object target, Object invocationContext)
      {
        InvocationContext context = (InvocationContext)invocationContext;
        
        // Parameters are read from the invocation context, not the original array, so an
        // interceptor that replaced them changes what the superclass receives.
        Object[] parameters = context.getParameters();
        ((FeatureToggleController_Subclass)target).update$$superforward((String)parameters[0], (UpdateFeatureToggleRequest)parameters[1]);
        // update returns void, so the forwarder yields null as the invocation result.
        return null;
      }
    };
    this.updateMetadata = new InterceptedMethodMetadata(chain, method, bindingSet, updateForward);
  }
  
  public void arc$markConstructed()
  {
    // From here on, list and update go through performAroundInvoke instead of calling the
    // superclass directly.
    this.constructed = true;
  }
}
