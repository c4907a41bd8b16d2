/*
 * Extends PurgeController so that `dumpAllStoredPaths` passes through two around-invoke
 * interceptors. The constructor obtains each interceptor instance under a child creational
 * context, puts both invocations in order into a chain keyed "i1" and records a RolesAllowed
 * binding for role NODE under "b1". It stores the method, chain, bindings and a forwarding
 * function in `arc$1`. Calls made before `arc$markConstructed` go straight to the superclass
 * method; later calls go through InvocationContexts, whose final step reaches the superclass via
 * the superforward method.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.DumpAllStoredPathsRequest;
import eu.jaldato.osserver.service.PurgeService;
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

public  class PurgeController_Subclass
 extends PurgeController

 implements Subclass
{
	
	/**
	 * Calls the superclass body directly, without interception; both the end of the chain and the
	 * not-yet-constructed path finish here.
	 */
	public void dumpAllStoredPaths$$superforward(String id,DumpAllStoredPathsRequest request) {
		super.dumpAllStoredPaths(id,request);
	}
	
	/**
	 * Volatile so that any thread calling `dumpAllStoredPaths` sees the flag once it has been set
	 * after construction.
	 */
	private volatile boolean constructed$;
	
	public void arc$markConstructed() {
		constructed$ = true;
	}
	/**
	 * Metadata for `dumpAllStoredPaths`: the interceptor chain, the reflected method, its bindings
	 * and the function that closes the chain.
	 */
	private InterceptedMethodMetadata arc$1;
	
	
	private void arc$initMetadata0(Map<String, List<InterceptorInvocation>> interceptorChainMap, Map<String, Set<Annotation>> bindingsMap) {
		List<InterceptorInvocation> i1 = interceptorChainMap.get("i1");
		// Looks up the superclass method by name and exact parameter types, so the invocation
		// context can expose it to interceptors.
		Method m1 = Reflections.findMethod(PurgeController.class, "dumpAllStoredPaths", new Class<?>[] {String.class,DumpAllStoredPathsRequest.class});
		Set<Annotation> b1 = bindingsMap.get("b1");
		arc$1=new InterceptedMethodMetadata(i1,m1,b1,new PurgeController_Subclass$$function$$1());
	}
public PurgeController_Subclass(PurgeService purgeService,TaskService taskService,CreationalContext<?> ctx,InjectableInterceptor<?> interceptor1,InjectableInterceptor<?> interceptor2) {
		
		
		super(purgeService,taskService);
		
		// Each interceptor instance gets its own child of the bean's creational context, tying its
		// lifecycle to this controller.
		CreationalContextImpl<Object> interceptor1Context  = CreationalContextImpl.child(ctx);
		Object i1Instance = ((InjectableReferenceProvider<Object>) interceptor1).get(interceptor1Context
);
		CreationalContextImpl<Object> interceptor2Context  = CreationalContextImpl.child(ctx);
		Object i2Instance = ((InjectableReferenceProvider<Object>) interceptor2).get(interceptor2Context
);
		
		Map<String, List<InterceptorInvocation>> interceptorChainMap = new HashMap<String, List<InterceptorInvocation>>();
		Map<String, Set<Annotation>> bindingsMap = new HashMap<String, Set<Annotation>>();
		// List order fixes call order: the first interceptor wraps the second, which wraps the
		// method itself.
		InterceptorInvocation invocation1 = InterceptorInvocation.aroundInvoke(interceptor1, i1Instance);
		List<InterceptorInvocation> interceptors = new ArrayList<InterceptorInvocation>();
		interceptors.add(invocation1);
		InterceptorInvocation invocation2 = InterceptorInvocation.aroundInvoke(interceptor2, i2Instance);
		interceptors.add(invocation2);
		interceptorChainMap.put("i1", interceptors);
		// The binding set holds a RolesAllowed literal with the single role NODE, exposed through
		// the invocation context as the method's interceptor bindings.
		Set<Annotation> b1 = Collections.singleton(new RolesAllowed_ArcAnnotationLiteral(new String[] {"NODE"}));
		bindingsMap.put("b1", b1);
		// Metadata is built last because the chain needs both interceptor instances to exist.
		arc$initMetadata0(interceptorChainMap, bindingsMap);
	}

	// Runs the interceptor chain once the bean is fully constructed, otherwise calls the method directly
	@Override
	public void dumpAllStoredPaths(String id,DumpAllStoredPathsRequest request) {
		if (constructed$) {
			try {
				Object[] params = new Object[] {id,request};
				// Interceptors may throw checked exceptions; those are wrapped in
				// ArcUndeclaredThrowableException below, while runtime exceptions pass through as
				// they are.
				InvocationContexts.performAroundInvoke(this, params, arc$1);
			}catch (RuntimeException e) {
				throw e;
			}catch (Exception e) {
				throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
			}
		}
		else {
			dumpAllStoredPaths$$superforward(id,request);
		}
	}

}
