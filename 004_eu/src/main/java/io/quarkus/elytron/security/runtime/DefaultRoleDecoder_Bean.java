/*
 * Describes to the container an application-scoped bean of type DefaultRoleDecoder and builds its
 * instances. The constructor prepares two providers once: one for the String field
 * groupsAttribute, which carries a ConfigProperty qualifier for quarkus.security.roles-claim-name
 * with "groups", and one for the field userInstances, an Instance of RoleDecoder under @Any.
 * create makes a new DefaultRoleDecoder and fills both fields from these providers. get hands out
 * a single lazily built client proxy instead. The identifier string ties together getIdentifier,
 * the proxy and equals.
 */
package io.quarkus.elytron.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;

import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

public class DefaultRoleDecoder_Bean implements InjectableBean, Supplier {

    /**
     * Holds Object and DefaultRoleDecoder, loaded once in the constructor, and is returned
     * unchanged by getTypes.
     */
    private final java.util.Set types;

    /**
     * Built on first use by proxy(). The method reads it once into a local, so two racing threads
     * may each build a proxy, and the last write is the one that stays.
     */
    private volatile DefaultRoleDecoder_ClientProxy proxy;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier2;

    private DefaultRoleDecoder_ClientProxy proxy() {
        DefaultRoleDecoder_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy gets the same identifier that getIdentifier returns.
            proxy = new DefaultRoleDecoder_ClientProxy("pfA34K3_1GaW7PcHAPT5HjOkIGs");
            this.proxy = proxy;
        }
        return proxy;
    }

    public DefaultRoleDecoder_Bean(Supplier supplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // The qualifiers used to resolve the value. injectionQualifiers, built below, also
            // holds @Inject, so it matches the field as it is declared.
            java.util.Set qualifiers = new java.util.HashSet();
            qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.roles-claim-name", "groups"));
            java.util.Set injectionQualifiers = new java.util.HashSet();
            injectionQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.roles-claim-name", "groups"));
            injectionQualifiers.add(InjectLiteral.INSTANCE);
            // FixedValueSupplier hands back this same provider on every get. The provider knows
            // this bean and the groupsAttribute field, which is found by reflection.
            this.injectProviderSupplier1 = new io.quarkus.arc.impl.FixedValueSupplier<>(
                    new io.quarkus.arc.impl.CurrentInjectionPointProvider<>(this, supplier, String.class, qualifiers,
                            injectionQualifiers,
                            io.quarkus.arc.impl.Reflections.findField(DefaultRoleDecoder.class, "groupsAttribute"), -1, false));

            java.util.Set anyQualifiers = new java.util.HashSet();
            // @Any makes every RoleDecoder bean visible to userInstances, whatever its qualifiers.
            anyQualifiers.add(Any.Literal.INSTANCE);
            this.injectProviderSupplier2 = new io.quarkus.arc.impl.FixedValueSupplier<>(
                    new io.quarkus.arc.impl.InstanceProvider<>(new io.quarkus.arc.impl.ParameterizedTypeImpl(
                            Class.forName("jakarta.enterprise.inject.Instance", false,
                                    Thread.currentThread().getContextClassLoader()),
                            new Type[] { Class.forName("org.wildfly.security.authz.RoleDecoder", false,
                                    Thread.currentThread().getContextClassLoader()) },
                            null),
                            anyQualifiers, null, java.util.Set.of(), null, -1, false));
            this.types = io.quarkus.arc.impl.Sets.of(Object.class,
                    Class.forName("io.quarkus.elytron.security.runtime.DefaultRoleDecoder", false, contextClassLoader));
        } catch (Throwable e) {
            // Any failure propagates unwrapped, including a ClassNotFoundException from
            // Class.forName.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "pfA34K3_1GaW7PcHAPT5HjOkIGs";
    }

    @Override
    public Object get() {
        // As a Supplier, the bean yields itself.
        return this;
    }

    private DefaultRoleDecoder doCreate(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        DefaultRoleDecoder instance = new DefaultRoleDecoder();
        try {
            InjectableReferenceProvider provider;
            io.quarkus.arc.impl.CreationalContextImpl childCreationalContext;
            provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
            // A child context is created under the caller's context, so objects built for this
            // field are recorded there.
            childCreationalContext = io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext);
            instance.groupsAttribute = (String) provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught. The wrapper names the field that failed, and
            // groupsAttribute is always set before userInstances.
            throw new RuntimeException(
                    "Error injecting java.lang.String io.quarkus.elytron.security.runtime.DefaultRoleDecoder.groupsAttribute",
                    e);
        }
        try {
            InjectableReferenceProvider provider;
            io.quarkus.arc.impl.CreationalContextImpl childCreationalContext;
            provider = (InjectableReferenceProvider) injectProviderSupplier2.get();
            childCreationalContext = io.quarkus.arc.impl.CreationalContextImpl.child(provider, creationalContext);
            instance.userInstances = (jakarta.enterprise.inject.Instance) provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting jakarta.enterprise.inject.Instance<org.wildfly.security.authz.RoleDecoder> io.quarkus.elytron.security.runtime.DefaultRoleDecoder.userInstances",
                    e);
        }
        return instance;
    }

    @Override
    public DefaultRoleDecoder create(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are. Any checked exception is wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new jakarta.enterprise.inject.CreationException(e);
        }
    }

    @Override
    public DefaultRoleDecoder get(jakarta.enterprise.context.spi.CreationalContext creationalContext) {
        // Callers always receive the shared proxy, never a new instance. The creational context is
        // not used here.
        return proxy();
    }

    @Override
    public java.util.Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DefaultRoleDecoder.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on the identifier, so any InjectableBean reporting the same
        // identifier counts as equal.
        return obj == this || (obj != null && obj instanceof InjectableBean
                && "pfA34K3_1GaW7PcHAPT5HjOkIGs".equals(((InjectableBean) obj).getIdentifier()));
    }

    @Override
    public int hashCode() {
        return -742041838;
    }

    @Override
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
