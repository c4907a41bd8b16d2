/*
 * Describes the TaskController singleton to the Arc container and builds its instance. The
 * constructor keeps suppliers for TaskService, Mapper, FeatureToggleManager, BackupInfoService and
 * two interceptors, and resolves the bean's type set. `doCreate` resolves the four services in
 * that order, each through its own provider under a child creational context. It then hands them,
 * together with both interceptors, to TaskController_Subclass and marks the result constructed.
 * `get` routes lookups to the active Singleton context, which calls `create` on first use and
 * keeps that one instance afterwards.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.mapper.Mapper;
import eu.jaldato.osserver.service.BackupInfoService;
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

public class TaskController_Bean implements InjectableBean<TaskController>, Supplier {

	/**
	 * Bean types for `getTypes`: TaskController, loaded by name without static initialization,
	 * plus Object.
	 */
	private final Set<Type> types;
	private final Supplier taskServiceSupplier;
	/**
	 * The suppliers are only called inside `doCreate`, so dependencies are not resolved while the
	 * bean is registered.
	 */
	private final Supplier featureToggleManagerSupplier;
	private final Supplier mapperSupplier;
	private final Supplier backupInfoServiceSupplier;
	private final Supplier interceptor2Supplier;
	private final Supplier interceptor1Supplier;

	/**
	 * Parameters arrive in the order taskService, mapper, featureToggleManager, backupInfoService,
	 * then the two interceptors; the fields are assigned by name, so their declaration order does
	 * not matter.
	 */
	public TaskController_Bean(Supplier taskService, Supplier mapper, Supplier featureToggleManager, Supplier backupInfoService, Supplier interceptor1Supplier, Supplier interceptor2Supplier) {
		try {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		this.taskServiceSupplier = taskService;
		this.mapperSupplier = mapper;
		this.featureToggleManagerSupplier = featureToggleManager;
		this.backupInfoServiceSupplier = backupInfoService;
		this.interceptor1Supplier = interceptor1Supplier;
		this.interceptor2Supplier = interceptor2Supplier;
		// If TaskController cannot be found, ClassNotFoundException is raised, and the catch
		// rethrows it unchanged through `rethrow`.
		types = Sets.of(Class.forName("eu.jaldato.osserver.controller.TaskController", false, cl), Object.class);
		}catch(Throwable e){
		throw rethrow(e);
		}
	}

	@Override
	public String getIdentifier() {
		return "czvNJC5G24p732o26-mV7WCbYz4";
	}

	@Override
	public Object get() {
		// Returns the bean itself, consistent with `doCreate` casting supplier results to
		// providers.
		return this;
	}

	private TaskController doCreate(CreationalContext<TaskController> creationalContext) {
		InjectableReferenceProvider<Object> taskServiceProvider = (InjectableReferenceProvider<Object>) taskServiceSupplier.get();
		// Every dependency gets a child of the bean's creational context, so dependent instances
		// are bound to this controller and can be released with it.
		CreationalContextImpl<Object> taskServiceContext = CreationalContextImpl.child(taskServiceProvider, creationalContext);

		TaskService taskService = (TaskService) taskServiceProvider.get(taskServiceContext);
		InjectableReferenceProvider<Object> mapperProvider = (InjectableReferenceProvider<Object>) mapperSupplier.get();

		CreationalContextImpl<Object> mapperContext = CreationalContextImpl.child(mapperProvider, creationalContext);

		Mapper mapper = (Mapper) mapperProvider.get(mapperContext);
		InjectableReferenceProvider<Object> featureToggleManagerProvider = (InjectableReferenceProvider<Object>) featureToggleManagerSupplier.get();

		CreationalContextImpl<Object> featureToggleManagerContext = CreationalContextImpl.child(featureToggleManagerProvider, creationalContext);

		FeatureToggleManager featureToggleManager = (FeatureToggleManager) featureToggleManagerProvider.get(featureToggleManagerContext);
		InjectableReferenceProvider<Object> backupInfoServiceProvider = (InjectableReferenceProvider<Object>) backupInfoServiceSupplier.get();

		CreationalContextImpl<Object> backupInfoServiceContext = CreationalContextImpl.child(backupInfoServiceProvider, creationalContext);

		BackupInfoService backupInfoService = (BackupInfoService) backupInfoServiceProvider.get(backupInfoServiceContext);
		InjectableInterceptor<?> interceptor1 = (InjectableInterceptor<?>) interceptor1Supplier.get();
		InjectableInterceptor<?> interceptor2 = (InjectableInterceptor<?>) interceptor2Supplier.get();
		// The argument order must match the TaskController_Subclass constructor: the four
		// services, then the creational context, then both interceptors; the new instance is
		// marked constructed before it is returned.
		TaskController createdInstance = (TaskController) new TaskController_Subclass(taskService, mapper, featureToggleManager, backupInfoService, creationalContext, interceptor1, interceptor2);
		((TaskController_Subclass) createdInstance).arc$markConstructed();
		return createdInstance;
	}

	@Override
	public TaskController create(CreationalContext<TaskController> creationalContext) {

		try {
		// Runtime exceptions from `doCreate` propagate as they are, and checked ones are wrapped
		// in CreationException.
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
	public TaskController get(CreationalContext<TaskController> creationalContext) {
		// The Singleton context returns the existing instance or builds one through `create`,
		// using a fresh CreationalContextImpl for this bean rather than the argument.
		return Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
	}

	@Override
	public Set<Type> getTypes() {
		return types;
	}

	@Override
	public Class<? extends Annotation> getScope() {
		// Reports the Singleton scope, which is the same context `get` asks for, so the two must
		// stay in step.
		return (Class<? extends Annotation>) Singleton.class;
	}

	@Override
	public Class<?> getBeanClass() {
		return TaskController.class;
	}

	@Override
	public boolean isSuppressed() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		// Equality rests only on the identifier string, so any InjectableBean reporting it equals
		// this one; the fixed `hashCode` keeps hashing consistent with that.
		return this == obj || obj != null && (obj instanceof InjectableBean<?>) && "czvNJC5G24p732o26-mV7WCbYz4".equals(((InjectableBean<?>) obj).getIdentifier());
	}

	@Override
	public int hashCode() {
		return 1650416847;
	}

	@Override
	public String toString() {
		// Delegates to `Beans.toString`, the container's common description of a bean.
		return Beans.toString(this);
	}

	// Rethrows any throwable, checked ones included, without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
