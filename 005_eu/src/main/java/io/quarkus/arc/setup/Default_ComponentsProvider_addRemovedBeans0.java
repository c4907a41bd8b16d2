/*
 * Appends fifty RemovedBeanImpl entries to a caller's list, five per method across ten methods,
 * each built from an optional kind, an optional producer-method descriptor, a type set and an
 * optional qualifier set. Each bean type is first read from the shared map by a prefixed key. Only
 * on a miss is it made from a class literal, from Class.forName without initialization, or as a
 * new ParameterizedTypeImpl or TypeVariableImpl, and then stored. Since every method writes to
 * that one map, a type resolved once comes back later as the same object. A type that fails to
 * resolve is reported and left out, and its bean is still appended.
 */
package io.quarkus.arc.setup;

import eu.jaldato.pelnovo.api.kernel.annotation.EntityClass_ArcAnnotationLiteral;

import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_ArcAnnotationLiteral;

/**
 * Registers the beans removed at build time. Resolved types are cached in the shared
 * map under keys such as "CLASS:...", "PARAMETERIZED_TYPE:..." and "TYPE_VARIABLE:...".
 */
public final class Default_ComponentsProvider_addRemovedBeans0 {

    /**
     * Appends this group's five entries in block order. removedBeans is a raw List, so entries go
     * in without a generic check. The types map must accept put calls, because every cache miss is
     * written back to it. Nothing is returned; the only effects are the appended entries, the new
     * map entries and any failure reports.
     */
    public static void addRemovedBeans0(final List removedBeans, final Map<String, Type> types) {
        // The context class loader is read once per call. Every Class.forName below therefore
        // searches the loader that is current on this thread when the method runs, not the loader
        // of this class. Types taken from class literals never consult it.
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        // Serves as the type set of the first bean only. Each later bean gets its own new HashSet,
        // so no two entries appended by one call share a set object.
        final HashSet<Type> reusableTypes0_recycled = new HashSet();

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes0_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
// The cache key is the prefix CLASS: plus the binary name, which is the same name handed to
// forName on a miss. A hit returns whatever object an earlier block or an earlier call stored. Two
// beans that list this class therefore hold the identical Class instance.
java.lang.reflect.Type reusedType = types.get("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.AuthenticationDomainQueryUseCase");
if (reusedType != null) {
arg_0 = reusedType;
} else {
// Passing false loads the class without running its static initializers. If loading throws,
// control jumps to the catch before the put. The map then keeps no entry for this key, and a later
// lookup of the same name tries the load again.
reusedType =   java.lang.Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.AuthenticationDomainQueryUseCase", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.AuthenticationDomainQueryUseCase", reusedType);
arg_0 = reusedType;
}

}
// Only reached when resolution succeeded. The set ignores a type that is already present by
// equals, so a type listed twice for one bean would still leave a single element.
types_0.add(arg_0);
            } catch (Throwable t) {
                // Catching Throwable covers both a missing class and a linkage error. The failure
                // is reported with the plain type name, without the cache prefix, and the method
                // moves on to the next type. For example, if this interface cannot be loaded but
                // the next class can, the bean is still appended with a one-element set.
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.AuthenticationDomainQueryUseCase", t);
            }
            try {
                java.lang.reflect.Type arg_0;
{
java.lang.reflect.Type reusedType = types.get("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.application.query.DefaultAuthenticationDomainQuery");
if (reusedType != null) {
arg_0 = reusedType;
} else {
reusedType =   java.lang.Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.application.query.DefaultAuthenticationDomainQuery", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.application.query.DefaultAuthenticationDomainQuery", reusedType);
arg_0 = reusedType;
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.application.query.DefaultAuthenticationDomainQuery", t);
            }
            // The Default literal is added explicitly here. Entries in this file that carry no
            // qualifier at all pass null in the qualifier position rather than an empty set.
            HashSet<Annotation> qualifiers_0 = new HashSet();
            qualifiers_0.add(jakarta.enterprise.inject.Default.Literal.INSTANCE);
            // No kind and no descriptor are given, only types and qualifiers. The set handed over
            // may be smaller than the two names tried. If both loads fail it is empty, yet the
            // entry is still appended with its Default qualifier.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_0, qualifiers_0));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_1;
{
java.lang.reflect.Type reusedType_1 = types.get("CLASS:io.quarkus.quartz.runtime.QuartzRuntimeConfig");
if (reusedType_1 != null) {
arg_0_1 = reusedType_1;
} else {
reusedType_1 =   java.lang.Class.forName("io.quarkus.quartz.runtime.QuartzRuntimeConfig", false, classLoader);
types.put("CLASS:io.quarkus.quartz.runtime.QuartzRuntimeConfig", reusedType_1);
arg_0_1 = reusedType_1;
}

}
types_1.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.quartz.runtime.QuartzRuntimeConfig", t);
            }
            // Marked SYNTHETIC, with no descriptor and null qualifiers. Its single type is the
            // Quartz runtime configuration class, loaded by name through the context class loader,
            // so a missing Quartz extension only empties this set.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types_1, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_2;
{
// JDK types are resolved from class literals instead of forName, so no class loader lookup runs
// here. Inside this try, only the map's own get and put could throw. The entry is still written so
// that later blocks and later calls get the same Class object through the map.
java.lang.reflect.Type reusedType_2 = types.get("CLASS:java.lang.Number");
if (reusedType_2 != null) {
arg_0_2 = reusedType_2;
} else {
arg_0_2 = java.lang.Number.class;
types.put("CLASS:java.lang.Number", arg_0_2);
}

}
types_2.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
            }
            try {
                java.lang.reflect.Type arg_0_3;
{
java.lang.reflect.Type reusedType_3 = types.get("CLASS:java.io.Serializable");
if (reusedType_3 != null) {
arg_0_3 = reusedType_3;
} else {
arg_0_3 = java.io.Serializable.class;
types.put("CLASS:java.io.Serializable", arg_0_3);
}

}
types_2.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                java.lang.reflect.Type arg_0_4;
{
java.lang.reflect.Type reusedType_4 = types.get("CLASS:java.lang.Double");
if (reusedType_4 != null) {
arg_0_4 = reusedType_4;
} else {
arg_0_4 = java.lang.Double.class;
types.put("CLASS:java.lang.Double", arg_0_4);
}

}
types_2.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Double", t);
            }
            try {
                java.lang.reflect.Type arg_0_5;
{
// Parameterized types are cached under their full generic text, arguments included. On a miss the
// argument is resolved first through its own CLASS entry, and only then is it wrapped. Worked
// case: with an empty map before this call, the Double block just above stored
// CLASS:java.lang.Double. The inner lookup then hits, and the argument is that same Class object.
java.lang.reflect.Type reusedType_5 = types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Double>");
if (reusedType_5 != null) {
arg_0_5 = reusedType_5;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_6 = types.get("CLASS:java.lang.Double");
            if (reusedType_6 != null) {
                reusedArgType = reusedType_6;
            } else {
                reusedArgType = java.lang.Double.class;
                types.put("CLASS:java.lang.Double", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
// The one-element argument array pairs with the raw Comparable class, and the last constructor
// argument is null. The new object is stored under the generic key. A later request for Comparable
// of Double in any method then returns this instance instead of building another.
arg_0_5 = new ParameterizedTypeImpl(java.lang.Comparable.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Double>", arg_0_5);
}

}
// After the six lookups the set holds up to six types: Number, Serializable, Double, Comparable of
// Double, ConstantDesc and Constable. Any type whose resolution failed is simply absent, and the
// others stay.
types_2.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Double>", t);
            }
            try {
                java.lang.reflect.Type arg_0_6;
{
java.lang.reflect.Type reusedType_7 = types.get("CLASS:java.lang.constant.ConstantDesc");
if (reusedType_7 != null) {
arg_0_6 = reusedType_7;
} else {
arg_0_6 = java.lang.constant.ConstantDesc.class;
types.put("CLASS:java.lang.constant.ConstantDesc", arg_0_6);
}

}
types_2.add(arg_0_6);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                java.lang.reflect.Type arg_0_7;
{
java.lang.reflect.Type reusedType_8 = types.get("CLASS:java.lang.constant.Constable");
if (reusedType_8 != null) {
arg_0_7 = reusedType_8;
} else {
arg_0_7 = java.lang.constant.Constable.class;
types.put("CLASS:java.lang.constant.Constable", arg_0_7);
}

}
types_2.add(arg_0_7);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            HashSet<Annotation> qualifiers_1 = new HashSet();
            // A new Claim literal is built for this bean, with an empty first argument and
            // Claims.UNKNOWN. addRemovedBeans4 instead builds one such literal and places that
            // single object into three qualifier sets.
            qualifiers_1.add(new Claim_ArcAnnotationLiteral("", org.eclipse.microprofile.jwt.Claims.UNKNOWN));
            // Producer-method entries carry a descriptor made of the declaring class name, a hash
            // sign, the method name and empty parentheses. The descriptor is a plain string, so
            // the producer's declaring class itself is never loaded for it.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()", types_2, qualifiers_1));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_8;
{
java.lang.reflect.Type reusedType_9 = types.get("CLASS:eu.jaldato.pelnovo.api.protectedentity.os.backupdestination.sync.usecase.OsBackupDestinationSyncUseCase");
if (reusedType_9 != null) {
arg_0_8 = reusedType_9;
} else {
reusedType_9 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.protectedentity.os.backupdestination.sync.usecase.OsBackupDestinationSyncUseCase", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.protectedentity.os.backupdestination.sync.usecase.OsBackupDestinationSyncUseCase", reusedType_9);
arg_0_8 = reusedType_9;
}

}
types_3.add(arg_0_8);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.protectedentity.os.backupdestination.sync.usecase.OsBackupDestinationSyncUseCase", t);
            }
            // This producer entry names an application configuration class in its descriptor and
            // lists one type. It has no qualifiers, so its qualifier argument is null rather than
            // an empty set.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "eu.jaldato.pelnovo.api.protectedentity.os.backupdestination.sync.configuration.OsBackupSyncRouter#osBackupDestinationSync()", types_3, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_9;
{
java.lang.reflect.Type reusedType_10 = types.get("CLASS:eu.jaldato.pelnovo.api.workflow.execution.application.command.mapper.WorkflowExecutionCommandMapper");
if (reusedType_10 != null) {
arg_0_9 = reusedType_10;
} else {
reusedType_10 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.workflow.execution.application.command.mapper.WorkflowExecutionCommandMapper", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.workflow.execution.application.command.mapper.WorkflowExecutionCommandMapper", reusedType_10);
arg_0_9 = reusedType_10;
}

}
types_4.add(arg_0_9);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.execution.application.command.mapper.WorkflowExecutionCommandMapper", t);
            }
            // Kind, descriptor and qualifiers are all null here. The bean is described only by its
            // one mapper type, and only when that type loads.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_4, null));
        }
    }

    /**
     * Follows the same pattern as addRemovedBeans0, with its own read of the context class loader
     * and its own recycled set. Several blocks here need jakarta.json.JsonValue, so the first
     * successful load of it is reused by the rest through the shared map.
     */
    public static void addRemovedBeans1(final List removedBeans, final Map<String, Type> types) {
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        final HashSet<Type> reusableTypes1_recycled = new HashSet();

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes1_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
java.lang.reflect.Type reusedType = types.get("CLASS:jakarta.json.JsonArray");
if (reusedType != null) {
arg_0 = reusedType;
} else {
reusedType =   java.lang.Class.forName("jakarta.json.JsonArray", false, classLoader);
types.put("CLASS:jakarta.json.JsonArray", reusedType);
arg_0 = reusedType;
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonArray", t);
            }
            try {
                java.lang.reflect.Type arg_0_1;
{
// Iterable of JsonValue nests two lookups: the outer generic key, then
// CLASS:jakarta.json.JsonValue for the argument. If JsonValue cannot load, the throw happens
// inside the outer miss branch. Neither key is then stored, and the catch reports the whole
// generic name rather than JsonValue.
java.lang.reflect.Type reusedType_1 = types.get("PARAMETERIZED_TYPE:java.lang.Iterable<jakarta.json.JsonValue>");
if (reusedType_1 != null) {
arg_0_1 = reusedType_1;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_2 = types.get("CLASS:jakarta.json.JsonValue");
            if (reusedType_2 != null) {
                reusedArgType = reusedType_2;
            } else {
                reusedArgType =   java.lang.Class.forName("jakarta.json.JsonValue", false, classLoader);
                types.put("CLASS:jakarta.json.JsonValue", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
// The raw Iterable comes from a class literal, so only the argument load can fail in this block.
// The result is cached under the generic key only after construction succeeds.
arg_0_1 = new ParameterizedTypeImpl(java.lang.Iterable.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.lang.Iterable<jakarta.json.JsonValue>", arg_0_1);
}

}
types_0.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Iterable<jakarta.json.JsonValue>", t);
            }
            try {
                java.lang.reflect.Type arg_0_2;
{
// On this miss, the JsonValue argument lookup normally hits the entry stored while building the
// Iterable type just above, so no second forName runs. The load is tried again only if that
// earlier attempt failed and left no entry.
java.lang.reflect.Type reusedType_4 = types.get("PARAMETERIZED_TYPE:java.util.List<jakarta.json.JsonValue>");
if (reusedType_4 != null) {
arg_0_2 = reusedType_4;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_5 = types.get("CLASS:jakarta.json.JsonValue");
            if (reusedType_5 != null) {
                reusedArgType = reusedType_5;
            } else {
                reusedArgType =   java.lang.Class.forName("jakarta.json.JsonValue", false, classLoader);
                types.put("CLASS:jakarta.json.JsonValue", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_2 = new ParameterizedTypeImpl(java.util.List.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.List<jakarta.json.JsonValue>", arg_0_2);
}

}
types_0.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.List<jakarta.json.JsonValue>", t);
            }
            try {
                java.lang.reflect.Type arg_0_3;
{
// Collection of JsonValue follows the same steps. When all three generic lookups in this bean
// miss, the three ParameterizedTypeImpl objects differ only in raw type and share one argument
// object.
java.lang.reflect.Type reusedType_5 = types.get("PARAMETERIZED_TYPE:java.util.Collection<jakarta.json.JsonValue>");
if (reusedType_5 != null) {
arg_0_3 = reusedType_5;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_8 = types.get("CLASS:jakarta.json.JsonValue");
            if (reusedType_8 != null) {
                reusedArgType = reusedType_8;
            } else {
                reusedArgType =   java.lang.Class.forName("jakarta.json.JsonValue", false, classLoader);
                types.put("CLASS:jakarta.json.JsonValue", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_3 = new ParameterizedTypeImpl(java.util.Collection.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.Collection<jakarta.json.JsonValue>", arg_0_3);
}

}
types_0.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Collection<jakarta.json.JsonValue>", t);
            }
            try {
                java.lang.reflect.Type arg_0_4;
{
// JsonValue itself is also one of the bean's types. Its CLASS entry is normally present by now, so
// this lookup hits. The Class in the set is then the same object used as the argument of the three
// generic types.
java.lang.reflect.Type reusedType_4 = types.get("CLASS:jakarta.json.JsonValue");
if (reusedType_4 != null) {
arg_0_4 = reusedType_4;
} else {
reusedType_4 =   java.lang.Class.forName("jakarta.json.JsonValue", false, classLoader);
types.put("CLASS:jakarta.json.JsonValue", reusedType_4);
arg_0_4 = reusedType_4;
}

}
types_0.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonValue", t);
            }
            try {
                java.lang.reflect.Type arg_0_5;
{
java.lang.reflect.Type reusedType_10 = types.get("CLASS:jakarta.json.JsonStructure");
if (reusedType_10 != null) {
arg_0_5 = reusedType_10;
} else {
reusedType_10 =   java.lang.Class.forName("jakarta.json.JsonStructure", false, classLoader);
types.put("CLASS:jakarta.json.JsonStructure", reusedType_10);
arg_0_5 = reusedType_10;
}

}
types_0.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("jakarta.json.JsonStructure", t);
            }
            // If every load succeeds, the set has six types: JsonArray, the Iterable, List and
            // Collection of JsonValue, JsonValue and JsonStructure. The qualifier is a fresh Claim
            // literal, like those built in addRemovedBeans0 and addRemovedBeans2.
            HashSet<Annotation> qualifiers_0 = new HashSet();
            qualifiers_0.add(new Claim_ArcAnnotationLiteral("", org.eclipse.microprofile.jwt.Claims.UNKNOWN));
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", types_0, qualifiers_0));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_6;
{
java.lang.reflect.Type reusedType_12 = types.get("CLASS:io.quarkus.runtime.init.InitRuntimeConfig");
if (reusedType_12 != null) {
arg_0_6 = reusedType_12;
} else {
reusedType_12 =   java.lang.Class.forName("io.quarkus.runtime.init.InitRuntimeConfig", false, classLoader);
types.put("CLASS:io.quarkus.runtime.init.InitRuntimeConfig", reusedType_12);
arg_0_6 = reusedType_12;
}

}
types_1.add(arg_0_6);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.init.InitRuntimeConfig", t);
            }
            // A SYNTHETIC entry for the runtime init configuration type, with no descriptor or
            // qualifiers. The type is loaded by name, so a load failure leaves an empty type set.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_1, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_7;
{
java.lang.reflect.Type reusedType_15 = types.get("CLASS:eu.jaldato.pelnovo.api.mappers.policy.PrivilegeMapper");
if (reusedType_15 != null) {
arg_0_7 = reusedType_15;
} else {
reusedType_15 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.mappers.policy.PrivilegeMapper", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.mappers.policy.PrivilegeMapper", reusedType_15);
arg_0_7 = reusedType_15;
}

}
// This bean lists an interface and its implementation class in separate tries. Either one can be
// missing without dropping the other from the set.
types_2.add(arg_0_7);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.mappers.policy.PrivilegeMapper", t);
            }
            try {
                java.lang.reflect.Type arg_0_8;
{
java.lang.reflect.Type reusedType_17 = types.get("CLASS:eu.jaldato.pelnovo.api.mappers.policy.PrivilegeMapperImpl");
if (reusedType_17 != null) {
arg_0_8 = reusedType_17;
} else {
reusedType_17 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.mappers.policy.PrivilegeMapperImpl", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.mappers.policy.PrivilegeMapperImpl", reusedType_17);
arg_0_8 = reusedType_17;
}

}
types_2.add(arg_0_8);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.mappers.policy.PrivilegeMapperImpl", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_2, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_9;
{
// AbstractDAO parameterized by an entity class. On a miss the entity is loaded and cached under
// its CLASS key first. The raw AbstractDAO is then loaded by forName inside the constructor call
// and is never cached under a CLASS key. Each such miss, here and in addRemovedBeans2, therefore
// loads it again by name.
java.lang.reflect.Type reusedType_19 = types.get("PARAMETERIZED_TYPE:eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient>");
if (reusedType_19 != null) {
arg_0_9 = reusedType_19;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_20 = types.get("CLASS:eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient");
            if (reusedType_20 != null) {
                reusedArgType = reusedType_20;
            } else {
                reusedArgType =   java.lang.Class.forName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
// If the raw class fails to load at this point, the entity's CLASS entry stays in the map from the
// step above. The generic key stays absent, and the whole parameterized name is reported.
arg_0_9 = new ParameterizedTypeImpl(  java.lang.Class.forName("eu.jaldato.pelnovo.api.dao.AbstractDAO", false, classLoader), argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient>", arg_0_9);
}

}
types_3.add(arg_0_9);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient>", t);
            }
            try {
                java.lang.reflect.Type arg_0_10;
{
java.lang.reflect.Type reusedType_22 = types.get("CLASS:eu.jaldato.pelnovo.api.dao.NotificationRecipientDAO");
if (reusedType_22 != null) {
arg_0_10 = reusedType_22;
} else {
reusedType_22 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.dao.NotificationRecipientDAO", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.dao.NotificationRecipientDAO", reusedType_22);
arg_0_10 = reusedType_22;
}

}
// The concrete DAO class is the second type. With both loads successful, the bean has two types:
// the generic base and the subclass.
types_3.add(arg_0_10);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.dao.NotificationRecipientDAO", t);
            }
            HashSet<Annotation> qualifiers_3 = new HashSet();
            // The qualifier takes a class literal of the entity rather than the cached Type, and
            // it sits outside every try. A failure to resolve that class here would therefore
            // leave the method instead of being reported through unableToLoadRemovedBeanType.
            qualifiers_3.add(new EntityClass_ArcAnnotationLiteral(eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient.class));
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_3, qualifiers_3));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_11;
{
java.lang.reflect.Type reusedType_24 = types.get("CLASS:eu.jaldato.pelnovo.api.schedule.infrastructure.configuration.ScheduleReadRepositoryRouter");
if (reusedType_24 != null) {
arg_0_11 = reusedType_24;
} else {
reusedType_24 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.schedule.infrastructure.configuration.ScheduleReadRepositoryRouter", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.schedule.infrastructure.configuration.ScheduleReadRepositoryRouter", reusedType_24);
arg_0_11 = reusedType_24;
}

}
types_4.add(arg_0_11);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.schedule.infrastructure.configuration.ScheduleReadRepositoryRouter", t);
            }
            // A router configuration class recorded as a bean with no kind. The same class name
            // recurs in addRemovedBeans5 as the declaring class in a producer descriptor.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_4, null));
        }
    }

    /**
     * Five more entries, including the first in this file that need a type variable. The shared
     * map caches type variables by their name alone, and the Iterable, Collection and List of T
     * blocks here rely on that.
     */
    public static void addRemovedBeans2(final List removedBeans, final Map<String, Type> types) {
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        final HashSet<Type> reusableTypes2_recycled = new HashSet();

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes2_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
java.lang.reflect.Type reusedType = types.get("CLASS:eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleSourceEligibility");
if (reusedType != null) {
arg_0 = reusedType;
} else {
reusedType =   java.lang.Class.forName("eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleSourceEligibility", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleSourceEligibility", reusedType);
arg_0 = reusedType;
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleSourceEligibility", t);
            }
            // The recycled set serves a single-type bean here. If the load fails, the entry is
            // appended with an empty set.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_0, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_1;
{
// Iterable of T: the outer miss builds the type variable first. T is looked up under
// TYPE_VARIABLE:T. On a miss its bound is taken from the Object entry, and a TypeVariableImpl
// named T is created and stored.
java.lang.reflect.Type reusedType_1 = types.get("PARAMETERIZED_TYPE:java.lang.Iterable<T>");
if (reusedType_1 != null) {
arg_0_1 = reusedType_1;
} else {
java.lang.reflect.Type arg_0_1_type;
{
java.lang.reflect.Type reusedType_2 = types.get("TYPE_VARIABLE:T");
if (reusedType_2 != null) {
arg_0_1_type = reusedType_2;
} else {
// Object is the only bound ever used. A T stored earlier is returned as it is, whatever
// declaration it came from, because the key holds just the name.
java.lang.reflect.Type reusedType_3 = types.get("CLASS:java.lang.Object");

java.lang.reflect.Type typeVariableBound;
if (reusedType_3 != null) {
typeVariableBound = reusedType_3;
} else {
typeVariableBound = java.lang.Object.class;
types.put("CLASS:java.lang.Object", typeVariableBound);
}
// Worked case: starting with no T in the map, this creates T bounded by Object and stores it. The
// Collection of T and List of T blocks below then hit that entry, so all three generic types share
// one type-variable object.
arg_0_1_type = new io.quarkus.arc.impl.TypeVariableImpl("T", typeVariableBound);
types.put("TYPE_VARIABLE:T", arg_0_1_type);
}
}
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {arg_0_1_type};
arg_0_1 = new ParameterizedTypeImpl(java.lang.Iterable.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.lang.Iterable<T>", arg_0_1);
}

}
types_1.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Iterable<T>", t);
            }
            try {
                java.lang.reflect.Type arg_0_2;
{
java.lang.reflect.Type reusedType_5 = types.get("PARAMETERIZED_TYPE:java.util.Collection<T>");
if (reusedType_5 != null) {
arg_0_2 = reusedType_5;
} else {
java.lang.reflect.Type arg_0_2_type;
{
// Normally this is a hit on the T stored just above. The fallback repeats the same creation and
// store whenever no T is present.
java.lang.reflect.Type reusedType_6 = types.get("TYPE_VARIABLE:T");
if (reusedType_6 != null) {
arg_0_2_type = reusedType_6;
} else {
java.lang.reflect.Type reusedType_7 = types.get("CLASS:java.lang.Object");

java.lang.reflect.Type typeVariableBound;
if (reusedType_7 != null) {
typeVariableBound = reusedType_7;
} else {
typeVariableBound = java.lang.Object.class;
types.put("CLASS:java.lang.Object", typeVariableBound);
}
arg_0_2_type = new io.quarkus.arc.impl.TypeVariableImpl("T", typeVariableBound);
types.put("TYPE_VARIABLE:T", arg_0_2_type);
}
}
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {arg_0_2_type};
arg_0_2 = new ParameterizedTypeImpl(java.util.Collection.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.Collection<T>", arg_0_2);
}

}
types_1.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Collection<T>", t);
            }
            try {
                java.lang.reflect.Type arg_0_3;
{
java.lang.reflect.Type reusedType_9 = types.get("PARAMETERIZED_TYPE:java.util.List<T>");
if (reusedType_9 != null) {
arg_0_3 = reusedType_9;
} else {
java.lang.reflect.Type arg_0_3_type;
{
java.lang.reflect.Type reusedType_10 = types.get("TYPE_VARIABLE:T");
if (reusedType_10 != null) {
arg_0_3_type = reusedType_10;
} else {
java.lang.reflect.Type reusedType_11 = types.get("CLASS:java.lang.Object");

java.lang.reflect.Type typeVariableBound;
if (reusedType_11 != null) {
typeVariableBound = reusedType_11;
} else {
typeVariableBound = java.lang.Object.class;
types.put("CLASS:java.lang.Object", typeVariableBound);
}
arg_0_3_type = new io.quarkus.arc.impl.TypeVariableImpl("T", typeVariableBound);
types.put("TYPE_VARIABLE:T", arg_0_3_type);
}
}
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {arg_0_3_type};
arg_0_3 = new ParameterizedTypeImpl(java.util.List.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.List<T>", arg_0_3);
}

}
types_1.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.List<T>", t);
            }
            // The ConfigProperty literal takes an empty name and the same default-value string
            // that every ConfigProperty literal in this file uses. The two arguments are passed as
            // literal text, not read from configuration.
            HashSet<Annotation> qualifiers_1 = new HashSet();
            qualifiers_1.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The list-valued config producer entry has up to three generic types, all over the
            // shared T, and one qualifier.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types_1, qualifiers_1));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_4;
{
// A single application class type, with no kind, descriptor or qualifiers.
java.lang.reflect.Type reusedType_13 = types.get("CLASS:eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleSourcePresenceResolver");
if (reusedType_13 != null) {
arg_0_4 = reusedType_13;
} else {
reusedType_13 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleSourcePresenceResolver", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleSourcePresenceResolver", reusedType_13);
arg_0_4 = reusedType_13;
}

}
types_2.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.backup.retention.lifecycle.infrastructure.source.RetentionLifecycleSourcePresenceResolver", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_2, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_5;
{
// Optional of JsonNumber: the argument is resolved through forName and its CLASS entry, while the
// raw Optional comes from a class literal. Loading the JSON argument class is the only load in
// this block that can fail.
java.lang.reflect.Type reusedType_15 = types.get("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonNumber>");
if (reusedType_15 != null) {
arg_0_5 = reusedType_15;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_17 = types.get("CLASS:jakarta.json.JsonNumber");
            if (reusedType_17 != null) {
                reusedArgType = reusedType_17;
            } else {
                reusedArgType =   java.lang.Class.forName("jakarta.json.JsonNumber", false, classLoader);
                types.put("CLASS:jakarta.json.JsonNumber", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_5 = new ParameterizedTypeImpl(java.util.Optional.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonNumber>", arg_0_5);
}

}
types_3.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Optional<jakarta.json.JsonNumber>", t);
            }
            HashSet<Annotation> qualifiers_3 = new HashSet();
            qualifiers_3.add(new Claim_ArcAnnotationLiteral("", org.eclipse.microprofile.jwt.Claims.UNKNOWN));
            // A JsonValueProducer descriptor, as in addRemovedBeans1, with a new Claim literal as
            // its only qualifier.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()", types_3, qualifiers_3));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_6;
{
// Built in the same two steps as the other AbstractDAO entry: the entity first, then cached, then
// the raw class loaded by name each time. The generic key differs by entity name, so the two
// AbstractDAO types are separate cache entries.
java.lang.reflect.Type reusedType_19 = types.get("PARAMETERIZED_TYPE:eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork>");
if (reusedType_19 != null) {
arg_0_6 = reusedType_19;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_20 = types.get("CLASS:eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork");
            if (reusedType_20 != null) {
                reusedArgType = reusedType_20;
            } else {
                reusedArgType =   java.lang.Class.forName("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_6 = new ParameterizedTypeImpl(  java.lang.Class.forName("eu.jaldato.pelnovo.api.dao.AbstractDAO", false, classLoader), argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork>", arg_0_6);
}

}
types_4.add(arg_0_6);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.dao.AbstractDAO<eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork>", t);
            }
            try {
                java.lang.reflect.Type arg_0_7;
{
java.lang.reflect.Type reusedType_22 = types.get("CLASS:eu.jaldato.pelnovo.api.dao.RecoveryPlanRuleNetworkDAO");
if (reusedType_22 != null) {
arg_0_7 = reusedType_22;
} else {
reusedType_22 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.dao.RecoveryPlanRuleNetworkDAO", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.dao.RecoveryPlanRuleNetworkDAO", reusedType_22);
arg_0_7 = reusedType_22;
}

}
types_4.add(arg_0_7);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.dao.RecoveryPlanRuleNetworkDAO", t);
            }
            // Unlike the AbstractDAO bean in addRemovedBeans1, this qualifier set holds both the
            // Default literal and the EntityClass literal. The two DAO entries therefore differ in
            // qualifiers as well as in types.
            HashSet<Annotation> qualifiers_4 = new HashSet();
            qualifiers_4.add(jakarta.enterprise.inject.Default.Literal.INSTANCE);
            qualifiers_4.add(new EntityClass_ArcAnnotationLiteral(eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork.class));
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_4, qualifiers_4));
        }
    }

    /**
     * Five more entries. One of them needs a parameterized type with two arguments, and one reuses
     * Long across two of its lookups.
     */
    public static void addRemovedBeans3(final List removedBeans, final Map<String, Type> types) {
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        final HashSet<Type> reusableTypes3_recycled = new HashSet();

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes3_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
java.lang.reflect.Type reusedType = types.get("CLASS:io.quarkus.vertx.core.runtime.config.VertxConfiguration");
if (reusedType != null) {
arg_0 = reusedType;
} else {
reusedType =   java.lang.Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, classLoader);
types.put("CLASS:io.quarkus.vertx.core.runtime.config.VertxConfiguration", reusedType);
arg_0 = reusedType;
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.core.runtime.config.VertxConfiguration", t);
            }
            // SYNTHETIC entry for the Vert.x core configuration type, with the recycled set as its
            // type set.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_0, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_1;
{
// PanacheRepositoryBase with two arguments. The generic key joins both argument names with a comma
// and a space. The two arguments are resolved in key order: the entity by forName, then String
// from a class literal.
java.lang.reflect.Type reusedType_1 = types.get("PARAMETERIZED_TYPE:io.quarkus.hibernate.orm.panache.PanacheRepositoryBase<eu.jaldato.pelnovo.api.backup.stats.core.model.BackupStatsEntity, java.lang.String>");
if (reusedType_1 != null) {
arg_0_1 = reusedType_1;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_2 = types.get("CLASS:eu.jaldato.pelnovo.api.backup.stats.core.model.BackupStatsEntity");
            if (reusedType_2 != null) {
                reusedArgType = reusedType_2;
            } else {
                reusedArgType =   java.lang.Class.forName("eu.jaldato.pelnovo.api.backup.stats.core.model.BackupStatsEntity", false, classLoader);
                types.put("CLASS:eu.jaldato.pelnovo.api.backup.stats.core.model.BackupStatsEntity", reusedArgType);
            }

java.lang.reflect.Type reusedArgType0;
            java.lang.reflect.Type reusedType_3 = types.get("CLASS:java.lang.String");
            if (reusedType_3 != null) {
                reusedArgType0 = reusedType_3;
            } else {
                reusedArgType0 = java.lang.String.class;
                types.put("CLASS:java.lang.String", reusedArgType0);
            }
// Argument order in the array must match the key text and the raw type's parameter order: entity
// first, then String. Swapping them would store a different type under the same key.
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType, reusedArgType0};
// The raw Panache type is loaded by name inside the constructor call, without a CLASS entry of its
// own. A failure here leaves the entity's entry cached and the generic key absent.
arg_0_1 = new ParameterizedTypeImpl(  java.lang.Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", false, classLoader), argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:io.quarkus.hibernate.orm.panache.PanacheRepositoryBase<eu.jaldato.pelnovo.api.backup.stats.core.model.BackupStatsEntity, java.lang.String>", arg_0_1);
}

}
types_1.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase<eu.jaldato.pelnovo.api.backup.stats.core.model.BackupStatsEntity, java.lang.String>", t);
            }
            try {
                java.lang.reflect.Type arg_0_2;
{
java.lang.reflect.Type reusedType_5 = types.get("CLASS:eu.jaldato.pelnovo.api.backup.stats.infrastructure.BackupStatsRepository");
if (reusedType_5 != null) {
arg_0_2 = reusedType_5;
} else {
reusedType_5 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.backup.stats.infrastructure.BackupStatsRepository", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.backup.stats.infrastructure.BackupStatsRepository", reusedType_5);
arg_0_2 = reusedType_5;
}

}
types_1.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.backup.stats.infrastructure.BackupStatsRepository", t);
            }
            // Repository entry with the generic base and the concrete repository class, and no
            // kind or qualifiers.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_1, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_3;
{
java.lang.reflect.Type reusedType_7 = types.get("CLASS:eu.jaldato.pelnovo.api.task.creation.core.restore.policy.usecase.CreateRestoreTaskBasedOnRecoveryPlanPolicyUseCase");
if (reusedType_7 != null) {
arg_0_3 = reusedType_7;
} else {
reusedType_7 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.task.creation.core.restore.policy.usecase.CreateRestoreTaskBasedOnRecoveryPlanPolicyUseCase", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.task.creation.core.restore.policy.usecase.CreateRestoreTaskBasedOnRecoveryPlanPolicyUseCase", reusedType_7);
arg_0_3 = reusedType_7;
}

}
types_2.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.creation.core.restore.policy.usecase.CreateRestoreTaskBasedOnRecoveryPlanPolicyUseCase", t);
            }
            // Producer entry whose descriptor names a configuration class. That class also appears
            // on its own as a kind-null entry in addRemovedBeans7.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "eu.jaldato.pelnovo.api.task.creation.core.restore.policy.configuration.CreateRestoreTaskBasedOnRestorePolicyConfiguration#getCreateRestoreTaskBasedOnRestorePolicyUseCase()", types_2, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_4;
{
java.lang.reflect.Type reusedType_9 = types.get("CLASS:eu.jaldato.pelnovo.api.task.assigner.legacy.InventoryTaskValidator");
if (reusedType_9 != null) {
arg_0_4 = reusedType_9;
} else {
reusedType_9 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.task.assigner.legacy.InventoryTaskValidator", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.task.assigner.legacy.InventoryTaskValidator", reusedType_9);
arg_0_4 = reusedType_9;
}

}
types_3.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.assigner.legacy.InventoryTaskValidator", t);
            }
            // A single-type entry with null kind, descriptor and qualifiers.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_3, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_5;
{
java.lang.reflect.Type reusedType_11 = types.get("CLASS:java.lang.Number");
if (reusedType_11 != null) {
arg_0_5 = reusedType_11;
} else {
arg_0_5 = java.lang.Number.class;
types.put("CLASS:java.lang.Number", arg_0_5);
}

}
types_4.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
            }
            try {
                java.lang.reflect.Type arg_0_6;
{
java.lang.reflect.Type reusedType_12 = types.get("CLASS:java.io.Serializable");
if (reusedType_12 != null) {
arg_0_6 = reusedType_12;
} else {
arg_0_6 = java.io.Serializable.class;
types.put("CLASS:java.io.Serializable", arg_0_6);
}

}
types_4.add(arg_0_6);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                java.lang.reflect.Type arg_0_7;
{
// Comparable of Long runs before the plain Long block of this bean. When the map lacks Long, this
// inner lookup is what first stores CLASS:java.lang.Long, and the later Long block then hits that
// entry.
java.lang.reflect.Type reusedType_13 = types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>");
if (reusedType_13 != null) {
arg_0_7 = reusedType_13;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_14 = types.get("CLASS:java.lang.Long");
            if (reusedType_14 != null) {
                reusedArgType = reusedType_14;
            } else {
                reusedArgType = java.lang.Long.class;
                types.put("CLASS:java.lang.Long", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_7 = new ParameterizedTypeImpl(java.lang.Comparable.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>", arg_0_7);
}

}
types_4.add(arg_0_7);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Long>", t);
            }
            try {
                java.lang.reflect.Type arg_0_8;
{
java.lang.reflect.Type reusedType_16 = types.get("CLASS:java.lang.constant.ConstantDesc");
if (reusedType_16 != null) {
arg_0_8 = reusedType_16;
} else {
arg_0_8 = java.lang.constant.ConstantDesc.class;
types.put("CLASS:java.lang.constant.ConstantDesc", arg_0_8);
}

}
types_4.add(arg_0_8);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                java.lang.reflect.Type arg_0_9;
{
java.lang.reflect.Type reusedType_17 = types.get("CLASS:java.lang.constant.Constable");
if (reusedType_17 != null) {
arg_0_9 = reusedType_17;
} else {
arg_0_9 = java.lang.constant.Constable.class;
types.put("CLASS:java.lang.constant.Constable", arg_0_9);
}

}
types_4.add(arg_0_9);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            try {
                java.lang.reflect.Type arg_0_10;
{
java.lang.reflect.Type reusedType_19 = types.get("CLASS:java.lang.Long");
if (reusedType_19 != null) {
arg_0_10 = reusedType_19;
} else {
arg_0_10 = java.lang.Long.class;
types.put("CLASS:java.lang.Long", arg_0_10);
}

}
// With all six types present, the set holds Number, Serializable, Comparable of Long,
// ConstantDesc, Constable and Long. addRemovedBeans5 lists the same six for a claim producer and
// gets the same objects from the map.
types_4.add(arg_0_10);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Long", t);
            }
            HashSet<Annotation> qualifiers_4 = new HashSet();
            qualifiers_4.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // The Long-valued config producer, with a ConfigProperty literal of the same form as
            // its only qualifier.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", types_4, qualifiers_4));
        }
    }

    /**
     * Five more entries. Three of them take the Claim literal declared above the first block
     * instead of each building their own.
     */
    public static void addRemovedBeans4(final List removedBeans, final Map<String, Type> types) {
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        final HashSet<Type> reusableTypes4_recycled = new HashSet();
        // shared by the JWT claim beans below
        Claim_ArcAnnotationLiteral qualifier_1;

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes4_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
// Set of String: String comes from a class literal and is stored under its CLASS key on the first
// miss. The Collection of String and Iterable of String blocks then hit it.
java.lang.reflect.Type reusedType = types.get("PARAMETERIZED_TYPE:java.util.Set<java.lang.String>");
if (reusedType != null) {
arg_0 = reusedType;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_1 = types.get("CLASS:java.lang.String");
            if (reusedType_1 != null) {
                reusedArgType = reusedType_1;
            } else {
                reusedArgType = java.lang.String.class;
                types.put("CLASS:java.lang.String", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0 = new ParameterizedTypeImpl(java.util.Set.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.Set<java.lang.String>", arg_0);
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Set<java.lang.String>", t);
            }
            try {
                java.lang.reflect.Type arg_0_1;
{
// Collection of String normally finds String already cached by the Set block. The fallback still
// stores it if it is absent.
java.lang.reflect.Type reusedType_4 = types.get("PARAMETERIZED_TYPE:java.util.Collection<java.lang.String>");
if (reusedType_4 != null) {
arg_0_1 = reusedType_4;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_5 = types.get("CLASS:java.lang.String");
            if (reusedType_5 != null) {
                reusedArgType = reusedType_5;
            } else {
                reusedArgType = java.lang.String.class;
                types.put("CLASS:java.lang.String", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_1 = new ParameterizedTypeImpl(java.util.Collection.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.Collection<java.lang.String>", arg_0_1);
}

}
types_0.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Collection<java.lang.String>", t);
            }
            try {
                java.lang.reflect.Type arg_0_2;
{
java.lang.reflect.Type reusedType_7 = types.get("PARAMETERIZED_TYPE:java.lang.Iterable<java.lang.String>");
if (reusedType_7 != null) {
arg_0_2 = reusedType_7;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_8 = types.get("CLASS:java.lang.String");
            if (reusedType_8 != null) {
                reusedArgType = reusedType_8;
            } else {
                reusedArgType = java.lang.String.class;
                types.put("CLASS:java.lang.String", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_2 = new ParameterizedTypeImpl(java.lang.Iterable.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.lang.Iterable<java.lang.String>", arg_0_2);
}

}
types_0.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Iterable<java.lang.String>", t);
            }
            HashSet<Annotation> qualifiers_0 = new HashSet();
            // The literal is assigned outside any try, so Java's definite-assignment rule accepts
            // the reads in the later blocks. If the assignment were moved into a try, those reads
            // would fail to compile.
            qualifier_1 = new Claim_ArcAnnotationLiteral("", org.eclipse.microprofile.jwt.Claims.UNKNOWN);
            qualifiers_0.add(qualifier_1);
            // The set-valued claim producer gets up to three generic types over String, each
            // resolved and cached separately.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()", types_0, qualifiers_0));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_3;
{
java.lang.reflect.Type reusedType_10 = types.get("CLASS:io.quarkus.runtime.LaunchConfig");
if (reusedType_10 != null) {
arg_0_3 = reusedType_10;
} else {
reusedType_10 =   java.lang.Class.forName("io.quarkus.runtime.LaunchConfig", false, classLoader);
types.put("CLASS:io.quarkus.runtime.LaunchConfig", reusedType_10);
arg_0_3 = reusedType_10;
}

}
types_1.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.LaunchConfig", t);
            }
            // SYNTHETIC launch-configuration entry with one type loaded by name.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_1, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_4;
{
java.lang.reflect.Type reusedType_12 = types.get("CLASS:java.io.Serializable");
if (reusedType_12 != null) {
arg_0_4 = reusedType_12;
} else {
arg_0_4 = java.io.Serializable.class;
types.put("CLASS:java.io.Serializable", arg_0_4);
}

}
types_2.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                java.lang.reflect.Type arg_0_5;
{
// Comparable of Character is resolved before plain Character. Its inner lookup stores
// CLASS:java.lang.Character, and the Character block after it then hits.
java.lang.reflect.Type reusedType_13 = types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Character>");
if (reusedType_13 != null) {
arg_0_5 = reusedType_13;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_14 = types.get("CLASS:java.lang.Character");
            if (reusedType_14 != null) {
                reusedArgType = reusedType_14;
            } else {
                reusedArgType = java.lang.Character.class;
                types.put("CLASS:java.lang.Character", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_5 = new ParameterizedTypeImpl(java.lang.Comparable.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Character>", arg_0_5);
}

}
types_2.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Character>", t);
            }
            try {
                java.lang.reflect.Type arg_0_6;
{
java.lang.reflect.Type reusedType_16 = types.get("CLASS:java.lang.Character");
if (reusedType_16 != null) {
arg_0_6 = reusedType_16;
} else {
arg_0_6 = java.lang.Character.class;
types.put("CLASS:java.lang.Character", arg_0_6);
}

}
types_2.add(arg_0_6);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Character", t);
            }
            try {
                java.lang.reflect.Type arg_0_7;
{
java.lang.reflect.Type reusedType_17 = types.get("CLASS:java.lang.constant.Constable");
if (reusedType_17 != null) {
arg_0_7 = reusedType_17;
} else {
arg_0_7 = java.lang.constant.Constable.class;
types.put("CLASS:java.lang.constant.Constable", arg_0_7);
}

}
types_2.add(arg_0_7);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            HashSet<Annotation> qualifiers_2 = new HashSet();
            qualifiers_2.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // Character config producer with up to four types: Serializable, Comparable of
            // Character, Character and Constable. Its qualifier is a new ConfigProperty literal.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types_2, qualifiers_2));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_8;
{
// Optional of JsonObject: the argument is loaded by forName and cached, while the raw Optional
// comes from a class literal.
java.lang.reflect.Type reusedType_19 = types.get("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonObject>");
if (reusedType_19 != null) {
arg_0_8 = reusedType_19;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_20 = types.get("CLASS:jakarta.json.JsonObject");
            if (reusedType_20 != null) {
                reusedArgType = reusedType_20;
            } else {
                reusedArgType =   java.lang.Class.forName("jakarta.json.JsonObject", false, classLoader);
                types.put("CLASS:jakarta.json.JsonObject", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_8 = new ParameterizedTypeImpl(java.util.Optional.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.Optional<jakarta.json.JsonObject>", arg_0_8);
}

}
types_3.add(arg_0_8);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Optional<jakarta.json.JsonObject>", t);
            }
            HashSet<Annotation> qualifiers_3 = new HashSet();
            // Reads the literal assigned in the first block of this call. This set therefore holds
            // the very object that sits in the set-valued claim bean's qualifiers.
            qualifiers_3.add(qualifier_1);
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", types_3, qualifiers_3));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_9;
{
java.lang.reflect.Type reusedType_22 = types.get("CLASS:java.io.Serializable");
if (reusedType_22 != null) {
arg_0_9 = reusedType_22;
} else {
arg_0_9 = java.io.Serializable.class;
types.put("CLASS:java.io.Serializable", arg_0_9);
}

}
types_4.add(arg_0_9);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                java.lang.reflect.Type arg_0_10;
{
// String is usually cached already by the Set of String block of this call. This lookup is then a
// map hit that returns the same Class object.
java.lang.reflect.Type reusedType_23 = types.get("CLASS:java.lang.String");
if (reusedType_23 != null) {
arg_0_10 = reusedType_23;
} else {
arg_0_10 = java.lang.String.class;
types.put("CLASS:java.lang.String", arg_0_10);
}

}
types_4.add(arg_0_10);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.String", t);
            }
            try {
                java.lang.reflect.Type arg_0_11;
{
java.lang.reflect.Type reusedType_24 = types.get("CLASS:java.lang.CharSequence");
if (reusedType_24 != null) {
arg_0_11 = reusedType_24;
} else {
arg_0_11 = java.lang.CharSequence.class;
types.put("CLASS:java.lang.CharSequence", arg_0_11);
}

}
types_4.add(arg_0_11);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.CharSequence", t);
            }
            try {
                java.lang.reflect.Type arg_0_12;
{
java.lang.reflect.Type reusedType_25 = types.get("CLASS:java.lang.constant.ConstantDesc");
if (reusedType_25 != null) {
arg_0_12 = reusedType_25;
} else {
arg_0_12 = java.lang.constant.ConstantDesc.class;
types.put("CLASS:java.lang.constant.ConstantDesc", arg_0_12);
}

}
types_4.add(arg_0_12);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                java.lang.reflect.Type arg_0_13;
{
java.lang.reflect.Type reusedType_26 = types.get("CLASS:java.lang.constant.Constable");
if (reusedType_26 != null) {
arg_0_13 = reusedType_26;
} else {
arg_0_13 = java.lang.constant.Constable.class;
types.put("CLASS:java.lang.constant.Constable", arg_0_13);
}

}
types_4.add(arg_0_13);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            try {
                java.lang.reflect.Type arg_0_14;
{
// Comparable of String comes last here, and its argument lookup also hits String. Its generic key
// is distinct from the Comparable keys for Double, Long, Character and Float.
java.lang.reflect.Type reusedType_27 = types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.String>");
if (reusedType_27 != null) {
arg_0_14 = reusedType_27;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_28 = types.get("CLASS:java.lang.String");
            if (reusedType_28 != null) {
                reusedArgType = reusedType_28;
            } else {
                reusedArgType = java.lang.String.class;
                types.put("CLASS:java.lang.String", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_14 = new ParameterizedTypeImpl(java.lang.Comparable.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.String>", arg_0_14);
}

}
types_4.add(arg_0_14);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.String>", t);
            }
            HashSet<Annotation> qualifiers_4 = new HashSet();
            qualifiers_4.add(qualifier_1);
            // The string claim producer ends with up to six types, and the shared Claim literal is
            // its only qualifier.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", types_4, qualifiers_4));
        }
    }

    /**
     * Five more entries. The Long-typed claim producer here can reuse the Comparable of Long built
     * by addRemovedBeans3 when that call ran first on the same map.
     */
    public static void addRemovedBeans5(final List removedBeans, final Map<String, Type> types) {
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        final HashSet<Type> reusableTypes5_recycled = new HashSet();

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes5_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
java.lang.reflect.Type reusedType = types.get("CLASS:io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig");
if (reusedType != null) {
arg_0 = reusedType;
} else {
reusedType =   java.lang.Class.forName("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", false, classLoader);
types.put("CLASS:io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", reusedType);
arg_0 = reusedType;
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig", t);
            }
            // SYNTHETIC entry for the management-interface build-time configuration type.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_0, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_1;
{
java.lang.reflect.Type reusedType_1 = types.get("CLASS:java.lang.Number");
if (reusedType_1 != null) {
arg_0_1 = reusedType_1;
} else {
arg_0_1 = java.lang.Number.class;
types.put("CLASS:java.lang.Number", arg_0_1);
}

}
types_1.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
            }
            try {
                java.lang.reflect.Type arg_0_2;
{
java.lang.reflect.Type reusedType_2 = types.get("CLASS:java.io.Serializable");
if (reusedType_2 != null) {
arg_0_2 = reusedType_2;
} else {
arg_0_2 = java.io.Serializable.class;
types.put("CLASS:java.io.Serializable", arg_0_2);
}

}
types_1.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                java.lang.reflect.Type arg_0_3;
{
// Worked case: if addRemovedBeans3 already ran with this map, this generic key hits. The set then
// receives the same ParameterizedTypeImpl object as the Long config producer. Otherwise the type
// is built here and stored for later callers.
java.lang.reflect.Type reusedType_3 = types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>");
if (reusedType_3 != null) {
arg_0_3 = reusedType_3;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_4 = types.get("CLASS:java.lang.Long");
            if (reusedType_4 != null) {
                reusedArgType = reusedType_4;
            } else {
                reusedArgType = java.lang.Long.class;
                types.put("CLASS:java.lang.Long", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_3 = new ParameterizedTypeImpl(java.lang.Comparable.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Long>", arg_0_3);
}

}
types_1.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Long>", t);
            }
            try {
                java.lang.reflect.Type arg_0_4;
{
java.lang.reflect.Type reusedType_6 = types.get("CLASS:java.lang.constant.ConstantDesc");
if (reusedType_6 != null) {
arg_0_4 = reusedType_6;
} else {
arg_0_4 = java.lang.constant.ConstantDesc.class;
types.put("CLASS:java.lang.constant.ConstantDesc", arg_0_4);
}

}
types_1.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                java.lang.reflect.Type arg_0_5;
{
java.lang.reflect.Type reusedType_7 = types.get("CLASS:java.lang.constant.Constable");
if (reusedType_7 != null) {
arg_0_5 = reusedType_7;
} else {
arg_0_5 = java.lang.constant.Constable.class;
types.put("CLASS:java.lang.constant.Constable", arg_0_5);
}

}
types_1.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            try {
                java.lang.reflect.Type arg_0_6;
{
java.lang.reflect.Type reusedType_8 = types.get("CLASS:java.lang.Long");
if (reusedType_8 != null) {
arg_0_6 = reusedType_8;
} else {
arg_0_6 = java.lang.Long.class;
types.put("CLASS:java.lang.Long", arg_0_6);
}

}
types_1.add(arg_0_6);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Long", t);
            }
            HashSet<Annotation> qualifiers_1 = new HashSet();
            qualifiers_1.add(new Claim_ArcAnnotationLiteral("", org.eclipse.microprofile.jwt.Claims.UNKNOWN));
            // A fresh Claim literal, whereas addRemovedBeans4 reuses one across its claim beans.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", types_1, qualifiers_1));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_7;
{
java.lang.reflect.Type reusedType_10 = types.get("CLASS:eu.jaldato.pelnovo.api.schedule.infrastructure.repository.ReadScheduleRepository");
if (reusedType_10 != null) {
arg_0_7 = reusedType_10;
} else {
reusedType_10 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.schedule.infrastructure.repository.ReadScheduleRepository", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.schedule.infrastructure.repository.ReadScheduleRepository", reusedType_10);
arg_0_7 = reusedType_10;
}

}
types_2.add(arg_0_7);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.schedule.infrastructure.repository.ReadScheduleRepository", t);
            }
            // Producer entry whose descriptor names the router class recorded as a kind-null bean
            // in addRemovedBeans1.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "eu.jaldato.pelnovo.api.schedule.infrastructure.configuration.ScheduleReadRepositoryRouter#scheduleReadRepository()", types_2, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_8;
{
// Optional of the SmallRye JWT context-info type. The argument is loaded by name and cached. If
// that library class is missing, only this bean's type set becomes empty.
java.lang.reflect.Type reusedType_12 = types.get("PARAMETERIZED_TYPE:java.util.Optional<io.smallrye.jwt.auth.principal.JWTAuthContextInfo>");
if (reusedType_12 != null) {
arg_0_8 = reusedType_12;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_13 = types.get("CLASS:io.smallrye.jwt.auth.principal.JWTAuthContextInfo");
            if (reusedType_13 != null) {
                reusedArgType = reusedType_13;
            } else {
                reusedArgType =   java.lang.Class.forName("io.smallrye.jwt.auth.principal.JWTAuthContextInfo", false, classLoader);
                types.put("CLASS:io.smallrye.jwt.auth.principal.JWTAuthContextInfo", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_8 = new ParameterizedTypeImpl(java.util.Optional.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.Optional<io.smallrye.jwt.auth.principal.JWTAuthContextInfo>", arg_0_8);
}

}
types_3.add(arg_0_8);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Optional<io.smallrye.jwt.auth.principal.JWTAuthContextInfo>", t);
            }
            // The entry has no qualifiers, so null is passed.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.config.JWTAuthContextInfoProvider#getOptionalContextInfo()", types_3, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_9;
{
java.lang.reflect.Type reusedType_15 = types.get("CLASS:io.quarkus.virtual.threads.VirtualThreadsConfig");
if (reusedType_15 != null) {
arg_0_9 = reusedType_15;
} else {
reusedType_15 =   java.lang.Class.forName("io.quarkus.virtual.threads.VirtualThreadsConfig", false, classLoader);
types.put("CLASS:io.quarkus.virtual.threads.VirtualThreadsConfig", reusedType_15);
arg_0_9 = reusedType_15;
}

}
types_4.add(arg_0_9);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.virtual.threads.VirtualThreadsConfig", t);
            }
            // SYNTHETIC entry for the virtual-threads configuration type.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_4, null));
        }
    }

    /**
     * Five more entries, most of them single types loaded by name.
     */
    public static void addRemovedBeans6(final List removedBeans, final Map<String, Type> types) {
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        final HashSet<Type> reusableTypes6_recycled = new HashSet();

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes6_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
java.lang.reflect.Type reusedType = types.get("CLASS:eu.jaldato.pelnovo.api.inventory.full.legacy.old.networkinterfacecard.NonPresentRemoverValidator");
if (reusedType != null) {
arg_0 = reusedType;
} else {
reusedType =   java.lang.Class.forName("eu.jaldato.pelnovo.api.inventory.full.legacy.old.networkinterfacecard.NonPresentRemoverValidator", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.inventory.full.legacy.old.networkinterfacecard.NonPresentRemoverValidator", reusedType);
arg_0 = reusedType;
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.inventory.full.legacy.old.networkinterfacecard.NonPresentRemoverValidator", t);
            }
            // One-type entry with kind, descriptor and qualifiers all null.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_0, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_1;
{
// The implementation class is resolved before its interface. Order inside a HashSet carries no
// meaning, so only which of the two loads fails matters.
java.lang.reflect.Type reusedType_2 = types.get("CLASS:eu.jaldato.pelnovo.api.mappers.EnumMapperImpl");
if (reusedType_2 != null) {
arg_0_1 = reusedType_2;
} else {
reusedType_2 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.mappers.EnumMapperImpl", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.mappers.EnumMapperImpl", reusedType_2);
arg_0_1 = reusedType_2;
}

}
types_1.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.mappers.EnumMapperImpl", t);
            }
            try {
                java.lang.reflect.Type arg_0_2;
{
java.lang.reflect.Type reusedType_5 = types.get("CLASS:eu.jaldato.pelnovo.api.mappers.EnumMapper");
if (reusedType_5 != null) {
arg_0_2 = reusedType_5;
} else {
reusedType_5 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.mappers.EnumMapper", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.mappers.EnumMapper", reusedType_5);
arg_0_2 = reusedType_5;
}

}
types_1.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.mappers.EnumMapper", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_1, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_3;
{
java.lang.reflect.Type reusedType_8 = types.get("CLASS:io.quarkus.runtime.DebugRuntimeConfig");
if (reusedType_8 != null) {
arg_0_3 = reusedType_8;
} else {
reusedType_8 =   java.lang.Class.forName("io.quarkus.runtime.DebugRuntimeConfig", false, classLoader);
types.put("CLASS:io.quarkus.runtime.DebugRuntimeConfig", reusedType_8);
arg_0_3 = reusedType_8;
}

}
types_2.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.DebugRuntimeConfig", t);
            }
            // SYNTHETIC debug-configuration entry.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_2, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_4;
{
// OptionalInt comes from a class literal and is the only type listed, with no supertypes added,
// unlike the numeric wrapper producers.
java.lang.reflect.Type reusedType_10 = types.get("CLASS:java.util.OptionalInt");
if (reusedType_10 != null) {
arg_0_4 = reusedType_10;
} else {
arg_0_4 = java.util.OptionalInt.class;
types.put("CLASS:java.util.OptionalInt", arg_0_4);
}

}
types_3.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalInt", t);
            }
            HashSet<Annotation> qualifiers_3 = new HashSet();
            qualifiers_3.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // OptionalInt config producer with a ConfigProperty literal.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types_3, qualifiers_3));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_5;
{
// Two types for one bean, each in its own try. A missing facade class still leaves the other class
// in the set, and the reverse also holds.
java.lang.reflect.Type reusedType_11 = types.get("CLASS:eu.jaldato.pelnovo.api.workflow.manager.WorkflowExecutionProcess");
if (reusedType_11 != null) {
arg_0_5 = reusedType_11;
} else {
reusedType_11 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.workflow.manager.WorkflowExecutionProcess", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.workflow.manager.WorkflowExecutionProcess", reusedType_11);
arg_0_5 = reusedType_11;
}

}
types_4.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.manager.WorkflowExecutionProcess", t);
            }
            try {
                java.lang.reflect.Type arg_0_6;
{
java.lang.reflect.Type reusedType_12 = types.get("CLASS:eu.jaldato.pelnovo.api.workflow.manager.BackupWorkflowFacade");
if (reusedType_12 != null) {
arg_0_6 = reusedType_12;
} else {
reusedType_12 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.workflow.manager.BackupWorkflowFacade", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.workflow.manager.BackupWorkflowFacade", reusedType_12);
arg_0_6 = reusedType_12;
}

}
types_4.add(arg_0_6);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.workflow.manager.BackupWorkflowFacade", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_4, null));
        }
    }

    /**
     * Five more entries, every one of them resolved through forName.
     */
    public static void addRemovedBeans7(final List removedBeans, final Map<String, Type> types) {
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        final HashSet<Type> reusableTypes7_recycled = new HashSet();

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes7_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
java.lang.reflect.Type reusedType = types.get("CLASS:io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig");
if (reusedType != null) {
arg_0 = reusedType;
} else {
reusedType =   java.lang.Class.forName("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", false, classLoader);
types.put("CLASS:io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", reusedType);
arg_0 = reusedType;
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", t);
            }
            // SYNTHETIC entry for the Hibernate ORM runtime configuration type.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_0, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_1;
{
// A mapper interface and its implementation, loaded separately so that either can fail alone.
java.lang.reflect.Type reusedType_1 = types.get("CLASS:eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestinationMapper");
if (reusedType_1 != null) {
arg_0_1 = reusedType_1;
} else {
reusedType_1 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestinationMapper", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestinationMapper", reusedType_1);
arg_0_1 = reusedType_1;
}

}
types_1.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestinationMapper", t);
            }
            try {
                java.lang.reflect.Type arg_0_2;
{
java.lang.reflect.Type reusedType_3 = types.get("CLASS:eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestinationMapperImpl");
if (reusedType_3 != null) {
arg_0_2 = reusedType_3;
} else {
reusedType_3 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestinationMapperImpl", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestinationMapperImpl", reusedType_3);
arg_0_2 = reusedType_3;
}

}
types_1.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestinationMapperImpl", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_1, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_3;
{
// Micrometer's VertxConfig has its own CLASS key, separate from the Vert.x core configuration type
// in addRemovedBeans3. The two are cached and loaded independently.
java.lang.reflect.Type reusedType_5 = types.get("CLASS:io.quarkus.micrometer.runtime.config.runtime.VertxConfig");
if (reusedType_5 != null) {
arg_0_3 = reusedType_5;
} else {
reusedType_5 =   java.lang.Class.forName("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", false, classLoader);
types.put("CLASS:io.quarkus.micrometer.runtime.config.runtime.VertxConfig", reusedType_5);
arg_0_3 = reusedType_5;
}

}
types_2.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_2, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_4;
{
// Kind-null entry for the configuration class whose producer method is named in a descriptor in
// addRemovedBeans3.
java.lang.reflect.Type reusedType_7 = types.get("CLASS:eu.jaldato.pelnovo.api.task.creation.core.restore.policy.configuration.CreateRestoreTaskBasedOnRestorePolicyConfiguration");
if (reusedType_7 != null) {
arg_0_4 = reusedType_7;
} else {
reusedType_7 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.task.creation.core.restore.policy.configuration.CreateRestoreTaskBasedOnRestorePolicyConfiguration", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.task.creation.core.restore.policy.configuration.CreateRestoreTaskBasedOnRestorePolicyConfiguration", reusedType_7);
arg_0_4 = reusedType_7;
}

}
types_3.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.creation.core.restore.policy.configuration.CreateRestoreTaskBasedOnRestorePolicyConfiguration", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_3, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_5;
{
java.lang.reflect.Type reusedType_9 = types.get("CLASS:io.quarkus.vertx.http.runtime.DefaultAuthConfig");
if (reusedType_9 != null) {
arg_0_5 = reusedType_9;
} else {
reusedType_9 =   java.lang.Class.forName("io.quarkus.vertx.http.runtime.DefaultAuthConfig", false, classLoader);
types.put("CLASS:io.quarkus.vertx.http.runtime.DefaultAuthConfig", reusedType_9);
arg_0_5 = reusedType_9;
}

}
types_4.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.vertx.http.runtime.DefaultAuthConfig", t);
            }
            // SYNTHETIC entry for the default authentication configuration type.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_4, null));
        }
    }

    /**
     * Five more entries, mixing class-literal JDK types with types loaded by name.
     */
    public static void addRemovedBeans8(final List removedBeans, final Map<String, Type> types) {
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        final HashSet<Type> reusableTypes8_recycled = new HashSet();

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes8_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
// Executor and ExecutorService both come from class literals, so this bean's two types never
// depend on the class loader.
java.lang.reflect.Type reusedType = types.get("CLASS:java.util.concurrent.Executor");
if (reusedType != null) {
arg_0 = reusedType;
} else {
arg_0 = java.util.concurrent.Executor.class;
types.put("CLASS:java.util.concurrent.Executor", arg_0);
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.concurrent.Executor", t);
            }
            try {
                java.lang.reflect.Type arg_0_1;
{
java.lang.reflect.Type reusedType_1 = types.get("CLASS:java.util.concurrent.ExecutorService");
if (reusedType_1 != null) {
arg_0_1 = reusedType_1;
} else {
arg_0_1 = java.util.concurrent.ExecutorService.class;
types.put("CLASS:java.util.concurrent.ExecutorService", arg_0_1);
}

}
types_0.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.concurrent.ExecutorService", t);
            }
            HashSet<Annotation> qualifiers_0 = new HashSet();
            // The VirtualThreads literal is a shared INSTANCE, not a new object. This is the only
            // SYNTHETIC entry in this file that carries a qualifier set.
            qualifiers_0.add(io.quarkus.virtual.threads.VirtualThreads_ArcAnnotationLiteral.INSTANCE);
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_0, qualifiers_0));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_2;
{
java.lang.reflect.Type reusedType_2 = types.get("CLASS:io.quarkus.runtime.logging.LogRuntimeConfig");
if (reusedType_2 != null) {
arg_0_2 = reusedType_2;
} else {
reusedType_2 =   java.lang.Class.forName("io.quarkus.runtime.logging.LogRuntimeConfig", false, classLoader);
types.put("CLASS:io.quarkus.runtime.logging.LogRuntimeConfig", reusedType_2);
arg_0_2 = reusedType_2;
}

}
types_1.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.quarkus.runtime.logging.LogRuntimeConfig", t);
            }
            // SYNTHETIC entry for the logging runtime configuration type.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.SYNTHETIC, null, types_1, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_3;
{
// A service class and its interface, in separate tries.
java.lang.reflect.Type reusedType_3 = types.get("CLASS:eu.jaldato.pelnovo.api.task.service.write.DefaultTaskWriteService");
if (reusedType_3 != null) {
arg_0_3 = reusedType_3;
} else {
reusedType_3 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.task.service.write.DefaultTaskWriteService", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.task.service.write.DefaultTaskWriteService", reusedType_3);
arg_0_3 = reusedType_3;
}

}
types_2.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.service.write.DefaultTaskWriteService", t);
            }
            try {
                java.lang.reflect.Type arg_0_4;
{
java.lang.reflect.Type reusedType_5 = types.get("CLASS:eu.jaldato.pelnovo.api.task.service.write.TaskWriteService");
if (reusedType_5 != null) {
arg_0_4 = reusedType_5;
} else {
reusedType_5 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.task.service.write.TaskWriteService", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.task.service.write.TaskWriteService", reusedType_5);
arg_0_4 = reusedType_5;
}

}
types_2.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.task.service.write.TaskWriteService", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_2, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_5;
{
java.lang.reflect.Type reusedType_7 = types.get("CLASS:java.lang.Number");
if (reusedType_7 != null) {
arg_0_5 = reusedType_7;
} else {
arg_0_5 = java.lang.Number.class;
types.put("CLASS:java.lang.Number", arg_0_5);
}

}
types_3.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Number", t);
            }
            try {
                java.lang.reflect.Type arg_0_6;
{
java.lang.reflect.Type reusedType_8 = types.get("CLASS:java.io.Serializable");
if (reusedType_8 != null) {
arg_0_6 = reusedType_8;
} else {
arg_0_6 = java.io.Serializable.class;
types.put("CLASS:java.io.Serializable", arg_0_6);
}

}
types_3.add(arg_0_6);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.io.Serializable", t);
            }
            try {
                java.lang.reflect.Type arg_0_7;
{
// Comparable of Float is resolved before plain Float. It stores CLASS:java.lang.Float when that
// key is absent, so the Float block after it hits.
java.lang.reflect.Type reusedType_9 = types.get("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Float>");
if (reusedType_9 != null) {
arg_0_7 = reusedType_9;
} else {
java.lang.reflect.Type reusedArgType;
            java.lang.reflect.Type reusedType_10 = types.get("CLASS:java.lang.Float");
            if (reusedType_10 != null) {
                reusedArgType = reusedType_10;
            } else {
                reusedArgType = java.lang.Float.class;
                types.put("CLASS:java.lang.Float", reusedArgType);
            }
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {reusedArgType};
arg_0_7 = new ParameterizedTypeImpl(java.lang.Comparable.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.lang.Comparable<java.lang.Float>", arg_0_7);
}

}
types_3.add(arg_0_7);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Comparable<java.lang.Float>", t);
            }
            try {
                java.lang.reflect.Type arg_0_8;
{
java.lang.reflect.Type reusedType_12 = types.get("CLASS:java.lang.Float");
if (reusedType_12 != null) {
arg_0_8 = reusedType_12;
} else {
arg_0_8 = java.lang.Float.class;
types.put("CLASS:java.lang.Float", arg_0_8);
}

}
types_3.add(arg_0_8);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.Float", t);
            }
            try {
                java.lang.reflect.Type arg_0_9;
{
java.lang.reflect.Type reusedType_13 = types.get("CLASS:java.lang.constant.ConstantDesc");
if (reusedType_13 != null) {
arg_0_9 = reusedType_13;
} else {
arg_0_9 = java.lang.constant.ConstantDesc.class;
types.put("CLASS:java.lang.constant.ConstantDesc", arg_0_9);
}

}
types_3.add(arg_0_9);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.ConstantDesc", t);
            }
            try {
                java.lang.reflect.Type arg_0_10;
{
java.lang.reflect.Type reusedType_14 = types.get("CLASS:java.lang.constant.Constable");
if (reusedType_14 != null) {
arg_0_10 = reusedType_14;
} else {
arg_0_10 = java.lang.constant.Constable.class;
types.put("CLASS:java.lang.constant.Constable", arg_0_10);
}

}
types_3.add(arg_0_10);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.lang.constant.Constable", t);
            }
            HashSet<Annotation> qualifiers_3 = new HashSet();
            qualifiers_3.add(new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            // Float config producer with up to six types: Number, Serializable, Comparable of
            // Float, Float, ConstantDesc and Constable.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types_3, qualifiers_3));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_11;
{
// The RESTEasy Reactive SimpleResourceInfo type is loaded by name and cached.
java.lang.reflect.Type reusedType_16 = types.get("CLASS:org.jboss.resteasy.reactive.server.SimpleResourceInfo");
if (reusedType_16 != null) {
arg_0_11 = reusedType_16;
} else {
reusedType_16 =   java.lang.Class.forName("org.jboss.resteasy.reactive.server.SimpleResourceInfo", false, classLoader);
types.put("CLASS:org.jboss.resteasy.reactive.server.SimpleResourceInfo", reusedType_16);
arg_0_11 = reusedType_16;
}

}
types_4.add(arg_0_11);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.server.SimpleResourceInfo", t);
            }
            // Producer entry with a descriptor and no qualifiers.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#simplifiedResourceInfo()", types_4, null));
        }
    }

    /**
     * The last five entries. They include Map of K and V, the only two-variable type in this file.
     */
    public static void addRemovedBeans9(final List removedBeans, final Map<String, Type> types) {
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

        final HashSet<Type> reusableTypes9_recycled = new HashSet();
        // shared by the config property beans below
        ConfigProperty_ArcAnnotationLiteral qualifier_1;

        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType = null;
            HashSet<java.lang.reflect.Type> types_0 = reusableTypes9_recycled;
            try {
                java.lang.reflect.Type arg_0;
{
// Two RESTEasy Reactive types for one producer bean, each loaded by name in its own try.
java.lang.reflect.Type reusedType = types.get("CLASS:org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext");
if (reusedType != null) {
arg_0 = reusedType;
} else {
reusedType =   java.lang.Class.forName("org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", false, classLoader);
types.put("CLASS:org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", reusedType);
arg_0 = reusedType;
}

}
types_0.add(arg_0);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.common.core.ResteasyReactiveCallbackContext", t);
            }
            try {
                java.lang.reflect.Type arg_0_1;
{
java.lang.reflect.Type reusedType_1 = types.get("CLASS:org.jboss.resteasy.reactive.server.spi.ServerRequestContext");
if (reusedType_1 != null) {
arg_0_1 = reusedType_1;
} else {
reusedType_1 =   java.lang.Class.forName("org.jboss.resteasy.reactive.server.spi.ServerRequestContext", false, classLoader);
types.put("CLASS:org.jboss.resteasy.reactive.server.spi.ServerRequestContext", reusedType_1);
arg_0_1 = reusedType_1;
}

}
types_0.add(arg_0_1);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("org.jboss.resteasy.reactive.server.spi.ServerRequestContext", t);
            }
            // Producer entry with two types resolved separately. If either one fails, the entry is
            // still appended with the other.
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "org.jboss.resteasy.reactive.server.injection.ContextProducers#quarkusRestContext()", types_0, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_1 = null;
            HashSet<java.lang.reflect.Type> types_1 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_2;
{
// Map of K and V: on a miss, both type variables are resolved before the ParameterizedTypeImpl is
// built.
java.lang.reflect.Type reusedType_4 = types.get("PARAMETERIZED_TYPE:java.util.Map<K, V>");
if (reusedType_4 != null) {
arg_0_2 = reusedType_4;
} else {
java.lang.reflect.Type K_TypeVariable;
{
java.lang.reflect.Type reusedType_5 = types.get("TYPE_VARIABLE:K");
if (reusedType_5 != null) {
K_TypeVariable = reusedType_5;
} else {
java.lang.reflect.Type reusedType_6 = types.get("CLASS:java.lang.Object");

java.lang.reflect.Type typeVariableBound;
if (reusedType_6 != null) {
typeVariableBound = reusedType_6;
} else {
typeVariableBound = java.lang.Object.class;
types.put("CLASS:java.lang.Object", typeVariableBound);
}
// K is cached under TYPE_VARIABLE:K with an Object bound. Any later K in this map returns this
// object.
K_TypeVariable = new io.quarkus.arc.impl.TypeVariableImpl("K", typeVariableBound);
types.put("TYPE_VARIABLE:K", K_TypeVariable);
}
}

java.lang.reflect.Type V_TypeVariable;
{
java.lang.reflect.Type reusedType_7 = types.get("TYPE_VARIABLE:V");
if (reusedType_7 != null) {
V_TypeVariable = reusedType_7;
} else {
// V has its own key. Its Object bound lookup hits the entry just stored or read while creating K,
// so K and V share one bound object.
java.lang.reflect.Type reusedType_8 = types.get("CLASS:java.lang.Object");

java.lang.reflect.Type typeVariableBound;
if (reusedType_8 != null) {
typeVariableBound = reusedType_8;
} else {
typeVariableBound = java.lang.Object.class;
types.put("CLASS:java.lang.Object", typeVariableBound);
}
V_TypeVariable = new io.quarkus.arc.impl.TypeVariableImpl("V", typeVariableBound);
types.put("TYPE_VARIABLE:V", V_TypeVariable);
}
}
// K comes before V, matching both the key text and Map's parameter order.
java.lang.reflect.Type[] argValue_arr = new java.lang.reflect.Type[] {K_TypeVariable, V_TypeVariable};
arg_0_2 = new ParameterizedTypeImpl(java.util.Map.class, argValue_arr, null);
  types.put("PARAMETERIZED_TYPE:java.util.Map<K, V>", arg_0_2);
}

}
types_1.add(arg_0_2);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.Map<K, V>", t);
            }
            HashSet<Annotation> qualifiers_1 = new HashSet();
            // Assigned outside any try, so it is definitely assigned when the OptionalLong block
            // reads it.
            qualifier_1 = new ConfigProperty_ArcAnnotationLiteral("", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue");
            qualifiers_1.add(qualifier_1);
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", types_1, qualifiers_1));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_2 = null;
            HashSet<java.lang.reflect.Type> types_2 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_3;
{
// Kind-null entry for the JsonValueProducer class, whose methods appear in descriptors in
// addRemovedBeans1 and addRemovedBeans2.
java.lang.reflect.Type reusedType_10 = types.get("CLASS:io.smallrye.jwt.auth.cdi.JsonValueProducer");
if (reusedType_10 != null) {
arg_0_3 = reusedType_10;
} else {
reusedType_10 =   java.lang.Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", false, classLoader);
types.put("CLASS:io.smallrye.jwt.auth.cdi.JsonValueProducer", reusedType_10);
arg_0_3 = reusedType_10;
}

}
types_2.add(arg_0_3);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("io.smallrye.jwt.auth.cdi.JsonValueProducer", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_2, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_3 = null;
            HashSet<java.lang.reflect.Type> types_3 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_4;
{
// A facade interface and its default implementation, loaded in separate tries.
java.lang.reflect.Type reusedType_12 = types.get("CLASS:eu.jaldato.pelnovo.api.backupdestination.BackupDestinationFacade");
if (reusedType_12 != null) {
arg_0_4 = reusedType_12;
} else {
reusedType_12 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.backupdestination.BackupDestinationFacade", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.backupdestination.BackupDestinationFacade", reusedType_12);
arg_0_4 = reusedType_12;
}

}
types_3.add(arg_0_4);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.backupdestination.BackupDestinationFacade", t);
            }
            try {
                java.lang.reflect.Type arg_0_5;
{
java.lang.reflect.Type reusedType_13 = types.get("CLASS:eu.jaldato.pelnovo.api.backupdestination.application.facade.DefaultBackupDestinationFacade");
if (reusedType_13 != null) {
arg_0_5 = reusedType_13;
} else {
reusedType_13 =   java.lang.Class.forName("eu.jaldato.pelnovo.api.backupdestination.application.facade.DefaultBackupDestinationFacade", false, classLoader);
types.put("CLASS:eu.jaldato.pelnovo.api.backupdestination.application.facade.DefaultBackupDestinationFacade", reusedType_13);
arg_0_5 = reusedType_13;
}

}
types_3.add(arg_0_5);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("eu.jaldato.pelnovo.api.backupdestination.application.facade.DefaultBackupDestinationFacade", t);
            }
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(null, null, types_3, null));
        }
        {
            io.quarkus.arc.impl.ParameterizedTypeImpl parameterizedType_4 = null;
            HashSet<java.lang.reflect.Type> types_4 = new HashSet();
            try {
                java.lang.reflect.Type arg_0_6;
{
// OptionalLong from a class literal is the only type in this bean.
java.lang.reflect.Type reusedType_16 = types.get("CLASS:java.util.OptionalLong");
if (reusedType_16 != null) {
arg_0_6 = reusedType_16;
} else {
arg_0_6 = java.util.OptionalLong.class;
types.put("CLASS:java.util.OptionalLong", arg_0_6);
}

}
types_4.add(arg_0_6);
            } catch (Throwable t) {
                ComponentsProvider.unableToLoadRemovedBeanType("java.util.OptionalLong", t);
            }
            HashSet<Annotation> qualifiers_4 = new HashSet();
            // Reads the literal assigned in the Map producer block, so both config entries of this
            // call hold one literal object.
            qualifiers_4.add(qualifier_1);
            removedBeans.add(new io.quarkus.arc.impl.RemovedBeanImpl(io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types_4, qualifiers_4));
        }
    }

}
