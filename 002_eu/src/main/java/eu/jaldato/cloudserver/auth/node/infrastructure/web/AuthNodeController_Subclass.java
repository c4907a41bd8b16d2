/*
 * Wraps AuthNodeController so that loginNode runs through an interceptor chain. The constructor
 * gets one instance of each of three interceptors. It puts them in a fixed order, tied to the
 * endpoint-validation and PermitAll bindings, and stores that with the reflected method and a
 * forward function in arc$0. Once arc$markConstructed has been called, loginNode passes its
 * argument to InvocationContexts.performAroundInvoke, which runs the chain and ends in
 * loginNode$$superforward, the unintercepted method. Before that flag is set, calls go straight to
 * the superclass.
 */
package eu.jaldato.cloudserver.auth.node.infrastructure.web;

import eu.jaldato.cloudserver.auth.node.application.AuthNodeHandler;
import eu.jaldato.cloudserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.jaldato.cloudserver.auth.node.infrastructure.web.beans.LoginNodeRequest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import jakarta.annotation.security.PermitAll_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class AuthNodeController_Subclass extends AuthNodeController
        implements Subclass {
    /**
     * volatile so that the true written by arc$markConstructed is seen by threads that later call
     * loginNode.
     */
    private volatile boolean arc$constructed;
    private InterceptedMethodMetadata arc$0;

    /**
     * The last step of the chain; the super call skips this class's override, so the chain cannot
     * call itself again.
     */
    public AuthenticationNodeResponse loginNode$$superforward(LoginNodeRequest request) {
        return super.loginNode(request);
    }

    public AuthNodeController_Subclass(AuthNodeHandler handler, CreationalContext context,
            InjectableInterceptor firstInterceptor, InjectableInterceptor secondInterceptor,
            InjectableInterceptor thirdInterceptor) {
        // Goes through the injection constructor, so authNodeHandler is set before any interceptor
        // is created.
        super(handler);
        // Each interceptor instance gets its own child of the bean's creational context, so it is
        // released together with the bean.
        Object firstInstance = firstInterceptor.get(CreationalContextImpl.child(context));
        Object secondInstance = secondInterceptor.get(CreationalContextImpl.child(context));
        Object thirdInstance = thirdInterceptor.get(CreationalContextImpl.child(context));
        HashMap interceptorChains = new HashMap();
        HashMap bindings = new HashMap();
        ArrayList chain = new ArrayList();
        // List order is call order: the second interceptor runs outermost, then the third, then
        // the first just before the controller method.
        chain.add(InterceptorInvocation.aroundInvoke(secondInterceptor, secondInstance));
        chain.add(InterceptorInvocation.aroundInvoke(thirdInterceptor, thirdInstance));
        chain.add(InterceptorInvocation.aroundInvoke(firstInterceptor, firstInstance));
        // The keys i1 and b1 only pair chain and bindings when arc$initMetadata0 reads them back.
        interceptorChains.put("i1", chain);
        bindings.put("b1",
                Set.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE,
                        PermitAll_ArcAnnotationLiteral.INSTANCE));
        this.arc$initMetadata0((Map) interceptorChains, (Map) bindings);
    }

    @Override
    public AuthenticationNodeResponse loginNode(LoginNodeRequest request) {
        if (!arc$constructed) {
            return loginNode$$superforward(request);
        }
        else {
            Object[] arguments = new Object[] {
                    request
            };

            try {
                // Runs each interceptor's around-invoke in list order, then the forward function;
                // its result is the endpoint's response.
                return (AuthenticationNodeResponse) InvocationContexts.performAroundInvoke(this, arguments, arc$0);
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (Exception e) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
            }
        }
    }

    private void arc$initMetadata0(Map interceptorChains, Map bindings) {
        Object chain = interceptorChains.get("i1");
        Class[] parameterTypes = new Class[] {
                LoginNodeRequest.class
        };
        List chainList = (List) chain;
        // The reflected Method is what interceptors see as the invoked method in their
        // InvocationContext.
        Method method = Reflections.findMethod(AuthNodeController.class, "loginNode", parameterTypes);
        Object methodBindings = bindings.get("b1");
        BiFunction forward = new BiFunction() {
            public Object apply(Object target, Object invocationContext) {
                // Parameters are read from the invocation context rather than the original call,
                // so an interceptor that replaced them changes the request the controller
                // receives.
                Object[] parameters = ((InvocationContext) invocationContext).getParameters();
                return ((AuthNodeController_Subclass) target).loginNode$$superforward((LoginNodeRequest) parameters[0]);
            }
        };
        this.arc$0 = new InterceptedMethodMetadata(chainList, method, (Set) methodBindings, forward);
    }

    public void arc$markConstructed() {
        this.arc$constructed = true;
    }
}
