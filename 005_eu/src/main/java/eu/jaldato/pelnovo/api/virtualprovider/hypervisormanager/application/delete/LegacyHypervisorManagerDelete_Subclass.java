/*
 * Wraps LegacyHypervisorManagerDelete so that delete runs through one around-invoke interceptor
 * bound by @Transactional with REQUIRED. LegacyHypervisorManagerDelete_Bean.create builds it with
 * the service and interceptor, then calls arc$markConstructed. From then on, delete passes the
 * guid to InvocationContexts.performAroundInvoke together with the metadata in arc$0. The chain
 * ends in f0, which reads the guid back from the invocation context and calls
 * delete$$superforward, reaching the superclass body that calls the service.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.service.LegacyHypervisorManagerService;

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
import jakarta.interceptor.InvocationContext;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class LegacyHypervisorManagerDelete_Subclass
    extends LegacyHypervisorManagerDelete
    implements Subclass {

  private InterceptedMethodMetadata arc$0;

  /**
   * Stays false during construction; while it is false, delete bypasses the interceptor and calls
   * the superclass directly.
   */
  private volatile boolean arc$constructed;

  public LegacyHypervisorManagerDelete_Subclass(
      LegacyHypervisorManagerService legacyHypervisorManagerService,
      CreationalContext<?> arc$creationalContext,
      InjectableInterceptor<?> arc$interceptor1) {
    super(legacyHypervisorManagerService);
    Object arc$interceptorInstance = arc$interceptor1.get(CreationalContextImpl.child(arc$creationalContext));
    Map<String, List<InterceptorInvocation>> arc$i = new HashMap<String, List<InterceptorInvocation>>();
    Map<String, Set<Annotation>> arc$b = new HashMap<String, Set<Annotation>>();
    arc$i.put("i1", List.of(InterceptorInvocation.aroundInvoke(arc$interceptor1, arc$interceptorInstance)));
    // REQUIRED matches the plain @Transactional on delete, so a call made inside an existing
    // transaction joins it rather than starting a new one.
    arc$b.put(
        "b1",
        Set.of(new Transactional_ArcAnnotationLiteral(
            Transactional.TxType.REQUIRED,
            AnnotationLiterals.EMPTY_CLASS_ARRAY,
            AnnotationLiterals.EMPTY_CLASS_ARRAY)));
    arc$initMetadata0(arc$i, arc$b);
  }

  @Override
  public void delete(String guid) {
    if (!arc$constructed) {
      delete$$superforward(guid);
      return;
    }
    Object arc$instance = this;
    Object[] arc$params = { guid };
    try {
      // Runs the interceptor chain with guid as the only parameter; f0 reads it back from index 0.
      InvocationContexts.performAroundInvoke(arc$instance, arc$params, arc$0);
      return;
    } catch (RuntimeException arc$rtex) {
      throw arc$rtex;
    } catch (Exception arc$op) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc$op);
    }
  }

  private void arc$initMetadata0(Map<String, List<InterceptorInvocation>> i, Map<String, Set<Annotation>> b) {
    List<InterceptorInvocation> i1 = i.get("i1");
    Set<Annotation> b1 = b.get("b1");
    // A reflective handle on the superclass delete(String), which the invocation context reports
    // as the intercepted method.
    Method m = Reflections.findMethod(
        LegacyHypervisorManagerDelete.class, "delete", new Class<?>[] { String.class });
    BiFunction<Object, InvocationContext, Object> f0 = new BiFunction<Object, InvocationContext, Object>() {
      @Override
      public Object apply(Object instance, InvocationContext ctx) {
        Object[] arc$params = ctx.getParameters();
        ((LegacyHypervisorManagerDelete_Subclass) instance)
            .delete$$superforward((String) arc$params[0]);
        return null;
      }
    };
    arc$0 = new InterceptedMethodMetadata(i1, m, b1, f0);
  }

  /**
   * Public so that f0, an anonymous class, can reach super.delete through this instance.
   */
  public void delete$$superforward(String guid) {
    super.delete(guid);
  }

  public void arc$markConstructed() {
    arc$constructed = true;
  }

}
