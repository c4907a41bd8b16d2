/*
 * Wraps AuthNodeController so that loginNode runs through an around-invoke interceptor chain. The
 * constructor gets an instance of each of the three interceptors and orders them into one chain.
 * It pairs that chain with the JaxrsEndPointValidated and PermitAll binding annotations and stores
 * both, with the reflected method and a forwarding function, in arc$1. loginNode checks
 * arc$constructed: before the bean marks the object constructed, calls go straight to the
 * superclass. After that, performAroundInvoke runs the chain, which ends in
 * AuthNodeController_Subclass$$function$$1 calling loginNode$$superforward.
 */
package eu.jaldato.osserver.auth.node.infrastructure.web;

import eu.jaldato.osserver.auth.node.application.AuthNodeHandler;
import eu.jaldato.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.jaldato.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import jakarta.annotation.security.PermitAll_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class AuthNodeController_Subclass extends AuthNodeController implements Subclass {
   /**
    * Volatile, so that a flag set by arc$markConstructed on one thread is seen by threads that
    * later call loginNode.
    */
   private volatile boolean arc$constructed;

   /**
    * Built once in the constructor and read by each intercepted loginNode call.
    */
   private InterceptedMethodMetadata arc$1;

   public AuthNodeController_Subclass(AuthNodeHandler handler, CreationalContext context, InjectableInterceptor interceptor, InjectableInterceptor interceptor1, InjectableInterceptor interceptor2) {
      // The superclass constructor runs before arc$1 is set. arc$constructed is still false then,
      // so any loginNode call made at that point takes the direct path.
      super(handler);
      // Each interceptor instance gets its own child of the bean's creational context.
      CreationalContextImpl context0 = CreationalContextImpl.child(context);
      Object instance0 = ((InjectableReferenceProvider)interceptor).get(context0);
      CreationalContextImpl context1 = CreationalContextImpl.child(context);
      Object instance1 = ((InjectableReferenceProvider)interceptor1).get(context1);
      CreationalContextImpl context2 = CreationalContextImpl.child(context);
      Object instance2 = ((InjectableReferenceProvider)interceptor2).get(context2);
      HashMap interceptorChains = new HashMap();
      HashMap bindings = new HashMap();
      // List position sets the chain order: interceptor1, then interceptor2, then interceptor.
      // These are the second, third and first constructor arguments, which the bean fills from
      // suppliers 3, 4 and 2.
      ArrayList chain = new ArrayList();
      List invocations = (List)chain;
      InterceptorInvocation invocation = InterceptorInvocation.aroundInvoke(interceptor1, instance1);
      invocations.add(invocation);
      invocations = (List)chain;
      invocation = InterceptorInvocation.aroundInvoke(interceptor2, instance2);
      invocations.add(invocation);
      invocations = (List)chain;
      invocation = InterceptorInvocation.aroundInvoke(interceptor, instance0);
      invocations.add(invocation);
      // The keys "i1" and "b1" only connect this constructor to arc$initMetadata0, so both places
      // must use the same keys.
      interceptorChains.put("i1", chain);
      // These binding annotations are what the interceptors see as the bindings of the intercepted
      // method.
      Object[] annotations = new Object[]{JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE, PermitAll_ArcAnnotationLiteral.INSTANCE};
      Set bindingSet = Sets.of(annotations);
      bindings.put("b1", bindingSet);
      this.arc$initMetadata0(interceptorChains, bindings);
   }

   public AuthenticationNodeResponse loginNode$$superforward(LoginNodeRequest request) {
      return super.loginNode(request);
   }

   public void arc$markConstructed() {
      this.arc$constructed = true;
   }

   private void arc$initMetadata0(Map interceptorChains, Map bindings) {
      Object chain = interceptorChains.get("i1");
      // Looks up the superclass's loginNode by name and parameter type, so the metadata describes
      // the original method and not this override.
      Method method = Reflections.findMethod(AuthNodeController.class, "loginNode", LoginNodeRequest.class);
      Object bindingSet = bindings.get("b1");
      // The forwarding function is the final step once every interceptor has proceeded.
      AuthNodeController_Subclass$$function$$1 forward = new AuthNodeController_Subclass$$function$$1();
      this.arc$1 = new InterceptedMethodMetadata((List)chain, method, (Set)bindingSet, forward);
   }

   public AuthenticationNodeResponse loginNode(LoginNodeRequest request) {
      try {
         // Interceptors reach the request through this array as the invocation context's
         // parameters.
         Object[] params = new Object[]{request};
         // Interceptors apply only once construction has completed.
         if (this.arc$constructed) {
            try {
               return (AuthenticationNodeResponse)InvocationContexts.performAroundInvoke(this, params, this.arc$1);
            } catch (RuntimeException e) {
               throw e;
            } catch (Exception e) {
               // loginNode declares no checked exceptions, so any checked exception from the chain
               // is wrapped in this unchecked one.
               throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
         } else {
            // Skips the interceptors while construction is still in progress.
            return this.loginNode$$superforward(request);
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T)throwable;
   }
}
