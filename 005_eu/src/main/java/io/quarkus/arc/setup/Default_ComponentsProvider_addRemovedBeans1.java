/*
 * Builds records of beans that the container left out and appends them to a list the caller
 * supplies. The work is split into static methods, and each method handles one batch of five
 * beans. Each method takes the list and a shared type cache, resolves each bean's types, and
 * appends one RemovedBeanImpl per bean holding a kind, an optional producer description, a type
 * set and an optional qualifier set. Types are looked up in the cache under a prefixed string key
 * before they are loaded or built, and each newly made Type is written back. As a result, later
 * blocks and later methods reuse the same instances. A type that cannot be resolved is reported
 * through ComponentsProvider.unableToLoadRemovedBeanType and left out of its set, but its bean
 * entry is still appended.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class has no fields, so all state lives in the two arguments each method receives, and the
 * methods can run in any order. The list is never checked for existing entries, so running one
 * method twice appends its five entries twice.
 */
public final class Default_ComponentsProvider_addRemovedBeans1 {

    /**
     * Appends five entries in a fixed order: a byte config producer, a synthetic command-line
     * config bean, a repository bean with two types, a transaction registry producer and a
     * synthetic Mutiny router. Any failure during type lookup is caught per type. Only an
     * exception thrown outside those try blocks, for example by a literal constructor or by
     * removedBeans.add, can stop the method before all five are added.
     */
    public static void addRemovedBeans10(List removedBeans, Map cache) {
        // The loader is read once per call and reused by every Class.forName below. The caller's
        // thread must therefore carry the right context loader before the call. If that loader is
        // null, Class.forName falls back to the bootstrap loader, so application and library
        // classes fail and are reported. Platform types written as class literals do not depend on
        // this loader.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()
        Set<Type> requiredTypes1 = new HashSet<>();
        // Each type has its own try block, so one failure drops only that type and the other four
        // are still added. Catching Throwable also catches errors. A null cache makes every
        // cache.get throw NullPointerException inside these blocks, which yields one report per
        // type and an empty set for every bean.
        try {
            Type result0 = null;
            // The cast sits inside the try block. If a value that is not a Type is stored under
            // this key, the resulting ClassCastException is caught and reported like a load
            // failure. A hit returns early without touching the argument's own CLASS key.
            Type lookupIfPresent6 = (Type) cache.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Byte>");
            // A null value counts as a miss. A key mapped to null is therefore treated like an
            // absent one: the type is rebuilt and the key is overwritten.
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                // On a miss, the single type argument is resolved first with the same
                // look-up-then-store steps. Building Comparable<Byte> therefore also leaves
                // CLASS:java.lang.Byte in the cache. For example, starting from an empty cache,
                // this branch stores Byte.class, and the Byte block further down then finds that
                // same instance.
                Type result1 = null;
                Type lookupIfPresent7 = (Type) cache.get("CLASS:java.lang.Byte");
                if (lookupIfPresent7 != null) {
                    result1 = lookupIfPresent7;
                } else {
                    // Platform classes are taken as class literals rather than loaded through the
                    // context loader, so nothing can fail at this line. The try block still guards
                    // the map access and the cast.
                    result1 = java.lang.Byte.class;
                    cache.put("CLASS:java.lang.Byte", result1);
                }
                // Comparable has one type parameter, so the array holds exactly one element. The
                // order of the array must match the order of the raw type's declared parameters.
                Type[] args = new Type[] {
                    result1,
                };
                // The owner type is passed as null for this top-level raw type. The new object
                // keeps the raw class, the argument array and the owner as one Type value.
                result0 = new ParameterizedTypeImpl(java.lang.Comparable.class, args, null);
                // The type is stored under the full rendered key, so later calls in this method or
                // others get this exact instance instead of building an equal copy.
                cache.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Byte>", result0);
            }
            // This line runs only when the lookup or build succeeded. On any failure, control
            // jumps to the catch block and the set does not change.
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            // The reported name is the rendered type without the cache prefix. If the reporting
            // call returns normally, execution moves on to the next type, and the bean is still
            // appended with a smaller set.
            ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Byte>", t);
        }
        try {
            Type result9 = null;
            // A plain class uses the key CLASS: followed by its binary name. The same lookup,
            // store and add steps repeat for every single-class type in this file.
            Type lookupIfPresent27 = (Type) cache.get("CLASS:java.lang.Number");
            if (lookupIfPresent27 != null) {
                result9 = lookupIfPresent27;
            } else {
                result9 = java.lang.Number.class;
                cache.put("CLASS:java.lang.Number", result9);
            }
            requiredTypes1.add(result9);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
        }
        try {
            Type result10 = null;
            Type lookupIfPresent28 = (Type) cache.get("CLASS:java.io.Serializable");
            if (lookupIfPresent28 != null) {
                result10 = lookupIfPresent28;
            } else {
                result10 = java.io.Serializable.class;
                cache.put("CLASS:java.io.Serializable", result10);
            }
            requiredTypes1.add(result10);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
        }
        try {
            Type result11 = null;
            // This shows reuse within one call. If the Comparable<Byte> block above missed, it
            // already stored Byte, so this lookup hits. If that block hit instead, Byte may still
            // be absent here, in which case it is stored now.
            Type lookupIfPresent29 = (Type) cache.get("CLASS:java.lang.Byte");
            if (lookupIfPresent29 != null) {
                result11 = lookupIfPresent29;
            } else {
                result11 = java.lang.Byte.class;
                cache.put("CLASS:java.lang.Byte", result11);
            }
            requiredTypes1.add(result11);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Byte", t);
        }
        try {
            Type result12 = null;
            // Constable is also reached through a class literal and the shared key. The same key
            // is read again when the launch-mode types are built, so whichever method runs first
            // stores it.
            Type lookupIfPresent30 = (Type) cache.get("CLASS:java.lang.constant.Constable");
            if (lookupIfPresent30 != null) {
                result12 = lookupIfPresent30;
            } else {
                result12 = java.lang.constant.Constable.class;
                cache.put("CLASS:java.lang.constant.Constable", result12);
            }
            requiredTypes1.add(result12);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
        }
        // The qualifier is built outside any try block. An exception from the literal's
        // constructor is therefore not reported per type: it leaves the method before any of its
        // five entries is appended.
        Set<Annotation> qualifiers2 = new HashSet<>();
        qualifiers2.add(
                new org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral("",
                        "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // The producer-method kind is paired with text giving the declaring class and method. The
        // set passed here is the same object filled above, not a copy made at this point.
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", requiredTypes1, qualifiers2));
        // io.quarkus.runtime.CommandLineRuntimeConfig
        Set<Type> requiredTypes2 = new HashSet<>();
        try {
            Type result13 = null;
            Type lookupIfPresent31 = (Type) cache.get("CLASS:io.quarkus.runtime.CommandLineRuntimeConfig");
            if (lookupIfPresent31 != null) {
                result13 = lookupIfPresent31;
            } else {
                // Passing false as the second argument loads the class without running its static
                // initializers. Describing a removed bean therefore has no side effects from
                // initialization code. Any linkage problem still surfaces here and is caught
                // below.
                result13 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false,
                        classLoader);
                cache.put("CLASS:io.quarkus.runtime.CommandLineRuntimeConfig", result13);
            }
            requiredTypes2.add(result13);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.CommandLineRuntimeConfig", t);
        }
        // This synthetic entry has no description and passes null qualifiers. The producer entry
        // above passes a non-null qualifier set instead.
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes2, null));
        // DefaultVirtualMachineCommandRepository
        Set<Type> requiredTypes3 = new HashSet<>();
        try {
            Type result14 = null;
            Type lookupIfPresent32 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.protectedentity.virtualmachine.infrastructure.command.DefaultVirtualMachineCommandRepository");
            if (lookupIfPresent32 != null) {
                result14 = lookupIfPresent32;
            } else {
                // Each cache key is the name passed to forName with CLASS: in front. Keys and
                // loaded names must stay in step so that other methods find the stored class.
                result14 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.protectedentity.virtualmachine.infrastructure.command.DefaultVirtualMachineCommandRepository",
                        false, classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.protectedentity.virtualmachine.infrastructure.command.DefaultVirtualMachineCommandRepository",
                        result14);
            }
            requiredTypes3.add(result14);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.protectedentity.virtualmachine.infrastructure.command.DefaultVirtualMachineCommandRepository",
                    t);
        }
        try {
            Type result15 = null;
            Type lookupIfPresent33 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.VirtualMachineCommandRepository");
            if (lookupIfPresent33 != null) {
                result15 = lookupIfPresent33;
            } else {
                result15 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.VirtualMachineCommandRepository", false,
                        classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.VirtualMachineCommandRepository",
                        result15);
            }
            requiredTypes3.add(result15);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.VirtualMachineCommandRepository", t);
        }
        // Both the kind and the description are null here. The same pattern is used for every
        // entry in this file that is not marked as a producer or as synthetic.
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes3, null));
        // org.jboss.tm.usertx.UserTransactionRegistry
        Set<Type> requiredTypes4 = new HashSet<>();
        try {
            Type result16 = null;
            Type lookupIfPresent34 = (Type) cache.get("CLASS:org.jboss.tm.usertx.UserTransactionRegistry");
            if (lookupIfPresent34 != null) {
                result16 = lookupIfPresent34;
            } else {
                // The type comes from the transaction library and is loaded through the context
                // loader. If that library is absent, this block fails and the producer entry keeps
                // an empty type set.
                result16 = (java.lang.Class) java.lang.Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", false,
                        classLoader);
                cache.put("CLASS:org.jboss.tm.usertx.UserTransactionRegistry", result16);
            }
            requiredTypes4.add(result16);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.tm.usertx.UserTransactionRegistry", t);
        }
        // The qualifiers are null for this producer, unlike the byte config producer, which passes
        // a set with one qualifier.
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransactionRegistry()", requiredTypes4, null));
        // io.vertx.mutiny.ext.web.Router
        Set<Type> requiredTypes5 = new HashSet<>();
        try {
            Type result17 = null;
            Type lookupIfPresent35 = (Type) cache.get("CLASS:io.vertx.mutiny.ext.web.Router");
            if (lookupIfPresent35 != null) {
                result17 = lookupIfPresent35;
            } else {
                // The router type is loaded by name. This is the Mutiny variant; addRemovedBeans16
                // records the plain Vert.x router under a different key.
                result17 = (java.lang.Class) java.lang.Class.forName("io.vertx.mutiny.ext.web.Router", false, classLoader);
                cache.put("CLASS:io.vertx.mutiny.ext.web.Router", result17);
            }
            requiredTypes5.add(result17);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.mutiny.ext.web.Router", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes5, null));
    }

    /**
     * Appends five entries: a synthetic application config bean, a repository bean with a
     * parameterized DAO type and two qualifiers, a synthetic bean with only a qualifier, and two
     * more synthetic config beans. The result variable and key counters restart in each method,
     * but the cache keys are shared across all of them.
     */
    public static void addRemovedBeans11(List removedBeans, Map cache) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // io.quarkus.runtime.ApplicationConfig
        Set<Type> requiredTypes1 = new HashSet<>();
        try {
            Type result0 = null;
            Type lookupIfPresent6 = (Type) cache.get("CLASS:io.quarkus.runtime.ApplicationConfig");
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                // Config types from the runtime are loaded by name with initialization turned off.
                // The same shape repeats for each synthetic config bean in this file.
                result0 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.ApplicationConfig", false, classLoader);
                cache.put("CLASS:io.quarkus.runtime.ApplicationConfig", result0);
            }
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ApplicationConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes1, null));
        // LegacyPrivilegeContextRepository
        Set<Type> requiredTypes2 = new HashSet<>();
        // The implementation class is resolved first, followed by the parameterized DAO type. A
        // failure in one does not affect the other.
        try {
            Type result1 = null;
            Type lookupIfPresent7 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.access.rbac.privilege.context.infrastructure.repository.LegacyPrivilegeContextRepository");
            if (lookupIfPresent7 != null) {
                result1 = lookupIfPresent7;
            } else {
                result1 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.access.rbac.privilege.context.infrastructure.repository.LegacyPrivilegeContextRepository",
                        false, classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.access.rbac.privilege.context.infrastructure.repository.LegacyPrivilegeContextRepository",
                        result1);
            }
            requiredTypes2.add(result1);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.access.rbac.privilege.context.infrastructure.repository.LegacyPrivilegeContextRepository",
                    t);
        }
        try {
            Type result2 = null;
            // The parameterized key names both the raw DAO class and its entity argument. Each
            // entity gets its own key and its own instance, so AbstractDAO<PrivilegeContext> and
            // AbstractDAO<NotificationAction> are cached separately.
            Type lookupIfPresent8 = (Type) cache.get(
                    "PARAMETERIZED_TYPE:eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext>");
            if (lookupIfPresent8 != null) {
                result2 = lookupIfPresent8;
            } else {
                // The entity argument is resolved and stored before the raw type is loaded. If the
                // entity loads but the raw DAO class then fails, the entity stays cached while the
                // parameterized key stays absent, so the next call retries only the build.
                Type result3 = null;
                Type lookupIfPresent9 = (Type) cache.get(
                        "CLASS:eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext");
                if (lookupIfPresent9 != null) {
                    result3 = lookupIfPresent9;
                } else {
                    result3 = (java.lang.Class) java.lang.Class.forName(
                            "eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext", false,
                            classLoader);
                    cache.put(
                            "CLASS:eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext",
                            result3);
                }
                Type[] args = new Type[] {
                    result3,
                };
                // Unlike the argument, the raw DAO class is loaded straight through forName with
                // no CLASS lookup or store. Each miss on any AbstractDAO key therefore asks the
                // loader for it again.
                result2 = new ParameterizedTypeImpl(
                        (java.lang.Class) java.lang.Class.forName("eu.jaldato.pelnovo.api.dao.AbstractDAO", false,
                                classLoader),
                        args, null);
                // The instance is stored only after both the argument and the raw class have
                // resolved. A partly built type is never cached.
                cache.put(
                        "PARAMETERIZED_TYPE:eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext>",
                        result2);
            }
            requiredTypes2.add(result2);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext>",
                    t);
        }
        // Two qualifiers are used here: the shared Default singleton and an EntityClass literal.
        // The literal's PrivilegeContext argument is a class literal, resolved through this
        // class's own defining loader rather than the context loader. Because it is outside any
        // try block, a failure there ends the method instead of being reported.
        Set<Annotation> qualifiers3 = new HashSet<>();
        qualifiers3.add(jakarta.enterprise.inject.Default.Literal.INSTANCE);
        qualifiers3.add(
                new eu.jaldato.pelnovo.api.kernel.annotation.EntityClass_ArcAnnotationLiteral(
                        eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext.class));
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes2, qualifiers3));
        // synthetic bean with no bean types, qualified with @Claim
        Set<Type> requiredTypes3 = new HashSet<>();
        // Nothing is ever added to requiredTypes3, so this entry carries an empty type set and is
        // described only by its kind and its qualifier. A fresh Claim literal is constructed here
        // rather than shared with other entries.
        Set<Annotation> qualifiers4 = new HashSet<>();
        qualifiers4.add(
                new org.eclipse.microprofile.jwt.Claim_ArcAnnotationLiteral("", org.eclipse.microprofile.jwt.Claims.UNKNOWN));
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes3, qualifiers4));
        // io.quarkus.runtime.ThreadPoolConfig
        Set<Type> requiredTypes4 = new HashSet<>();
        // This block, and the one for the build analytics config below, follows the single-class
        // pattern. Each produces a synthetic entry with a one-type set and null qualifiers.
        try {
            Type result4 = null;
            Type lookupIfPresent10 = (Type) cache.get("CLASS:io.quarkus.runtime.ThreadPoolConfig");
            if (lookupIfPresent10 != null) {
                result4 = lookupIfPresent10;
            } else {
                result4 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, classLoader);
                cache.put("CLASS:io.quarkus.runtime.ThreadPoolConfig", result4);
            }
            requiredTypes4.add(result4);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.ThreadPoolConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes4, null));
        // io.quarkus.runtime.BuildAnalyticsConfig
        Set<Type> requiredTypes5 = new HashSet<>();
        try {
            Type result5 = null;
            Type lookupIfPresent11 = (Type) cache.get("CLASS:io.quarkus.runtime.BuildAnalyticsConfig");
            if (lookupIfPresent11 != null) {
                result5 = lookupIfPresent11;
            } else {
                result5 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.BuildAnalyticsConfig", false,
                        classLoader);
                cache.put("CLASS:io.quarkus.runtime.BuildAnalyticsConfig", result5);
            }
            requiredTypes5.add(result5);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.BuildAnalyticsConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes5, null));
    }

    /**
     * Appends five entries: a use-case bean, a read repository qualified by Default, a tag-support
     * bean, a request validator with two types, and a DAO bean qualified by entity class. None is
     * marked as a producer or as synthetic, so every entry passes a null kind and a null
     * description.
     */
    public static void addRemovedBeans12(List removedBeans, Map cache) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // DefaultVirtualMachineUseCase
        Set<Type> requiredTypes1 = new HashSet<>();
        // The use-case bean's implementation and its second type are resolved separately and both
        // go into requiredTypes1.
        try {
            Type result0 = null;
            Type lookupIfPresent6 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.virtualmachine.DefaultVirtualMachineUseCase");
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                result0 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.virtualmachine.DefaultVirtualMachineUseCase", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.virtualmachine.DefaultVirtualMachineUseCase", result0);
            }
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualmachine.DefaultVirtualMachineUseCase", t);
        }
        try {
            Type result1 = null;
            Type lookupIfPresent7 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineUseCase");
            if (lookupIfPresent7 != null) {
                result1 = lookupIfPresent7;
            } else {
                result1 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineUseCase", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineUseCase", result1);
            }
            requiredTypes1.add(result1);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineUseCase", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes1, null));
        // JooqReadScheduleRepository
        Set<Type> requiredTypes2 = new HashSet<>();
        try {
            Type result2 = null;
            Type lookupIfPresent8 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.schedule.infrastructure.repository.JooqReadScheduleRepository");
            if (lookupIfPresent8 != null) {
                result2 = lookupIfPresent8;
            } else {
                result2 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.schedule.infrastructure.repository.JooqReadScheduleRepository", false,
                        classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.schedule.infrastructure.repository.JooqReadScheduleRepository",
                        result2);
            }
            requiredTypes2.add(result2);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.schedule.infrastructure.repository.JooqReadScheduleRepository", t);
        }
        // The only qualifier here is the shared Default literal. Default.Literal.INSTANCE is a
        // single shared object, so every set that uses it holds the same instance.
        Set<Annotation> qualifiers3 = new HashSet<>();
        qualifiers3.add(jakarta.enterprise.inject.Default.Literal.INSTANCE);
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes2, qualifiers3));
        // io.quarkus.micrometer.runtime.MeterTagsSupport
        Set<Type> requiredTypes3 = new HashSet<>();
        // This bean's single type is a Micrometer runtime class, loaded by name. The entry uses a
        // null kind and null qualifiers.
        try {
            Type result3 = null;
            Type lookupIfPresent9 = (Type) cache.get("CLASS:io.quarkus.micrometer.runtime.MeterTagsSupport");
            if (lookupIfPresent9 != null) {
                result3 = lookupIfPresent9;
            } else {
                result3 = (java.lang.Class) java.lang.Class.forName("io.quarkus.micrometer.runtime.MeterTagsSupport", false,
                        classLoader);
                cache.put("CLASS:io.quarkus.micrometer.runtime.MeterTagsSupport", result3);
            }
            requiredTypes3.add(result3);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.micrometer.runtime.MeterTagsSupport", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes3, null));
        // OpenstackRequestValidator
        Set<Type> requiredTypes4 = new HashSet<>();
        try {
            Type result4 = null;
            Type lookupIfPresent10 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.OpenstackRequestValidator");
            if (lookupIfPresent10 != null) {
                result4 = lookupIfPresent10;
            } else {
                result4 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.OpenstackRequestValidator",
                        false, classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.OpenstackRequestValidator",
                        result4);
            }
            requiredTypes4.add(result4);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.OpenstackRequestValidator", t);
        }
        // The same ValidateRequest key is read in addRemovedBeans15. Whichever method runs first
        // loads and stores the class, and the other gets the cached instance.
        try {
            Type result5 = null;
            Type lookupIfPresent11 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest");
            if (lookupIfPresent11 != null) {
                result5 = lookupIfPresent11;
            } else {
                result5 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest", false,
                        classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest", result5);
            }
            requiredTypes4.add(result5);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes4, null));
        // NotificationActionDAO
        Set<Type> requiredTypes5 = new HashSet<>();
        try {
            Type result6 = null;
            // This follows the same build as the PrivilegeContext DAO in addRemovedBeans11, with
            // NotificationAction as the argument. For example, from an empty cache it stores the
            // NotificationAction class and then the parameterized type, but stores nothing under
            // an AbstractDAO CLASS key.
            Type lookupIfPresent12 = (Type) cache.get(
                    "PARAMETERIZED_TYPE:eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction>");
            if (lookupIfPresent12 != null) {
                result6 = lookupIfPresent12;
            } else {
                Type result7 = null;
                Type lookupIfPresent13 = (Type) cache.get(
                        "CLASS:eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction");
                if (lookupIfPresent13 != null) {
                    result7 = lookupIfPresent13;
                } else {
                    result7 = (java.lang.Class) java.lang.Class.forName(
                            "eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction", false, classLoader);
                    cache.put(
                            "CLASS:eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction",
                            result7);
                }
                Type[] args = new Type[] {
                    result7,
                };
                result6 = new ParameterizedTypeImpl(
                        (java.lang.Class) java.lang.Class.forName("eu.jaldato.pelnovo.api.dao.AbstractDAO", false,
                                classLoader),
                        args, null);
                cache.put(
                        "PARAMETERIZED_TYPE:eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction>",
                        result6);
            }
            requiredTypes5.add(result6);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction>",
                    t);
        }
        // The concrete DAO class is added alongside its parameterized supertype. Both live in one
        // HashSet.
        try {
            Type result8 = null;
            Type lookupIfPresent14 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.dao.NotificationActionDAO");
            if (lookupIfPresent14 != null) {
                result8 = lookupIfPresent14;
            } else {
                result8 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.dao.NotificationActionDAO", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.dao.NotificationActionDAO", result8);
            }
            requiredTypes5.add(result8);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.dao.NotificationActionDAO", t);
        }
        // Only the entity-class qualifier is added here, with no Default literal. Its class
        // literal argument is evaluated outside any try block, so a failure there is not reported
        // per type.
        Set<Annotation> qualifiers6 = new HashSet<>();
        qualifiers6.add(
                new eu.jaldato.pelnovo.api.kernel.annotation.EntityClass_ArcAnnotationLiteral(
                        eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction.class));
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes5, qualifiers6));
    }

    /**
     * Appends five entries: a synthetic log config bean, two JSON claim producers that share one
     * Claim literal, a synthetic builder config bean, and a query repository qualified by Default.
     * The second claim producer has the largest type set in this method, four types including a
     * two-argument Map.
     */
    public static void addRemovedBeans13(List removedBeans, Map cache) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // io.quarkus.runtime.logging.LogBuildTimeConfig
        Set<Type> requiredTypes1 = new HashSet<>();
        try {
            Type result0 = null;
            Type lookupIfPresent6 = (Type) cache.get("CLASS:io.quarkus.runtime.logging.LogBuildTimeConfig");
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                result0 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false,
                        classLoader);
                cache.put("CLASS:io.quarkus.runtime.logging.LogBuildTimeConfig", result0);
            }
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogBuildTimeConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes1, null));
        // io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()
        Set<Type> requiredTypes2 = new HashSet<>();
        // Optional<JsonArray> is built from java.util.Optional as a class literal and JsonArray
        // loaded by name. If the JSON API is not on the loader, the lookup of JsonArray fails
        // inside this try, and the whole parameterized type is reported and skipped.
        try {
            Type result1 = null;
            Type lookupIfPresent7 = (Type) cache.get("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonArray>");
            if (lookupIfPresent7 != null) {
                result1 = lookupIfPresent7;
            } else {
                Type result2 = null;
                Type lookupIfPresent8 = (Type) cache.get("CLASS:jakarta.json.JsonArray");
                if (lookupIfPresent8 != null) {
                    result2 = lookupIfPresent8;
                } else {
                    result2 = (java.lang.Class) java.lang.Class.forName("jakarta.json.JsonArray", false, classLoader);
                    cache.put("CLASS:jakarta.json.JsonArray", result2);
                }
                Type[] args = new Type[] {
                    result2,
                };
                result1 = new ParameterizedTypeImpl(java.util.Optional.class, args, null);
                cache.put("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonArray>", result1);
            }
            requiredTypes2.add(result1);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.util.Optional<jakarta.json.JsonArray>", t);
        }
        Set<Annotation> qualifiers3 = new HashSet<>();
        // This one literal instance goes into the qualifier sets of both JSON producers in this
        // method. Anything that modified it would affect both entries. Because it is built outside
        // a try block, a constructor failure ends the method before the second entry is appended.
        org.eclipse.microprofile.jwt.Claim_ArcAnnotationLiteral claimLiteral = new org.eclipse.microprofile.jwt.Claim_ArcAnnotationLiteral(
                "", org.eclipse.microprofile.jwt.Claims.UNKNOWN);
        qualifiers3.add(claimLiteral);
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()", requiredTypes2, qualifiers3));
        // io.quarkus.runtime.BuilderConfig
        Set<Type> requiredTypes3 = new HashSet<>();
        // The builder config class is loaded by name and stored under its CLASS key, following the
        // same single-class pattern.
        try {
            Type result5 = null;
            Type lookupIfPresent9 = (Type) cache.get("CLASS:io.quarkus.runtime.BuilderConfig");
            if (lookupIfPresent9 != null) {
                result5 = lookupIfPresent9;
            } else {
                result5 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.BuilderConfig", false, classLoader);
                cache.put("CLASS:io.quarkus.runtime.BuilderConfig", result5);
            }
            requiredTypes3.add(result5);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.BuilderConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes3, null));
        // DefaultAuthenticationDomainQueryRepository
        Set<Type> requiredTypes4 = new HashSet<>();
        try {
            Type result6 = null;
            // The repository implementation and its query interface type are resolved in two
            // independent try blocks. The entry can therefore carry zero, one or two types.
            Type lookupIfPresent10 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.infrastructure.DefaultAuthenticationDomainQueryRepository");
            if (lookupIfPresent10 != null) {
                result6 = lookupIfPresent10;
            } else {
                result6 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.infrastructure.DefaultAuthenticationDomainQueryRepository",
                        false, classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.infrastructure.DefaultAuthenticationDomainQueryRepository",
                        result6);
            }
            requiredTypes4.add(result6);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.infrastructure.DefaultAuthenticationDomainQueryRepository",
                    t);
        }
        try {
            Type result7 = null;
            Type lookupIfPresent11 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.AuthenticationDomainQueryRepository");
            if (lookupIfPresent11 != null) {
                result7 = lookupIfPresent11;
            } else {
                result7 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.AuthenticationDomainQueryRepository",
                        false, classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.AuthenticationDomainQueryRepository",
                        result7);
            }
            requiredTypes4.add(result7);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.AuthenticationDomainQueryRepository",
                    t);
        }
        // Again only the Default literal is used. This matches the read repository in
        // addRemovedBeans12 and the mapper entry in addRemovedBeans15.
        Set<Annotation> qualifiers9 = new HashSet<>();
        qualifiers9.add(jakarta.enterprise.inject.Default.Literal.INSTANCE);
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes4, qualifiers9));
        // io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()
        Set<Type> requiredTypes5 = new HashSet<>();
        // These types make up the getJsonObject producer's set: JsonObject, JsonValue,
        // JsonStructure and Map<String, JsonValue>. Each is resolved in its own try block.
        try {
            Type result10 = null;
            Type lookupIfPresent12 = (Type) cache.get("CLASS:jakarta.json.JsonObject");
            if (lookupIfPresent12 != null) {
                result10 = lookupIfPresent12;
            } else {
                result10 = (java.lang.Class) java.lang.Class.forName("jakarta.json.JsonObject", false, classLoader);
                cache.put("CLASS:jakarta.json.JsonObject", result10);
            }
            requiredTypes5.add(result10);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonObject", t);
        }
        try {
            Type result11 = null;
            Type lookupIfPresent13 = (Type) cache.get("CLASS:jakarta.json.JsonValue");
            if (lookupIfPresent13 != null) {
                result11 = lookupIfPresent13;
            } else {
                result11 = (java.lang.Class) java.lang.Class.forName("jakarta.json.JsonValue", false, classLoader);
                cache.put("CLASS:jakarta.json.JsonValue", result11);
            }
            requiredTypes5.add(result11);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonValue", t);
        }
        try {
            Type result12 = null;
            Type lookupIfPresent14 = (Type) cache.get("CLASS:jakarta.json.JsonStructure");
            if (lookupIfPresent14 != null) {
                result12 = lookupIfPresent14;
            } else {
                result12 = (java.lang.Class) java.lang.Class.forName("jakarta.json.JsonStructure", false, classLoader);
                cache.put("CLASS:jakarta.json.JsonStructure", result12);
            }
            requiredTypes5.add(result12);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonStructure", t);
        }
        try {
            Type result13 = null;
            // The key renders the arguments separated by a comma and a space. A lookup with a
            // different spelling would miss and build a second, separate instance.
            Type lookupIfPresent15 = (Type) cache.get(
                    "PARAMETERIZED_TYPE:java.util.Map<java.lang.String, jakarta.json.JsonValue>");
            if (lookupIfPresent15 != null) {
                result13 = lookupIfPresent15;
            } else {
                // String comes from a class literal and JsonValue from the cache or the loader.
                // Both are resolved before the Map type is constructed.
                Type result14 = null;
                Type lookupIfPresent16 = (Type) cache.get("CLASS:java.lang.String");
                if (lookupIfPresent16 != null) {
                    result14 = lookupIfPresent16;
                } else {
                    result14 = java.lang.String.class;
                    cache.put("CLASS:java.lang.String", result14);
                }
                Type result15 = null;
                // This lookup normally hits. The JsonValue block above already stored the class on
                // success, unless that load failed, in which case this retry fails again and the
                // Map type is reported too.
                Type lookupIfPresent17 = (Type) cache.get("CLASS:jakarta.json.JsonValue");
                if (lookupIfPresent17 != null) {
                    result15 = lookupIfPresent17;
                } else {
                    result15 = (java.lang.Class) java.lang.Class.forName("jakarta.json.JsonValue", false, classLoader);
                    cache.put("CLASS:jakarta.json.JsonValue", result15);
                }
                // The order of the arguments follows Map's declared parameters: the key type
                // first, the value type second. Swapping them would build Map<JsonValue, String>
                // under a key that says the opposite.
                Type[] args = new Type[] {
                    result14,
                    result15,
                };
                result13 = new ParameterizedTypeImpl(java.util.Map.class, args, null);
                cache.put("PARAMETERIZED_TYPE:java.util.Map<java.lang.String, jakarta.json.JsonValue>", result13);
            }
            requiredTypes5.add(result13);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.util.Map<java.lang.String, jakarta.json.JsonValue>", t);
        }
        Set<Annotation> qualifiers18 = new HashSet<>();
        // The qualifier set is new, but the literal inside it is the same claimLiteral object used
        // for the Optional<JsonArray> producer.
        qualifiers18.add(claimLiteral);
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()", requiredTypes5, qualifiers18));
    }

    /**
     * Appends five entries: two plain beans, a synthetic live-reload config bean, a
     * configuration-class producer, and a REST context producer for Request. The producer entries
     * pass null qualifiers.
     */
    public static void addRemovedBeans14(List removedBeans, Map cache) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // CoreToggleManagerTestClass
        Set<Type> requiredTypes1 = new HashSet<>();
        // This bean has a single type, resolved by name. If it fails to load, the entry is still
        // added, with an empty set.
        try {
            Type result0 = null;
            Type lookupIfPresent6 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.core.featuretoggle.CoreToggleManagerTestClass");
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                result0 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.core.featuretoggle.CoreToggleManagerTestClass", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.core.featuretoggle.CoreToggleManagerTestClass", result0);
            }
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.core.featuretoggle.CoreToggleManagerTestClass", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes1, null));
        // DatabaseRepository
        Set<Type> requiredTypes2 = new HashSet<>();
        // Both repository types are resolved separately. The order in which they are added does
        // not matter, because the set is a HashSet.
        try {
            Type result1 = null;
            Type lookupIfPresent7 = (Type) cache.get("CLASS:eu.jaldato.pelnovo.api.workflow.expiry.Repository");
            if (lookupIfPresent7 != null) {
                result1 = lookupIfPresent7;
            } else {
                result1 = (java.lang.Class) java.lang.Class.forName("eu.jaldato.pelnovo.api.workflow.expiry.Repository",
                        false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.workflow.expiry.Repository", result1);
            }
            requiredTypes2.add(result1);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.expiry.Repository", t);
        }
        try {
            Type result2 = null;
            Type lookupIfPresent8 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.workflow.expiry.DatabaseRepository");
            if (lookupIfPresent8 != null) {
                result2 = lookupIfPresent8;
            } else {
                result2 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.workflow.expiry.DatabaseRepository", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.workflow.expiry.DatabaseRepository", result2);
            }
            requiredTypes2.add(result2);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.expiry.DatabaseRepository", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes2, null));
        // io.quarkus.runtime.LiveReloadConfig
        Set<Type> requiredTypes3 = new HashSet<>();
        try {
            Type result3 = null;
            Type lookupIfPresent9 = (Type) cache.get("CLASS:io.quarkus.runtime.LiveReloadConfig");
            if (lookupIfPresent9 != null) {
                result3 = lookupIfPresent9;
            } else {
                result3 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.LiveReloadConfig", false, classLoader);
                cache.put("CLASS:io.quarkus.runtime.LiveReloadConfig", result3);
            }
            requiredTypes3.add(result3);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LiveReloadConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes3, null));
        // CalculateTimeWindowConfiguration#getCalculateTaskWindowUseCase()
        Set<Type> requiredTypes4 = new HashSet<>();
        // The producer's only type is loaded by name. The description string gives the producing
        // configuration class and method.
        try {
            Type result4 = null;
            Type lookupIfPresent10 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.schedule.window.calculator.usecase.CalculateTaskWindowUseCase");
            if (lookupIfPresent10 != null) {
                result4 = lookupIfPresent10;
            } else {
                result4 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.schedule.window.calculator.usecase.CalculateTaskWindowUseCase", false,
                        classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.schedule.window.calculator.usecase.CalculateTaskWindowUseCase",
                        result4);
            }
            requiredTypes4.add(result4);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.schedule.window.calculator.usecase.CalculateTaskWindowUseCase", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "eu.jaldato.pelnovo.api.schedule.window.calculator.configuration.CalculateTimeWindowConfiguration#getCalculateTaskWindowUseCase()",
                requiredTypes4, null));
        // org.jboss.resteasy.reactive.server.injection.ContextProducers#request()
        Set<Type> requiredTypes5 = new HashSet<>();
        // jakarta.ws.rs types are not platform classes, so they go through the context loader and
        // can fail if the REST API is absent. The same applies to every ContextProducers entry in
        // this file.
        try {
            Type result5 = null;
            Type lookupIfPresent11 = (Type) cache.get("CLASS:jakarta.ws.rs.core.Request");
            if (lookupIfPresent11 != null) {
                result5 = lookupIfPresent11;
            } else {
                result5 = (java.lang.Class) java.lang.Class.forName("jakarta.ws.rs.core.Request", false, classLoader);
                cache.put("CLASS:jakarta.ws.rs.core.Request", result5);
            }
            requiredTypes5.add(result5);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.Request", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#request()", requiredTypes5, null));
    }

    /**
     * Appends five entries: a sync producer with two types, a synthetic console config bean, a
     * request validator with two types, a synthetic JSON log config bean, and a mapper qualified
     * by Default.
     */
    public static void addRemovedBeans15(List removedBeans, Map cache) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // VirtualMachineSyncServiceConfiguration#getSingleInstanceVirtualMachineSync()
        Set<Type> requiredTypes1 = new HashSet<>();
        // Both types for the sync producer are resolved separately, the use-case class first and
        // the core type second.
        try {
            Type result0 = null;
            Type lookupIfPresent6 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.usecase.SingleInstanceVirtualMachineSyncUseCase");
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                result0 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.usecase.SingleInstanceVirtualMachineSyncUseCase",
                        false, classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.usecase.SingleInstanceVirtualMachineSyncUseCase",
                        result0);
            }
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.usecase.SingleInstanceVirtualMachineSyncUseCase",
                    t);
        }
        try {
            Type result1 = null;
            Type lookupIfPresent7 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.core.SingleInstanceVirtualMachineSync");
            if (lookupIfPresent7 != null) {
                result1 = lookupIfPresent7;
            } else {
                result1 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.core.SingleInstanceVirtualMachineSync",
                        false, classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.core.SingleInstanceVirtualMachineSync",
                        result1);
            }
            requiredTypes1.add(result1);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.core.SingleInstanceVirtualMachineSync",
                    t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.configuration.VirtualMachineSyncServiceConfiguration#getSingleInstanceVirtualMachineSync()",
                requiredTypes1, null));
        // io.quarkus.runtime.console.ConsoleRuntimeConfig
        Set<Type> requiredTypes2 = new HashSet<>();
        try {
            Type result2 = null;
            Type lookupIfPresent8 = (Type) cache.get("CLASS:io.quarkus.runtime.console.ConsoleRuntimeConfig");
            if (lookupIfPresent8 != null) {
                result2 = lookupIfPresent8;
            } else {
                // Console runtime config is loaded through the context loader and recorded as a
                // synthetic bean with null qualifiers.
                result2 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false,
                        classLoader);
                cache.put("CLASS:io.quarkus.runtime.console.ConsoleRuntimeConfig", result2);
            }
            requiredTypes2.add(result2);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.console.ConsoleRuntimeConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes2, null));
        // ApplicationRequestValidator
        Set<Type> requiredTypes3 = new HashSet<>();
        try {
            Type result3 = null;
            Type lookupIfPresent9 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ApplicationRequestValidator");
            if (lookupIfPresent9 != null) {
                result3 = lookupIfPresent9;
            } else {
                result3 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ApplicationRequestValidator",
                        false, classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ApplicationRequestValidator",
                        result3);
            }
            requiredTypes3.add(result3);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ApplicationRequestValidator", t);
        }
        // The ValidateRequest key is shared with addRemovedBeans12. On the second of the two calls
        // it is a cache hit and returns the stored class instance.
        try {
            Type result4 = null;
            Type lookupIfPresent10 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest");
            if (lookupIfPresent10 != null) {
                result4 = lookupIfPresent10;
            } else {
                result4 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest", false,
                        classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest", result4);
            }
            requiredTypes3.add(result4);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes3, null));
        // io.quarkus.logging.json.runtime.JsonLogConfig
        Set<Type> requiredTypes4 = new HashSet<>();
        try {
            Type result5 = null;
            Type lookupIfPresent11 = (Type) cache.get("CLASS:io.quarkus.logging.json.runtime.JsonLogConfig");
            if (lookupIfPresent11 != null) {
                result5 = lookupIfPresent11;
            } else {
                // The JSON log config class belongs to a logging extension. If that extension is
                // not on the loader, the set stays empty while the entry is still appended.
                result5 = (java.lang.Class) java.lang.Class.forName("io.quarkus.logging.json.runtime.JsonLogConfig", false,
                        classLoader);
                cache.put("CLASS:io.quarkus.logging.json.runtime.JsonLogConfig", result5);
            }
            requiredTypes4.add(result5);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.logging.json.runtime.JsonLogConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes4, null));
        // AppUserCommandMapper
        Set<Type> requiredTypes5 = new HashSet<>();
        try {
            Type result6 = null;
            Type lookupIfPresent12 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.access.appuser.AppUserCommandMapper");
            if (lookupIfPresent12 != null) {
                result6 = lookupIfPresent12;
            } else {
                result6 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserCommandMapper", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.access.appuser.AppUserCommandMapper",
                        result6);
            }
            requiredTypes5.add(result6);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.access.appuser.AppUserCommandMapper", t);
        }
        // The only qualifier is the Default literal. Other plain beans in this method pass null
        // qualifiers instead.
        Set<Annotation> qualifiers19 = new HashSet<>();
        qualifiers19.add(jakarta.enterprise.inject.Default.Literal.INSTANCE);
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes5, qualifiers19));
    }

    /**
     * Appends five entries: a synthetic Vert.x router, a source loader bean, the launch-mode
     * producer bean itself, a synthetic validator build config, and the launch-mode producer
     * method with five types.
     */
    public static void addRemovedBeans16(List removedBeans, Map cache) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // io.vertx.ext.web.Router
        Set<Type> requiredTypes1 = new HashSet<>();
        try {
            Type result0 = null;
            Type lookupIfPresent6 = (Type) cache.get("CLASS:io.vertx.ext.web.Router");
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                // This is the plain Vert.x router. Its key differs from the Mutiny router's in
                // addRemovedBeans10, so the two classes are cached separately.
                result0 = (java.lang.Class) java.lang.Class.forName("io.vertx.ext.web.Router", false, classLoader);
                cache.put("CLASS:io.vertx.ext.web.Router", result0);
            }
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.vertx.ext.web.Router", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes1, null));
        // RetentionLifecycleDatabaseSourceLoader
        Set<Type> requiredTypes2 = new HashSet<>();
        try {
            Type result1 = null;
            Type lookupIfPresent7 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleDatabaseSourceLoader");
            if (lookupIfPresent7 != null) {
                result1 = lookupIfPresent7;
            } else {
                result1 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleDatabaseSourceLoader",
                        false, classLoader);
                cache.put(
                        "CLASS:eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleDatabaseSourceLoader",
                        result1);
            }
            requiredTypes2.add(result1);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleDatabaseSourceLoader",
                    t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes2, null));
        // io.quarkus.arc.runtime.LaunchModeProducer
        Set<Type> requiredTypes3 = new HashSet<>();
        try {
            Type result2 = null;
            Type lookupIfPresent8 = (Type) cache.get("CLASS:io.quarkus.arc.runtime.LaunchModeProducer");
            if (lookupIfPresent8 != null) {
                result2 = lookupIfPresent8;
            } else {
                result2 = (java.lang.Class) java.lang.Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false,
                        classLoader);
                cache.put("CLASS:io.quarkus.arc.runtime.LaunchModeProducer", result2);
            }
            requiredTypes3.add(result2);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.arc.runtime.LaunchModeProducer", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes3, null));
        // io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig
        Set<Type> requiredTypes4 = new HashSet<>();
        try {
            Type result3 = null;
            Type lookupIfPresent9 = (Type) cache.get(
                    "CLASS:io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig");
            if (lookupIfPresent9 != null) {
                result3 = lookupIfPresent9;
            } else {
                result3 = (java.lang.Class) java.lang.Class.forName(
                        "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", false,
                        classLoader);
                cache.put(
                        "CLASS:io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig",
                        result3);
            }
            requiredTypes4.add(result3);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes4, null));
        // io.quarkus.arc.runtime.LaunchModeProducer#mode()
        Set<Type> requiredTypes5 = new HashSet<>();
        // The set gathers the launch-mode producer's types: LaunchMode, Serializable,
        // Enum<LaunchMode>, Constable and Comparable<LaunchMode>. Each is resolved in its own try
        // block.
        try {
            Type result4 = null;
            Type lookupIfPresent10 = (Type) cache.get("CLASS:io.quarkus.runtime.LaunchMode");
            if (lookupIfPresent10 != null) {
                result4 = lookupIfPresent10;
            } else {
                // The LaunchMode class is stored here and found again by both parameterized builds
                // below. If this load fails, nothing is stored, so each of those builds retries
                // and fails too. That gives three reports for one missing class.
                result4 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader);
                cache.put("CLASS:io.quarkus.runtime.LaunchMode", result4);
            }
            requiredTypes5.add(result4);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LaunchMode", t);
        }
        try {
            Type result5 = null;
            Type lookupIfPresent11 = (Type) cache.get("CLASS:java.io.Serializable");
            if (lookupIfPresent11 != null) {
                result5 = lookupIfPresent11;
            } else {
                // Serializable shares its key with the byte producer set in addRemovedBeans10.
                // Both sets end up holding the same cached object.
                result5 = java.io.Serializable.class;
                cache.put("CLASS:java.io.Serializable", result5);
            }
            requiredTypes5.add(result5);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
        }
        try {
            Type result6 = null;
            // Enum<LaunchMode> is built with the Enum class literal as its raw type and LaunchMode
            // as its only argument. A hit on this key skips the LaunchMode lookup entirely.
            Type lookupIfPresent12 = (Type) cache.get("PARAMETERIZED_TYPE:java.lang.Enum<io.quarkus.runtime.LaunchMode>");
            if (lookupIfPresent12 != null) {
                result6 = lookupIfPresent12;
            } else {
                Type result7 = null;
                Type lookupIfPresent13 = (Type) cache.get("CLASS:io.quarkus.runtime.LaunchMode");
                if (lookupIfPresent13 != null) {
                    result7 = lookupIfPresent13;
                } else {
                    result7 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader);
                    cache.put("CLASS:io.quarkus.runtime.LaunchMode", result7);
                }
                Type[] args = new Type[] {
                    result7,
                };
                // The owner is null, just as for the other parameterized types built here.
                result6 = new ParameterizedTypeImpl(java.lang.Enum.class, args, null);
                cache.put("PARAMETERIZED_TYPE:java.lang.Enum<io.quarkus.runtime.LaunchMode>", result6);
            }
            requiredTypes5.add(result6);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Enum<io.quarkus.runtime.LaunchMode>", t);
        }
        try {
            Type result8 = null;
            Type lookupIfPresent14 = (Type) cache.get("CLASS:java.lang.constant.Constable");
            if (lookupIfPresent14 != null) {
                result8 = lookupIfPresent14;
            } else {
                result8 = java.lang.constant.Constable.class;
                cache.put("CLASS:java.lang.constant.Constable", result8);
            }
            requiredTypes5.add(result8);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
        }
        try {
            Type result9 = null;
            // Comparable<LaunchMode> has a different key from Comparable<Byte>. The two get
            // separate instances that share the same raw class.
            Type lookupIfPresent15 = (Type) cache.get("PARAMETERIZED_TYPE:java.lang.Comparable<io.quarkus.runtime.LaunchMode>");
            if (lookupIfPresent15 != null) {
                result9 = lookupIfPresent15;
            } else {
                Type result10 = null;
                Type lookupIfPresent16 = (Type) cache.get("CLASS:io.quarkus.runtime.LaunchMode");
                if (lookupIfPresent16 != null) {
                    result10 = lookupIfPresent16;
                } else {
                    result10 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader);
                    cache.put("CLASS:io.quarkus.runtime.LaunchMode", result10);
                }
                Type[] args = new Type[] {
                    result10,
                };
                result9 = new ParameterizedTypeImpl(java.lang.Comparable.class, args, null);
                cache.put("PARAMETERIZED_TYPE:java.lang.Comparable<io.quarkus.runtime.LaunchMode>", result9);
            }
            requiredTypes5.add(result9);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<io.quarkus.runtime.LaunchMode>", t);
        }
        // The producer entry takes whatever subset of the five types resolved. No qualifiers are
        // passed.
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "io.quarkus.arc.runtime.LaunchModeProducer#mode()", requiredTypes5, null));
    }

    /**
     * Appends five entries: a mapper bean with two types, producers for the REST Application and
     * SecurityContext, and two synthetic config beans for metrics and REST.
     */
    public static void addRemovedBeans17(List removedBeans, Map cache) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // ProtectedEntityMapper
        Set<Type> requiredTypes1 = new HashSet<>();
        // The mapper interface and its implementation class are resolved separately. If the
        // implementation fails to load, the entry still carries the mapper type.
        try {
            Type result0 = null;
            Type lookupIfPresent6 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.mappers.protectedentity.ProtectedEntityMapper");
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                result0 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.mappers.protectedentity.ProtectedEntityMapper", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.mappers.protectedentity.ProtectedEntityMapper",
                        result0);
            }
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.mappers.protectedentity.ProtectedEntityMapper", t);
        }
        try {
            Type result1 = null;
            Type lookupIfPresent7 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.mappers.protectedentity.ProtectedEntityMapperImpl");
            if (lookupIfPresent7 != null) {
                result1 = lookupIfPresent7;
            } else {
                result1 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.mappers.protectedentity.ProtectedEntityMapperImpl", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.mappers.protectedentity.ProtectedEntityMapperImpl",
                        result1);
            }
            requiredTypes1.add(result1);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.mappers.protectedentity.ProtectedEntityMapperImpl", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes1, null));
        // org.jboss.resteasy.reactive.server.injection.ContextProducers#application()
        Set<Type> requiredTypes2 = new HashSet<>();
        // Application and SecurityContext are each loaded by name in their own blocks. Each
        // becomes a producer entry with a one-type set.
        try {
            Type result2 = null;
            Type lookupIfPresent8 = (Type) cache.get("CLASS:jakarta.ws.rs.core.Application");
            if (lookupIfPresent8 != null) {
                result2 = lookupIfPresent8;
            } else {
                result2 = (java.lang.Class) java.lang.Class.forName("jakarta.ws.rs.core.Application", false, classLoader);
                cache.put("CLASS:jakarta.ws.rs.core.Application", result2);
            }
            requiredTypes2.add(result2);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.Application", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#application()", requiredTypes2, null));
        // org.jboss.resteasy.reactive.server.injection.ContextProducers#securityContext()
        Set<Type> requiredTypes3 = new HashSet<>();
        try {
            Type result3 = null;
            Type lookupIfPresent9 = (Type) cache.get("CLASS:jakarta.ws.rs.core.SecurityContext");
            if (lookupIfPresent9 != null) {
                result3 = lookupIfPresent9;
            } else {
                result3 = (java.lang.Class) java.lang.Class.forName("jakarta.ws.rs.core.SecurityContext", false, classLoader);
                cache.put("CLASS:jakarta.ws.rs.core.SecurityContext", result3);
            }
            requiredTypes3.add(result3);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.SecurityContext", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#securityContext()", requiredTypes3, null));
        // io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig
        Set<Type> requiredTypes4 = new HashSet<>();
        try {
            Type result4 = null;
            Type lookupIfPresent10 = (Type) cache.get(
                    "CLASS:io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig");
            if (lookupIfPresent10 != null) {
                result4 = lookupIfPresent10;
            } else {
                // The Prometheus runtime config class is loaded through the context loader. Its
                // entry is marked synthetic with null qualifiers.
                result4 = (java.lang.Class) java.lang.Class.forName(
                        "io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", false, classLoader);
                cache.put(
                        "CLASS:io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig",
                        result4);
            }
            requiredTypes4.add(result4);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes4, null));
        // io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig
        Set<Type> requiredTypes5 = new HashSet<>();
        try {
            Type result5 = null;
            Type lookupIfPresent11 = (Type) cache.get(
                    "CLASS:io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig");
            if (lookupIfPresent11 != null) {
                result5 = lookupIfPresent11;
            } else {
                // This block is the method's last type lookup, and the REST config class it loads
                // has its own key.
                result5 = (java.lang.Class) java.lang.Class.forName(
                        "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", false, classLoader);
                cache.put(
                        "CLASS:io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig",
                        result5);
            }
            requiredTypes5.add(result5);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes5, null));
    }

    /**
     * Appends five entries: a mapper bean with two types, an SSE producer, an OptionalDouble
     * config producer, and two beans that each pair an implementation with a second type.
     */
    public static void addRemovedBeans18(List removedBeans, Map cache) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // MailingListMapper
        Set<Type> requiredTypes1 = new HashSet<>();
        try {
            Type result0 = null;
            Type lookupIfPresent6 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.mappers.MailingListMapper");
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                // The mapper and its implementation follow the same two-block shape as the
                // protected-entity mapper in addRemovedBeans17.
                result0 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.mappers.MailingListMapper", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.mappers.MailingListMapper",
                        result0);
            }
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.mappers.MailingListMapper", t);
        }
        try {
            Type result1 = null;
            Type lookupIfPresent7 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.mappers.MailingListMapperImpl");
            if (lookupIfPresent7 != null) {
                result1 = lookupIfPresent7;
            } else {
                result1 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.mappers.MailingListMapperImpl", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.mappers.MailingListMapperImpl",
                        result1);
            }
            requiredTypes1.add(result1);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.mappers.MailingListMapperImpl", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes1, null));
        // org.jboss.resteasy.reactive.server.injection.ContextProducers#sse()
        Set<Type> requiredTypes2 = new HashSet<>();
        try {
            Type result2 = null;
            Type lookupIfPresent8 = (Type) cache.get("CLASS:jakarta.ws.rs.sse.Sse");
            if (lookupIfPresent8 != null) {
                result2 = lookupIfPresent8;
            } else {
                // The Sse type is loaded by name. A missing REST API shows up here as a report and
                // an empty set for this producer.
                result2 = (java.lang.Class) java.lang.Class.forName("jakarta.ws.rs.sse.Sse", false, classLoader);
                cache.put("CLASS:jakarta.ws.rs.sse.Sse", result2);
            }
            requiredTypes2.add(result2);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.sse.Sse", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#sse()", requiredTypes2, null));
        // io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()
        Set<Type> requiredTypes3 = new HashSet<>();
        try {
            Type result3 = null;
            Type lookupIfPresent9 = (Type) cache.get("CLASS:java.util.OptionalDouble");
            if (lookupIfPresent9 != null) {
                result3 = lookupIfPresent9;
            } else {
                // OptionalDouble comes from a class literal, so its block cannot fail to load the
                // class. Only the cache access or the cast can throw.
                result3 = java.util.OptionalDouble.class;
                cache.put("CLASS:java.util.OptionalDouble", result3);
            }
            requiredTypes3.add(result3);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalDouble", t);
        }
        // A new ConfigProperty literal is constructed with the same arguments as the one in
        // addRemovedBeans10. It is not shared with that one, and it is built outside any try
        // block.
        Set<Annotation> qualifiers10 = new HashSet<>();
        qualifiers10.add(
                new org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral("",
                        "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", requiredTypes3,
                qualifiers10));
        // TaskDeleteService
        Set<Type> requiredTypes4 = new HashSet<>();
        // The default service class and its second type are resolved in order. Each is stored
        // under its own CLASS key.
        try {
            Type result4 = null;
            Type lookupIfPresent10 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.task.delete.DefaultTaskDeleteService");
            if (lookupIfPresent10 != null) {
                result4 = lookupIfPresent10;
            } else {
                result4 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.task.delete.DefaultTaskDeleteService", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.task.delete.DefaultTaskDeleteService",
                        result4);
            }
            requiredTypes4.add(result4);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.delete.DefaultTaskDeleteService", t);
        }
        try {
            Type result5 = null;
            Type lookupIfPresent11 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.task.delete.TaskDeleteService");
            if (lookupIfPresent11 != null) {
                result5 = lookupIfPresent11;
            } else {
                result5 = (java.lang.Class) java.lang.Class.forName("eu.jaldato.pelnovo.api.task.delete.TaskDeleteService",
                        false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.task.delete.TaskDeleteService",
                        result5);
            }
            requiredTypes4.add(result5);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.task.delete.TaskDeleteService", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes4, null));
        // WriteTaskRepository
        Set<Type> requiredTypes5 = new HashSet<>();
        // The write repository entry follows the same pattern: two types, a null kind, a null
        // description and null qualifiers.
        try {
            Type result6 = null;
            Type lookupIfPresent12 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.task.infrastructure.write.DefaultWriteTaskRepository");
            if (lookupIfPresent12 != null) {
                result6 = lookupIfPresent12;
            } else {
                result6 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.task.infrastructure.write.DefaultWriteTaskRepository", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.task.infrastructure.write.DefaultWriteTaskRepository",
                        result6);
            }
            requiredTypes5.add(result6);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.task.infrastructure.write.DefaultWriteTaskRepository", t);
        }
        try {
            Type result7 = null;
            Type lookupIfPresent13 = (Type) cache.get(
                    "CLASS:eu.jaldato.pelnovo.api.task.infrastructure.write.WriteTaskRepository");
            if (lookupIfPresent13 != null) {
                result7 = lookupIfPresent13;
            } else {
                result7 = (java.lang.Class) java.lang.Class.forName(
                        "eu.jaldato.pelnovo.api.task.infrastructure.write.WriteTaskRepository", false, classLoader);
                cache.put("CLASS:eu.jaldato.pelnovo.api.task.infrastructure.write.WriteTaskRepository",
                        result7);
            }
            requiredTypes5.add(result7);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType(
                    "eu.jaldato.pelnovo.api.task.infrastructure.write.WriteTaskRepository", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes5, null));
    }

    /**
     * Appends five entries: a JSON number claim producer, a REST Configuration producer, a logger
     * producer bean, a synthetic locales config bean, and a transaction XA terminator producer
     * with two types.
     */
    public static void addRemovedBeans19(List removedBeans, Map cache) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()
        Set<Type> requiredTypes1 = new HashSet<>();
        try {
            Type result0 = null;
            // JsonValue uses the same key as in addRemovedBeans13, so after either method has
            // loaded it, the other reads the stored class.
            Type lookupIfPresent6 = (Type) cache.get("CLASS:jakarta.json.JsonValue");
            if (lookupIfPresent6 != null) {
                result0 = lookupIfPresent6;
            } else {
                result0 = (java.lang.Class) java.lang.Class.forName("jakarta.json.JsonValue", false, classLoader);
                cache.put("CLASS:jakarta.json.JsonValue", result0);
            }
            requiredTypes1.add(result0);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonValue", t);
        }
        try {
            Type result1 = null;
            Type lookupIfPresent7 = (Type) cache.get("CLASS:jakarta.json.JsonNumber");
            if (lookupIfPresent7 != null) {
                result1 = lookupIfPresent7;
            } else {
                result1 = (java.lang.Class) java.lang.Class.forName("jakarta.json.JsonNumber", false, classLoader);
                cache.put("CLASS:jakarta.json.JsonNumber", result1);
            }
            requiredTypes1.add(result1);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonNumber", t);
        }
        // The Claim literal is constructed fresh here and is not shared with the ones in
        // addRemovedBeans11 or addRemovedBeans13. Because it is outside a try block, a constructor
        // failure stops the method before any of its entries is added.
        Set<Annotation> qualifiers8 = new HashSet<>();
        qualifiers8.add(
                new org.eclipse.microprofile.jwt.Claim_ArcAnnotationLiteral("",
                        org.eclipse.microprofile.jwt.Claims.UNKNOWN));
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", requiredTypes1, qualifiers8));
        // org.jboss.resteasy.reactive.server.injection.ContextProducers#config()
        Set<Type> requiredTypes2 = new HashSet<>();
        try {
            Type result2 = null;
            Type lookupIfPresent9 = (Type) cache.get("CLASS:jakarta.ws.rs.core.Configuration");
            if (lookupIfPresent9 != null) {
                result2 = lookupIfPresent9;
            } else {
                // The Configuration type is loaded by name for a producer entry with null
                // qualifiers.
                result2 = (java.lang.Class) java.lang.Class.forName("jakarta.ws.rs.core.Configuration", false, classLoader);
                cache.put("CLASS:jakarta.ws.rs.core.Configuration", result2);
            }
            requiredTypes2.add(result2);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.ws.rs.core.Configuration", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "org.jboss.resteasy.reactive.server.injection.ContextProducers#config()", requiredTypes2, null));
        // io.quarkus.arc.runtime.LoggerProducer
        Set<Type> requiredTypes3 = new HashSet<>();
        try {
            Type result3 = null;
            Type lookupIfPresent10 = (Type) cache.get("CLASS:io.quarkus.arc.runtime.LoggerProducer");
            if (lookupIfPresent10 != null) {
                result3 = lookupIfPresent10;
            } else {
                // This entry records the logger producer class itself as a plain bean, with a null
                // kind rather than the producer kind.
                result3 = (java.lang.Class) java.lang.Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, classLoader);
                cache.put("CLASS:io.quarkus.arc.runtime.LoggerProducer", result3);
            }
            requiredTypes3.add(result3);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.arc.runtime.LoggerProducer", t);
        }
        removedBeans.add(new RemovedBeanImpl(null, null, requiredTypes3, null));
        // io.quarkus.runtime.LocalesBuildTimeConfig
        Set<Type> requiredTypes4 = new HashSet<>();
        try {
            Type result4 = null;
            Type lookupIfPresent11 = (Type) cache.get("CLASS:io.quarkus.runtime.LocalesBuildTimeConfig");
            if (lookupIfPresent11 != null) {
                result4 = lookupIfPresent11;
            } else {
                // The locales build config is loaded through the context loader and recorded as
                // synthetic.
                result4 = (java.lang.Class) java.lang.Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false,
                        classLoader);
                cache.put("CLASS:io.quarkus.runtime.LocalesBuildTimeConfig", result4);
            }
            requiredTypes4.add(result4);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LocalesBuildTimeConfig", t);
        }
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, requiredTypes4, null));
        // io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaTerminator()
        Set<Type> requiredTypes5 = new HashSet<>();
        // Both XA terminator types come from libraries outside the platform. Either can fail on
        // its own, so the producer may carry zero, one or two types.
        try {
            Type result5 = null;
            Type lookupIfPresent12 = (Type) cache.get("CLASS:org.jboss.tm.JBossXATerminator");
            if (lookupIfPresent12 != null) {
                result5 = lookupIfPresent12;
            } else {
                result5 = (java.lang.Class) java.lang.Class.forName("org.jboss.tm.JBossXATerminator", false, classLoader);
                cache.put("CLASS:org.jboss.tm.JBossXATerminator", result5);
            }
            requiredTypes5.add(result5);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.tm.JBossXATerminator", t);
        }
        try {
            Type result6 = null;
            Type lookupIfPresent13 = (Type) cache.get("CLASS:jakarta.resource.spi.XATerminator");
            if (lookupIfPresent13 != null) {
                result6 = lookupIfPresent13;
            } else {
                result6 = (java.lang.Class) java.lang.Class.forName("jakarta.resource.spi.XATerminator", false, classLoader);
                cache.put("CLASS:jakarta.resource.spi.XATerminator", result6);
            }
            requiredTypes5.add(result6);
        } catch (Throwable t) {
            ComponentsProvider.unableToLoadRemovedBeanType("jakarta.resource.spi.XATerminator", t);
        }
        // This is the last append in the class, and it uses null qualifiers like the other
        // transaction producer in addRemovedBeans10.
        removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaTerminator()", requiredTypes5, null));
    }
}
