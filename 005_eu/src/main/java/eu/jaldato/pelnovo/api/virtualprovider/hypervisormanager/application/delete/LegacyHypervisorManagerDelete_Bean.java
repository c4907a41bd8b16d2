/*
 * Describes the application-scoped LegacyHypervisorManagerDelete bean to the container and builds
 * it. create resolves LegacyHypervisorManagerService and the transaction interceptor from the two
 * suppliers. It then constructs LegacyHypervisorManagerDelete_Subclass and marks it constructed
 * before returning it. get(CreationalContext) never calls create; it returns one lazily made
 * client proxy, which later asks the scope's context for the real instance. Identity rests on the
 * identifier string: equals compares it and hashCode is a fixed value.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.service.LegacyHypervisorManagerService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class LegacyHypervisorManagerDelete_Bean
    implements InjectableBean<LegacyHypervisorManagerDelete>, Supplier<LegacyHypervisorManagerDelete_Bean> {

  private final Set<Type> types;

  /**
   * Filled on the first proxy() call; volatile, so other threads see the stored reference.
   */
  private volatile LegacyHypervisorManagerDelete_ClientProxy proxy;

  private final Supplier<InjectableReferenceProvider<LegacyHypervisorManagerService>> arc$delegate;

  private final Supplier<InjectableInterceptor<?>> arc$delegate2;

  private LegacyHypervisorManagerDelete_ClientProxy proxy() {
    LegacyHypervisorManagerDelete_ClientProxy v = this.proxy;
    if (v == null) {
      v = new LegacyHypervisorManagerDelete_ClientProxy("Ignq7rKa9X6PdbxIF9dp5UrnDNU");
      this.proxy = v;
    }
    return v;
  }

  public LegacyHypervisorManagerDelete_Bean(
      Supplier<InjectableReferenceProvider<LegacyHypervisorManagerService>> arc$delegate,
      Supplier<InjectableInterceptor<?>> arc$delegate2) {
    try {
      // Loads the class without initialising it, through the thread context class loader; types
      // holds that class and Object, which matches @Typed.
      types = Set.of(
          Class
              .forName(
                  "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.LegacyHypervisorManagerDelete",
                  false,
                  Thread.currentThread().getContextClassLoader()),
          Object.class);
      this.arc$delegate = arc$delegate;
      this.arc$delegate2 = arc$delegate2;
    } catch (Throwable t) {
      // rethrow throws t as it is, checked or not, without wrapping it.
      throw rethrow(t);
    }
  }

  @Override
  public LegacyHypervisorManagerDelete create(
      CreationalContext<LegacyHypervisorManagerDelete> arc$ctx) {
    try {
      InjectableReferenceProvider<LegacyHypervisorManagerService> arc$delegateProvider = arc$delegate.get();
      CreationalContextImpl<LegacyHypervisorManagerService> arc$delegateCreationalContext =
          CreationalContextImpl.child(arc$delegateProvider, arc$ctx);
      LegacyHypervisorManagerService legacyHypervisorManagerService = (LegacyHypervisorManagerService) arc$delegateProvider
          .get(arc$delegateCreationalContext);
      InjectableInterceptor<?> arc$interceptor1 = arc$delegate2.get();
      LegacyHypervisorManagerDelete_Subclass instance = new LegacyHypervisorManagerDelete_Subclass(
          legacyHypervisorManagerService,
          arc$ctx,
          arc$interceptor1);
      // The flag is set only after the subclass constructor returns, so the interceptor applies
      // only to calls made from then on.
      instance.arc$markConstructed();
      return instance;
    } catch (Exception e) {
      // Runtime exceptions leave unchanged; any checked exception becomes a CreationException.
      if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public Class<?> getBeanClass() {
    return LegacyHypervisorManagerDelete.class;
  }

  @Override
  public Set<Type> getTypes() {
    return types;
  }

  @Override
  public LegacyHypervisorManagerDelete_Bean get() {
    return this;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public LegacyHypervisorManagerDelete get(CreationalContext<LegacyHypervisorManagerDelete> creationalContext) {
    // Returns the shared proxy, not a new instance; creationalContext is not used here.
    return proxy();
  }

  @Override
  public String getIdentifier() {
    return "Ignq7rKa9X6PdbxIF9dp5UrnDNU";
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public int hashCode() {
    return -556278666;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof InjectableBean)) {
      return false;
    }
    // Any InjectableBean with the same identifier counts as equal, whatever its class.
    return "Ignq7rKa9X6PdbxIF9dp5UrnDNU".equals(((InjectableBean<?>) obj).getIdentifier());
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
