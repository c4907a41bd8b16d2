/*
 * Registers with the Quarkus ArC container a request-scoped bean of type
 * WorkflowExecutionDeleteCommandUseCase, produced by calling
 * workflowExecutionDeleteCommandUseCase() on the TaskConsoleClearRouter bean. It carries the
 * qualifier @Identifier("task-console-clear") besides @Any, so only injection points asking for
 * that identifier, or for @Any, resolve to it. Injection points receive a lazily built and cached
 * client proxy from get(CreationalContext). The container calls create when the active request
 * needs a real instance, and the router is reached through the supplier given to the constructor.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.delete;

import eu.jaldato.pelnovo.api.workflow.execution.TaskConsoleClearRouter_ProducerMethod_workflowExecutionDeleteCommandUseCase_FrZ_ijghXz8u9HCiY_BG48JunrI_ClientProxy;
import eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionDeleteCommandUseCase;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.smallrye.common.annotation.Identifier_ArcAnnotationLiteral;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;
import java.util.function.Supplier;

public class TaskConsoleClearRouter_ProducerMethod_workflowExecutionDeleteCommandUseCase_FrZ_ijghXz8u9HCiY_BG48JunrI_Bean
    implements InjectableBean, Supplier {

  private final Set types;
  /**
   * Qualifiers fixed at construction, read by the container through getQualifiers when it matches
   * injection points.
   */
  private final Set qualifiers;
  private final Supplier declaringProviderSupplier;
  private volatile TaskConsoleClearRouter_ProducerMethod_workflowExecutionDeleteCommandUseCase_FrZ_ijghXz8u9HCiY_BG48JunrI_ClientProxy proxy;

  @Override
  public WorkflowExecutionDeleteCommandUseCase create(CreationalContext creationalContext) {
    try {
      Object declaringProvider = this.declaringProviderSupplier.get();
      CreationalContextImpl declaringContext = new CreationalContextImpl<>(this);
      // The declaring provider returns a client proxy for the router, and arc_contextualInstance
      // unwraps it to the router instance of the current context before the producer method runs.
      WorkflowExecutionDeleteCommandUseCase useCase = ((TaskConsoleClearRouter) ((ClientProxy) ((InjectableReferenceProvider) declaringProvider)
              .get(declaringContext)).arc_contextualInstance()).workflowExecutionDeleteCommandUseCase();
      // A null product is refused because a request-scoped bean is reached only through its proxy,
      // which needs a real instance.
      if (useCase == null) {
        throw new IllegalProductException(
                "Normal scoped producer method may not return null: eu.jaldato.pelnovo.api.workflow.execution.application.delete.TaskConsoleClearRouter.workflowExecutionDeleteCommandUseCase()");
      }
      return useCase;
    } catch (Exception exception) {
      // Unchecked exceptions pass through as they are, and checked ones are wrapped in
      // CreationException.
      if (exception instanceof RuntimeException runtimeException) {
        throw runtimeException;
      }
      throw new CreationException(exception);
    }
  }

  private TaskConsoleClearRouter_ProducerMethod_workflowExecutionDeleteCommandUseCase_FrZ_ijghXz8u9HCiY_BG48JunrI_ClientProxy proxy() {
    TaskConsoleClearRouter_ProducerMethod_workflowExecutionDeleteCommandUseCase_FrZ_ijghXz8u9HCiY_BG48JunrI_ClientProxy proxy = this.proxy;
    // The volatile field is read once into a local; the first call that finds it unset builds a
    // proxy tied to this bean's identifier and stores it for reuse.
    if (proxy == null) {
      proxy = new TaskConsoleClearRouter_ProducerMethod_workflowExecutionDeleteCommandUseCase_FrZ_ijghXz8u9HCiY_BG48JunrI_ClientProxy(
              "IhNE7U60vKklME_F5w4di4egk_c");
      this.proxy = proxy;
    }

    return proxy;
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public WorkflowExecutionDeleteCommandUseCase get(CreationalContext creationalContext) {
    // Hands out the proxy rather than an instance, so each request reached through it gets its own
    // instance.
    return this.proxy();
  }

  @Override
  public String getIdentifier() {
    return "IhNE7U60vKklME_F5w4di4egk_c";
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
  public Set getQualifiers() {
    // Returns the set built in the constructor: the identifier literal and @Any.
    return this.qualifiers;
  }

  @Override
  public InjectableBean getDeclaringBean() {
    return (InjectableBean)this.declaringProviderSupplier.get();
  }

  @Override
  public Class getBeanClass() {
    return TaskConsoleClearRouter.class;
  }

  public TaskConsoleClearRouter_ProducerMethod_workflowExecutionDeleteCommandUseCase_FrZ_ijghXz8u9HCiY_BG48JunrI_Bean(Supplier declaringProviderSupplier) {
    try {
      ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
      // Loads the use case interface through the context class loader without initializing it; any
      // failure is thrown on unchanged by rethrow.
      Class useCaseClass = Class.forName(
              "eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionDeleteCommandUseCase", false, contextClassLoader);
      this.types = Set.of(useCaseClass, Object.class);
      // Without the identifier literal, a plain injection point for
      // WorkflowExecutionDeleteCommandUseCase would not select this bean; callers must name
      // "task-console-clear".
      this.qualifiers = Set.of(new Identifier_ArcAnnotationLiteral("task-console-clear"), Any.Literal.INSTANCE);
      this.declaringProviderSupplier = declaringProviderSupplier;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  @Override
  public Class getImplementationClass() {
    return WorkflowExecutionDeleteCommandUseCase.class;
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
      // Equality depends only on the identifier, so any InjectableBean reporting the same
      // identifier is treated as this bean.
      return "IhNE7U60vKklME_F5w4di4egk_c".equals(((InjectableBean)other).getIdentifier());
    }
  }

  @Override
  public int hashCode() {
    // A constant hash that does not depend on fields, so it stays the same on every call.
    return -364858643;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // Erasure turns the cast to T into no check at all, so the caught throwable escapes as it is,
    // checked ones included, and the method never returns normally.
    throw (T) throwable;
  }
}
