/*
 * Describes the delete use case to the container and builds its instances. The constructor
 * resolves the bean's types and qualifiers and stores the suppliers for its six constructor
 * dependencies and its interceptor. The logger supplier is wrapped so the logger sees the
 * constructor's sixth parameter as its injection point. create pulls each dependency from its
 * supplier, builds the intercepting subclass and marks it constructed. get(context) hands out one
 * shared client proxy that looks up the instance on each call. Bean identity rests on a fixed
 * identifier string, which equals compares.
 */
package eu.jaldato.pelnovo.api.workflow.execution.application.delete;

import eu.jaldato.pelnovo.api.backup.core.BackupCommandRepository;
import eu.jaldato.pelnovo.api.globalsettings.GlobalSettingsQueryUseCase;
import eu.jaldato.pelnovo.api.kernel.batch.usecase.BatchExecutor;
import eu.jaldato.pelnovo.api.workflow.execution.core.WorkflowExecutionCommandRepository;
import eu.jaldato.pelnovo.core.time.SystemClock;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.apache.logging.log4j.Logger;

/**
 * Bean that declares the following types: 
 * <ul>
 * <li>{@link eu.jaldato.pelnovo.api.workflow.execution.application.delete.DefaultWorkflowExecutionDeleteCommandUseCase}</li>
 * <li>{@link java.lang.Object}</li>
 * <li>{@link eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionDeleteCommandUseCase}
 * </ul>
 * Access is done via the client proxy for this bean.
 * <p>
 * This bean represents an application scoped bean.
 */
