/*
 * Wraps ProtectedObjectController so that addProtectedObject runs through an around-invoke
 * interceptor chain bound to JaxrsEndPointValidated, while addProtectedObject$$superforward still
 * reaches the unintercepted superclass body. The constructor hands the four services to the
 * superclass, obtains the interceptor instance in a child creational context, and stores the
 * chain, the reflected target method and the binding set in arc$0. Calls that arrive before
 * arc$markConstructed sets the flag skip the chain. After that, each call packs its arguments and
 * passes them to InvocationContexts.performAroundInvoke, and the chain ends in the BiFunction,
 * which forwards to the superclass.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.dto.ProtectedObjectDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectRequest;
import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.service.ProtectedObjectService;
import eu.jaldato.cloudserver.service.TaskService;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class ProtectedObjectController_Subclass extends ProtectedObjectController implements Subclass {

    /**
     * Set once by arc$initMetadata0 during construction and only read afterwards; it holds the
     * interceptor list, the reflected method and the bindings for addProtectedObject.
     */
    private InterceptedMethodMetadata arc$0;
    /**
     * Volatile so that, once arc$markConstructed sets it, threads calling in afterwards see the
     * flag as set.
     */
    private volatile boolean arc$constructed;

    @Override
    public ProtectedObjectDTO addProtectedObject(ProtectedObjectRequest request, String taskGuid) {
        // Until the flag is set, arc$0 may not be assigned yet, for example during a call made
        // from the superclass constructor, so the call goes directly to the superclass.
        if (!arc$constructed) {
            return addProtectedObject$$superforward(request, taskGuid);
        }
        Object[] args = new Object[] { request, taskGuid };
        try {
            // The chain returns whatever the final BiFunction returns, which is the superclass's
            // ProtectedObjectDTO unless an interceptor returns something else.
            return (ProtectedObjectDTO) InvocationContexts.performAroundInvoke(this, args, arc$0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    /**
     * The terminal BiFunction calls this public bridge so the chain ends in the real method
     * instead of re-entering the intercepting override.
     */
    public ProtectedObjectDTO addProtectedObject$$superforward(ProtectedObjectRequest request, String taskGuid) {
        return super.addProtectedObject(request, taskGuid);
    }

    public ProtectedObjectController_Subclass(TaskService taskService, ProtectedObjectService protectedObjectService,
            AgentService agentService, Mapper mapper, CreationalContext<ProtectedObjectController> creationalContext,
            InjectableInterceptor<Object> interceptor1) {
        super(taskService, protectedObjectService, agentService, mapper);
        // The interceptor instance is created in a child of this bean's creational context, so it
        // is tied to the bean's lifecycle as a dependent.
        Object object = interceptor1.get(CreationalContextImpl.child(creationalContext));
        Map<String, List<InterceptorInvocation>> interceptors = new HashMap<>();
        Map<String, Set<Annotation>> bindings = new HashMap<>();
        // The keys "i1" and "b1" only link these local maps to the lookups in arc$initMetadata0.
        interceptors.put("i1", List.of(InterceptorInvocation.aroundInvoke(interceptor1, object)));
        bindings.put("b1", Set.of(
                JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE));
        arc$initMetadata0(interceptors, bindings);
    }

    private void arc$initMetadata0(Map<String, List<InterceptorInvocation>> interceptors,
            Map<String, Set<Annotation>> bindings) {
        arc$0 = new InterceptedMethodMetadata(interceptors.get("i1"),
                Reflections.findMethod(eu.jaldato.cloudserver.controller.ProtectedObjectController.class,
                        "addProtectedObject",
                        new Class[] { eu.jaldato.cloudserver.dto.ProtectedObjectRequest.class, java.lang.String.class }),
                bindings.get("b1"), new BiFunction<Object, InvocationContext, Object>() {
            @Override
            public Object apply(Object arg1, InvocationContext arg2) {
                // Parameters are read back from the invocation context, so any replacement an
                // interceptor makes through setParameters reaches the real method.
                Object[] args = arg2.getParameters();
                return ((ProtectedObjectController_Subclass) arg1)
                        .addProtectedObject$$superforward(
                                (eu.jaldato.cloudserver.dto.ProtectedObjectRequest) args[0],
                                (java.lang.String) args[1]);
            }
        });
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }
}
