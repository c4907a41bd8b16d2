/*
 * Runs each public repository method through the interceptor bound by @Transactional with
 * MANDATORY. The constructor builds one around-invoke chain and one binding set. initMetadata
 * pairs them with each of the four public methods and a callback that calls the matching
 * superforward method, which runs the plain repository body. Until arc$markConstructed sets the
 * flag, the overrides call superforward directly and bypass the chain. Because dispatch is
 * virtual, the calls lockAndCheckImmediateDeletionEligibility makes to hasOngoingTasks and
 * hasUnfinishedWorkflows land on these overrides and pass through the chain again.
 */
package eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure;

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
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Subclass for {@code eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure.ProtectedEntityDeletionRepository}
 */
public class ProtectedEntityDeletionRepository_Subclass extends ProtectedEntityDeletionRepository implements Subclass {
    /**
     * Each metadata object is set once, by initMetadata during construction, and read by the
     * matching override.
     */
    private InterceptedMethodMetadata hasOngoingTasksMetadata;
    private InterceptedMethodMetadata hasUnfinishedWorkflowsMetadata;
    private InterceptedMethodMetadata lockAndCheckMetadata;
    private InterceptedMethodMetadata lockExistingMetadata;
    /**
     * Stays false until the bean factory calls arc$markConstructed after the constructor returns.
     */
    private volatile boolean constructed;


