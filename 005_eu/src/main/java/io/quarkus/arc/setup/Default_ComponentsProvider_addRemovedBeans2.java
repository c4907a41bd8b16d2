/*
 * Builds removed-bean descriptors and appends them to a caller-supplied list. Each descriptor is a
 * RemovedBeanImpl holding a kind, a description string, a set of bean types and a set of
 * qualifiers, where the code gives them. Every type goes through the same steps: look it up in the
 * shared types map under a key such as CLASS:java.lang.Short or
 * PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Short>, and only on a miss resolve it and
 * store it, so every later lookup in any of the methods gets the same object. A type that fails to
 * resolve is passed to unableToLoadRemovedBeanType and left out of its set, but the descriptor is
 * still added. The nine methods share nothing but their two arguments, so none depends on another
 * having run first, and the order in which they are called fixes the order of the descriptors in
 * the list.
 */
package io.quarkus.arc.setup;

import static io.quarkus.arc.ComponentsProvider.unableToLoadRemovedBeanType;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_ArcAnnotationLiteral;
import io.smallrye.common.annotation.Identifier_ArcAnnotationLiteral;

import jakarta.enterprise.inject.Default;

import java.io.Serializable;
import java.lang.constant.Constable;
import java.lang.constant.ConstantDesc;
import java.util.Optional;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_ArcAnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;

// Registers descriptors of removed beans; resolved types are cached in the shared type map.
public final class Default_ComponentsProvider_addRemovedBeans2 {

