/*
 * Builds the Components the ArC container starts from: bean instances, observers, interceptor
 * binding names, removed beans, qualifier members and per-scope instance stores. Beans go first
 * into a map keyed by identifier, and the observer step reads that same map, so the two calls must
 * keep this order. Components receives only the map's values; the keys serve only for wiring.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;
import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.RequestScoped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.function.Supplier;

public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        Map beans = new HashMap();
        Default_ComponentsProvider_addBeans0.addBeans0(beans);
        // A live view of the map's values, so beans put into the map later would still show up in
        // it.
        Collection beanCollection = beans.values();
        ArrayList beanDeploymentObservers = new ArrayList();
        Default_ComponentsProvider_addObservers0.addObservers0(beans, beanDeploymentObservers);
        // Stays empty, so no interceptor instances are registered, while the set below still names
        // four interceptor binding annotations.
        ArrayList interceptors = new ArrayList();
        HashSet interceptorBindingMap = new HashSet();
        interceptorBindingMap.add("io.quarkus.hibernate.validator.runtime.interceptor.MethodValidated");
        interceptorBindingMap.add("jakarta.enterprise.context.control.ActivateRequestContext");
        interceptorBindingMap.add("io.quarkus.arc.Lock");
        interceptorBindingMap.add("io.quarkus.arc.runtime.ConfigStaticInitCheck");
        HashMap transitiveInterceptorBindingMap = new HashMap();
        // The removed-bean list is built only when get() is called, and each call builds a new
        // list. The nine adders share one bindingMap, but only the list is returned.
        Supplier removedBeans = new Supplier() {
            @Override
            public Object get() {
                ArrayList removedBeans = new ArrayList();
                HashMap bindingMap = new HashMap();
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans0(removedBeans, bindingMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans1(removedBeans, bindingMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans2(removedBeans, bindingMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans3(removedBeans, bindingMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans4(removedBeans, bindingMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans5(removedBeans, bindingMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans6(removedBeans, bindingMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans7(removedBeans, bindingMap);
                Default_ComponentsProvider_addRemovedBeans0.addRemovedBeans8(removedBeans, bindingMap);
                return removedBeans;
            }
        };
        // Holds the fully qualified names of fifteen qualifier annotations and is passed along
        // with an empty transformer map.
        HashSet qualifierNonbindingMembers = new HashSet();
        qualifierNonbindingMembers.add("jakarta.enterprise.inject.Any");
        qualifierNonbindingMembers.add("jakarta.enterprise.context.BeforeDestroyed");
        qualifierNonbindingMembers.add("jakarta.enterprise.inject.Default");
        qualifierNonbindingMembers.add("io.quarkus.arc.log.LoggerName");
        qualifierNonbindingMembers.add("jakarta.enterprise.inject.Decorated");
        qualifierNonbindingMembers.add("io.quarkus.runtime.annotations.CommandLineArguments");
        qualifierNonbindingMembers.add("io.quarkus.arc.All");
        qualifierNonbindingMembers.add("jakarta.enterprise.inject.Intercepted");
        qualifierNonbindingMembers.add("org.eclipse.microprofile.config.inject.ConfigProperty");
        qualifierNonbindingMembers.add("jakarta.enterprise.context.Initialized");
        qualifierNonbindingMembers.add("org.eclipse.microprofile.config.inject.ConfigProperties");
        qualifierNonbindingMembers.add("jakarta.enterprise.context.Destroyed");
        qualifierNonbindingMembers.add("io.quarkus.arc.impl.Identified");
        qualifierNonbindingMembers.add("io.smallrye.common.annotation.Identifier");
        qualifierNonbindingMembers.add("jakarta.inject.Named");
        HashMap qualifierNonbindingMembersTransformers = new HashMap();
        // Keyed by scope annotation class, and each get() returns a new, empty instance store so
        // each context owns its own. The application-scoped store accepts only the one bean
        // identifier it switches on.
        Map contextInstanceSuppliers = new HashMap();
        contextInstanceSuppliers.put(ApplicationScoped.class, new Supplier() {
            @Override
            public Object get() {
                return new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
            }
        });
        contextInstanceSuppliers.put(RequestScoped.class, new Supplier() {
            @Override
            public Object get() {
                return new Default_jakarta_enterprise_context_RequestScoped_ContextInstances();
            }
        });
        return new Components(beanCollection, beanDeploymentObservers, interceptors, interceptorBindingMap, transitiveInterceptorBindingMap, removedBeans, qualifierNonbindingMembersTransformers, qualifierNonbindingMembers, contextInstanceSuppliers);
    }
}