  /**
   * The chain ends in these methods; ending it in the override instead would re-enter the chain
   * without end.
   */
  public boolean hasOngoingTasks$$superforward(String guid) {
      return super.hasOngoingTasks(guid);
  }
  public boolean hasUnfinishedWorkflows$$superforward(String guid, Collection excludedWorkflowGuids) {
      return super.hasUnfinishedWorkflows(guid, excludedWorkflowGuids);
  }
  public boolean lockAndCheckImmediateDeletionEligibility$$superforward(String guid) {
      return super.lockAndCheckImmediateDeletionEligibility(guid);
  }
  public void lockExistingProtectedEntityForTaskCreation$$superforward(String guid) {
      super.lockExistingProtectedEntityForTaskCreation(guid);
  }
  public ProtectedEntityDeletionRepository_Subclass(EntityManager entityManager, CreationalContext creationalContext, InjectableInterceptor interceptor) {
    // The all-args constructor sets the EntityManager before any method can run.
    super(entityManager);
    // The interceptor instance is created under a child of the given creational context.
    Object interceptorInstance = interceptor.get(CreationalContextImpl.child(creationalContext));
    Map interceptions = new HashMap();
    Map bindings = new HashMap();
    // The single around-invoke step under "i1" is shared by all four methods.
    interceptions.put("i1", List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)));
    // Mirrors the class-level @Transactional: MANDATORY, with empty rollbackOn and dontRollbackOn
    // arrays.
    bindings.put("b1", Set.of(new Transactional_ArcAnnotationLiteral(Transactional.TxType.MANDATORY, AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY)));
    initMetadata(interceptions, bindings);
  }
  @Override
  public boolean hasOngoingTasks(String guid) {
    // Calls made before construction is marked run the repository code directly, outside any
    // interceptor.
    if(!constructed) {
      return hasOngoingTasks$$superforward(guid);
    }
    Object[] args = new Object[]{guid};
    try {
      // The chain's result arrives as an Object and is unboxed to boolean.
      return ((boolean) InvocationContexts.performAroundInvoke(this, args, hasOngoingTasksMetadata));
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
    }
  }
  @Override
  public boolean hasUnfinishedWorkflows(String guid, Collection excludedWorkflowGuids) {
    if(!constructed) {
      return hasUnfinishedWorkflows$$superforward(guid, excludedWorkflowGuids);
    }
    // The argument order must match the indexes the callback reads: 0 is the GUID and 1 is the
    // excluded workflow GUIDs.
    Object[] args = new Object[]{guid, excludedWorkflowGuids};
    try {
      return ((boolean) InvocationContexts.performAroundInvoke(this, args, hasUnfinishedWorkflowsMetadata));
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
    }
  }
  @Override
  public boolean lockAndCheckImmediateDeletionEligibility(String guid) {
    if(!constructed) {
      return lockAndCheckImmediateDeletionEligibility$$superforward(guid);
    }
    Object[] args = new Object[]{guid};
    try {
      // Within this call, the nested eligibility checks pass through the same transactional
      // interceptor a second time.
      return ((boolean) InvocationContexts.performAroundInvoke(this, args, lockAndCheckMetadata));
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
    }
  }
  @Override
  public void lockExistingProtectedEntityForTaskCreation(String guid) {
    if(!constructed) {
      lockExistingProtectedEntityForTaskCreation$$superforward(guid);
      return;
    }
    Object[] args = new Object[]{guid};
    try {
      // The chain's return value is discarded because the method is void.
      InvocationContexts.performAroundInvoke(this, args, lockExistingMetadata);
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
    }
  }
  private void initMetadata(java.util.Map interceptions, java.util.Map bindings) {
    Object interceptors;
    // All four methods share this one binding set.
    Set binding = (Set) bindings.get("b1");
    
    // hasOngoingTasks
    interceptors = interceptions.get("i1");
    // Looks the method up by name and parameter types on the repository class; the invocation
    // context reports this Method to interceptors.
    Method hasOngoingTasksMethod = Reflections.findMethod(ProtectedEntityDeletionRepository.class, "hasOngoingTasks", new Class[]{String.class});
    hasOngoingTasksMetadata = new InterceptedMethodMetadata((List) interceptors, hasOngoingTasksMethod, binding, new BiFunction() {
        @Override
        public Object apply(Object instance, Object ctx) {
          // Arguments are read back from the invocation context, so parameters that an interceptor
          // replaced reach the superforward call.
          Object[] args = ((InvocationContext) ctx).getParameters();
          return ((ProtectedEntityDeletionRepository_Subclass) instance).hasOngoingTasks$$superforward((String) args[0]);
        }
      });
    
    // hasUnfinishedWorkflows
    interceptors = interceptions.get("i1");
    // The parameter types String and Collection match the erased signature of
    // hasUnfinishedWorkflows.
    Method hasUnfinishedWorkflowsMethod = Reflections.findMethod(ProtectedEntityDeletionRepository.class, "hasUnfinishedWorkflows", new Class[]{String.class, Collection.class});
    hasUnfinishedWorkflowsMetadata = new InterceptedMethodMetadata((List) interceptors, hasUnfinishedWorkflowsMethod, binding, new BiFunction() {
        @Override
        public Object apply(Object instance, Object ctx) {
          Object[] args = ((InvocationContext) ctx).getParameters();
          return ((ProtectedEntityDeletionRepository_Subclass) instance).hasUnfinishedWorkflows$$superforward((String) args[0], (Collection) args[1]);
        }
      });
    
    // lockAndCheckImmediateDeletionEligibility
    interceptors = interceptions.get("i1");
    Method lockAndCheckMethod = Reflections.findMethod(ProtectedEntityDeletionRepository.class, "lockAndCheckImmediateDeletionEligibility", new Class[]{String.class});
    lockAndCheckMetadata = new InterceptedMethodMetadata((List) interceptors, lockAndCheckMethod, binding, new BiFunction() {
        @Override
        public Object apply(Object instance, Object ctx) {
          Object[] args = ((InvocationContext) ctx).getParameters();
          return ((ProtectedEntityDeletionRepository_Subclass) instance).lockAndCheckImmediateDeletionEligibility$$superforward((String) args[0]);
        }
      });
    
    // lockExistingProtectedEntityForTaskCreation
    interceptors = interceptions.get("i1");
    Method lockExistingMethod = Reflections.findMethod(ProtectedEntityDeletionRepository.class, "lockExistingProtectedEntityForTaskCreation", new Class[]{String.class});
    lockExistingMetadata = new InterceptedMethodMetadata((List) interceptors, lockExistingMethod, binding, new BiFunction() {
        @Override
        public Object apply(Object instance, Object ctx) {
          Object[] args = ((InvocationContext) ctx).getParameters();
          ((ProtectedEntityDeletionRepository_Subclass) instance).lockExistingProtectedEntityForTaskCreation$$superforward((String) args[0]);
          // Returns null as the result of the void method.
          return null;
        }
      });
    
  }

  /**
   * Called by the bean factory after construction; from then on every public call goes through the
   * interceptor chain.
   */
  public void arc$markConstructed() {
    constructed = true;
  }
}
