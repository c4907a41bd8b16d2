/*
 * Describes to the container a singleton Flyway bean named flyway_objects for the objects data
 * source, whose instance comes from a provider function registered in ArcRecorder. get defers to
 * the singleton context, which calls create when it needs an instance. create first asks the
 * registered check whether the bean is active; if so it resolves the FlywayContainer, packs it
 * with the empty parameter map into a synthetic creational context and hands that to the provider,
 * otherwise it throws InactiveBeanException with a full explanation. Both registry lookups use the
 * same key, so both entries must exist before first use.
 */
package org.flywaydb.core;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.flyway.FlywayDataSource_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Named_ArcAnnotationLiteral;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * @see org.flywaydb.core.Flyway
 */
public class Flyway_IkyKXYN8rdO_4w6pOELMCHOYpmY_Synthetic_Bean implements InjectableBean, Supplier {

    public Flyway_IkyKXYN8rdO_4w6pOELMCHOYpmY_Synthetic_Bean(Supplier providerSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.providerSupplier = providerSupplier;
            this.types = Sets.of(Object.class, Class.forName("org.flywaydb.core.Flyway", false, cl));
            // FlywayDataSource("objects") and Named("flyway_objects") let injection points select
            // this bean; the Named value matches getName.
            this.qualifiers = Sets.of(Any.Literal.INSTANCE, new FlywayDataSource_ArcAnnotationLiteral("objects"),
                    new Named_ArcAnnotationLiteral("flyway_objects"));
            // Parameters are always empty, so the provider sees an empty map in the synthetic
            // context.
            this.params = Collections.emptyMap();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "IkyKXYN8rdO-4w6pOELMCHOYpmY";
    }

    @Override
    public java.lang.Object get() {
        return this;
    }

    @Override
    public Flyway create(CreationalContext creationalContext) {
        try {
            // Activity is checked on every create call before any dependency is resolved, so an
            // inactive bean never triggers a FlywayContainer lookup.
            ActiveResult result = checkActive();
            if (result.value()) {
                Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injections = new HashMap<>();
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                try {
                    Class containerClass = Class.forName("io.quarkus.flyway.runtime.FlywayContainer", false, cl);
                    // Key under which the resolved container is stored in injections: the
                    // FlywayContainer type with the same FlywayDataSource("objects") qualifier.
                    SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers1 = new SyntheticCreationalContextImpl.TypeAndQualifiers(
                            containerClass,
                            new Annotation[] { new FlywayDataSource_ArcAnnotationLiteral(
                                    "objects") });
                    // InjectableReferenceProvider<FlywayContainer>
                    Object handle1 = providerSupplier.get();
                    // Attaches the container's creational context as a child of the one passed to
                    // create.
                    CreationalContextImpl<Object> cc1 = CreationalContextImpl.child((InjectableReferenceProvider) handle1,
                            creationalContext);
                    Object injectionContainer = ((InjectableReferenceProvider) handle1).get(cc1);
                    injections.put(typeAndQualifiers1, injectionContainer);
                } catch (RuntimeException e) {
                    throw new RuntimeException(
                            "Error injecting synthetic injection point of bean: IkyKXYN8rdO-4w6pOELMCHOYpmY", e);
                }
                Map<String, Object> params = this.params;
                SyntheticCreationalContext<Flyway> scc = new SyntheticCreationalContextImpl<Flyway>(creationalContext,
                        params, injections);
                try {
                    // Any exception from the provider is wrapped in a CreationException whose
                    // message carries the bean identifier and the original exception text.
                    return createSynthetic(scc);
                } catch (Exception e) {
                    throw new CreationException(
                            new StringBuilder().append("Error creating synthetic bean [").append("IkyKXYN8rdO-4w6pOELMCHOYpmY")
                                    .append("]: ").append(e.toString()).toString(),
                            e);
                }
            }
            // Reached only when the bean is inactive; the message lists the reason, then every
            // cause, then remedies and the injection point that needs this bean.
            StringBuilder sb = new StringBuilder();
            sb.append("Bean is not active: ").append(toString()).append("\n").append("Reason: ").append(result.inactiveReason());
            ActiveResult parent = result.inactiveCause();
            // Walks the cause chain until it ends; for reason A whose cause has reason B and no
            // further cause, the text gets Reason: A then Cause: B.
            while (parent != null) {
                sb.append("\n").append("Cause: ").append(parent.inactiveReason());
                parent = parent.inactiveCause();
            }
            sb.append("\n").append(
                    "To avoid this exception while keeping the bean inactive:\n\t- Configure all extensions consuming this bean as inactive as well, if they allow it, e.g. 'quarkus.someextension.active=false'\n\t- Make sure that custom code only accesses this bean if it is active\n\t- Inject the bean with 'Instance<")
                    .append("org.flywaydb.core.Flyway").append(">' instead of '").append("org.flywaydb.core.Flyway").append("'");
            sb.append("\n").append("This bean is injected into:").append("\n\t- ").append("eu.jaldato.osserver.db.DBObjects#flyway");
            throw new InactiveBeanException(sb.toString());
        } catch (Exception e) {
            // Runtime exceptions leave unchanged; checked ones become a CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private Flyway createSynthetic(SyntheticCreationalContext context) {
        // Looked up on each call and not cached, so the provider is found as soon as it is
        // registered.
        Function<SyntheticCreationalContext<org.flywaydb.core.Flyway>, org.flywaydb.core.Flyway> provider = (Function) ArcRecorder.syntheticBeanProviders
                .get("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7");
        if (provider != null) {
            return (Flyway) provider.apply(context);
        }
        // A missing provider means the registry is not filled yet; the message says this bean must
        // not be reached during static init.
        throw new CreationException(
                "Synthetic bean instance for org.flywaydb.core.Flyway not initialized yet: org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public ActiveResult checkActive() {
        // Same registry key as createSynthetic, so create succeeds only once both the activity
        // check and the provider are registered.
        Supplier<ActiveResult> resultSupplier = (Supplier) ArcRecorder.syntheticBeanCheckActive
                .get("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7");
        if (resultSupplier != null) {
            return (ActiveResult) resultSupplier.get();
        }
        throw new CreationException(
                "ActiveResult of synthetic bean for org.flywaydb.core.Flyway not initialized yet: org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7\n"
                        + "\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n"
                        + "\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
    }

    @Override
    public Flyway get(CreationalContext creationalContext) {
        // Look the instance up in the active singleton context
        ArcContainer container = Arc.container();
        // Each call passes a new creational context bound to this bean; the singleton context
        // needs it only when it must call create.
        return (Flyway) container.getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public int getPriority() {
        // A fixed priority of 5; hasPriority returning true marks it as set.
        return 5;
    }

    @Override
    public boolean hasPriority() {
        return true;
    }

    @Override
    public Class getBeanClass() {
        return org.flywaydb.core.Flyway.class;
    }

    @Override
    public Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public String getName() {
        return "flyway_objects";
    }

    @Override
    public Class getImplementationClass() {
        return org.flywaydb.core.Flyway.class;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o == null) {
                return false;
            }
            if (o instanceof InjectableBean) {
                // Beans of different classes compare equal whenever they report the same
                // identifier.
                return this.getIdentifier().equals(((InjectableBean) o).getIdentifier());
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1875271114;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final Set types;
    private final Set qualifiers;
    /**
     * Supplies the FlywayContainer provider handle; called once per create.
     */
    private final Supplier providerSupplier;
    /**
     * Empty map set in the constructor and passed to each synthetic context.
     */
    private final Map params;
}
