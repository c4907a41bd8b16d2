/*
 * Extends AgentController so heartbeat passes through an around-invoke chain of two interceptors,
 * bound by a RolesAllowed literal for the AGENT role. The constructor gets each interceptor
 * instance under its own child creational context and builds the ordered chain and the binding
 * set. initMetadata then folds them into one InterceptedMethodMetadata. Until arc$markConstructed
 * sets the flag, heartbeat runs the plain superclass method. After that it goes through
 * InvocationContexts.performAroundInvoke, whose last step uses the function class to reach
 * heartbeat$$superforward.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.timer.HeartbeatTimer;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.annotation.security.RolesAllowed_ArcAnnotationLiteral;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AgentController_Subclass extends AgentController implements
		Subclass {
	/**
	 * Volatile so a thread calling heartbeat sees the value set by arc$markConstructed.
	 */
	private volatile boolean constructed;

	private InterceptedMethodMetadata interceptedMethod;

	public AgentController_Subclass(HeartbeatTimer heartbeatTimer,
			CreationalContext ctx, InjectableInterceptor interceptorBean,
			InjectableInterceptor interceptorBean3) {
		// The superclass constructor runs while constructed is still false, so any heartbeat call
		// from it skips interception.
		super(heartbeatTimer);
		InjectableInterceptor bean = interceptorBean;
		CreationalContextImpl ctxChildlazy1internal1 = CreationalContextImpl
				.child(ctx);
		Object interceptorInstancelazy1internal1 = (Object) bean
				.get(ctxChildlazy1internal1);
		InjectableInterceptor bean1 = interceptorBean3;
		CreationalContextImpl ctxChildlazy2internal1 = CreationalContextImpl
				.child(ctx);
		Object interceptorInstancelazy2internal1 = (Object) bean1
				.get(ctxChildlazy2internal1);
		Map aroundInvokeInterceptors = new HashMap<>();
		Map bindings = new HashMap<>();
		// Chain order is list order: interceptorBean runs before interceptorBean3.
		List interceptorChainb1aroundInvokeinternal1 = new ArrayList<>();
		InterceptorInvocation interceptor0b1aroundInvokeInternal1 = InterceptorInvocation
				.aroundInvoke(interceptorBean, interceptorInstancelazy1internal1);
		interceptorChainb1aroundInvokeinternal1
				.add(interceptor0b1aroundInvokeInternal1);
		InterceptorInvocation interceptor1b1aroundInvokeInternal1 = InterceptorInvocation
				.aroundInvoke(interceptorBean3,
						interceptorInstancelazy2internal1);
		interceptorChainb1aroundInvokeinternal1
				.add(interceptor1b1aroundInvokeInternal1);
		// The keys i1 and b1 only pair these maps with initMetadata and must match the lookups
		// there.
		aroundInvokeInterceptors.put("i1",
				interceptorChainb1aroundInvokeinternal1);
		Set bindingsb1aroundInvokeinternal1 = Collections.singleton(new RolesAllowed_ArcAnnotationLiteral(new String[] {"AGENT"} ));
		bindings.put("b1", bindingsb1aroundInvokeinternal1);
		initMetadata(aroundInvokeInterceptors, bindings);
	}

	public void heartbeat$$superforward(String agentId) {
		// Calling through super skips this class's override, so the chain's final step does not
		// re-enter interception.
		super.heartbeat(agentId);
	}

	public void arc$markConstructed() {
		constructed = true;
	}

	private void initMetadata(Map aroundInvokeInterceptors, Map bindings) {
		List aroundInvokeInterceptorsb1aroundInvoke = (List) aroundInvokeInterceptors
				.get("i1");
		Method b1aroundInvokeMethod = Reflections.findMethod(
				AgentController.class, "heartbeat",
				new Class[] { String.class });
		Set b1aroundInvokeBindings = (Set) bindings.get("b1");
		AgentController_Subclass$$function$$1 aroundInvokeTransformers = new AgentController_Subclass$$function$$1();
		interceptedMethod = new InterceptedMethodMetadata(
				aroundInvokeInterceptorsb1aroundInvoke,
				b1aroundInvokeMethod, b1aroundInvokeBindings,
				aroundInvokeTransformers);
	}

	@Override
	public void heartbeat(String agentId) {
		if (constructed) {
			try {
				InvocationContexts.performAroundInvoke(this,
						new Object[] { agentId }, interceptedMethod);
			} catch (RuntimeException e) {
				throw (RuntimeException) e;
			} catch (Exception e) {
				throw new ArcUndeclaredThrowableException(
						"Error invoking subclass method", e);
			}
		} else {
			super.heartbeat(agentId);
		}
	}
}
