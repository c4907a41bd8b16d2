/*
 * Wraps AuthController so that login, reRegister and register run through a shared chain of three
 * around-invoke interceptors before reaching the real implementation. The constructor gets one
 * instance of each interceptor, builds the ordered chain and the binding set, and hands them to
 * arc$initMetadata0. That method pairs them with the reflected target method and the matching
 * $$function$$ adapter for each of the three methods. Each public override enters the chain
 * through InvocationContexts.performAroundInvoke only after arc$markConstructed has set the flag;
 * before that, calls go straight to the superclass.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.LoginRequest;
import eu.jaldato.osserver.dto.LoginResponse;
import eu.jaldato.osserver.dto.ReRegisterRequest;
import eu.jaldato.osserver.dto.ReRegisterResponse;
import eu.jaldato.osserver.dto.RegisterRequest;
import eu.jaldato.osserver.dto.RegisterResponse;
import eu.jaldato.osserver.service.AuthService;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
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

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class AuthController_Subclass extends AuthController implements Subclass {

  // Stays false until arc$markConstructed is called, so calls made while construction is still
  // running skip the interceptors, whose metadata fields may still be null; volatile so other
  // threads see the change.
  private volatile boolean arc$constructed = false;
  // Interception data for login, reRegister and register respectively, set once by
  // arc$initMetadata0 at the end of the constructor.
  private InterceptedMethodMetadata arc$1;
  private InterceptedMethodMetadata arc$2;
  private InterceptedMethodMetadata arc$3;

  public AuthController_Subclass(
      AuthService service,
      CreationalContext context,
      InjectableInterceptor firstInterceptor,
      InjectableInterceptor secondInterceptor,
      InjectableInterceptor thirdInterceptor) {
    super(service);
    // A separate child of the bean's creational context is made for each interceptor instance.
    CreationalContextImpl childContext = CreationalContextImpl.child(context);
    Object firstInstance = firstInterceptor.get(childContext);
    childContext = CreationalContextImpl.child(context);
    Object secondInstance = secondInterceptor.get(childContext);
    childContext = CreationalContextImpl.child(context);
    Object thirdInstance = thirdInterceptor.get(childContext);
    // m maps a chain key to its interceptor list and mm maps a binding key to its annotation set;
    // all three methods use keys i1 and b1, so they share one chain and one binding set.
    Map<String, List<InterceptorInvocation>> m = new HashMap<>();
    Map<String, Set<Annotation>> mm = new HashMap<>();
    // Interceptor chain order: second, third, then first
    List<InterceptorInvocation> aic = new ArrayList<>();
    aic.add(InterceptorInvocation.aroundInvoke(secondInterceptor, secondInstance));
    aic.add(InterceptorInvocation.aroundInvoke(thirdInterceptor, thirdInstance));
    aic.add(InterceptorInvocation.aroundInvoke(firstInterceptor, firstInstance));
    m.put("i1", aic);
    // The bindings visible to the chain: endpoint validation and PermitAll, as shared literal
    // instances.
    Set<Annotation> mc1 = Sets.of(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE, PermitAll_ArcAnnotationLiteral.INSTANCE);
    mm.put("b1", mc1);
    this.arc$initMetadata0(m, mm);
  }

  // Reached from the $$function$$ adapter at the end of the chain, or directly while the object is
  // not yet marked constructed; runs the real AuthController logic with no interception.
  public LoginResponse login$$superforward(LoginRequest request) {
    return super.login(request);
  }

  public ReRegisterResponse reRegister$$superforward(ReRegisterRequest request) {
    return super.reRegister(request);
  }

  public RegisterResponse register$$superforward(RegisterRequest request) {
    return super.register(request);
  }

  public void arc$markConstructed() {
    arc$constructed = true;
  }

  private void arc$initMetadata0(Map<String, List<InterceptorInvocation>> interceptors,
      Map<String, Set<Annotation>> bindings) {
    List<InterceptorInvocation> li1 = interceptors.get("i1");
    Set<Annotation> lb1 = bindings.get("b1");
    // Reflections.findMethod looks up the AuthController method by name and parameter types, so
    // the invocation context can report which method is being called.
    arc$1 = new InterceptedMethodMetadata(
      li1,
      Reflections.findMethod(AuthController.class, "login", LoginRequest.class),
      lb1,
      new AuthController_Subclass$$function$$1());
    arc$2 = new InterceptedMethodMetadata(
      li1,
      Reflections.findMethod(AuthController.class, "reRegister", ReRegisterRequest.class),
      lb1,
      new AuthController_Subclass$$function$$2());
    arc$3 = new InterceptedMethodMetadata(
      li1,
      Reflections.findMethod(AuthController.class, "register", RegisterRequest.class),
      lb1,
      new AuthController_Subclass$$function$$3());
  }

  // The argument is packed into an array for the invocation context; with the flag set, the chain
  // runs and its result is cast back to LoginResponse.
  public LoginResponse login(LoginRequest request) {
    Object[] args = new Object[] {request};
    if (arc$constructed) try {
      return (LoginResponse) InvocationContexts.performAroundInvoke(this, args, arc$1);
    } catch (RuntimeException e) {
      // Unchecked exceptions from interceptors or the target pass through unchanged; checked ones,
      // which this signature cannot declare, are wrapped in ArcUndeclaredThrowableException.
      throw e;
    } catch (Exception ex) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    } else return login$$superforward(request);
  }

  // Same routing as login, using arc$2 and the reRegister adapter.
  public ReRegisterResponse reRegister(ReRegisterRequest request) {
    Object[] args = new Object[] {request};
    if (arc$constructed) try {
      return (ReRegisterResponse) InvocationContexts.performAroundInvoke(this, args, arc$2);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception ex) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    } else return reRegister$$superforward(request);
  }

  // Same routing as login, using arc$3 and the register adapter.
  public RegisterResponse register(RegisterRequest request) {
    Object[] args = new Object[] {request};
    if (arc$constructed) try {
      return (RegisterResponse) InvocationContexts.performAroundInvoke(this, args, arc$3);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception ex) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    } else return register$$superforward(request);
  }
}