public class DefaultWorkflowExecutionDeleteCommandUseCase_Bean implements InjectableBean<DefaultWorkflowExecutionDeleteCommandUseCase>,
      Supplier {
   
   /**
    * Bean types reported by getTypes: the use case interface, the class itself and Object.
    */
   private final Set<Type> types;
   /**
    * Any, Default and the Named value, as reported by getQualifiers.
    */
   private final Set<Annotation> qualifiers;
   /**
    * Volatile so a proxy published by one thread is seen by others; it stays null until proxy()
    * first runs.
    */
   private volatile DefaultWorkflowExecutionDeleteCommandUseCase_ClientProxy proxy;
   /**
    * Suppliers 1 to 5 yield reference providers for the settings query, clock, backup repository,
    * workflow repository and batch executor, in constructor order.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;
   private final Supplier injectProviderSupplier4;
   private final Supplier injectProviderSupplier5;
   /**
    * A fixed wrapper around the logger provider that records the injection point.
    */
   private final Supplier injectProviderSupplier6;
   /**
    * Yields the transactional interceptor that is passed to each new subclass instance.
    */
   private final Supplier interceptorProviderSupplier7;
   
   /**
    * Returns the same proxy on later calls; the local copy means the volatile field is read only
    * once before the null check.
    */
   private DefaultWorkflowExecutionDeleteCommandUseCase_ClientProxy proxy() {
      DefaultWorkflowExecutionDeleteCommandUseCase_ClientProxy clientProxy = proxy;
      
      // Lazily create the client proxy on first access
      if (clientProxy == null) {
         // The proxy gets only the bean identifier and resolves the bean and its context from the
         // container itself.
         clientProxy = new DefaultWorkflowExecutionDeleteCommandUseCase_ClientProxy("xCIRGEJqNxIMGe6VeJdFBDxjL30");
         proxy = clientProxy;
      }
      return clientProxy;
   }
   
   public DefaultWorkflowExecutionDeleteCommandUseCase_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
      Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5,
      Supplier loggerProviderSupplier, Supplier interceptorProviderSupplier7) {
   
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Classes are loaded by name through the thread's context class loader without being
         // initialized, which is what the false argument means.
         Class<?> useCaseInterface = Class.forName("eu.jaldato.pelnovo.api.workflow.execution.WorkflowExecutionDeleteCommandUseCase", false, contextClassLoader);
         Class<?> useCaseClass = Class.forName("eu.jaldato.pelnovo.api.workflow.execution.application.delete.DefaultWorkflowExecutionDeleteCommandUseCase", false, contextClassLoader);
         types = Set.of(useCaseInterface, useCaseClass, Object.class);
         qualifiers = Set.of(Any.Literal.INSTANCE, Default.Literal.INSTANCE, new Named_ArcAnnotationLiteral("default-workflow-deletion"));
          
         this.injectProviderSupplier1 = injectProviderSupplier1;
         this.injectProviderSupplier2 = injectProviderSupplier2;
         this.injectProviderSupplier3 = injectProviderSupplier3;
         this.injectProviderSupplier4 = injectProviderSupplier4;
         this.injectProviderSupplier5 = injectProviderSupplier5;
         Set<Annotation> annotations = Set.of();
         // Finds the six-argument constructor so the logger's injection point can name it.
         Constructor<?> constructor = Reflections.findConstructor(DefaultWorkflowExecutionDeleteCommandUseCase.class, GlobalSettingsQueryUseCase.class, SystemClock.class, BackupCommandRepository.class, WorkflowExecutionCommandRepository.class, BatchExecutor.class, Logger.class);
         Class<?> loggerClass = Class.forName("org.apache.logging.log4j.Logger", false, contextClassLoader);
         // Index 5 is the zero-based position of the Logger parameter in that constructor;
         // FixedValueSupplier returns this same provider on every get.
         this.injectProviderSupplier6 = new FixedValueSupplier<>(new CurrentInjectionPointProvider<>(this, loggerProviderSupplier, loggerClass, Qualifiers.IP_DEFAULT_QUALIFIERS, annotations, constructor, 5, false));
         this.interceptorProviderSupplier7 = interceptorProviderSupplier7;
      } catch (Throwable undeclared) {
         // Any failure, checked or not, leaves the constructor unwrapped through rethrow$.
         throw rethrow$(undeclared);
      }
      
   }
   
   @Override
   public DefaultWorkflowExecutionDeleteCommandUseCase create(CreationalContext context) {
      // Dependencies are fetched in constructor order, each with a child of the given creational
      // context, so dependent objects are tied to this instance.
      try {
         InjectableReferenceProvider globalSettingsQueryProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
         Object globalSettingsQuery = globalSettingsQueryProvider.get(CreationalContextImpl.child(globalSettingsQueryProvider, context));
         InjectableReferenceProvider systemClockProvider = (InjectableReferenceProvider) injectProviderSupplier2.get();
         Object systemClock = systemClockProvider.get(CreationalContextImpl.child(systemClockProvider, context));
         InjectableReferenceProvider backupCommandRepositoryProvider = (InjectableReferenceProvider) injectProviderSupplier3.get();
         Object backupCommandRepository = backupCommandRepositoryProvider.get(CreationalContextImpl.child(backupCommandRepositoryProvider, context));
         InjectableReferenceProvider repositoryProvider = (InjectableReferenceProvider) injectProviderSupplier4.get();
         Object repository = repositoryProvider.get(CreationalContextImpl.child(repositoryProvider, context));
         InjectableReferenceProvider batchExecutorProvider = (InjectableReferenceProvider) injectProviderSupplier5.get();
         Object batchExecutor = batchExecutorProvider.get(CreationalContextImpl.child(batchExecutorProvider, context));
         InjectableReferenceProvider loggerProvider = (InjectableReferenceProvider) injectProviderSupplier6.get();
         Object logger = loggerProvider.get(CreationalContextImpl.child(loggerProvider, context));
         
         // The interceptor goes to the subclass, which builds its interceptor chain in its own
         // constructor.
         InjectableInterceptor interceptor = (InjectableInterceptor) interceptorProviderSupplier7.get();
         DefaultWorkflowExecutionDeleteCommandUseCase_Subclass instance = new DefaultWorkflowExecutionDeleteCommandUseCase_Subclass((GlobalSettingsQueryUseCase) globalSettingsQuery, (SystemClock) systemClock, (BackupCommandRepository) backupCommandRepository, (WorkflowExecutionCommandRepository) repository, (BatchExecutor) batchExecutor, (Logger) logger, context, interceptor);
         // Until this flag is set the subclass skips interception, so calls made during
         // construction run the plain method.
         instance.arc$markConstructed();
         return instance;
      } catch (Exception e) {
         // Runtime exceptions pass through unchanged; checked ones are wrapped in
         // CreationException.
         if (e instanceof RuntimeException runtimeException) {
            throw runtimeException;
         }
         throw new CreationException(e);
      }
      
   }
      
   @Override
   public Object get() {
      return this;
   }
   
   @Override
   public DefaultWorkflowExecutionDeleteCommandUseCase get(CreationalContext context) {
      return proxy();
   }
   
   @Override
	public String getIdentifier() {
      return "xCIRGEJqNxIMGe6VeJdFBDxjL30";
   }
   
   @Override
	public Set<Type> getTypes() {
      return types;
   }
   
   @Override
	public Class<? extends Annotation> getScope() {
      return ApplicationScoped.class;
   }
   
   @Override
	public Set<Annotation> getQualifiers() {
      return qualifiers;
   }
   
   @Override
	public Class<?> getBeanClass() {
      return DefaultWorkflowExecutionDeleteCommandUseCase.class;
   }
   
   @Override
	public String getName() {
      return "default-workflow-deletion";
   }
   
   @Override
	public boolean isSuppressed() {
      return false;
   }
   
   @Override
	public boolean equals(Object other) {
      // Two beans are equal when their identifiers match, whatever their classes, which keeps
      // equals in line with getIdentifier.
      if (this == other) {
         return true;
      }
      if (other == null) {
         return false;
      }
      if (other instanceof InjectableBean == false) {
         return false;
      }
      return "xCIRGEJqNxIMGe6VeJdFBDxjL30".equals(((InjectableBean) other).getIdentifier());
   }
   
   @Override
	public int hashCode() {
      // A fixed value, so equal beans, which share this identifier, also share the hash code.
      return -573210903;
   }
   
   @Override
	public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without wrapping it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable escape without a throws clause; the
      // declared RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }

}