    /**
     * Appends five descriptors: two ConfigProducer methods, for Short and for Double, and three
     * entries for application classes. Traced with an empty map, the first group stores Number,
     * Serializable, Short and Constable as misses. The Comparable<Short> block then misses on its
     * own key but hits the Short entry stored just before it, so the first set ends with five
     * types and the map with five entries.
     */
    public static void addRemovedBeans20(java.util.List removedBeans120, java.util.Map types) {
        // Read once and used by every Class.forName call in this method. If the thread has no
        // context loader, the null passed on makes Class.forName fall back to the bootstrap
        // loader, which cannot see application classes, so those lookups would fail into their
        // catch blocks.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        // te holds the type being resolved at the moment; ta and classArgumentsArr are used only
        // while a parameterized type is built from its argument.
        java.lang.reflect.Type te;
        java.lang.reflect.Type ta;
        java.lang.reflect.Type[] classArgumentsArr;
        // Collects the bean types of one descriptor. Being a HashSet, it keeps one copy if the
        // same cached object is added twice.
        java.util.Set removedBeansTypes12 = new java.util.HashSet();
        // Each type has its own try block, so a failure drops only that type. The blocks after it
        // still run, provided unableToLoadRemovedBeanType returns normally.
        try {
            te = null;
            // The lookup key is a kind prefix plus the fully qualified name. The cast throws
            // ClassCastException if some other writer stored a non-Type under this key, and the
            // Throwable catch reports that like any load failure.
            te = (java.lang.reflect.Type) types.get("CLASS:java.lang.Number");
            if (te != null) {
                te = te;
            } else {
                // Platform types come from class literals, so no class loader is involved. Storing
                // the value here lets the second Number lookup in this method, and any in the
                // other methods, hit the cache.
                te = Number.class;
                types.put("CLASS:java.lang.Number", te);
            }
            // Reached on both the hit path and the miss path; skipped only when the lookup, the
            // cast or the store threw.
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            // Reports the plain type name without the CLASS: prefix, together with the cause.
            // Nothing is stored on failure, so a later block with the same key tries to resolve
            // the type again and does not reuse a bad entry.
            unableToLoadRemovedBeanType("java.lang.Number", t);
        }
        try {
            te = null;
            // Serializable recurs in descriptors across this file. After its first store, every
            // later block gets the identical object from the map.
            te = (java.lang.reflect.Type) types.get("CLASS:java.io.Serializable");
            if (te != null) {
                te = te;
            } else {
                te = Serializable.class;
                types.put("CLASS:java.io.Serializable", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.io.Serializable", t);
        }
        try {
            te = null;
            // Short is stored here before the Comparable<Short> block runs. That block's argument
            // lookup then hits, and Short is not resolved a second time.
            te = (java.lang.reflect.Type) types.get("CLASS:java.lang.Short");
            if (te != null) {
                te = te;
            } else {
                te = Short.class;
                types.put("CLASS:java.lang.Short", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.Short", t);
        }
        try {
            te = null;
            // Constable is cached once here and hit again by the Double descriptor below and by
            // the Boolean claim descriptor in addRemovedBeans25.
            te = (java.lang.reflect.Type) types.get("CLASS:java.lang.constant.Constable");
            if (te != null) {
                te = te;
            } else {
                te = Constable.class;
                types.put("CLASS:java.lang.constant.Constable", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
        }
        try {
            te = null;
            // Parameterized types are cached under their full generic signature as text, so
            // Comparable<Short> and Comparable<Double> get separate entries. A hit skips building
            // the argument array and the ParameterizedTypeImpl entirely.
            te = (java.lang.reflect.Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Short>");
            if (te != null) {
                te = te;
            } else {
                ta = null;
                // The type argument goes through the same CLASS: cache and is stored on a miss, so
                // the argument inside the parameterized type is the same object as the plain Short
                // entry.
                ta = (java.lang.reflect.Type) types.get("CLASS:java.lang.Short");
                if (ta != null) {
                    ta = ta;
                } else {
                    ta = Short.class;
                    types.put("CLASS:java.lang.Short", ta);
                }
                // A one-element array, because Comparable has a single type parameter.
                classArgumentsArr = new java.lang.reflect.Type[] {ta};
                // Comparable is the raw type and the argument array is second; the third
                // constructor argument is passed as null. This runs only on a miss, so later
                // lookups with this key get this instance.
                te = new ParameterizedTypeImpl(Comparable.class, classArgumentsArr, null);
                // Stored only after the construction succeeds, so if the argument failed to
                // resolve, the parameterized key stays absent and is built again on the next
                // lookup.
                types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Short>", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            // The reported name is the generic signature text, the same as the cache key without
            // its PARAMETERIZED_TYPE: prefix.
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Short>", t);
        }
        // Each descriptor gets a new qualifier set. Here it holds one ConfigProperty literal built
        // from the two values shown.
        java.util.Set qualifiers27 = new java.util.HashSet();
        qualifiers27.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // The description gives the declaring class and the method name joined by a hash sign, and
        // the kind is PRODUCER_METHOD. The descriptor is added even when some types above failed,
        // so its set can hold anything from zero to five types.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", removedBeansTypes12, qualifiers27));
        // A new set replaces the reference, so the next descriptor's types never go into the set
        // object already passed to the previous RemovedBeanImpl.
        removedBeansTypes12 = new java.util.HashSet();
        try {
            te = null;
            // From here on, application types are resolved by name; only the cache key and the
            // reported name differ from block to block.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.StorageProviderRequestValidator");
            if (te != null) {
                te = te;
            } else {
                // The second argument, false, asks Class.forName not to initialize the class, so
                // its static initializers do not run here. A ClassNotFoundException or a linkage
                // error is caught below.
                te = Class.forName("eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.StorageProviderRequestValidator", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.StorageProviderRequestValidator", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.StorageProviderRequestValidator", t);
        }
        try {
            te = null;
            // The second type of the same descriptor. A failure in the previous block does not
            // stop this one, so the set may end up holding just this type.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.creation.core.requestvalidator.core.ValidateRequest", t);
        }
        // Kind, description and qualifiers are all passed as null; only the type set carries data
        // for this descriptor.
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes12, null));
        removedBeansTypes12 = new java.util.HashSet();
        try {
            te = null;
            // Number, Serializable and Constable were stored while the first descriptor was built.
            // On an empty starting map, only the Double, Comparable<Double> and ConstantDesc
            // entries are new for this descriptor.
            te = (java.lang.reflect.Type) types.get("CLASS:java.lang.Number");
            if (te != null) {
                te = te;
            } else {
                te = Number.class;
                types.put("CLASS:java.lang.Number", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.Number", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:java.io.Serializable");
            if (te != null) {
                te = te;
            } else {
                te = Serializable.class;
                types.put("CLASS:java.io.Serializable", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.io.Serializable", t);
        }
        try {
            te = null;
            // Double is stored before Comparable<Double> is built, which makes the argument lookup
            // inside that block hit, just as the Short block does for Comparable<Short>.
            te = (java.lang.reflect.Type) types.get("CLASS:java.lang.Double");
            if (te != null) {
                te = te;
            } else {
                te = Double.class;
                types.put("CLASS:java.lang.Double", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.Double", t);
        }
        try {
            te = null;
            // A separate key from Comparable<Short>; the two parameterized instances differ only
            // in their argument.
            te = (java.lang.reflect.Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Double>");
            if (te != null) {
                te = te;
            } else {
                ta = null;
                // A hit whenever the Double block above succeeded. Otherwise it tries Double.class
                // again, which is a class literal and does not go through the loader.
                ta = (java.lang.reflect.Type) types.get("CLASS:java.lang.Double");
                if (ta != null) {
                    ta = ta;
                } else {
                    ta = Double.class;
                    types.put("CLASS:java.lang.Double", ta);
                }
                classArgumentsArr = new java.lang.reflect.Type[] {ta};
                te = new ParameterizedTypeImpl(Comparable.class, classArgumentsArr, null);
                types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Double>", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Double>", t);
        }
        try {
            te = null;
            // ConstantDesc appears only in this descriptor in this file. It is cached under its
            // own key on first use, like the other platform types.
            te = (java.lang.reflect.Type) types.get("CLASS:java.lang.constant.ConstantDesc");
            if (te != null) {
                te = te;
            } else {
                te = ConstantDesc.class;
                types.put("CLASS:java.lang.constant.ConstantDesc", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
        }
        try {
            te = null;
            // A hit on the second and later passes, since the first descriptor stored Constable.
            te = (java.lang.reflect.Type) types.get("CLASS:java.lang.constant.Constable");
            if (te != null) {
                te = te;
            } else {
                te = Constable.class;
                types.put("CLASS:java.lang.constant.Constable", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
        }
        // A new set with the same ConfigProperty literal values as the Short producer's set, built
        // again rather than shared.
        java.util.Set qualifiers29 = new java.util.HashSet();
        qualifiers29.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // When every type resolves, the set holds six: Number, Serializable, Double,
        // Comparable<Double>, ConstantDesc and Constable.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", removedBeansTypes12, qualifiers29));
        removedBeansTypes12 = new java.util.HashSet();
        try {
            te = null;
            // An application class and the type paired with it in the same set, resolved by name
            // with the context loader.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.access.appuser.DefaultAppUserCommand");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.access.appuser.DefaultAppUserCommand", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.access.appuser.DefaultAppUserCommand", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.access.appuser.DefaultAppUserCommand", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.access.appuser.AppUserCommandUseCase");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.access.appuser.AppUserCommandUseCase", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.access.appuser.AppUserCommandUseCase", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.access.appuser.AppUserCommandUseCase", t);
        }
        // Default.Literal.INSTANCE is the shared CDI literal for the Default qualifier. The set
        // holding it is new for each descriptor, but the literal is the same object in each one.
        java.util.Set qualifiers31 = new java.util.HashSet();
        qualifiers31.add(Default.Literal.INSTANCE);
        // Null kind and description, as in the earlier class entries, but this time with a
        // qualifier set.
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes12, qualifiers31));
        removedBeansTypes12 = new java.util.HashSet();
        try {
            te = null;
            // A descriptor with one bean type. If it fails to load, the descriptor is added with
            // an empty type set and the Default qualifier.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.schedule.infrastructure.repository.DefaultReadScheduleRepository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.schedule.infrastructure.repository.DefaultReadScheduleRepository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.schedule.infrastructure.repository.DefaultReadScheduleRepository", te);
            }
            removedBeansTypes12.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.schedule.infrastructure.repository.DefaultReadScheduleRepository", t);
        }
        java.util.Set qualifiers33 = new java.util.HashSet();
        qualifiers33.add(Default.Literal.INSTANCE);
        // The last descriptor of this method; nothing is returned, and the list and the map carry
        // all of the results.
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes12, qualifiers33));
    }

    /**
     * Appends five descriptors: three SYNTHETIC ones with one configuration type each, one
     * producer method with two types, and one Default-qualified entry. No parameterized type is
     * built, so ta and classArgumentsArr are not declared.
     */
    public static void addRemovedBeans21(java.util.List removedBeans120, java.util.Map types) {
        // The loader comes from the calling thread at call time. If callers run this on different
        // threads with different context loaders, the cache keeps whichever Class was stored first
        // for a key.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        java.lang.reflect.Type te;
        java.util.Set removedBeansTypes14 = new java.util.HashSet();
        try {
            te = null;
            // Each of the three SYNTHETIC descriptors below follows this shape: one CLASS: lookup,
            // a by-name resolve on a miss, then an add.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.quartz.runtime.QuartzBuildTimeConfig");
            if (te != null) {
                te = te;
            } else {
                // Resolved by name and not initialized. If the class is missing from the loader,
                // ClassNotFoundException is reported under its plain name.
                te = Class.forName("io.quarkus.quartz.runtime.QuartzBuildTimeConfig", false, classLoader);
                types.put("CLASS:io.quarkus.quartz.runtime.QuartzBuildTimeConfig", te);
            }
            removedBeansTypes14.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.quartz.runtime.QuartzBuildTimeConfig", t);
        }
        // SYNTHETIC kind with a null description and null qualifiers. The single-type set becomes
        // empty if the resolve above failed, and the descriptor is added anyway.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes14, null));
        removedBeansTypes14 = new java.util.HashSet();
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.runtime.ConfigConfig");
            if (te != null) {
                te = te;
            } else {
                // A separate config type, cached under its own CLASS: key for any later method
                // that names it.
                te = Class.forName("io.quarkus.runtime.ConfigConfig", false, classLoader);
                types.put("CLASS:io.quarkus.runtime.ConfigConfig", te);
            }
            removedBeansTypes14.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.ConfigConfig", t);
        }
        // A fresh set was created before this group, so this descriptor holds only the
        // ConfigConfig type.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes14, null));
        removedBeansTypes14 = new java.util.HashSet();
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.runtime.BannerRuntimeConfig");
            if (te != null) {
                te = te;
            } else {
                // Another runtime config class, resolved and cached in the same way.
                te = Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, classLoader);
                types.put("CLASS:io.quarkus.runtime.BannerRuntimeConfig", te);
            }
            removedBeansTypes14.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.BannerRuntimeConfig", t);
        }
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes14, null));
        removedBeansTypes14 = new java.util.HashSet();
        try {
            te = null;
            // The implementation class and the type it is paired with share one set, and both are
            // resolved by name.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.resteasy.reactive.server.runtime.CloserImpl");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.resteasy.reactive.server.runtime.CloserImpl", false, classLoader);
                types.put("CLASS:io.quarkus.resteasy.reactive.server.runtime.CloserImpl", te);
            }
            removedBeansTypes14.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.server.runtime.CloserImpl", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.resteasy.reactive.server.Closer");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.resteasy.reactive.server.Closer", false, classLoader);
                types.put("CLASS:io.quarkus.resteasy.reactive.server.Closer", te);
            }
            removedBeansTypes14.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.server.Closer", t);
        }
        // A producer method descriptor with null qualifiers. Unlike the config producers above, no
        // qualifier set is built for it.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.resteasy.reactive.server.runtime.QuarkusContextProducers#closer()", removedBeansTypes14, null));
        removedBeansTypes14 = new java.util.HashSet();
        try {
            te = null;
            // Two application types for one Default-qualified descriptor. Each is cached on its
            // own, so a failure of one leaves the other in the set.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.protectedentity.kernel.protection.check.ProtectedEntityProtectionCheck");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.protectedentity.kernel.protection.check.ProtectedEntityProtectionCheck", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.protectedentity.kernel.protection.check.ProtectedEntityProtectionCheck", te);
            }
            removedBeansTypes14.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.protectedentity.kernel.protection.check.ProtectedEntityProtectionCheck", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.protectedentity.kernel.protection.check.DefaultProtectedEntityProtectionCheck");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.protectedentity.kernel.protection.check.DefaultProtectedEntityProtectionCheck", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.protectedentity.kernel.protection.check.DefaultProtectedEntityProtectionCheck", te);
            }
            removedBeansTypes14.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.protectedentity.kernel.protection.check.DefaultProtectedEntityProtectionCheck", t);
        }
        java.util.Set qualifiers37 = new java.util.HashSet();
        qualifiers37.add(Default.Literal.INSTANCE);
        // Built with Default as its only qualifier, like the class entries in addRemovedBeans20.
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes14, qualifiers37));
    }

    /**
     * Appends five descriptors. Its Optional entry uses the raw Optional class, and that
     * descriptor's qualifier is a JWT Claim literal; the others are application entries qualified
     * with Default, plus one SYNTHETIC config entry.
     */
    public static void addRemovedBeans22(java.util.List removedBeans120, java.util.Map types) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        java.lang.reflect.Type te;
        java.util.Set removedBeansTypes16 = new java.util.HashSet();
        try {
            te = null;
            // A repository implementation and the type paired with it in one set, each looked up
            // under its own full-name key.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.infrastructure.DefaultAuthenticationDomainCommandRepository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.infrastructure.DefaultAuthenticationDomainCommandRepository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.infrastructure.DefaultAuthenticationDomainCommandRepository", te);
            }
            removedBeansTypes16.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.infrastructure.DefaultAuthenticationDomainCommandRepository", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.AuthenticationDomainCommandRepository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.AuthenticationDomainCommandRepository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.AuthenticationDomainCommandRepository", te);
            }
            removedBeansTypes16.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.AuthenticationDomainCommandRepository", t);
        }
        java.util.Set qualifiers39 = new java.util.HashSet();
        qualifiers39.add(Default.Literal.INSTANCE);
        // Default-qualified, with null kind and description.
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes16, qualifiers39));
        removedBeansTypes16 = new java.util.HashSet();
        try {
            te = null;
            // Stored under CLASS:java.util.Optional, which is separate from the
            // PARAMETERIZED_TYPE: key for Optional<JsonString> built in addRemovedBeans28, so both
            // entries can be in the map at once.
            te = (java.lang.reflect.Type) types.get("CLASS:java.util.Optional");
            if (te != null) {
                te = te;
            } else {
                // A class literal, so this cannot fail for want of a loader; only a bad cached
                // value under the key would reach the catch.
                te = Optional.class;
                types.put("CLASS:java.util.Optional", te);
            }
            removedBeansTypes16.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.util.Optional", t);
        }
        // The qualifier is a Claim literal built from the two values shown, with Claims.UNKNOWN as
        // the second.
        java.util.Set qualifiers42 = new java.util.HashSet();
        qualifiers42.add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
        // The descriptor's single type is the raw Optional class. The JWT producer is named in the
        // description with the same class-hash-method form used above.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", removedBeansTypes16, qualifiers42));
        removedBeansTypes16 = new java.util.HashSet();
        try {
            te = null;
            // A command implementation and its use-case type go into the next Default-qualified
            // set.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.application.command.DefaultAuthenticationDomainCommand");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.application.command.DefaultAuthenticationDomainCommand", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.application.command.DefaultAuthenticationDomainCommand", te);
            }
            removedBeansTypes16.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.application.command.DefaultAuthenticationDomainCommand", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.AuthenticationDomainCommandUseCase");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.AuthenticationDomainCommandUseCase", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.AuthenticationDomainCommandUseCase", te);
            }
            removedBeansTypes16.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.AuthenticationDomainCommandUseCase", t);
        }
        java.util.Set qualifiers44 = new java.util.HashSet();
        qualifiers44.add(Default.Literal.INSTANCE);
        // The third Default-qualified descriptor in this method, each with its own new qualifier
        // set.
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes16, qualifiers44));
        removedBeansTypes16 = new java.util.HashSet();
        try {
            te = null;
            // A write repository and the type paired with it, resolved and cached independently of
            // each other.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.workflow.execution.infrastructure.DefaultWorkflowExecutionWriteRepository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.workflow.execution.infrastructure.DefaultWorkflowExecutionWriteRepository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.workflow.execution.infrastructure.DefaultWorkflowExecutionWriteRepository", te);
            }
            removedBeansTypes16.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.execution.infrastructure.DefaultWorkflowExecutionWriteRepository", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.workflow.execution.infrastructure.WorkflowExecutionWriteRepository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.workflow.execution.infrastructure.WorkflowExecutionWriteRepository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.workflow.execution.infrastructure.WorkflowExecutionWriteRepository", te);
            }
            removedBeansTypes16.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.execution.infrastructure.WorkflowExecutionWriteRepository", t);
        }
        java.util.Set qualifiers47 = new java.util.HashSet();
        qualifiers47.add(Default.Literal.INSTANCE);
        // As with the other pairs, this set may hold zero, one or two types, depending on which
        // resolves succeeded.
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes16, qualifiers47));
        removedBeansTypes16 = new java.util.HashSet();
        try {
            te = null;
            // One runtime config type for a SYNTHETIC descriptor, resolved by name and not
            // initialized.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", false, classLoader);
                types.put("CLASS:io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", te);
            }
            removedBeansTypes16.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig", t);
        }
        // SYNTHETIC with null description and qualifiers; this ends the method.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes16, null));
    }

    /**
     * Appends five descriptors: one application producer method, two SYNTHETIC configuration
     * entries, one UriInfo producer and one entry with two application types and no qualifiers.
     */
    public static void addRemovedBeans23(java.util.List removedBeans120, java.util.Map types) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        java.lang.reflect.Type te;
        java.util.Set removedBeansTypes18 = new java.util.HashSet();
        try {
            te = null;
            // The single type of a producer-method descriptor, resolved by name like any class
            // entry.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.task.creation.core.backupdestinationsync.usecase.CreateBackupDestinationSyncTaskUseCase");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.task.creation.core.backupdestinationsync.usecase.CreateBackupDestinationSyncTaskUseCase", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.task.creation.core.backupdestinationsync.usecase.CreateBackupDestinationSyncTaskUseCase", te);
            }
            removedBeansTypes18.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.creation.core.backupdestinationsync.usecase.CreateBackupDestinationSyncTaskUseCase", t);
        }
        // The description names an application configuration class and its method. The same
        // configuration class is itself registered as a bean type in addRemovedBeans24.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "eu.jaldato.pelnovo.api.task.creation.core.backupdestinationsync.configuration.CreateBackupDestinationSyncTaskConfiguration#createBackupDestinationSyncTask()", removedBeansTypes18, null));
        removedBeansTypes18 = new java.util.HashSet();
        try {
            te = null;
            // A SYNTHETIC config entry; its class is resolved by name and stored for later hits.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", false, classLoader);
                types.put("CLASS:io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", te);
            }
            removedBeansTypes18.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", t);
        }
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes18, null));
        removedBeansTypes18 = new java.util.HashSet();
        try {
            te = null;
            // Another single-type SYNTHETIC entry, cached under its own full name.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.vertx.http.runtime.management.ManagementConfig");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.vertx.http.runtime.management.ManagementConfig", false, classLoader);
                types.put("CLASS:io.quarkus.vertx.http.runtime.management.ManagementConfig", te);
            }
            removedBeansTypes18.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.management.ManagementConfig", t);
        }
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes18, null));
        removedBeansTypes18 = new java.util.HashSet();
        try {
            te = null;
            // UriInfo is an API type, yet it is still resolved by name through the loader, so its
            // absence is reported here and does not stop the method.
            te = (java.lang.reflect.Type) types.get("CLASS:jakarta.ws.rs.core.UriInfo");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("jakarta.ws.rs.core.UriInfo", false, classLoader);
                types.put("CLASS:jakarta.ws.rs.core.UriInfo", te);
            }
            removedBeansTypes18.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("jakarta.ws.rs.core.UriInfo", t);
        }
        // A PRODUCER_METHOD entry with null qualifiers, whose single type is UriInfo.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#uriInfo()", removedBeansTypes18, null));
        removedBeansTypes18 = new java.util.HashSet();
        try {
            te = null;
            // Two application types for the final descriptor of this method.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration.MigrationVirtualProviderMapper");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration.MigrationVirtualProviderMapper", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration.MigrationVirtualProviderMapper", te);
            }
            removedBeansTypes18.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration.MigrationVirtualProviderMapper", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration.VirtualProvidersMapping");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration.VirtualProvidersMapping", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration.VirtualProvidersMapping", te);
            }
            removedBeansTypes18.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualprovider.compatibility.configuration.VirtualProvidersMapping", t);
        }
        // All three of kind, description and qualifiers are null here; the type set alone
        // describes the entry.
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes18, null));
    }

    /**
     * Appends five descriptors. The last needs the deepest resolution, Supplier<T>, whose argument
     * is a type variable with Object passed as its bound; it is the only place in this file that
     * builds a type variable.
     */
    public static void addRemovedBeans24(java.util.List removedBeans120, java.util.Map types) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        java.lang.reflect.Type te;
        java.lang.reflect.Type ta;
        java.lang.reflect.Type[] classArgumentsArr;
        java.util.Set removedBeansTypes20 = new java.util.HashSet();
        try {
            te = null;
            // The producer class itself is registered as a bean type here, separate from the
            // producer-method descriptors that name it in their descriptions.
            te = (java.lang.reflect.Type) types.get("CLASS:io.smallrye.jwt.auth.cdi.RawClaimTypeProducer");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", false, classLoader);
                types.put("CLASS:io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", te);
            }
            removedBeansTypes20.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes20, null));
        removedBeansTypes20 = new java.util.HashSet();
        try {
            te = null;
            // A single config type for a SYNTHETIC descriptor.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", false, classLoader);
                types.put("CLASS:io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", te);
            }
            removedBeansTypes20.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", t);
        }
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes20, null));
        removedBeansTypes20 = new java.util.HashSet();
        try {
            te = null;
            // The application configuration class whose method is named by the producer descriptor
            // in addRemovedBeans23; here it appears as a plain class entry.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.task.creation.core.backupdestinationsync.configuration.CreateBackupDestinationSyncTaskConfiguration");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.task.creation.core.backupdestinationsync.configuration.CreateBackupDestinationSyncTaskConfiguration", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.task.creation.core.backupdestinationsync.configuration.CreateBackupDestinationSyncTaskConfiguration", te);
            }
            removedBeansTypes20.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.creation.core.backupdestinationsync.configuration.CreateBackupDestinationSyncTaskConfiguration", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes20, null));
        removedBeansTypes20 = new java.util.HashSet();
        try {
            te = null;
            // A repository implementation and the type paired with it, resolved separately into
            // one set.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.virtualmachine.JooqVirtualMachineRepository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.virtualmachine.JooqVirtualMachineRepository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.virtualmachine.JooqVirtualMachineRepository", te);
            }
            removedBeansTypes20.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualmachine.JooqVirtualMachineRepository", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineRepository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineRepository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineRepository", te);
            }
            removedBeansTypes20.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualmachine.VirtualMachineRepository", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes20, null));
        removedBeansTypes20 = new java.util.HashSet();
        try {
            te = null;
            // Supplier<T> is cached under its signature text. On a hit, neither the type variable
            // nor Object is looked up.
            te = (java.lang.reflect.Type) types.get("PARAMETERIZED_TYPE:java.util.function.Supplier<T>");
            if (te != null) {
                te = te;
            } else {
                ta = null;
                // The type variable key carries only the prefix and the name T, with no bound or
                // declaring site. A hit skips resolving Object.
                ta = (java.lang.reflect.Type) types.get("TYPE_VARIABLE:T");
                if (ta != null) {
                    ta = ta;
                } else {
                    // te is borrowed here to hold the Object bound. It is overwritten when the
                    // Supplier type is built a few lines below, so nothing after depends on this
                    // value.
                    te = null;
                    te = (java.lang.reflect.Type) types.get("CLASS:java.lang.Object");
                    if (te != null) {
                        te = te;
                    } else {
                        te = Object.class;
                        types.put("CLASS:java.lang.Object", te);
                    }
                    // The TypeVariableImpl is given the name T and the Object type resolved just
                    // above. It is stored only after construction succeeds.
                    ta = new TypeVariableImpl<>("T", te);
                    types.put("TYPE_VARIABLE:T", ta);
                }
                classArgumentsArr = new java.lang.reflect.Type[] {ta};
                // Supplier is the raw type and the cached or new type variable is its argument. A
                // miss on an empty map adds three entries: CLASS:java.lang.Object, TYPE_VARIABLE:T
                // and this Supplier<T> key.
                te = new ParameterizedTypeImpl(Supplier.class, classArgumentsArr, null);
                types.put("PARAMETERIZED_TYPE:java.util.function.Supplier<T>", te);
            }
            removedBeansTypes20.add(te);
        } catch (Throwable t) {
            // A failure anywhere in the nested lookups, for Object, T or Supplier, is reported
            // once under the Supplier<T> name, and nothing after the failing step is cached.
            unableToLoadRemovedBeanType("java.util.function.Supplier<T>", t);
        }
        java.util.Set qualifiers57 = new java.util.HashSet();
        qualifiers57.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // A ConfigProducer method descriptor with the same ConfigProperty literal values as the
        // Short and Double producers in addRemovedBeans20.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigProperty()", removedBeansTypes20, qualifiers57));
    }

    /**
     * Appends five descriptors: two JWT producer methods qualified with Claim literals, and three
     * class entries with null kind and null qualifiers, two of which pair a type with the type it
     * is paired with.
     */
    public static void addRemovedBeans25(java.util.List removedBeans120, java.util.Map types) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        java.lang.reflect.Type te;
        java.lang.reflect.Type ta;
        java.lang.reflect.Type[] classArgumentsArr;
        java.util.Set removedBeansTypes22 = new java.util.HashSet();
        try {
            te = null;
            // Serializable is read from the cache whenever an earlier method or block stored it.
            // Otherwise it is stored here.
            te = (java.lang.reflect.Type) types.get("CLASS:java.io.Serializable");
            if (te != null) {
                te = te;
            } else {
                te = Serializable.class;
                types.put("CLASS:java.io.Serializable", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.io.Serializable", t);
        }
        try {
            te = null;
            // Boolean is stored before the Comparable<Boolean> block so that its argument lookup
            // hits.
            te = (java.lang.reflect.Type) types.get("CLASS:java.lang.Boolean");
            if (te != null) {
                te = te;
            } else {
                te = Boolean.class;
                types.put("CLASS:java.lang.Boolean", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.Boolean", t);
        }
        try {
            te = null;
            // A third Comparable key, next to Short and Double, and it follows the same two-level
            // lookup.
            te = (java.lang.reflect.Type) types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Boolean>");
            if (te != null) {
                te = te;
            } else {
                ta = null;
                // Usually a hit, since Boolean was stored just above. The fallback uses the class
                // literal again.
                ta = (java.lang.reflect.Type) types.get("CLASS:java.lang.Boolean");
                if (ta != null) {
                    ta = ta;
                } else {
                    ta = Boolean.class;
                    types.put("CLASS:java.lang.Boolean", ta);
                }
                classArgumentsArr = new java.lang.reflect.Type[] {ta};
                te = new ParameterizedTypeImpl(Comparable.class, classArgumentsArr, null);
                types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Boolean>", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Boolean>", t);
        }
        try {
            te = null;
            // Constable completes the Boolean claim's set. When every lookup succeeds, the set
            // holds four types: Serializable, Boolean, Comparable<Boolean> and Constable.
            te = (java.lang.reflect.Type) types.get("CLASS:java.lang.constant.Constable");
            if (te != null) {
                te = te;
            } else {
                te = Constable.class;
                types.put("CLASS:java.lang.constant.Constable", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
        }
        // A Claim literal with Claims.UNKNOWN, built new for this descriptor and not shared with
        // the Optional claim in addRemovedBeans22.
        java.util.Set qualifiers64 = new java.util.HashSet();
        qualifiers64.add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", removedBeansTypes22, qualifiers64));
        removedBeansTypes22 = new java.util.HashSet();
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:jakarta.json.JsonString");
            if (te != null) {
                te = te;
            } else {
                // Stored under CLASS:jakarta.json.JsonString, the key that addRemovedBeans28
                // checks for the Optional<JsonString> argument, so if this method runs first, that
                // lookup hits.
                te = Class.forName("jakarta.json.JsonString", false, classLoader);
                types.put("CLASS:jakarta.json.JsonString", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("jakarta.json.JsonString", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:jakarta.json.JsonValue");
            if (te != null) {
                te = te;
            } else {
                // JsonValue goes into the same set as JsonString, and each is resolved
                // independently.
                te = Class.forName("jakarta.json.JsonValue", false, classLoader);
                types.put("CLASS:jakarta.json.JsonValue", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("jakarta.json.JsonValue", t);
        }
        java.util.Set qualifiers67 = new java.util.HashSet();
        qualifiers67.add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
        // The second claim producer here, again with its own Claim qualifier set.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", removedBeansTypes22, qualifiers67));
        removedBeansTypes22 = new java.util.HashSet();
        try {
            te = null;
            // A single application type for a class entry with null kind and qualifiers.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.workflow.manager.WorkflowExecutionProcessManager");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.workflow.manager.WorkflowExecutionProcessManager", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.workflow.manager.WorkflowExecutionProcessManager", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.manager.WorkflowExecutionProcessManager", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes22, null));
        removedBeansTypes22 = new java.util.HashSet();
        try {
            te = null;
            // An API type and an implementation type resolved into one set. The two are cached
            // under different full names, so they never collide in the map.
            te = (java.lang.reflect.Type) types.get("CLASS:jakarta.enterprise.context.control.RequestContextController");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("jakarta.enterprise.context.control.RequestContextController", false, classLoader);
                types.put("CLASS:jakarta.enterprise.context.control.RequestContextController", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("jakarta.enterprise.context.control.RequestContextController", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.arc.impl.InjectableRequestContextController");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, classLoader);
                types.put("CLASS:io.quarkus.arc.impl.InjectableRequestContextController", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.arc.impl.InjectableRequestContextController", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes22, null));
        removedBeansTypes22 = new java.util.HashSet();
        try {
            te = null;
            // Two application types for the last descriptor of this method.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.workflow.manager.Database");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.workflow.manager.Database", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.workflow.manager.Database", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.manager.Database", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.workflow.manager.Repository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.workflow.manager.Repository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.workflow.manager.Repository", te);
            }
            removedBeansTypes22.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.manager.Repository", t);
        }
        // Null kind, description and qualifiers; this is the end of the method.
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes22, null));
    }

    /**
     * Appends five descriptors: one SYNTHETIC config entry, a logger producer qualified by a
     * LoggerName literal, two application class entries, and an application producer qualified by
     * an Identifier literal.
     */
    public static void addRemovedBeans26(java.util.List removedBeans120, java.util.Map types) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        java.lang.reflect.Type te;
        java.util.Set removedBeansTypes24 = new java.util.HashSet();
        try {
            te = null;
            // A single security config type for a SYNTHETIC descriptor.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.security.runtime.SecurityConfig");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.security.runtime.SecurityConfig", false, classLoader);
                types.put("CLASS:io.quarkus.security.runtime.SecurityConfig", te);
            }
            removedBeansTypes24.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.security.runtime.SecurityConfig", t);
        }
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes24, null));
        removedBeansTypes24 = new java.util.HashSet();
        try {
            te = null;
            // Serializable starts the logger producer's set, together with the two logger types
            // below.
            te = (java.lang.reflect.Type) types.get("CLASS:java.io.Serializable");
            if (te != null) {
                te = te;
            } else {
                te = Serializable.class;
                types.put("CLASS:java.io.Serializable", te);
            }
            removedBeansTypes24.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.io.Serializable", t);
        }
        try {
            te = null;
            // BasicLogger and Logger are resolved by name and cached. addRemovedBeans28 registers
            // the same two types and hits these entries if this method ran first.
            te = (java.lang.reflect.Type) types.get("CLASS:org.jboss.logging.BasicLogger");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("org.jboss.logging.BasicLogger", false, classLoader);
                types.put("CLASS:org.jboss.logging.BasicLogger", te);
            }
            removedBeansTypes24.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("org.jboss.logging.BasicLogger", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:org.jboss.logging.Logger");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("org.jboss.logging.Logger", false, classLoader);
                types.put("CLASS:org.jboss.logging.Logger", te);
            }
            removedBeansTypes24.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("org.jboss.logging.Logger", t);
        }
        // The LoggerName literal is built from the single value shown and is the only qualifier of
        // this descriptor.
        java.util.Set qualifiers74 = new java.util.HashSet();
        qualifiers74.add(new LoggerName_ArcAnnotationLiteral(""));
        // When everything resolves, the set holds three types: Serializable, BasicLogger and
        // Logger.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", removedBeansTypes24, qualifiers74));
        removedBeansTypes24 = new java.util.HashSet();
        try {
            te = null;
            // Two application service types for one class entry with null kind and null
            // qualifiers.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.workflow.manager.TaskService");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.workflow.manager.TaskService", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.workflow.manager.TaskService", te);
            }
            removedBeansTypes24.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.manager.TaskService", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.workflow.manager.TaskApiService");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.workflow.manager.TaskApiService", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.workflow.manager.TaskApiService", te);
            }
            removedBeansTypes24.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.manager.TaskApiService", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes24, null));
        removedBeansTypes24 = new java.util.HashSet();
        try {
            te = null;
            // The single type of the producer descriptor below.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.service.datatransferrate.TransferRateCalculator");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.service.datatransferrate.TransferRateCalculator", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.service.datatransferrate.TransferRateCalculator", te);
            }
            removedBeansTypes24.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.service.datatransferrate.TransferRateCalculator", t);
        }
        // The only descriptor in this file qualified by an Identifier literal, which carries the
        // string shown.
        java.util.Set qualifiers79 = new java.util.HashSet();
        qualifiers79.add(new Identifier_ArcAnnotationLiteral("transfer-rate-calculator"));
        // The description names the application producer class and method, in the same form used
        // for the library producers.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "eu.jaldato.pelnovo.api.service.datatransferrate.TransferRateCalculatorRouter#calculator()", removedBeansTypes24, qualifiers79));
        removedBeansTypes24 = new java.util.HashSet();
        try {
            te = null;
            // An application configuration class registered on its own, with null kind and
            // qualifiers.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.schedule.window.calculator.configuration.CalculateTimeWindowConfiguration");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.schedule.window.calculator.configuration.CalculateTimeWindowConfiguration", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.schedule.window.calculator.configuration.CalculateTimeWindowConfiguration", te);
            }
            removedBeansTypes24.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.schedule.window.calculator.configuration.CalculateTimeWindowConfiguration", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes24, null));
    }

    /**
     * Appends five descriptors: two application pairs, a ConfigValue producer, a SYNTHETIC TLS
     * config entry and one application configuration class.
     */
    public static void addRemovedBeans27(java.util.List removedBeans120, java.util.Map types) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        java.lang.reflect.Type te;
        java.util.Set removedBeansTypes26 = new java.util.HashSet();
        try {
            te = null;
            // A use-case implementation and the type paired with it, each cached under its own
            // full-name key.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.protectedentity.virtualmachine.application.command.DefaultVirtualMachineCommandUseCase");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.application.command.DefaultVirtualMachineCommandUseCase", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.protectedentity.virtualmachine.application.command.DefaultVirtualMachineCommandUseCase", te);
            }
            removedBeansTypes26.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.application.command.DefaultVirtualMachineCommandUseCase", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.protectedentity.virtualmachine.VirtualMachineCommandUseCase");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.VirtualMachineCommandUseCase", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.protectedentity.virtualmachine.VirtualMachineCommandUseCase", te);
            }
            removedBeansTypes26.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.VirtualMachineCommandUseCase", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes26, null));
        removedBeansTypes26 = new java.util.HashSet();
        try {
            te = null;
            // A command repository implementation and the type paired with it, in the same pattern
            // as the pair above.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.backup.stats.infrastructure.command.DefaultBackupStatsCommandRepository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.backup.stats.infrastructure.command.DefaultBackupStatsCommandRepository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.backup.stats.infrastructure.command.DefaultBackupStatsCommandRepository", te);
            }
            removedBeansTypes26.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.backup.stats.infrastructure.command.DefaultBackupStatsCommandRepository", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.backup.stats.core.BackupStatsCommandRepository");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.backup.stats.core.BackupStatsCommandRepository", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.backup.stats.core.BackupStatsCommandRepository", te);
            }
            removedBeansTypes26.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.backup.stats.core.BackupStatsCommandRepository", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes26, null));
        removedBeansTypes26 = new java.util.HashSet();
        try {
            te = null;
            // This ConfigValue and the one below share a simple name but not a package. Because
            // keys use the full name, they get separate cache entries and both can be in the set.
            te = (java.lang.reflect.Type) types.get("CLASS:org.eclipse.microprofile.config.ConfigValue");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("org.eclipse.microprofile.config.ConfigValue", false, classLoader);
                types.put("CLASS:org.eclipse.microprofile.config.ConfigValue", te);
            }
            removedBeansTypes26.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("org.eclipse.microprofile.config.ConfigValue", t);
        }
        try {
            te = null;
            // Resolved even if the previous ConfigValue failed. Each block depends only on the
            // cache and the loader.
            te = (java.lang.reflect.Type) types.get("CLASS:io.smallrye.config.ConfigValue");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.smallrye.config.ConfigValue", false, classLoader);
                types.put("CLASS:io.smallrye.config.ConfigValue", te);
            }
            removedBeansTypes26.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.smallrye.config.ConfigValue", t);
        }
        // The same ConfigProperty literal values as the other ConfigProducer descriptors in this
        // file.
        java.util.Set qualifiers83 = new java.util.HashSet();
        qualifiers83.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // The set holds zero to two ConfigValue types, depending on which resolves succeeded.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", removedBeansTypes26, qualifiers83));
        removedBeansTypes26 = new java.util.HashSet();
        try {
            te = null;
            // A single TLS config type for a SYNTHETIC descriptor.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.tls.runtime.config.TlsConfig");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.tls.runtime.config.TlsConfig", false, classLoader);
                types.put("CLASS:io.quarkus.tls.runtime.config.TlsConfig", te);
            }
            removedBeansTypes26.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.tls.runtime.config.TlsConfig", t);
        }
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes26, null));
        removedBeansTypes26 = new java.util.HashSet();
        try {
            te = null;
            // The last descriptor of this method, with one application configuration type.
            te = (java.lang.reflect.Type) types.get("CLASS:eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.configuration.VirtualMachineSyncServiceConfiguration");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.configuration.VirtualMachineSyncServiceConfiguration", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.configuration.VirtualMachineSyncServiceConfiguration", te);
            }
            removedBeansTypes26.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.inventory.full.refactored.sync.virtualmachine.configuration.VirtualMachineSyncServiceConfiguration", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes26, null));
    }

    /**
     * Appends four descriptors, one fewer than each earlier method: an Optional<JsonString> claim
     * producer, one class entry, one SYNTHETIC config entry and an unqualified logger producer.
     */
    public static void addRemovedBeans28(java.util.List removedBeans120, java.util.Map types) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        java.lang.reflect.Type te;
        java.lang.reflect.Type ta;
        java.lang.reflect.Type[] classArgumentsArr;
        java.util.Set removedBeansTypes28 = new java.util.HashSet();
        try {
            te = null;
            // Optional<JsonString> has its own PARAMETERIZED_TYPE: key, separate from the raw
            // Optional entry stored in addRemovedBeans22.
            te = (java.lang.reflect.Type) types.get("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonString>");
            if (te != null) {
                te = te;
            } else {
                ta = null;
                // The argument lookup shares the CLASS:jakarta.json.JsonString key with
                // addRemovedBeans25, so it hits if that method stored the type earlier.
                ta = (java.lang.reflect.Type) types.get("CLASS:jakarta.json.JsonString");
                if (ta != null) {
                    ta = ta;
                } else {
                    // Unlike the platform arguments of the Comparable types, this argument is
                    // resolved by name. If JsonString is missing, the whole Optional<JsonString>
                    // entry fails and is reported under the generic name.
                    ta = Class.forName("jakarta.json.JsonString", false, classLoader);
                    types.put("CLASS:jakarta.json.JsonString", ta);
                }
                classArgumentsArr = new java.lang.reflect.Type[] {ta};
                // Optional is the raw type and the resolved JsonString is its single argument; the
                // third constructor argument is null, as with the other parameterized types.
                te = new ParameterizedTypeImpl(Optional.class, classArgumentsArr, null);
                types.put("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonString>", te);
            }
            removedBeansTypes28.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.util.Optional<jakarta.json.JsonString>", t);
        }
        java.util.Set qualifiers88 = new java.util.HashSet();
        qualifiers88.add(new Claim_ArcAnnotationLiteral("", Claims.UNKNOWN));
        // A Claim literal qualifies this producer, the same values as in the other claim
        // descriptors but a new set and a new literal object.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", removedBeansTypes28, qualifiers88));
        removedBeansTypes28 = new java.util.HashSet();
        try {
            te = null;
            // A single application-facing producer class registered as a plain class entry.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.rest.cdi.ResourceWithJaxRsCtorParamsProducer");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.rest.cdi.ResourceWithJaxRsCtorParamsProducer", false, classLoader);
                types.put("CLASS:io.quarkus.rest.cdi.ResourceWithJaxRsCtorParamsProducer", te);
            }
            removedBeansTypes28.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.rest.cdi.ResourceWithJaxRsCtorParamsProducer", t);
        }
        removedBeans120.add(new RemovedBeanImpl(null, null, removedBeansTypes28, null));
        removedBeansTypes28 = new java.util.HashSet();
        try {
            te = null;
            // A shutdown config type for a SYNTHETIC descriptor.
            te = (java.lang.reflect.Type) types.get("CLASS:io.quarkus.runtime.shutdown.ShutdownConfig");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, classLoader);
                types.put("CLASS:io.quarkus.runtime.shutdown.ShutdownConfig", te);
            }
            removedBeansTypes28.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("io.quarkus.runtime.shutdown.ShutdownConfig", t);
        }
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, removedBeansTypes28, null));
        removedBeansTypes28 = new java.util.HashSet();
        try {
            te = null;
            // The logger producer's set is rebuilt from the same three keys as in
            // addRemovedBeans26. Each is a hit if that method ran earlier on the same map.
            te = (java.lang.reflect.Type) types.get("CLASS:java.io.Serializable");
            if (te != null) {
                te = te;
            } else {
                te = Serializable.class;
                types.put("CLASS:java.io.Serializable", te);
            }
            removedBeansTypes28.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("java.io.Serializable", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:org.jboss.logging.BasicLogger");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("org.jboss.logging.BasicLogger", false, classLoader);
                types.put("CLASS:org.jboss.logging.BasicLogger", te);
            }
            removedBeansTypes28.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("org.jboss.logging.BasicLogger", t);
        }
        try {
            te = null;
            te = (java.lang.reflect.Type) types.get("CLASS:org.jboss.logging.Logger");
            if (te != null) {
                te = te;
            } else {
                te = Class.forName("org.jboss.logging.Logger", false, classLoader);
                types.put("CLASS:org.jboss.logging.Logger", te);
            }
            removedBeansTypes28.add(te);
        } catch (Throwable t) {
            unableToLoadRemovedBeanType("org.jboss.logging.Logger", t);
        }
        // The same three types as the getLoggerWithCustomName descriptor, but with null
        // qualifiers, so the two descriptors differ only in their description and qualifiers.
        removedBeans120.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", removedBeansTypes28, null));
    }

}
