/*
 * Describes the PurgeController singleton to the Arc container and builds its instance. The
 * constructor stores dependency suppliers and resolves the bean's type set. `get` hands lookups to
 * the active Singleton context, which calls `create` when no instance exists yet. `create` wraps
 * `doCreate`, which pulls PurgeService and then TaskService from their providers under child
 * creational contexts, fetches two interceptor beans and builds an intercepting
 * PurgeController_Subclass. Marking that subclass constructed is the last step, and it switches
 * its intercepted method from direct calls to the interceptor chain.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.service.PurgeService;
import eu.jaldato.osserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class PurgeController_Bean implements InjectableBean<PurgeController>, Supplier {

	/**
	 * Bean types reported by `getTypes`: the PurgeController class, loaded by name, plus Object.
	 */
	private final Set<Type> types;
	/**
	 * Each supplier yields its provider or interceptor only when called, so nothing is resolved
	 * until `doCreate` runs.
	 */
	private final Supplier purgeServiceSupplier;
	private final Supplier taskServiceSupplier;
	private final Supplier interceptor1Supplier;
	private final Supplier interceptor2Supplier;

	public PurgeController_Bean(Supplier purgeService, Supplier taskService, Supplier interceptor1Supplier, Supplier interceptor2Supplier) {
		try {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		this.purgeServiceSupplier = purgeService;
		this.taskServiceSupplier = taskService;
		this.interceptor1Supplier = interceptor1Supplier;
		this.interceptor2Supplier = interceptor2Supplier;
		// `Class.forName` with initialize set to false loads PurgeController through the context
		// class loader without running its static initializers, and a ClassNotFoundException lands
		// in the catch below.
		types = Sets.of(Class.forName("eu.jaldato.osserver.controller.PurgeController", false, cl), Object.class);
		}catch(Throwable e){
		// `rethrow` lets the checked exception escape the constructor unchanged; the `throw`
		// keyword only satisfies the compiler, because `rethrow` never returns normally.
		throw rethrow(e);
		}
	}

	@Override
	public String getIdentifier() {
		return "rGozi81JLo7RPpyUdGU55J9bXTc";
	}

	@Override
	public Object get() {
		// As a Supplier the bean returns itself, which matches how `doCreate` treats supplier
		// results as providers.
		return this;
	}

	private PurgeController doCreate(CreationalContext<PurgeController> creationalContext) {
		InjectableReferenceProvider<Object> purgeServiceProvider = (InjectableReferenceProvider<Object>) purgeServiceSupplier.get();
		// A child context ties the PurgeService instance to this bean's creational context, so
		// dependent objects can be released together with the controller.
		CreationalContextImpl<Object> purgeServiceContext = CreationalContextImpl.child(purgeServiceProvider, creationalContext);

		PurgeService purgeService = (PurgeService) purgeServiceProvider.get(purgeServiceContext);
		InjectableReferenceProvider<Object> taskServiceProvider = (InjectableReferenceProvider<Object>) taskServiceSupplier.get();
		CreationalContextImpl<Object> taskServiceContext = CreationalContextImpl.child(taskServiceProvider, creationalContext);

		TaskService taskService = (TaskService) taskServiceProvider.get(taskServiceContext);

		InjectableInterceptor<?> interceptor1 = (InjectableInterceptor<?>) interceptor1Supplier.get();
		InjectableInterceptor<?> interceptor2 = (InjectableInterceptor<?>) interceptor2Supplier.get();
		// The subclass is instantiated instead of PurgeController so that `dumpAllStoredPaths` can
		// run through both interceptors; it is marked constructed before return, and until then
		// its calls bypass interception.
		PurgeController createdInstance = (PurgeController) new PurgeController_Subclass(purgeService, taskService, creationalContext, interceptor1, interceptor2);
		((PurgeController_Subclass) createdInstance).arc$markConstructed();
		return createdInstance;
	}

	@Override
	public PurgeController create(CreationalContext<PurgeController> creationalContext) {

		try {
		// Runtime exceptions from `doCreate` propagate unchanged, while checked exceptions are
		// wrapped in CreationException.
		return doCreate(creationalContext);
		}catch(Exception e){
		if(e instanceof RuntimeException){
		throw (RuntimeException)e;
		}else{
		throw new CreationException(e);
		}
		}
	}

	@Override
	public PurgeController get(CreationalContext<PurgeController> creationalContext) {
		// Asks the active Singleton context for the instance with a fresh creational context for
		// this bean rather than the argument; the first lookup makes the context call `create`.
		return Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
	}

	@Override
	public Set<Type> getTypes() {
		return types;
	}

	@Override
	public Class<? extends Annotation> getScope() {
		// Reports the Singleton scope, which is also the context `get` queries, so the two must
		// agree.
		return (Class<? extends Annotation>) Singleton.class;
	}

	@Override
	public Class<?> getBeanClass() {
		return PurgeController.class;
	}

	@Override
	public boolean isSuppressed() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		// Two beans are equal when they report the same identifier, even if they are distinct
		// objects; the constant `hashCode` keeps hashing consistent with that.
		return this == obj || obj != null && (obj instanceof InjectableBean<?>) && "rGozi81JLo7RPpyUdGU55J9bXTc".equals(((InjectableBean<?>) obj).getIdentifier());
	}

	@Override
	public int hashCode() {
		return -694865276;
	}

	@Override
	public String toString() {
		return Beans.toString(this);
	}

	// Rethrows any throwable, checked ones included, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
