/*
 * Startup hook for LockemFeature. It observes the runtime StartupEvent, which it loads by name
 * through the context class loader, and on each notification it fetches the LockemFeature bean
 * from the container and calls recoverDrain(). Because the instance comes from the container
 * rather than from new, the transaction interceptor around recoverDrain applies.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InstanceHandle;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Supplier;

public class LockemFeature_Observer_Synthetic_wmhdDJaH084Rm1iJ8fTLPHiFNUQ implements InjectableObserverMethod {
  private final Type observedType;
  private Supplier declaringProviderSupplier;

  private final Map params;

  public LockemFeature_Observer_Synthetic_wmhdDJaH084Rm1iJ8fTLPHiFNUQ() {
    try {
      Thread currentThread = Thread.currentThread();
      ClassLoader classLoader = currentThread.getContextClassLoader();
      // This observer takes no extra parameters.
      params = (Map) Map.of();
      Class cls = null;
      cls = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
      observedType = cls;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Type getObservedType() {
    return observedType;
  }

  public Class getBeanClass() {
    Class cls = LockemFeature.class;
    return cls;
  }

  /**
   * No declaring bean identifier is reported; notify resolves the bean by its identifier itself.
   */
  public String getDeclaringBeanIdentifier() {
    return null;
  }

  public String toString() {
    return "Synthetic observer [id=WPkTFtdVfq32hXWBMq14SbPJYPMvoid recoverDrain()]";
  }

  /**
   * The event payload in eventContext is not read; only the fact that startup happened matters.
   */
  public void notify(EventContext eventContext) {
    ArcContainer arcContainer = Arc.container();
    String str = "WPkTFtdVfq32hXWBMq14SbPJYPM";
    InjectableBean bean = arcContainer.bean(str);
    // A fresh handle is obtained on each notification, and for this application-scoped bean it
    // yields the shared instance.
    InstanceHandle instance = arcContainer.instance(bean);
    Object obj = instance.get();
    LockemFeature feature = (LockemFeature) obj;
    feature.recoverDrain();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
