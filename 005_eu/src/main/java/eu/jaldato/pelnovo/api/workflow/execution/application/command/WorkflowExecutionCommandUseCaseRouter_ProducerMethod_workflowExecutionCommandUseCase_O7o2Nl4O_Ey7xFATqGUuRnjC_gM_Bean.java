/*
 * Registers with the Quarkus ArC container a request-scoped bean of type
 * WorkflowExecutionCommandUseCase, whose instances come from calling
 * workflowExecutionCommandUseCase() on the WorkflowExecutionCommandUseCaseRouter bean. Injection
 * points receive a client proxy from get(CreationalContext), which is built on first use and then
 * reused. The container calls create when the current request context needs a real instance. The
 * router is reached through the supplier given to the constructor, which also backs
 * getDeclaringBean, and the fixed identifier string decides equality.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.command;

import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCaseRouter_ProducerMethod_workflowExecutionCommandUseCase_O7o2Nl4O_Ey7xFATqGUuRnjC_gM_ClientProxy;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

public class WorkflowExecutionCommandUseCaseRouter_ProducerMethod_workflowExecutionCommandUseCase_O7o2Nl4O_Ey7xFATqGUuRnjC_gM_Bean
    implements InjectableBean, Supplier {

  private final Set types;
  private final Supplier declaringProviderSupplier;
  /**
   * Cached client proxy; volatile so that a proxy stored by one thread is seen by others reading
   * it in proxy().
   */
  private volatile WorkflowExecutionCommandUseCaseRouter_ProducerMethod_workflowExecutionCommandUseCase_O7o2Nl4O_Ey7xFATqGUuRnjC_gM_ClientProxy proxy;

  @Override
  public WorkflowExecutionCommandUseCase create(CreationalContext creationalContext) {
    try {
      Object declaringProvider = this.declaringProviderSupplier.get();
      CreationalContextImpl declaringContext = new CreationalContextImpl<>(this);
      // The declaring provider hands back a client proxy, and arc_contextualInstance unwraps it to
      // the router instance for the current context before its producer method is called.
      WorkflowExecutionCommandUseCase useCase = ((WorkflowExecutionCommandUseCaseRouter) ((ClientProxy) ((InjectableReferenceProvider) declaringProvider)
              .get(declaringContext)).arc_contextualInstance()).workflowExecutionCommandUseCase();
      // A request-scoped bean is always reached through a proxy, so a null product is rejected
      // here rather than later.
      if (useCase == null) {
        throw new IllegalProductException(
                "Normal scoped producer method may not return null: eu.jaldato.pelnovo.api.workflow.execution.application.command.WorkflowExecutionCommandUseCaseRouter.workflowExecutionCommandUseCase()");
      }
      return useCase;
    } catch (Exception exception) {
      // Runtime exceptions propagate unchanged, and only checked exceptions are wrapped in
      // CreationException.
      if (exception instanceof RuntimeException runtimeException) {
        throw runtimeException;
      }
      throw new CreationException(exception);
    }
  }

  private WorkflowExecutionCommandUseCaseRouter_ProducerMethod_workflowExecutionCommandUseCase_O7o2Nl4O_Ey7xFATqGUuRnjC_gM_ClientProxy proxy() {
    WorkflowExecutionCommandUseCaseRouter_ProducerMethod_workflowExecutionCommandUseCase_O7o2Nl4O_Ey7xFATqGUuRnjC_gM_ClientProxy proxy = this.proxy;
    // The volatile field is read once into a local; if it is unset, a proxy is built with this
    // bean's identifier and stored, so later calls return the same object.
    if (proxy == null) {
      proxy = new WorkflowExecutionCommandUseCaseRouter_ProducerMethod_workflowExecutionCommandUseCase_O7o2Nl4O_Ey7xFATqGUuRnjC_gM_ClientProxy(
              "yInnxKcr6YNTRRfFYMiL93d7mzk");
      this.proxy = proxy;
    }

    return proxy;
  }

  @Override
  public Object get() {
    // Returning itself lets this bean serve as its own Supplier, in the same way the router bean
    // is supplied to this constructor.
    return this;
  }

  @Override
  public WorkflowExecutionCommandUseCase get(CreationalContext creationalContext) {
    // Callers get the proxy, not an instance, and the proxy resolves the instance for whichever
    // request is active when it is used.
    return this.proxy();
  }

  @Override
  public String getIdentifier() {
    return "yInnxKcr6YNTRRfFYMiL93d7mzk";
  }

  @Override
  public Set getTypes() {
    return this.types;
  }

  @Override
  public Class getScope() {
    return RequestScoped.class;
  }

  @Override
  public InjectableBean getDeclaringBean() {
    // Relies on the supplier yielding an InjectableBean; any other object fails this cast.
    return (InjectableBean)this.declaringProviderSupplier.get();
  }

  @Override
  public Class getBeanClass() {
    return WorkflowExecutionCommandUseCaseRouter.class;
  }

  public WorkflowExecutionCommandUseCaseRouter_ProducerMethod_workflowExecutionCommandUseCase_O7o2Nl4O_Ey7xFATqGUuRnjC_gM_Bean(Supplier declaringProviderSupplier) {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Loads the interface through the thread's context class loader with initialize set to
      // false, so its static initializer does not run here.
      Class useCaseClass = Class.forName(
              "eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionCommandUseCase", false, contextClassLoader);
      // The bean's types are the use case interface and Object, and these are what injection
      // points are matched against.
      this.types = Set.of(useCaseClass, Object.class);
      this.declaringProviderSupplier = declaringProviderSupplier;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public Class getImplementationClass() {
    return WorkflowExecutionCommandUseCase.class;
  }

  @Override
  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (!(other instanceof InjectableBean)) {
      return false;
    } else {
      // Any InjectableBean that reports the same identifier counts as equal, even if it is a
      // different object.
      return "yInnxKcr6YNTRRfFYMiL93d7mzk".equals(((InjectableBean)other).getIdentifier());
    }
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps hashCode independent of object state, so repeated calls on a bean always
    // agree.
    return -2044243201;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast to T is erased and never checked, so the original throwable, checked or not, leaves
    // unchanged; callers write throw rethrow(...) only to satisfy the compiler, and the method
    // never returns.
    throw (T) throwable;
  }
}
