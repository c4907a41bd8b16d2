/*
 * Describes ProtectedObjectController as a Singleton bean to the Quarkus ArC container and builds
 * its instance. The constructor stores the bean types and one supplier for each dependency
 * provider and for the interceptor. create() resolves TaskService, ProtectedObjectService,
 * AgentService and Mapper, in that order, each under its own child creational context. It then
 * builds a ProtectedObjectController_Subclass from them and marks it constructed.
 * get(CreationalContext) routes through the container's Singleton context, so repeated lookups
 * share one instance. Bean identity rests only on the identifier string.
 */
package eu.jaldato.cloudserver.controller;

import eu.jaldato.cloudserver.helper.Mapper;
import eu.jaldato.cloudserver.service.AgentService;
import eu.jaldato.cloudserver.service.ProtectedObjectService;
import eu.jaldato.cloudserver.service.TaskService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ProtectedObjectController_Bean implements InjectableBean, Supplier {

  /**
   * The bean types are the controller class and Object. The controller class is loaded by name
   * with the thread's context class loader and without initialising it.
   */
  private final Set types;
  private final Supplier taskServiceSupplier;
  private final Supplier poServiceSupplier;
  private final Supplier agentServiceSupplier;
  private final Supplier mapperSupplier;
  private final Supplier interceptorSupplier;

  /**
   * Any throwable from the class lookup is rethrown unchecked and unwrapped.
   */
  public ProtectedObjectController_Bean(Supplier taskServiceSupplier,
                                        Supplier poServiceSupplier,
                                        Supplier agentServiceSupplier,
                                        Supplier mapperSupplier,
                                        Supplier interceptorSupplier) {
    try {
      this.types = Set.of((Class) Class.forName("eu.jaldato.cloudserver.controller.ProtectedObjectController",
          false,
          Thread.currentThread().getContextClassLoader()), Object.class);
      this.taskServiceSupplier = taskServiceSupplier;
      this.poServiceSupplier = poServiceSupplier;
      this.agentServiceSupplier = agentServiceSupplier;
      this.mapperSupplier = mapperSupplier;
      this.interceptorSupplier = interceptorSupplier;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The providers are resolved in the same order as the controller's constructor parameters.
   */
  public ProtectedObjectController create(CreationalContext creationalContext) {
    try {
      Object provider1 = this.taskServiceSupplier.get();
      // The child context is linked to the caller's context, so the dependent reference is tracked
      // under it.
      CreationalContextImpl creationalContext2 = CreationalContextImpl.child((InjectableReferenceProvider) provider1, 
          creationalContext);
      TaskService injectedReference1 = (TaskService) ((InjectableReferenceProvider) provider1).get(creationalContext2);
      Object provider2 = this.poServiceSupplier.get();
      CreationalContextImpl creationalContext3 = CreationalContextImpl.child((InjectableReferenceProvider) provider2, 
          creationalContext);
      ProtectedObjectService injectedReference2 = (ProtectedObjectService) ((InjectableReferenceProvider) provider2).get(creationalContext3);
      Object provider3 = this.agentServiceSupplier.get();
      CreationalContextImpl creationalContext4 = CreationalContextImpl.child((InjectableReferenceProvider) provider3, 
          creationalContext);
      AgentService injectedReference3 = (AgentService) ((InjectableReferenceProvider) provider3).get(creationalContext4);
      Object provider4 = this.mapperSupplier.get();
      CreationalContextImpl creationalContext5 = CreationalContextImpl.child((InjectableReferenceProvider) provider4, 
          creationalContext);
      Mapper injectedReference4 = (Mapper) ((InjectableReferenceProvider) provider4).get(creationalContext5);
      Object interceptor = this.interceptorSupplier.get();
      ProtectedObjectController_Subclass instance;
      (instance = new ProtectedObjectController_Subclass(injectedReference1, 
          injectedReference2, 
          injectedReference3, 
          injectedReference4, 
          creationalContext, 
          (InjectableInterceptor) interceptor)).arc$markConstructed();
      return instance;
    } catch(Exception e) {
      if(e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new CreationException(e);
    }
  }

  /**
   * As a Supplier, this bean hands out itself.
   */
  public Object get() {
    return this;
  }

  /**
   * The passed context is ignored. The Singleton context either returns the existing instance or
   * creates one through create() with a fresh context for this bean.
   */
  public ProtectedObjectController get(CreationalContext creationalContext) {
    return (ProtectedObjectController) Arc.requireContainer().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
  }

  public String getIdentifier() {
    return "UiVAEte3VLJ75S_S8gHeKSB5WYc";
  }

  public Set getTypes() {
    return this.types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return ProtectedObjectController.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Any InjectableBean with the same identifier counts as equal, whatever its class.
   */
  public boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(obj == null) {
      return false;
    }
    if(!(obj instanceof InjectableBean)) {
      return false;
    }
    return "UiVAEte3VLJ75S_S8gHeKSB5WYc".equals(((InjectableBean) obj).getIdentifier());
  }

  /**
   * A fixed value keeps hashCode consistent with equals, which compares only the constant
   * identifier.
   */
  public int hashCode() {
    return -331412663;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable unchecked, without wrapping it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure the cast is unchecked, so a checked throwable escapes without being
    // declared. The RuntimeException return type lets callers write "throw rethrow(e)".
    throw (T) thrown;
  }
}
