/*
 * Wraps TaskController so that eight of its public methods run through one shared chain of two
 * around-invoke interceptors. The constructor obtains both interceptor instances, orders them into
 * the chain and builds three RolesAllowed binding sets. It then calls initMetadata, which pairs
 * each method's reflected Method and binding set with a BiFunction that calls back into the
 * matching superforward method. Each override packs its arguments into an array for
 * InvocationContexts.performAroundInvoke, whose chain ends in that BiFunction. Until
 * arc$markConstructed sets the constructed flag, the overrides skip the chain and call the
 * superclass directly.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.AsyncJobGuidResponse;
import eu.jaldato.osserver.dto.BackupTaskProgressRequest;
import eu.jaldato.osserver.dto.BooleanDTO;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.CreateTaskResponse;
import eu.jaldato.osserver.dto.NextTaskDTO;
import eu.jaldato.osserver.dto.RestoreTaskProgressRequest;
import eu.jaldato.osserver.dto.TaskDTO;
import eu.jaldato.osserver.dto.TaskStateRequest;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.BackupInfoService;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskController_Subclass extends TaskController implements Subclass {

    /**
     * Set only by arc$markConstructed and read by every override; volatile, so a write on one
     * thread is seen by reads on others. While the superclass constructor runs, the metadata
     * fields below are still null, which is why the overrides must bypass the interceptors until
     * this turns true.
     */
    private volatile boolean constructed;
    /**
     * Holds one metadata object per intercepted method, each assigned once in initMetadata. Each
     * object holds the chain, reflected method, bindings and forwarding function that
     * performAroundInvoke needs.
     */
    private InterceptedMethodMetadata updateStateMetadata;
    private InterceptedMethodMetadata allFinishedMetadata;
    private InterceptedMethodMetadata createMetadata;
    private InterceptedMethodMetadata nextMetadata;
    private InterceptedMethodMetadata getTaskMetadata;
    private InterceptedMethodMetadata deleteMetadata;
    private InterceptedMethodMetadata updateBackupTaskProgressMetadata;
    private InterceptedMethodMetadata updateRestoreTaskProgressMetadata;

    /**
     * The four TaskController dependencies go straight to super, and the rest serve interception.
     * Because super runs first, any overridden method it calls sees constructed as false.
     */
    public TaskController_Subclass(TaskService taskService, Mapper mapper, FeatureToggleManager featureToggleManager, BackupInfoService backupInfoService, CreationalContext arc_ctx, InjectableInterceptor arc_interceptor0, InjectableInterceptor arc_interceptor1) {
        super(taskService, mapper, featureToggleManager, backupInfoService);
        CreationalContextImpl arc_child0 = CreationalContextImpl.child(arc_ctx);
        Object arc_interceptorInstance0 = ((InjectableReferenceProvider) arc_interceptor0).get(arc_child0);
        CreationalContextImpl arc_child1 = CreationalContextImpl.child(arc_ctx);
        Object arc_interceptorInstance1 = ((InjectableReferenceProvider) arc_interceptor1).get(arc_child1);
        
        // These raw maps are keyed by short labels and only carry the chain and the binding sets
        // from the constructor into initMetadata.
        Map arc_interceptedMethodsMetadata = new HashMap<>();
        Map arc_bindings = new HashMap<>();

        {
            List<InterceptorInvocation> arc_interceptorChain0;
            {
                // List order sets the chain order: interceptor0 comes first, then interceptor1,
                // and only after both is the forwarding function reached.
                List<InterceptorInvocation> arc_aroundInvoke = new ArrayList<>();
                arc_aroundInvoke.add(InterceptorInvocation.aroundInvoke(arc_interceptor0, arc_interceptorInstance0));
                arc_aroundInvoke.add(InterceptorInvocation.aroundInvoke(arc_interceptor1, arc_interceptorInstance1));
                arc_interceptorChain0 = arc_aroundInvoke;
            }
            // Only one chain exists, under key i1, and initMetadata reuses this same list for all
            // eight methods.
            arc_interceptedMethodsMetadata.put("i1", arc_interceptorChain0);
        }
        {
            // Three single-annotation sets: b1 allows NODE and AGENT, b2 only NODE, b3 only AGENT.
            // initMetadata uses b1 for updateState; b2 for allFinished, create, getTask and
            // delete; b3 for next and both progress updates.
            Set<Annotation> arc_bindings0 = Collections.singleton(new RolesAllowed_ArcAnnotationLiteral(new String[] {"NODE", "AGENT"}));
            arc_bindings.put("b1", arc_bindings0);
            Set<Annotation> arc_bindings1 = Collections.singleton(new RolesAllowed_ArcAnnotationLiteral(new String[] {"NODE"}));
            arc_bindings.put("b2", arc_bindings1);
            Set<Annotation> arc_bindings2 = Collections.singleton(new RolesAllowed_ArcAnnotationLiteral(new String[] {"AGENT"}));
            arc_bindings.put("b3", arc_bindings2);
        }
        // This call must come after both maps are filled, since initMetadata reads i1, b1, b2 and
        // b3 by key, and a missing key would yield a null chain or binding set.
        initMetadata(arc_interceptedMethodsMetadata, arc_bindings);
    }

    /**
     * Each superforward method runs the TaskController implementation directly, skipping this
     * class's override. Both the forwarding functions and the not-yet-constructed branches end
     * here.
     */
    public AsyncJobGuidResponse updateState$$superforward(String guid, TaskStateRequest newTaskState) {
        return super.updateState(guid, newTaskState);
    }

    public BooleanDTO allFinished$$superforward() {
        return super.allFinished();
    }

    public CreateTaskResponse create$$superforward(CreateTaskRequest createTaskRequest) {
        return super.create(createTaskRequest);
    }

    public NextTaskDTO next$$superforward(String accountId) {
        return super.next(accountId);
    }

    public TaskDTO getTask$$superforward(String guid) {
        return super.getTask(guid);
    }

    public void delete$$superforward(String taskId) {
        super.delete(taskId);
    }
    
    public void updateBackupTaskProgress$$superforward(String guid, BackupTaskProgressRequest backupTaskProgressRequest) {
        super.updateBackupTaskProgress(guid, backupTaskProgressRequest);
    }
    
    public void updateRestoreTaskProgress$$superforward(String guid, RestoreTaskProgressRequest restoreTaskProgressRequest) {
        super.updateRestoreTaskProgress(guid, restoreTaskProgressRequest);
    }

    /**
     * After this runs, the overrides route calls through the interceptor chain. Before it, every
     * override behaves like a plain call to TaskController.
     */
    @Override
    public void arc$markConstructed() {
        this.constructed = true;
    }
    
    /**
     * Builds the eight metadata objects from the shared chain and the binding sets looked up by
     * key. Each one pairs the TaskController Method, found by name and parameter types, with a new
     * forwarding function.
     */
    private void initMetadata(Map arc_interceptedMethodsMetadata, Map arc_bindings) {
        Object arc_interceptorChain0 = arc_interceptedMethodsMetadata.get("i1");
        // The class array must match the declared parameter types exactly, so renaming a
        // TaskController method or changing its parameters means changing the matching lookup
        // here.
        Method arc_method0 = Reflections.findMethod(TaskController.class, "updateState", new Class[] {String.class,TaskStateRequest.class});
        Object arc_bindings0 = arc_bindings.get("b1");
        TaskController_Subclass$$function$$1 arc_bindFunction0 = new TaskController_Subclass$$function$$1();
        updateStateMetadata = new InterceptedMethodMetadata(((List<InterceptorInvocation>) arc_interceptorChain0), arc_method0, ((Set<Annotation>) arc_bindings0), arc_bindFunction0);
        Method arc_method1 = Reflections.findMethod(TaskController.class, "allFinished", new Class[] {});
        Object arc_bindings1 = arc_bindings.get("b2");
        TaskController_Subclass$$function$$2 arc_bindFunction1 = new TaskController_Subclass$$function$$2();
        allFinishedMetadata = new InterceptedMethodMetadata(((List<InterceptorInvocation>) arc_interceptorChain0), arc_method1, ((Set<Annotation>) arc_bindings1), arc_bindFunction1);
        Method arc_method2 = Reflections.findMethod(TaskController.class, "create", new Class[] {CreateTaskRequest.class});
        TaskController_Subclass$$function$$3 arc_bindFunction2 = new TaskController_Subclass$$function$$3();
        createMetadata = new InterceptedMethodMetadata(((List<InterceptorInvocation>) arc_interceptorChain0), arc_method2, ((Set<Annotation>) arc_bindings1), arc_bindFunction2);
        Method arc_method3 = Reflections.findMethod(TaskController.class, "next", new Class[] {String.class});
        Object arc_bindings2 = arc_bindings.get("b3");
        TaskController_Subclass$$function$$4 arc_bindFunction3 = new TaskController_Subclass$$function$$4();
        nextMetadata = new InterceptedMethodMetadata(((List<InterceptorInvocation>) arc_interceptorChain0), arc_method3, ((Set<Annotation>) arc_bindings2), arc_bindFunction3);
        Method arc_method4 = Reflections.findMethod(TaskController.class, "getTask", new Class[] {String.class});
        TaskController_Subclass$$function$$5 arc_bindFunction4 = new TaskController_Subclass$$function$$5();
        getTaskMetadata = new InterceptedMethodMetadata(((List<InterceptorInvocation>) arc_interceptorChain0), arc_method4, ((Set<Annotation>) arc_bindings1), arc_bindFunction4);
        Method arc_method5 = Reflections.findMethod(TaskController.class, "delete", new Class[] {String.class});
        TaskController_Subclass$$function$$6 arc_bindFunction5 = new TaskController_Subclass$$function$$6();
        deleteMetadata = new InterceptedMethodMetadata(((List<InterceptorInvocation>) arc_interceptorChain0), arc_method5, ((Set<Annotation>) arc_bindings1), arc_bindFunction5);
        Method arc_method6 = Reflections.findMethod(TaskController.class, "updateBackupTaskProgress", new Class[] {String.class, BackupTaskProgressRequest.class});
        TaskController_Subclass$$function$$7 arc_bindFunction6 = new TaskController_Subclass$$function$$7();
        updateBackupTaskProgressMetadata = new InterceptedMethodMetadata(((List<InterceptorInvocation>) arc_interceptorChain0), arc_method6, ((Set<Annotation>) arc_bindings2), arc_bindFunction6);
        Method arc_method7 = Reflections.findMethod(TaskController.class, "updateRestoreTaskProgress", new Class[] {String.class, RestoreTaskProgressRequest.class});
        TaskController_Subclass$$function$$8 arc_bindFunction7 = new TaskController_Subclass$$function$$8();
        updateRestoreTaskProgressMetadata = new InterceptedMethodMetadata(((List<InterceptorInvocation>) arc_interceptorChain0), arc_method7, ((Set<Annotation>) arc_bindings2), arc_bindFunction7);
    }

    /**
     * Once constructed is true, the arguments pass through the interceptor chain to
     * updateState$$superforward via the first forwarding function. The chain's Object result is
     * cast back to AsyncJobGuidResponse.
     */
    public AsyncJobGuidResponse updateState(String guid, TaskStateRequest newTaskState) {
        Object[] arc_params0;
        try {
            arc_params0 = new Object[] { guid, newTaskState };
            if (constructed) {
                try {
                    return (AsyncJobGuidResponse) InvocationContexts.performAroundInvoke(this, arc_params0, updateStateMetadata);
                } catch (RuntimeException arc_e) {
                    throw arc_e;
                } catch (Exception arc_e) {
                    // Checked exceptions from the chain are wrapped because updateState declares
                    // none, while runtime exceptions pass through unchanged.
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc_e);
                }
            } else {
                return updateState$$superforward(guid, newTaskState);
            }
        } catch (Throwable arc_e) {
            // The outer catch also receives whatever the inner catches throw, plus any Error.
            // rethrow passes each one on unchanged, so this catch adds no layer of its own.
            throw rethrow(arc_e);
        }
    }
    
    public BooleanDTO allFinished() {
        try {
            if (constructed) {
                try {
                    // allFinished takes no parameters, so null is passed instead of an argument
                    // array.
                    return (BooleanDTO) InvocationContexts.performAroundInvoke(this, null, allFinishedMetadata);
                } catch (RuntimeException arc_e) {
                    throw arc_e;
                } catch (Exception arc_e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc_e);
                }
            } else {
                return allFinished$$superforward();
            }
        } catch (Throwable arc_e) {
            throw rethrow(arc_e);
        }
    }
    
    /**
     * Follows the same pattern with one argument, which the third forwarding function reads from
     * position 0 of the context parameters.
     */
    public CreateTaskResponse create(CreateTaskRequest createTaskRequest) {
        Object[] arc_params0;
        try {
            arc_params0 = new Object[] { createTaskRequest };
            if (constructed) {
                try {
                    return (CreateTaskResponse) InvocationContexts.performAroundInvoke(this, arc_params0, createMetadata);
                } catch (RuntimeException arc_e) {
                    throw arc_e;
                } catch (Exception arc_e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc_e);
                }
            } else {
                return create$$superforward(createTaskRequest);
            }
        } catch (Throwable arc_e) {
            throw rethrow(arc_e);
        }
    }
    
    /**
     * accountId goes through the chain under the AGENT-only binding set; before construction it
     * goes directly to the superclass.
     */
    public NextTaskDTO next(String accountId) {
        Object[] arc_params0;
        try {
            arc_params0 = new Object[] { accountId };
            if (constructed) {
                try {
                    return (NextTaskDTO) InvocationContexts.performAroundInvoke(this, arc_params0, nextMetadata);
                } catch (RuntimeException arc_e) {
                    throw arc_e;
                } catch (Exception arc_e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc_e);
                }
            } else {
                return next$$superforward(accountId);
            }
        } catch (Throwable arc_e) {
            throw rethrow(arc_e);
        }
    }
    
    /**
     * guid goes through the chain under the NODE-only binding set, and the chain's result is cast
     * to TaskDTO.
     */
    public TaskDTO getTask(String guid) {
        Object[] arc_params0;
        try {
            arc_params0 = new Object[] { guid };
            if (constructed) {
                try {
                    return (TaskDTO) InvocationContexts.performAroundInvoke(this, arc_params0, getTaskMetadata);
                } catch (RuntimeException arc_e) {
                    throw arc_e;
                } catch (Exception arc_e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc_e);
                }
            } else {
                return getTask$$superforward(guid);
            }
        } catch (Throwable arc_e) {
            throw rethrow(arc_e);
        }
    }
    
    public void delete(String taskId) {
        Object[] arc_params0;
        try {
            arc_params0 = new Object[] { taskId };
            if (constructed) {
                try {
                    // delete returns void, so the chain's result, null from the sixth forwarding
                    // function, is discarded.
                    InvocationContexts.performAroundInvoke(this, arc_params0, deleteMetadata);
                    
                } catch (RuntimeException arc_e) {
                    throw arc_e;
                } catch (Exception arc_e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc_e);
                }
            } else {
                delete$$superforward(taskId);
            }
        } catch (Throwable arc_e) {
            throw rethrow(arc_e);
        }
    }
    
    /**
     * The two arguments, guid then request, go in the order the seventh forwarding function reads
     * them, and the void result from the chain is discarded.
     */
    public void updateBackupTaskProgress(String guid, BackupTaskProgressRequest backupTaskProgressRequest) {
        Object[] arc_params0;
        try {
            arc_params0 = new Object[] { guid, backupTaskProgressRequest };
            if (constructed) {
                try {
                    InvocationContexts.performAroundInvoke(this, arc_params0, updateBackupTaskProgressMetadata);
                    
                } catch (RuntimeException arc_e) {
                    throw arc_e;
                } catch (Exception arc_e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc_e);
                }
            } else {
                updateBackupTaskProgress$$superforward(guid, backupTaskProgressRequest);
            }
        } catch (Throwable arc_e) {
            throw rethrow(arc_e);
        }
    }
    
    /**
     * Mirrors updateBackupTaskProgress, using the restore request and the eighth forwarding
     * function under the AGENT-only binding set.
     */
    public void updateRestoreTaskProgress(String guid, RestoreTaskProgressRequest restoreTaskProgressRequest) {
        Object[] arc_params0;
        try {
            arc_params0 = new Object[] { guid, restoreTaskProgressRequest };
            if (constructed) {
                try {
                    InvocationContexts.performAroundInvoke(this, arc_params0, updateRestoreTaskProgressMetadata);
                    
                } catch (RuntimeException arc_e) {
                    throw arc_e;
                } catch (Exception arc_e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", arc_e);
                }
            } else {
                updateRestoreTaskProgress$$superforward(guid, restoreTaskProgressRequest);
            }
        } catch (Throwable arc_e) {
            throw rethrow(arc_e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        // The cast to E is unchecked and erased, so t leaves with its own runtime type even when
        // checked. Callers infer E as RuntimeException, and the RuntimeException return type lets
        // them write throw rethrow(e), although the method never returns normally.
        throw (E) t;
    }

}
