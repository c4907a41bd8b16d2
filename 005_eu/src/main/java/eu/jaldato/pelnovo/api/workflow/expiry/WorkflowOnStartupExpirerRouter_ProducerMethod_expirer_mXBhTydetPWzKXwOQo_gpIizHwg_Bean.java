/*
 * Registers a producer method of WorkflowOnStartupExpirerRouter with the ArC container as an
 * application-scoped WorkflowExpirer bean. Injection points receive a client proxy from
 * get(CreationalContext), and the real expirer is built by create. To build it, create takes the
 * router from the declaring bean supplier, unwraps it from its client proxy, fetches a
 * FeatureToggleClient from the second supplier and passes that to the router's expirer method. The
 * bean's types are WorkflowExpirer and Object, and equality rests only on the identifier string
 * that the proxy also uses to look this bean up.
 */
package eu.jaldato.pelnovo.api.workflow.expiry;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_Bean implements InjectableBean, Supplier<Object> {

   private final Supplier<InjectableBean> declaringProviderSupplier;
   private final Supplier<InjectableReferenceProvider<FeatureToggleClient>> injectProviderSupplier;

   /**
    * Created lazily by proxy() without locking; two threads may each build one, but both look up
    * this same bean by identifier, so whichever is stored behaves the same.
    */
   private volatile WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_ClientProxy proxy;

   private WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_ClientProxy proxy() {
    WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_ClientProxy result = proxy;
    if (result == null) {
      result = new WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_ClientProxy("6y7wBUW9GzCVhWO5C77FmcEc9sA");
      proxy = result;
    }
    return result;
  }

   private final Set<Type> types;

   public WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_Bean(Supplier<InjectableBean> declaringProviderSupplier, Supplier<InjectableReferenceProvider<FeatureToggleClient>> injectProviderSupplier) {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      // Loads WorkflowExpirer through the context class loader without initialising it; any
      // failure here is rethrown unchecked by rethrow.
      this.types = Set.of(Class.forName("eu.jaldato.pelnovo.api.workflow.expiry.WorkflowExpirer", false, cl), Object.class);
      this.declaringProviderSupplier = declaringProviderSupplier;
      this.injectProviderSupplier = injectProviderSupplier;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public WorkflowExpirer create(CreationalContext context) {
    try {
      InjectableReferenceProvider<Object> bean;
      InjectableReferenceProvider<FeatureToggleClient> inject;
      CreationalContextImpl ccti;
      // The declaring router bean returns a client proxy, so it is unwrapped below to the
      // contextual router instance before its producer method is called.
      bean = declaringProviderSupplier.get();
      ccti = new CreationalContextImpl<>(WorkflowOnStartupExpirerRouter_ProducerMethod_expirer_mXBhTydetPWzKXwOQo_gpIizHwg_Bean.this);
      Object instanceHandle = bean.get(ccti);
      instanceHandle = ((ClientProxy) instanceHandle).arc_contextualInstance();
      inject = injectProviderSupplier.get();
      // The feature toggle client is obtained under a child of the caller's creational context,
      // tying any dependent instance it creates to this product.
      ccti = CreationalContextImpl.child(inject, context);
      FeatureToggleClient toggle = inject.get(ccti);
      WorkflowExpirer delegateInstance = ((WorkflowOnStartupExpirerRouter) instanceHandle).expirer(toggle);
      // A normal-scoped bean must have a real instance behind its proxy, so a null from expirer()
      // ends creation with IllegalProductException.
      if (delegateInstance == null) {
        throw new IllegalProductException("Normal scoped producer method may not return null: eu.jaldato.pelnovo.api.workflow.expiry.WorkflowOnStartupExpirerRouter.expirer()");
      }
      return delegateInstance;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new CreationException(e);
    }
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public WorkflowExpirer get(CreationalContext creationalContext) {
    // Always hands out the proxy; the instance itself comes from create, called through the
    // application context when the proxy first delegates.
    return proxy();
  }

  @Override
  public String getIdentifier() {
    return "6y7wBUW9GzCVhWO5C77FmcEc9sA";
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
  public InjectableBean getDeclaringBean() {
    return declaringProviderSupplier.get();
  }

  @Override
  public Class<?> getBeanClass() {
    return WorkflowOnStartupExpirerRouter.class;
  }

  @Override
  public Kind getKind() {
    return Kind.PRODUCER_METHOD;
  }

  @Override
  public Class<?> getImplementationClass() {
    return WorkflowExpirer.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (!(other instanceof InjectableBean)) {
      return false;
    }
    InjectableBean that = (InjectableBean) other;
    // Two beans are equal when their identifiers match, whatever their class.
    return getIdentifier().equals(that.getIdentifier());
  }

  @Override
  public int hashCode() {
    return 569330269;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so a checked throwable escapes the
    // constructor without being declared or wrapped.
    throw (T) thrown;
  }

}
