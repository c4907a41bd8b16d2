/*
 * Exposes the request-scoped TaskQueryRepository that
 * TaskReadRepositoryRouter.taskReadRepository() produces, as a bean in the ArC container. The
 * constructor fixes the set of bean types. get(CreationalContext) gives every caller the same
 * lazily built client proxy. create() is the path that builds a real instance: it fetches the
 * declaring router bean through the supplier, unwraps the router's contextual instance and calls
 * the producer method on it. equals and hashCode depend only on the fixed bean identifier, never
 * on object state.
 */
package eu.jaldato.pelnovo.api.task.infrastructure.configuration;

import eu.jaldato.pelnovo.api.task.core.TaskQueryRepository;
import eu.jaldato.pelnovo.api.task.core.TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_ClientProxy;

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

public class TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_Bean implements InjectableBean, Supplier {
   private final Set types;
   private final Supplier declaringProviderSupplier;
   /**
    * Volatile so that a proxy written by one thread in proxy() is visible to threads that read the
    * field later.
    */
   private volatile TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_ClientProxy proxy;

   /**
    * Reads the field once into a local, builds the proxy from the bean identifier on first use and
    * caches it, so later calls return the cached object.
    */
   private TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_ClientProxy proxy() {
      TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_ClientProxy v = this.proxy;
      if (v == null) {
         v = new TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_ClientProxy("gjdfKUWZ-tNi2ec5N9cKMVA4RQQ");
         this.proxy = v;
      }

      return v;
   }

   public TaskReadRepositoryRouter_ProducerMethod_taskReadRepository_XdSNr0ryuK13kuabxTKHjMro59o_Bean(Supplier declaringProviderSupplier) {
      try {
         ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
         // Passing false loads the class without running its static initializers; any failure here
         // is rethrown unchanged by sneakyThrow, with no wrapping.
         Class repositoryType = Class.forName("eu.jaldato.pelnovo.api.task.core.TaskQueryRepository", false, contextClassLoader);
         // Set.of gives an immutable set, and getTypes returns it directly.
         this.types = Set.of(repositoryType, Object.class);
         this.declaringProviderSupplier = declaringProviderSupplier;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public TaskQueryRepository create(CreationalContext context) {
      try {
         InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
         CreationalContextImpl creationalContext = new CreationalContextImpl(this);
         // The provider's get returns a client proxy, and arc_contextualInstance unwraps it to the
         // actual router, so the producer runs on the real instance; the CreationalContext built
         // here is new and is not tied to the context argument.
         TaskReadRepositoryRouter router = (TaskReadRepositoryRouter)((ClientProxy)declaringProvider.get(creationalContext)).arc_contextualInstance();
         TaskQueryRepository repository = router.taskReadRepository();
         // The bean is request scoped, which is a normal scope, so a null product is rejected
         // instead of being stored.
         if (repository == null) {
            throw new IllegalProductException("Normal scoped producer method may not return null: eu.jaldato.pelnovo.api.task.infrastructure.configuration.TaskReadRepositoryRouter.taskReadRepository()");
         } else {
            return repository;
         }
      } catch (Exception e) {
         // Runtime exceptions, including the IllegalProductException above, pass through
         // unchanged, and only checked exceptions are wrapped in CreationException.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new CreationException(e);
         }
      }
   }

   public Object get() {
      return this;
   }

   /**
    * Ignores the context and returns the shared proxy instead of a fresh product.
    */
   public TaskQueryRepository get(CreationalContext context) {
      return this.proxy();
   }

   public String getIdentifier() {
      return "gjdfKUWZ-tNi2ec5N9cKMVA4RQQ";
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return RequestScoped.class;
   }

   /**
    * The same supplier object serves as the reference provider in create and as the declaring bean
    * here.
    */
   public InjectableBean getDeclaringBean() {
      return (InjectableBean)this.declaringProviderSupplier.get();
   }

   public Class getBeanClass() {
      return TaskReadRepositoryRouter.class;
   }

   public Class getImplementationClass() {
      return TaskQueryRepository.class;
   }

   public InjectableBean.Kind getKind() {
      return Kind.PRODUCER_METHOD;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // Two beans are equal when their identifiers match, which keeps equals consistent with
         // the constant hashCode.
         return !(other instanceof InjectableBean) ? false : "gjdfKUWZ-tNi2ec5N9cKMVA4RQQ".equals(((InjectableBean)other).getIdentifier());
      }
   }

   public int hashCode() {
      return -746761238;
   }

   public String toString() {
      return Beans.toString(this);
   }

   /**
    * The unchecked cast to the type parameter is erased at run time, so any Throwable, checked
    * ones included, is thrown without being declared or wrapped.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
