/*
 * Wraps FeatureToggleController so that list and update pass through a two-interceptor
 * around-invoke chain bound to RolesAllowed with the single role NODE. The constructor creates
 * each interceptor instance under its own child context and orders the first before the second.
 * arc$initMetadata0 pairs that shared chain and binding set with each reflected method and its
 * $$function$$ adapter. The overrides enter the chain only after
 * FeatureToggleController_Bean.doCreate calls arc$markConstructed; before that, they call the
 * superclass directly.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;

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

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class FeatureToggleController_Subclass extends FeatureToggleController implements Subclass {

  // Volatile so that threads calling list or update see the flag set by arc$markConstructed.
  private volatile boolean arc$constructed = false;
  // Metadata for list and for update, both built on the same chain list and binding set.
  private InterceptedMethodMetadata arc$1;
  private InterceptedMethodMetadata arc$2;

  public FeatureToggleController_Subclass(
      FeatureToggleManager manager,
      CreationalContext context,
      InjectableInterceptor firstInterceptor,
      InjectableInterceptor secondInterceptor) {
    super(manager);
    CreationalContextImpl childContext = CreationalContextImpl.child(context);
    Object firstInstance = firstInterceptor.get(childContext);
    childContext = CreationalContextImpl.child(context);
    Object secondInstance = secondInterceptor.get(childContext);
    Map<String, List<InterceptorInvocation>> m = new HashMap<>();
    Map<String, Set<Annotation>> mm = new HashMap<>();
    List<InterceptorInvocation> aic = new ArrayList<>();
    aic.add(InterceptorInvocation.aroundInvoke(firstInterceptor, firstInstance));
    aic.add(InterceptorInvocation.aroundInvoke(secondInterceptor, secondInstance));
    m.put("i1", aic);
    // The binding set handed to the chain holds one RolesAllowed literal naming the role NODE.
    Set<Annotation> mc1 = Collections.singleton(new RolesAllowed_ArcAnnotationLiteral(new String[] {"NODE"}));
    mm.put("b1", mc1);
    this.arc$initMetadata0(m, mm);
  }

  public List list$$superforward() {
    return super.list();
  }

  public void update$$superforward(String name, UpdateFeatureToggleRequest request) {
    super.update(name, request);
  }

  public void arc$markConstructed() {
    arc$constructed = true;
  }

  private void arc$initMetadata0(Map<String, List<InterceptorInvocation>> interceptors,
      Map<String, Set<Annotation>> bindings) {
    List<InterceptorInvocation> li1 = interceptors.get("i1");
    Set<Annotation> lb1 = bindings.get("b1");
    // list takes no parameters, so it is looked up with an empty parameter-type array.
    arc$1 = new InterceptedMethodMetadata(
      li1,
      Reflections.findMethod(FeatureToggleController.class, "list", AnnotationLiterals.EMPTY_CLASS_ARRAY),
      lb1,
      new FeatureToggleController_Subclass$$function$$1());
    arc$2 = new InterceptedMethodMetadata(
      li1,
      Reflections.findMethod(FeatureToggleController.class, "update", String.class, UpdateFeatureToggleRequest.class),
      lb1,
      new FeatureToggleController_Subclass$$function$$2());
  }

  // list has no arguments, so null is passed as the parameter array; the chain's result is cast to
  // a raw List.
  public List list() {
    if (arc$constructed) try {
      return (List) InvocationContexts.performAroundInvoke(this, null, arc$1);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception ex) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    } else return list$$superforward();
  }

  // The chain's result is discarded because update is void; exceptions are handled as in list.
  public void update(String name, UpdateFeatureToggleRequest request) {
    Object[] args = new Object[] {name, request};
    if (arc$constructed) try {
      InvocationContexts.performAroundInvoke(this, args, arc$2);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception ex) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", ex);
    } else update$$superforward(name, request);
  }
}
