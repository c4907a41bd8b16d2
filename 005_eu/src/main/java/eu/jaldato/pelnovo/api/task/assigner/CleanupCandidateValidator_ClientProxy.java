/*
 * Stands in for the application-scoped CleanupCandidateValidator. CleanupCandidateValidator_Bean
 * creates it with its identifier. validate, priority, compareTo and toString each fetch the
 * contextual instance from the application context and call the same method on it, so the proxy
 * holds no validator state of its own.
 */
package eu.jaldato.pelnovo.api.task.assigner;

/**
 * Client proxy for jakarta.enterprise.context.ApplicationScoped bean eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator
 */
public class CleanupCandidateValidator_ClientProxy extends eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator implements io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * The superclass's public no-argument constructor runs before this body assigns bean and
     * context.
     */
    public CleanupCandidateValidator_ClientProxy(String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        this.bean = container.bean(beanIdentifier);
        // If the lookup returns null, bean.getScope() throws here, so a constructed proxy always
        // has a bean.
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    private eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator delegate() {
        // The instance is looked up on every call rather than cached in a field.
        return (eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public java.lang.Object arc_contextualInstance() {
        return delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public int priority() {
        // The bean == null branch applies only to calls made during superclass construction, which
        // run the validator's own code.
        return bean == null ? super.priority() : delegate().priority();
    }

    public eu.jaldato.pelnovo.api.task.assigner.AssignmentValidationResult validate(eu.jaldato.pelnovo.api.task.assigner.CandidateValidationContext context) {
        return bean == null ? super.validate(context) : delegate().validate(context);
    }

    public java.lang.String toString() {
        return bean == null ? super.toString() : delegate().toString();
    }

    public int compareTo(eu.jaldato.pelnovo.api.task.assigner.AssignmentValidator validator) {
        return bean == null ? super.compareTo(validator) : delegate().compareTo(validator);
    }
}
