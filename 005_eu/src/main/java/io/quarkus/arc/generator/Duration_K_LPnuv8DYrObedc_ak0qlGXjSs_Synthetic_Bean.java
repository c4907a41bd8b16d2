/*
 * Describes a synthetic CDI bean of type Duration that the ArC container can resolve by its fixed
 * identifier. The constructor fixes the bean types (Object and Duration), its qualifiers (@Any
 * plus a ConfigProperty literal) and a parameter map naming java.time.Duration as the required
 * type. When an instance is requested, get calls create, which wraps the creational context and
 * params in a SyntheticCreationalContextImpl and hands it to ConfigBeanCreator through
 * createSynthetic. Equality rests on the identifier alone, so any InjectableBean with the same
 * identifier counts as equal.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigBeanCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class Duration_K_LPnuv8DYrObedc_ak0qlGXjSs_Synthetic_Bean implements
        InjectableBean<Duration>,
        Supplier<Object> {

    private final Set<Type> types;

    private final Set<Annotation> qualifiers;

    private final Map<String, Object> params;

    public Duration_K_LPnuv8DYrObedc_ak0qlGXjSs_Synthetic_Bean() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // Bean types
        Set<Type> types = new HashSet<>();
        types.add(Object.class);
        types.add(Duration.class);
        this.types = Collections.unmodifiableSet(types);
        // Bean qualifiers
        Set<Annotation> qualifiers = new HashSet<>();
        qualifiers.add(Any.Literal.INSTANCE);
        // The literal has an empty name and uses the given string as its second value unchanged;
        // together with @Any it forms the qualifier set.
        qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("","org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        this.qualifiers = Collections.unmodifiableSet(qualifiers);
        // Bean params
        cl = Thread.currentThread().getContextClassLoader();
        Map<String, Object> params = new HashMap<>();
        // This is the only entry in the params map, and create passes it to ConfigBeanCreator
        // through the synthetic context.
        params.put("requiredType", "java.time.Duration");
        this.params = params;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Object createSynthetic(SyntheticCreationalContext context) {
        // A new ConfigBeanCreator is built on each call, so nothing is kept between instances
        // here.
        return new ConfigBeanCreator().create(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Duration create(CreationalContext<Duration> context) {
        // The inner catch wraps any creation failure in a CreationException that names the bean
        // identifier. The outer catch rethrows runtime exceptions as they are and wraps any other
        // exception in a plain CreationException.
        try {
            @SuppressWarnings({ "rawtypes", "unchecked" })
            SyntheticCreationalContextImpl<Duration> syntheticCtx = new SyntheticCreationalContextImpl(context, params, Map.of());
            try {
                return (Duration) createSynthetic(syntheticCtx);
            } catch (Exception e) {
                throw new CreationException("Error creating synthetic bean [K-LPnuv8DYrObedc_ak0qlGXjSs]: " + e, e);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public Object get() {
        // As a Supplier it returns this bean descriptor itself, not a Duration.
        return this;
    }

    @Override
    public Duration get(CreationalContext<Duration> creationalContext) {
        Duration instance = create(creationalContext);
        // The cast requires a CreationalContextImpl, or it throws ClassCastException. The new
        // instance is registered with the parent only when this context holds dependent instances.
        if (((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public String getIdentifier() {
        return "K-LPnuv8DYrObedc_ak0qlGXjSs";
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return Duration.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return Duration.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null) { return false; }
        if (!(o instanceof InjectableBean)) { return false; }
        InjectableBean<?> that = (InjectableBean<?>) o;
        return this.getIdentifier().equals(that.getIdentifier());
    }

    @Override
    public int hashCode() {
        return 1940030228;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

}
