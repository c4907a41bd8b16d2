/*
 * Describes GroupController as a Singleton-scoped bean for the Quarkus ArC container. The
 * constructor receives four suppliers of reference providers, one per dependency. create resolves
 * each dependency in a child creational context and passes them to GroupController's constructor.
 * get(context) asks the active Singleton context for the instance, and that context calls create
 * when no instance exists yet. Equality rests on a fixed identifier string, and the hash is a
 * fixed constant.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.GroupService;
import eu.jaldato.cloudserver.service.ImportService;
import eu.jaldato.cloudserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class GroupController_Bean
  implements InjectableBean, Supplier
{
  private final Set types;
  private final Supplier importServiceProvider;
  private final Supplier taskServiceProvider;
  private final Supplier groupServiceProvider;
  private final Supplier mapperProvider;
  
  public GroupController_Bean(Supplier importServiceProvider, Supplier taskServiceProvider, Supplier groupServiceProvider, Supplier mapperProvider)
  {
    try
    {
      // The bean class is loaded through the thread's context class loader, with initialization
      // off, only to record it as a type.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Object unused1 = null;
      Class beanType = 
      
        Class.forName("eu.jaldato.cloudserver.controller.GroupController", false, classLoader);
      // The bean types are GroupController and Object; getTypes reports this set.
      Object unused2 = null;this.types = Set.of(beanType, Object.class);
      
      this.importServiceProvider = importServiceProvider;
      this.taskServiceProvider = taskServiceProvider;
      this.groupServiceProvider = groupServiceProvider;
      this.mapperProvider = mapperProvider;
    }
    catch (Throwable throwable)
    {
      // Any throwable, including a checked one, leaves the constructor unchanged.
      throw rethrow(throwable);
    }
  }
  
  public GroupController create(CreationalContext context)
  {
    try
    {
      // Resolution takes two steps: the supplier yields a provider, and the provider yields the
      // instance under a child context, so the dependent objects belong to this bean's creation.
      Object provider = this.importServiceProvider.get();
      CreationalContextImpl childContext = 
        CreationalContextImpl.child((InjectableReferenceProvider)provider, context);Object importService = ((InjectableReferenceProvider)provider).get(childContext);
      Object taskProvider = this.taskServiceProvider.get();
      CreationalContextImpl taskContext = 
        CreationalContextImpl.child((InjectableReferenceProvider)taskProvider, context);Object taskService = ((InjectableReferenceProvider)taskProvider).get(taskContext);
      Object groupProvider = this.groupServiceProvider.get();
      CreationalContextImpl groupContext = 
        CreationalContextImpl.child((InjectableReferenceProvider)groupProvider, context);Object groupService = ((InjectableReferenceProvider)groupProvider).get(groupContext);
      Object mapperRefProvider = this.mapperProvider.get();
      CreationalContextImpl mapperContext = 
        CreationalContextImpl.child((InjectableReferenceProvider)mapperRefProvider, context);
      
      Object mapper = ((InjectableReferenceProvider)mapperRefProvider).get(mapperContext);
      
      // Argument order must match GroupController's field order, which sets the all-args
      // constructor's parameters: importService, taskService, groupService, mapper.
      return new GroupController((ImportService)importService, (TaskService)taskService, 
        (GroupService)groupService, (Mapper)mapper);
    }
    catch (Exception exception)
    {
      // Runtime exceptions propagate as they are; checked ones are wrapped in CreationException.
      if ((exception instanceof RuntimeException)) {
        throw ((RuntimeException)exception);
      }
      throw new CreationException(exception);
    }
  }
  
  public Object get()
  {
    // As a Supplier, the descriptor supplies itself.
    return this;
  }
  
  public GroupController get(CreationalContext context)
  {
    // The caller's context is not used; a fresh CreationalContextImpl for this bean is passed, and
    // the Singleton context either returns the existing instance or creates one through create.
    return (GroupController)Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }
  
  public String getIdentifier()
  {
    return "w4_Z0g0KMmih5-JXEuQXPiwP1KQ";
  }
  
  public Set getTypes()
  {
    return this.types;
  }
  
  public Class getScope()
  {
    return Singleton.class;
  }
  
  public Class getBeanClass()
  {
    return GroupController.class;
  }
  
  public boolean isSuppressed()
  {
    return false;
  }
  
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof InjectableBean)) {
      return false;
    }
    // Any InjectableBean that reports the same identifier counts as equal, even if it is a
    // different class.
    return "w4_Z0g0KMmih5-JXEuQXPiwP1KQ".equals(((InjectableBean)other).getIdentifier());
  }
  
  public int hashCode()
  {
    // The hash is fixed, so every instance of this descriptor hashes the same, which fits
    // identifier-based equality.
    return -1036451265;
  }
  
  public String toString()
  {
    return 
      Beans.toString(this);
  }
  
  // Rethrows any throwable without requiring a checked-exception declaration
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // T is erased at runtime, so this cast never fails and the original throwable propagates. The
    // RuntimeException return type lets callers write throw rethrow(t), so every path either
    // assigns the final fields or exits by throwing.
    throw (T)thrown;
  }
}
