/*
 * Describes AgentController to the ArC container as a Singleton bean and builds its instance.
 * doCreate resolves the HeartbeatTimer through the injected reference provider and fetches two
 * interceptor beans. It then constructs AgentController_Subclass with them and only afterwards
 * marks it constructed, so heartbeat runs through the interceptors from that point on. get never
 * builds the instance itself but asks the active Singleton context, which under CDI rules calls
 * create only when no instance exists yet. Equality rests on the fixed identifier string.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.timer.HeartbeatTimer;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AgentController_Bean
  implements InjectableBean,
             Supplier {
  /**
   * Bean types this bean can be injected as, AgentController and Object, fixed at construction.
   */
  private final Set types;

  /**
   * Yields the reference provider that resolves the HeartbeatTimer constructor argument.
   */
  private final Supplier injectProviderSupplier;

  /**
   * Yields the interceptor bean passed second to the subclass, so it runs after the one from
   * interceptorProviderSupplier2.
   */
  private final Supplier interceptorProviderSupplier3;

  private final Supplier interceptorProviderSupplier2;

  public AgentController_Bean(Supplier injectProviderSupplier,
                              Supplier interceptorProviderSupplier2,
                              Supplier interceptorProviderSupplier3) {
    try {
      // Loading with initialize set to false resolves the class without running its static
      // initializers.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier = injectProviderSupplier;
      this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
      this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
      types =
        Sets
          .of(Class.forName("eu.jaldato.osserver.controller.AgentController",
                            false, classLoader), Object.class);
    }
    catch (Throwable throwable) {
      // A failed lookup such as ClassNotFoundException propagates unchanged through rethrow
      // instead of being wrapped.
      throw rethrow(throwable);
    }
  }

  public String getIdentifier() {
    return "Xf_3A4fAEU7Is8YeYaLZkmTSROw";
  }

  public Object get() {
    return this;
  }

  private AgentController doCreate(CreationalContext creationalContext) {
    AgentController agentController = null;
    InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) injectProviderSupplier
      .get();
    // The timer is resolved under a child of the given creational context, which ties its
    // dependent instances to this bean's context.
    CreationalContextImpl creationalContextImpl = CreationalContextImpl
      .child(injectableReferenceProvider, creationalContext);
    HeartbeatTimer heartbeatTimer = (HeartbeatTimer) injectableReferenceProvider
      .get(creationalContextImpl);
    InjectableInterceptor injectableInterceptor = (InjectableInterceptor) interceptorProviderSupplier2
      .get();
    InjectableInterceptor injectableInterceptor2 = (InjectableInterceptor) interceptorProviderSupplier3
      .get();
    agentController = new AgentController_Subclass(heartbeatTimer,
                                                   creationalContext,
                                                   injectableInterceptor,
                                                   injectableInterceptor2);
    ((AgentController_Subclass) agentController).arc$markConstructed();
    return agentController;
  }

  public AgentController create(CreationalContext creationalContext) {
    try {
      return doCreate(creationalContext);
    }
    catch (Exception e) {
      // Runtime exceptions pass through unchanged; checked ones are wrapped in CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  public AgentController get(CreationalContext creationalContext) {
    ArcContainer container = Arc.container();
    CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
    return (AgentController) container
      .getActiveContext(Singleton.class)
      .get(this, creationalContextImpl);
  }

  public Set getTypes() {
    return types;
  }

  public Class getScope() {
    return Singleton.class;
  }

  public Class getBeanClass() {
    return AgentController.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  /**
   * Any InjectableBean reporting the same identifier counts as equal, even a different object.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (o instanceof InjectableBean) {
      return "Xf_3A4fAEU7Is8YeYaLZkmTSROw"
        .equals(((InjectableBean) o).getIdentifier());
    }
    return false;
  }

  public int hashCode() {
    return 2121933472;
  }

  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
                                                                             throws T {
    // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
    // return type lets callers write throw rethrow(...), so the final fields count as assigned on
    // every path.
    throw (T) t;
  }
}
