/*
 * Wraps HypervisorManagerDeletionObserver so that afterSuccess runs through one around-invoke
 * interceptor bound by @Transactional with REQUIRES_NEW. The constructor builds the interceptor
 * list and binding set, and arc$initMetadata0 packs them into arc$0 with the reflected method and
 * a terminal function. Once arc$markConstructed has been called, afterSuccess passes its argument
 * to InvocationContexts.performAroundInvoke. The chain ends in f0, which calls
 * afterSuccess$$superforward and so reaches the superclass body. Before that flag is set, calls
 * skip the interceptor.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;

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

public class HypervisorManagerDeletionObserver_Subclass
    extends HypervisorManagerDeletionObserver
    implements Subclass {

  /**
   * Holds the interceptor chain, target method, bindings and terminal function for afterSuccess;
   * arc$initMetadata0 sets it once, from the constructor.
   */
  private InterceptedMethodMetadata arc$0;

  /**
   * Volatile, so a call on another thread sees the flag once arc$markConstructed has set it.
   */
  private volatile boolean arc$constructed;

  public HypervisorManagerDeletionObserver_Subclass(
      RbacProvider rbacProvider,
      AuditLogAdapter auditLogAdapter,
      CreationalContext<?> arc$creationalContext,
      InjectableInterceptor<?> arc$interceptor1) {
    super(rbacProvider, auditLogAdapter);
    // The interceptor instance is obtained under a child of this bean's creational context, and
    // the single around-invoke entry below uses it.
    Object arc$interceptorInstance = arc$interceptor1.get(CreationalContextImpl.child(arc$creationalContext));
    Map<String, List<InterceptorInvocation>> arc$i = new HashMap<String, List<InterceptorInvocation>>();
    Map<String, Set<Annotation>> arc$b = new HashMap<String, Set<Annotation>>();
    // The keys i1 and b1 only hand data to arc$initMetadata0, which reads the same keys back;
    // renaming one side would leave it with null.
    arc$i.put("i1", List.of(InterceptorInvocation.aroundInvoke(arc$interceptor1, arc$interceptorInstance)));
    arc$b.put(
        "b1",
        Set.of(new Transactional_ArcAnnotationLiteral(
            Transactional.TxType.REQUIRES_NEW,
            AnnotationLiterals.EMPTY_CLASS_ARRAY,
            AnnotationLiterals.EMPTY_CLASS_ARRAY)));
    arc$initMetadata0(arc$i, arc$b);
  }

  @Override
  public void afterSuccess(HypervisorManagerDeletion hypervisorManagerDeletion) {
    // Calls that arrive before arc$markConstructed run the plain superclass method, with no
    // interceptor and so no new transaction.
    if (!arc$constructed) {
      afterSuccess$$superforward(hypervisorManagerDeletion);
      return;
    }
    Object arc$instance = this;
    Object[] arc$params = { hypervisorManagerDeletion };
    try {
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
    Method m = Reflections.findMethod(
        HypervisorManagerDeletionObserver.class, "afterSuccess", new Class<?>[] { HypervisorManagerDeletion.class });
    BiFunction<Object, InvocationContext, Object> f0 = new BiFunction<Object, InvocationContext, Object>() {
      @Override
      public Object apply(Object instance, InvocationContext ctx) {
        Object[] arc$params = ctx.getParameters();
        ((HypervisorManagerDeletionObserver_Subclass) instance)
            .afterSuccess$$superforward((HypervisorManagerDeletion) arc$params[0]);
        return null;
      }
    };
    arc$0 = new InterceptedMethodMetadata(i1, m, b1, f0);
  }

  public void afterSuccess$$superforward(HypervisorManagerDeletion hypervisorManagerDeletion) {
    super.afterSuccess(hypervisorManagerDeletion);
  }

  public void arc$markConstructed() {
    arc$constructed = true;
  }

}
