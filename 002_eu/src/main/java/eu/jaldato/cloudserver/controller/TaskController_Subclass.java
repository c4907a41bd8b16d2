/*
 * Wraps TaskController so that createTask, allFinished and deleteList, the three methods limited
 * to the NODE role, run through an interceptor chain before the controller's own code. The
 * constructor creates the two interceptor instances and builds one shared chain and one binding
 * set that holds the RolesAllowed literal. initMetadata attaches both to each method, together
 * with a forwarder to the matching $$superforward method. Each override passes its arguments to
 * InvocationContexts.performAroundInvoke, and the chain ends by calling that forwarder. Until
 * arc$markConstructed sets constructed, the overrides skip the chain and call the superclass
 * directly.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.BooleanDTO;
import eu.jaldato.cloudserver.dto.CreateTaskRequest;
import eu.jaldato.cloudserver.dto.CreateTaskResponse;
import eu.jaldato.cloudserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.helper.Messages;
import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.service.TaskService;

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

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class TaskController_Subclass extends TaskController implements Subclass {

    /**
     * Per-method metadata, set once by initMetadata in the constructor and read on every
     * intercepted call.
     */
    private InterceptedMethodMetadata allFinishedMetadata;
    private InterceptedMethodMetadata createTaskMetadata;
    private InterceptedMethodMetadata deleteListMetadata;
    /**
     * Volatile, so any thread calling after arc$markConstructed sees the flag set and goes through
     * the interceptors.
     */
    private volatile boolean constructed;

    /**
     * These call the controller's own methods and bypass the overrides. The end of the chain uses
     * them so the call does not loop back into interception.
     */
    public BooleanDTO allFinished$$superforward() {
        return super.allFinished();
    }

    public CreateTaskResponse createTask$$superforward(CreateTaskRequest ctr) {
        return super.createTask(ctr);
    }

    public void deleteList$$superforward(List<String> list) {
        super.deleteList(list);
    }

    public TaskController_Subclass(TaskService taskService, AgentService agentService, Mapper mapper, Messages messages, FeatureToggleManager featureToggleManager, CreationalContext creationalContext, InjectableInterceptor interceptor6, InjectableInterceptor interceptor7) {
        // The superclass constructor runs while constructed is still false, so any override it
        // reaches goes straight to the controller's code.
        super((TaskService)taskService, (AgentService)agentService, (Mapper)mapper, (Messages)messages, (FeatureToggleManager)featureToggleManager);
        // Each interceptor instance is created under its own child of the bean's creational
        // context, which ties its lifecycle to this controller.
        Object interceptorInstance6 = interceptor6.get(CreationalContextImpl.child(creationalContext));
        Object interceptorInstance7 = interceptor7.get(CreationalContextImpl.child(creationalContext));
        Map interceptors = new HashMap();
        Map bindings = new HashMap();
        Collection interceptorInstances;
        {
            InjectableInterceptor interceptorBean = interceptor6;
            Object interceptorInstance = interceptorInstance6;
            Collection interceptorChain = new ArrayList();
            // List order sets the order in which the chain is walked: interceptor 6 first, then
            // interceptor 7, then the target.
            interceptorChain.add(InterceptorInvocation.aroundInvoke(interceptorBean, interceptorInstance));
            interceptorChain.add(InterceptorInvocation.aroundInvoke(interceptor7, interceptorInstance7));
            interceptorInstances = interceptorChain;
        }
        interceptors.put("i1", interceptorInstances);
        
        // The interceptors receive this as the bindings of every call: RolesAllowed with the
        // single role "NODE", the same as the annotation on the three intercepted methods.
        Set interceptorBindings = Set.of(new RolesAllowed_ArcAnnotationLiteral(new String[] {"NODE"}));
        bindings.put("b1", interceptorBindings);
        
        initMetadata(interceptors, bindings);
    }

    @SuppressWarnings("unchecked")
    public BooleanDTO allFinished() {
        // Calls made before arc$markConstructed, such as during construction, go straight to the
        // controller.
        if (!constructed) {
            return allFinished$$superforward();
        }
        // allFinished takes no arguments, so no argument array is built.
        Object[] paramArray = null;
        try {
            
            // Interceptors and the target method are bound to "b1"
            
            return (BooleanDTO) InvocationContexts.performAroundInvoke((Subclass) this, paramArray, (InterceptedMethodMetadata)allFinishedMetadata);
        } catch (RuntimeException exception) {
            // Runtime exceptions from the interceptors or the target pass through unchanged.
            throw exception;
        } catch (Exception throwable) {
            // Checked exceptions are wrapped because the overriding method declares none.
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", throwable);
        }
    }

    @SuppressWarnings("unchecked")
    public CreateTaskResponse createTask(CreateTaskRequest param0) {
        if (!constructed) {
            return createTask$$superforward(param0);
        }
        // The argument goes into an array that the interceptors can read, and replace, before the
        // target runs.
        Object[] paramArray = new Object[1];
        paramArray[0] = param0;
        try {
            
            // Interceptors and the target method are bound to "b1"
            
            return (CreateTaskResponse) InvocationContexts.performAroundInvoke((Subclass) this, paramArray, (InterceptedMethodMetadata)createTaskMetadata);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception throwable) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", throwable);
        }
    }

    @SuppressWarnings("unchecked")
    public void deleteList(List<String> param0) {
        if (!constructed) {
            deleteList$$superforward(param0);
            return;
        }
        Object[] paramArray = new Object[1];
        paramArray[0] = param0;
        try {
            
            // Interceptors and the target method are bound to "b1"
            
            InvocationContexts.performAroundInvoke((Subclass) this, paramArray, (InterceptedMethodMetadata)deleteListMetadata);
            // The method is void, so any result from the chain is dropped.
            return;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception throwable) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", throwable);
        }
    }

    private void initMetadata(Map interceptors, Map bindings) {
        Object interceptorInfos0 = interceptors.get("i1");
        // The interceptors see this reflective Method as the target; the empty class array selects
        // the no-argument allFinished.
        Method targetMethod0 = Reflections.findMethod(TaskController.class, "allFinished", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        Object interceptorBindings0 = bindings.get("b1");
        // There are no parameters, so the forwarder ignores the invocation context.
        allFinishedMetadata = new InterceptedMethodMetadata((List<InterceptorInvocation>) interceptorInfos0, targetMethod0, (Set<Annotation>) interceptorBindings0, new BiFunction<Object, InvocationContext, Object>() {
            public Object apply(final Object instance, final InvocationContext ic) {
                return ((TaskController_Subclass) instance).allFinished$$superforward();
            }
        });
        Object interceptorInfos1 = interceptors.get("i1");
        Method targetMethod1 = Reflections.findMethod(TaskController.class, "createTask", new Class[] {CreateTaskRequest.class});
        Object interceptorBindings1 = bindings.get("b1");
        createTaskMetadata = new InterceptedMethodMetadata((List<InterceptorInvocation>) interceptorInfos1, targetMethod1, (Set<Annotation>) interceptorBindings1, new BiFunction<Object, InvocationContext, Object>() {
            public Object apply(final Object instance, final InvocationContext ic) {
                // Arguments are read back from the invocation context, not from the original call,
                // so createTask receives any parameter an interceptor replaced.
                Object[] originalArgs = ic.getParameters();
                return ((TaskController_Subclass) instance).createTask$$superforward((CreateTaskRequest)originalArgs[0]);
            }
        });
        Object interceptorInfos2 = interceptors.get("i1");
        Method targetMethod2 = Reflections.findMethod(TaskController.class, "deleteList", new Class[] {List.class});
        Object interceptorBindings2 = bindings.get("b1");
        deleteListMetadata = new InterceptedMethodMetadata((List<InterceptorInvocation>) interceptorInfos2, targetMethod2, (Set<Annotation>) interceptorBindings2, new BiFunction<Object, InvocationContext, Object>() {
            public Object apply(final Object instance, final InvocationContext ic) {
                Object[] originalArgs = ic.getParameters();
                ((TaskController_Subclass) instance).deleteList$$superforward((List)originalArgs[0]);
                // The target is void; null satisfies the BiFunction's return.
                return null;
            }
        });
    }

    public void arc$markConstructed() {
        // Set once by the bean right after construction. From then on every call to the three
        // methods goes through the chain.
        constructed = true;
    }
}
