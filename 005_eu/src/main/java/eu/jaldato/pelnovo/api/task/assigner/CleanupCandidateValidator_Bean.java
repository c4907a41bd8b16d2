/*
 * Registers CleanupCandidateValidator with the Arc container as an application-scoped bean. The
 * constructor records the bean types and keeps the supplier of the EntityManager provider.
 * create() builds a real validator from an EntityManager drawn from that provider.
 * get(CreationalContext) returns one client proxy instead, created on first use. Bean identity
 * rests on the fixed identifier string, which equals() compares and which the proxy uses to find
 * this bean again.
 */
package eu.jaldato.pelnovo.api.task.assigner;

public class CleanupCandidateValidator_Bean implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;
    private final java.util.function.Supplier injectProviderSupplier;

    /**
     * volatile makes a proxy written by one thread visible to others. Two threads racing through
     * proxy() may each build a proxy, and the last assignment is the one kept.
     */
    private volatile eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator_ClientProxy proxy;

    private eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the returned value refer to
        // the same proxy.
        eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator_ClientProxy current = proxy;
        if (current == null) {
            current = new eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator_ClientProxy("W8WKEEvAwuRfr2jjgY9-1s3YXDQ");
            proxy = current;
        }
        return current;
    }

    public CleanupCandidateValidator_Bean(java.util.function.Supplier injectProviderSupplier) {
        try {
            // Passing false to forName loads each class through the context class loader without
            // initializing it.
            java.lang.ClassLoader cl = Thread.currentThread().getContextClassLoader();
            java.lang.Class clazz;
            clazz = java.lang.Class.forName("eu.jaldato.pelnovo.api.task.assigner.AssignmentCandidateValidator", false, cl);
            // The set has five entries: AssignmentCandidateValidator, AssignmentValidator,
            // CleanupCandidateValidator, Comparable<AssignmentValidator> and Object. These are the
            // types under which this bean can be resolved.
            types = java.util.Set.of(clazz,
            (clazz = java.lang.Class.forName("eu.jaldato.pelnovo.api.task.assigner.AssignmentValidator", false, cl)),
            (clazz = java.lang.Class.forName("eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator", false, cl)),
            new io.quarkus.arc.impl.ParameterizedTypeImpl(java.lang.Comparable.class, new java.lang.reflect.Type[] { (clazz = java.lang.Class.forName("eu.jaldato.pelnovo.api.task.assigner.AssignmentValidator", false, cl)) }, null), Object.class);
            this.injectProviderSupplier = injectProviderSupplier;
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable itself, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    public eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator create(jakarta.enterprise.context.spi.CreationalContext context) {
        try {
            java.lang.Object provider = injectProviderSupplier.get();
            // The EntityManager reference is obtained under a child of the creational context
            // passed in.
            io.quarkus.arc.impl.CreationalContextImpl child = io.quarkus.arc.impl.CreationalContextImpl.child((io.quarkus.arc.InjectableReferenceProvider) provider, context);
            java.lang.Object entityManager = ((io.quarkus.arc.InjectableReferenceProvider) provider).get(child);
            eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator validator = new eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator(
                (jakarta.persistence.EntityManager) entityManager);
            return validator;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked exceptions are wrapped in a
            // CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new jakarta.enterprise.inject.CreationException(e);
            }
        }
    }

    /**
     * As a Supplier, this returns the bean object itself, not a validator.
     */
    public java.lang.Object get() {
        return this;
    }

    public eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator get(jakarta.enterprise.context.spi.CreationalContext context) {
        // Callers receive the shared proxy; the real instance comes only from create().
        return this.proxy();
    }

    public java.lang.String getIdentifier() {
        return "W8WKEEvAwuRfr2jjgY9-1s3YXDQ";
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return jakarta.enterprise.context.ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return CleanupCandidateValidator.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (!(o instanceof io.quarkus.arc.InjectableBean)) {
            return false;
        } else {
            io.quarkus.arc.InjectableBean other = (io.quarkus.arc.InjectableBean) o;
            return "W8WKEEvAwuRfr2jjgY9-1s3YXDQ".equals(other.getIdentifier());
        }
    }

    public int hashCode() {
        // A constant hash agrees with equals(), which compares identifiers only.
        return -1076217307;
    }

    public java.lang.String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the unchecked cast lets a checked Throwable escape.
        // The RuntimeException return type only allows callers to write "throw rethrow(...)".
        throw (T) thrown;
    }
}
