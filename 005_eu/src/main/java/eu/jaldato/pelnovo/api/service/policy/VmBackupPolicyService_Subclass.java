/*
 * Wraps the policy service so that delete(String) runs through an around-invoke interceptor chain
 * carrying a @Transactional(REQUIRED) binding. The constructor first builds the parent with the
 * same eleven dependencies. It then obtains the interceptor instance and passes the chain and
 * binding maps to initMetadata, which stores one InterceptedMethodMetadata for delete. Once
 * arc$markConstructed sets the constructed flag, delete goes through
 * InvocationContexts.performAroundInvoke. That chain ends in a BiFunction that calls
 * delete$$superforward, which reaches the parent's delete. Before the flag is set, delete calls
 * the parent directly with no interception.
 */
package eu.jaldato.pelnovo.api.service.policy;

import eu.jaldato.pelnovo.api.backup.retention.controller.RetentionService;
import eu.jaldato.pelnovo.api.dao.vm.VmBackupPolicyDAO;
import eu.jaldato.pelnovo.api.dao.vm.VmBackupRuleDAO;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.mappers.policy.VmBackupPolicyMapper;
import eu.jaldato.pelnovo.api.protectedentity.virtualmachine.legacy.LegacyVirtualMachineService;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.schedule.service.LegacyScheduleService;
import eu.jaldato.pelnovo.api.service.policy.autoassignment.virtualmachine.VirtualMachinePolicyAutoAssignmentService;
import eu.jaldato.pelnovo.core.db.transaction.Transaction;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;
import jakarta.transaction.Transactional;
import jakarta.transaction.Transactional_ArcAnnotationLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Subclass of {@link VmBackupPolicyService}.
 */
public class VmBackupPolicyService_Subclass extends VmBackupPolicyService implements Subclass {

    /**
     * Holds everything the chain needs for delete: the interceptor list, the reflected Method, the
     * bindings and the terminal call. It is assigned once by initMetadata at the end of the
     * constructor.
     */
    private InterceptedMethodMetadata interceptedMethodMetadata;
    /**
     * Volatile so that the write in arc$markConstructed is seen by delete calls on other threads.
     * It stays false while the parent constructor runs, so any delete made then skips the chain.
     */
    private volatile boolean constructed;

    /**
     * Lets the chain's anonymous terminal function reach the parent's delete, which it cannot call
     * as super.delete itself.
     */
    public void delete$$superforward(String guid) {
        super.delete(guid);
    }

    public VmBackupPolicyService_Subclass(
            RetentionService retentionService,
            VmBackupPolicyDAO policyDao,
            LegacyVirtualMachineService vmService,
            AuditLogAdapter auditLog,
            VmBackupPolicyMapper mapper,
            LegacyScheduleService legacyScheduleService,
            VmBackupRuleService vmBackupRuleService,
            VirtualMachinePolicyAutoAssignmentService vmPolicyAutoAssignmentService,
            VmBackupRuleDAO vmBackupRuleDAO, Transaction transaction,
            FeatureToggleClient featureToggleClient,
            CreationalContext creationalContext,
            InjectableInterceptor interceptor_i1) {
        super(retentionService, policyDao, vmService, auditLog, mapper, legacyScheduleService, vmBackupRuleService,
                vmPolicyAutoAssignmentService, vmBackupRuleDAO, transaction, featureToggleClient);
        // The interceptor instance is obtained in a child of this bean's creational context, so it
        // is tracked as a dependent of this bean.
        CreationalContext interceptionContext = CreationalContextImpl
                .child(creationalContext);
        Object interceptorInstance_i1 = interceptor_i1.get(interceptionContext);
        // The keys "i1" and "b1" only link these maps to the lookups in initMetadata, so both
        // sides must use the same strings.
        Map<String, List<InterceptorInvocation>> interceptorChainsMap = new HashMap<>();
        Map<String, Set<Annotation>> bindingsMap = new HashMap<>();
        interceptorChainsMap.put("i1",
                List.of(InterceptorInvocation.aroundInvoke(interceptor_i1, interceptorInstance_i1)));
        // The binding set holds one Transactional literal with TxType.REQUIRED and both
        // class-array members empty.
        bindingsMap.put("b1",
                Set.of(new Transactional_ArcAnnotationLiteral(Transactional.TxType.REQUIRED, AnnotationLiterals.EMPTY_CLASS_ARRAY,
                        AnnotationLiterals.EMPTY_CLASS_ARRAY)));
        // Must run after super(...) returns, because it assigns interceptedMethodMetadata, which
        // delete needs once constructed is true.
        initMetadata(interceptorChainsMap, bindingsMap);
    }

    @Override
    public void delete(String guid) {
        // Guards calls made before construction finishes, when interceptedMethodMetadata may still
        // be unset.
        if (!constructed) {
            super.delete(guid);
            return;
        }
        try {
            // The guid is wrapped as the only parameter, and the terminal function reads it back
            // from parameters[0].
            InvocationContexts.performAroundInvoke(this, new Object[] { guid }, interceptedMethodMetadata);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    private void initMetadata(Map<String, List<InterceptorInvocation>> map_i1,
            Map<String, Set<Annotation>> map_b1) {
        List<InterceptorInvocation> interceptorChain_i1 = map_i1.get("i1");
        // The Method is looked up on the parent class, so the invocation records the parent's
        // declaration of delete(String).
        Method method_i1 = Reflections.findMethod(VmBackupPolicyService.class, "delete", new Class[] { String.class });
        Set<Annotation> bindings_b1 = map_b1.get("b1");
        BiFunction<Object, InvocationContext, Object> aroundInvoke_i1 = new BiFunction<>() {
            @Override
            public Object apply(Object target, InvocationContext invocationContext) {
                // Parameters are read from the context rather than captured, so an interceptor
                // that replaced them changes what reaches delete.
                Object[] parameters = invocationContext.getParameters();
                ((VmBackupPolicyService_Subclass) target).delete$$superforward((String) (parameters[0]));
                // Returns null because delete is void.
                return null;
            }
        };
        interceptedMethodMetadata = new InterceptedMethodMetadata(interceptorChain_i1, method_i1, bindings_b1, aroundInvoke_i1);
    }

    /**
     * Turns on interception for delete; until this runs, every delete call goes straight to the
     * parent.
     */
    public void arc$markConstructed() {
        constructed = true;
    }

}
