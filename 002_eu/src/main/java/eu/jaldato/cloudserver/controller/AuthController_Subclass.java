/*
 * Extends AuthController so that calls to login run through two around-invoke interceptors bound
 * with @PermitAll. The constructor gets one instance of each interceptor and builds the method
 * metadata for login. login then hands its argument to InvocationContexts, which runs the chain
 * and ends in login$$superforward, the call to the real AuthController.login. Interception applies
 * only after arc$markConstructed sets the constructed flag; before that, login goes straight to
 * the superclass.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.AuthenticationResponse;
import eu.jaldato.cloudserver.dto.LoginRequest;
import eu.jaldato.cloudserver.service.AuthService;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.PermitAll_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Subclass of {@link AuthController} that runs {@code login} through its interceptor chain once constructed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class AuthController_Subclass extends AuthController implements Subclass {

    // Holds the interceptor chain, the login Method and the bindings for login; set once, from the
    // constructor.
    private InterceptedMethodMetadata arc$0;

    // Volatile, so the flag set by the creating thread is seen by threads that later call login.
    private volatile boolean arc$constructed;

    // Reaches AuthController.login past this class's override; the chain ends here.
    public AuthenticationResponse login$$superforward(LoginRequest loginRequest) {
        return super.login(loginRequest);
    }

    public AuthController_Subclass(AuthService authService, CreationalContext<?> arc$creationalContext,
            InjectableInterceptor<Object> arc$interceptorInstanceProvider0,
            InjectableInterceptor<Object> arc$interceptorInstanceProvider1) {
        super(authService);
        // Each interceptor instance gets its own child of the passed creational context.
        Object arc$interceptorInstance0 = arc$interceptorInstanceProvider0.get(CreationalContextImpl.child(arc$creationalContext));
        Object arc$interceptorInstance1 = arc$interceptorInstanceProvider1.get(CreationalContextImpl.child(arc$creationalContext));
        Map<String, Collection<InterceptorInvocation>> arc$chains = new HashMap<>();
        Map<String, Set<Annotation>> arc$bindings = new HashMap<>();
        Collection<InterceptorInvocation> arc$interceptors0 = new ArrayList<>();
        arc$interceptors0.add(InterceptorInvocation.aroundInvoke(arc$interceptorInstanceProvider0, arc$interceptorInstance0));
        arc$interceptors0.add(InterceptorInvocation.aroundInvoke(arc$interceptorInstanceProvider1, arc$interceptorInstance1));
        // The keys "i1" and "b1" only link these maps to the lookups in arc$initMetadata0;
        // changing one side alone would hand null to the metadata.
        arc$chains.put("i1", arc$interceptors0);
        arc$bindings.put("b1", Set.of(PermitAll_ArcAnnotationLiteral.INSTANCE));
        arc$initMetadata0(arc$chains, arc$bindings);
    }

    @Override
    public AuthenticationResponse login(LoginRequest loginRequest) {
        // While the object is still being constructed the flag is false, so such calls bypass the
        // interceptors.
        if (!arc$constructed) {
            return login$$superforward(loginRequest);
        }
        Object[] parameters = {loginRequest};
        try {
            return (AuthenticationResponse) InvocationContexts.performAroundInvoke(this, parameters, arc$0);
        } catch (RuntimeException re) {
            // Runtime exceptions from the interceptors or from login pass unchanged; checked ones
            // are wrapped in ArcUndeclaredThrowableException.
            throw re;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    private void arc$initMetadata0(Map<String, Collection<InterceptorInvocation>> arc$chains, Map<String, Set<Annotation>> arc$intercepted) {
        Collection<InterceptorInvocation> arc$i0 = arc$chains.get("i1");
        Class<?>[] arc$parameterTypes0 = new Class[1];
        arc$parameterTypes0[0] = LoginRequest.class;
        // login is found on AuthController by name and by its single LoginRequest parameter; the
        // BiFunction runs at the end of the chain and reads the parameters back from the
        // invocation context, so values an interceptor replaced are the ones passed on.
        arc$0 = new InterceptedMethodMetadata(((List<InterceptorInvocation>) arc$i0), Reflections.findMethod(AuthController.class, "login", arc$parameterTypes0),
                (Set<Annotation>) arc$intercepted.get("b1"),
                new BiFunction() {
                    @Override
                    public Object apply(Object arc$instance, Object arc$ctx) {
                        Object[] arc$params = ((InvocationContext) arc$ctx).getParameters();
                        return ((AuthController_Subclass) arc$instance).login$$superforward(((LoginRequest) arc$params[0]));
                    }
                });
    }

    public void arc$markConstructed() {
        // Called by AuthController_Bean.create after the constructor returns; from then on, login
        // goes through the interceptor chain.
        arc$constructed = true;
    }

}
