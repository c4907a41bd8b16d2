/*
 * Registers VersionController with the Quarkus ArC container as a singleton bean filled by field
 * injection. The constructor wraps the config supplier it receives in an injection-point provider
 * that describes the version field. create builds the controller with its no-arg constructor, then
 * assigns that provider's value to the field. get(CreationalContext) goes through the active
 * Singleton context, so create runs only when no instance is stored. Identity rests on the fixed
 * identifier string.
 */
package eu.jaldato.cloudserver.controller;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class VersionController_Bean implements InjectableBean<VersionController>, Supplier {

  /**
   * Types this bean answers to: VersionController and Object.
   */
  private final Set<Type> types;

  public VersionController_Bean(Supplier<InjectableReferenceProvider<Object>> versionSupplier) {
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    Set types;
    try {
      // Class.forName with initialize false avoids running static initializers; a failure is
      // rethrown unchanged through rethrow.
      types =
          Set.of(
              Class.forName(
                  "eu.jaldato.cloudserver.controller.VersionController", false, classLoader),
              Object.class);
    } catch (Throwable cause) {
      throw rethrow(cause);
    }
    this.types = types;
    // Describes the injection point for the version field: the required type String, the
    // ConfigProperty qualifier naming quarkus.application.version, the annotation set including
    // Inject, and the field itself. This lets the value supplier read from the current injection
    // point which property is wanted. FixedValueSupplier hands back this same provider on every
    // get.
    this.injectProviderSupplier1 =
        new FixedValueSupplier(
            new CurrentInjectionPointProvider(
                this,
                versionSupplier,
                String.class,
                new HashSet<>(
                    Set.of(
                        new ConfigProperty_ArcAnnotationLiteral(
                            "quarkus.application.version",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"))),
                new HashSet<>(
                    Set.of(
                        InjectLiteral.INSTANCE,
                        new ConfigProperty_ArcAnnotationLiteral(
                            "quarkus.application.version",
                            "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"))),
                Reflections.findField(VersionController.class, "version"),
                -1,
                false));
  }

  private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier1;

  public VersionController create(CreationalContext<VersionController> context) {
    try {
      // With field injection the instance exists before version is set, so VersionController's
      // constructor cannot use the value.
      VersionController instance = new VersionController();
      try {
        InjectableReferenceProvider param =
            (InjectableReferenceProvider) injectProviderSupplier1.get();
        instance.version =
            (String)
                param.get(CreationalContextImpl.child(param, context));
      } catch (java.lang.RuntimeException e) {
        // Adds the field's signature to the message while keeping the cause; the outer handler
        // then rethrows this RuntimeException unchanged.
        throw new java.lang.RuntimeException(
            "Error injecting java.lang.String eu.jaldato.cloudserver.controller.VersionController.version",
            e);
      }
      return instance;
    } catch (java.lang.Exception e) {
      if (e instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) e;
      }
      // Only checked exceptions reach this line, and they are wrapped in CreationException.
      throw new CreationException(e);
    }
  }

  public Object get() {
    // Supplier implementation returning the bean itself.
    return this;
  }

  @Override
  public VersionController get(CreationalContext<VersionController> creationalContext) {
    InjectableContext singletonContext = Arc.requireContainer().getActiveContext(Singleton.class);
    // The singleton context returns its stored instance, or calls create once to make it.
    return singletonContext.get(this, new CreationalContextImpl<>(this));
  }

  @Override
  public String getIdentifier() {
    return "g3hdWt-c_aUJ8oD-NLeC9hM5ChY";
  }

  @Override
  public Set<Type> getTypes() {
    return this.types;
  }

  @Override
  public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  @Override
  public Class<VersionController> getBeanClass() {
    return VersionController.class;
  }

  @Override
  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof InjectableBean)) {
      return false;
    }
    // Equality depends only on the reported identifier.
    return "g3hdWt-c_aUJ8oD-NLeC9hM5ChY".equals(((InjectableBean<?>) object).getIdentifier());
  }

  @Override
  public int hashCode() {
    // The same fixed hash for every instance of this class.
    return -1378855697;
  }

  @Override
  public String toString() {
    return Beans.toString(this);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
