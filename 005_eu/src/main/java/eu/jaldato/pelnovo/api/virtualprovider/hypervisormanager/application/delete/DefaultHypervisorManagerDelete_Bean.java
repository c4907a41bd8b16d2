/*
 * Describes the DefaultHypervisorManagerDelete bean to the Arc container: its types, application
 * scope and identifier, and how to build an instance. The constructor captures suppliers for the
 * feature toggle client, the repository and the transaction interceptor, and builds the Event
 * injection itself. create pulls one reference from each supplier in constructor order and returns
 * an intercepted subclass. get(ctx) instead hands out one lazily built client proxy.
 */
package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The generated bean class for eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.DefaultHypervisorManagerDelete
 */
public class DefaultHypervisorManagerDelete_Bean implements InjectableBean, Supplier {

  // bean types
  private final Set types;

  // client proxy
  private volatile DefaultHypervisorManagerDelete_ClientProxy proxy;

  /**
   * Suppliers of reference providers for the three constructor arguments, in order. The third is
   * built in this class's constructor rather than passed in.
   */
  private final Supplier injectProviderSupplier1;

  private final Supplier injectProviderSupplier2;

  private final Supplier injectProviderSupplier3;

  private final Supplier interceptorProviderSupplier4;

  public DefaultHypervisorManagerDelete_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier interceptorProviderSupplier4) {
    // bean types
    try{
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Class class1 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.DefaultHypervisorManagerDelete", false, cl);
      Class class2 = Class.forName("java.lang.Object", false, cl);
      // The bean types are just the class and Object, matching its @Typed restriction.
      this.types = Set.of(class1, class2);
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      // bean qualifiers
      HashSet set = new HashSet();
      set.add(Default.Literal.INSTANCE);
      Class class4 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeletion", false, Thread.currentThread().getContextClassLoader());
      Type[] typeArr = new Type[] {class4};
      Class class5 = Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader());
      // Builds the type Event<HypervisorManagerDeletion> reflectively, so the event provider knows
      // the payload type.
      ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(class5, typeArr, null);
      Set set2 = Set.of();
      Constructor<?> ctor = Reflections.findConstructor(DefaultHypervisorManagerDelete.class, new Class[] {FeatureToggleClient.class, HypervisorManagerDeleteRepository.class, Event.class});
      // Position 2 is the zero-based index of the Event parameter in the (FeatureToggleClient,
      // HypervisorManagerDeleteRepository, Event) constructor.
      InjectionPointImpl injectionPoint = new InjectionPointImpl(parameterizedType, parameterizedType, set, this, set2, ctor, 2, false);
      this.injectProviderSupplier3 = new FixedValueSupplier(new EventProvider(parameterizedType, set, injectionPoint));
      // interceptor(s) provider
      this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
    }catch(Throwable _ex){
      // Any failure, checked or not, leaves the constructor unwrapped through rethrow$.
      throw rethrow$(_ex);
    }
  }

  /**
   * Builds the proxy on first use and caches it in the volatile field. Two threads racing here may
   * each build one, and each gets its own back; both carry the same identifier.
   */
  private DefaultHypervisorManagerDelete_ClientProxy proxy() {
    DefaultHypervisorManagerDelete_ClientProxy p = proxy;
    if (p == null) {
        p = new DefaultHypervisorManagerDelete_ClientProxy("lqcJNrFFrKYQ9kgoIfpNmy-DMTM");
        proxy = p;
    }
    return p;
  }

  @Override
  @SuppressWarnings ({"unchecked", "rawtypes"})
  public DefaultHypervisorManagerDelete create(CreationalContext creationalContextImpl) {
    try {
      CreationalContextImpl ctx = null;
      // featureToggleClient param
      InjectableReferenceProvider provider = (InjectableReferenceProvider)injectProviderSupplier1.get();
      CreationalContext creationalContext = creationalContextImpl;
      // Each dependency gets a child of the caller's creational context, so the dependent objects
      // it creates are tied to this bean instance's lifecycle.
      ctx = CreationalContextImpl.child(provider, creationalContext);
      Object param1 = provider.get(ctx);
      // deleteRepository param
      InjectableReferenceProvider provider2 = (InjectableReferenceProvider)injectProviderSupplier2.get();
      CreationalContext creationalContext2 = creationalContextImpl;
      ctx = CreationalContextImpl.child(provider2, creationalContext2);
      Object param2 = provider2.get(ctx);
      // deletionEvent param
      InjectableReferenceProvider provider3 = (InjectableReferenceProvider)injectProviderSupplier3.get();
      CreationalContext creationalContext3 = creationalContextImpl;
      ctx = CreationalContextImpl.child(provider3, creationalContext3);
      Object param3 = provider3.get(ctx);
      // custom interceptors / decorators
      InjectableInterceptor interceptorInstance = (InjectableInterceptor)interceptorProviderSupplier4.get();

      // instance
      DefaultHypervisorManagerDelete_Subclass subclass = new DefaultHypervisorManagerDelete_Subclass((FeatureToggleClient) param1, (HypervisorManagerDeleteRepository) param2, (Event) param3, creationalContextImpl, interceptorInstance);
      // Set only after the subclass constructor returns, so calls made during construction skip
      // the interceptor chain.
      subclass.arc$markConstructed();
      return subclass;
    } catch (Exception e) {
      // Unchecked exceptions pass through as they are, and checked ones are wrapped in
      // CreationException.
      if (e instanceof RuntimeException re) {
        throw re;
      }
      throw new CreationException(e);
    }
  }

  @Override
  public Object get() {
    return this;
  }

  @Override
  public DefaultHypervisorManagerDelete get(CreationalContext ctx) {
    // Returns the shared client proxy, not a fresh instance. The proxy finds the contextual
    // instance through the context on each call.
    return proxy();
  }

  @Override
  public String getIdentifier() {
    // The same identifier the proxy is built with and the one equals compares.
    return "lqcJNrFFrKYQ9kgoIfpNmy-DMTM";
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return ApplicationScoped.class;
  }

  @Override
  public Class getBeanClass() {
    return DefaultHypervisorManagerDelete.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  public boolean equals(Object obj){
    if (this == obj){
      return true;
    } else if (obj == null){
      return false;
    } 

    boolean equal;
    // Two beans are equal whenever their identifiers match, regardless of their class.
    if (obj instanceof InjectableBean){
      equal = "lqcJNrFFrKYQ9kgoIfpNmy-DMTM".equals(((InjectableBean)obj).getIdentifier());
    } else {
      equal = false;
    }

    return equal;
  }

  public int hashCode(){
    // A fixed hash stays consistent with equals, which depends only on the constant identifier.
    return 876603085;
  }

  public String toString(){
    return Beans.toString(this);
  }

  /**
   * T is inferred as RuntimeException at the call site, so checked throwables are thrown without
   * wrapping and without a throws clause. The declared return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable _t)throws T{
    throw (T)_t;
  }

}
