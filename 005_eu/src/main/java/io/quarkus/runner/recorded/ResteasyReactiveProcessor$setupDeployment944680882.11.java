/*
 * Rebuilds, at application startup, part of the REST endpoint model the server dispatches on:
 * resource classes and the HTTP method descriptors inside them. Objects reach this code through
 * two channels. The values array holds shared sets, arrays, parameters and partly built classes.
 * The startup context yields bean factories and per-method suppliers, each looked up by a string
 * key. Every endpoint is assembled the same way: a fresh customizer list, a parameter array and a
 * produces array feed a ServerResourceMethod, which gets three setters before it joins its class.
 * A class is appended to the list in values[8] only once it is complete; the last class started
 * here is left in values[112].
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupTask;

/**
 * Runs as a Quarkus StartupTask. deploy_10 reads many slots of values and writes slot 112, so each
 * slot it casts must already hold the expected type when it runs.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Finishes the cloud backup rule resource class, builds the tape lock and branding resource
    // classes with their server methods, and starts the lockem settings resource class in values[112].
    public void deploy_10(io.quarkus.runtime.StartupContext context, java.lang.Object[] values) {
        // Precondition: slots 102, 103, 1, 104, 24 and 105 must hold the types cast here, or the
        // cast throws ClassCastException and the startup task fails. All but nameBindingNames feed
        // only the PUT method below. nameBindingNames is reused by every method in this method
        // except the DELETE.
        java.lang.String[] produces = ((java.lang.String[]) values[102]);
        java.lang.String[] consumes = ((java.lang.String[]) values[103]);
        java.util.Set<java.lang.String> nameBindingNames = ((java.util.Set<java.lang.String>) values[1]);
        // The parameter array for the PUT comes prebuilt from values[104], unlike the tape lock
        // methods below, which fill their one-element arrays locally.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr = ((org.jboss.resteasy.reactive.common.model.MethodParameter[]) values[104]);
        // Suppliers come from the startup context by string key, not from values. Each key in this
        // method is read exactly once, and keys 871, 875 and 890 supply class factories rather
        // than method suppliers.
        java.util.function.Supplier supplier = ((java.util.function.Supplier) context.getValue("proxykey870"));
        java.util.Set<java.lang.String> methodAnnotations = ((java.util.Set<java.lang.String>) values[24]);
        // list3 goes in the same constructor position where every later method passes its own
        // fresh two-customizer list; here that list is reused from values[105] instead.
        java.util.List list3 = (java.util.List) values[105];
        // Routes PUT on the class path plus "/{guid}", so after setPath below a PUT to
        // /rules/cloud-backup/7 resolves here with guid bound to "7". This is the only method here
        // given a consumes array; the others pass null. The return type is given twice, once as a
        // JVM type descriptor and once as a dotted class name.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod3 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "PUT", (java.lang.String) "/{guid}", produces, null, consumes, nameBindingNames,
                (java.lang.String) "update",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/policies/cloud/CloudBackupRuleDetails;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupRuleDetails",
                methodParameterArr, true, false, false, false, null, supplier, methodAnnotations, list3, null, false);
        // Every method here receives this setter, then file form names, then the virtual-thread
        // flag, in that order, before it is added to its class.
        serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController");
        // values[5] is one shared set object, used for every method's file form names and every
        // class's path parameters in this method, so a change to it reaches all of them.
        serverResourceMethod3.setFileFormNames(((java.util.Set<String>) values[5]));
        // false keeps the method off virtual threads, and every method in this method sets the
        // same value.
        serverResourceMethod3.setRunOnVirtualThread(false);
        // This class is read back from values[106] already created. This method sets only its
        // methods, path, path parameters and per-request flag, which is why no class name, factory
        // or exception mappers are set for it here.
        org.jboss.resteasy.reactive.common.model.ResourceClass resourceClass11 = ((org.jboss.resteasy.reactive.common.model.ResourceClass) values[106]);
        // Methods are appended to the list returned by getMethods rather than set as a new list.
        java.util.List<org.jboss.resteasy.reactive.common.model.ResourceMethod> list4 = (java.util.List<org.jboss.resteasy.reactive.common.model.ResourceMethod>) resourceClass11
                .getMethods();
        // The four prebuilt methods from slots 107 to 110 go in first and the new PUT goes in
        // last, so the class ends with five methods in this order.
        list4.add(((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) values[107]));
        list4.add(((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) values[108]));
        list4.add(((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) values[109]));
        list4.add(((org.jboss.resteasy.reactive.server.model.ServerResourceMethod) values[110]));
        list4.add(serverResourceMethod3);
        // The class path prefixes every method path, so "/{guid}" becomes
        // /rules/cloud-backup/{guid}.
        resourceClass11.setPath((java.lang.String) "/rules/cloud-backup");
        resourceClass11.setPathParameters(((java.util.Set<String>) values[5]));
        // Each class is appended to values[8] only after its last setter, so that list only ever
        // receives finished classes. The same order is kept for the two classes below.
        resourceClass11.setPerRequestResource(false);
        ((java.util.List<org.jboss.resteasy.reactive.common.model.ResourceClass>) values[8]).add(resourceClass11);
        // The tape lock class is built from scratch: class name, factory, shared exception mappers
        // and form flag come first, then its three methods, then its path.
        org.jboss.resteasy.reactive.common.model.ResourceClass resourceClass12 = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        // values[9] is a single map object shared as the class-level exception mappers of every
        // class created in this method.
        resourceClass12.setClassLevelExceptionMappers(((java.util.Map) values[9]));
        resourceClass12.setClassName("eu.jaldato.pelnovo.api.controller.TapeLockController");
        // The factory is fetched from the startup context under "proxykey871" and cast to
        // BeanFactory; a value of another type fails at this cast.
        resourceClass12.setFactory(((org.jboss.resteasy.reactive.spi.BeanFactory<java.lang.Object>) context
                .getValue("proxykey871")));
        resourceClass12.setFormParamRequired(false);
        // Capacity 2 matches the two customizers added. Each method gets its own list and its own
        // customizer instances, always observability first and then the HTTP-permissions-only
        // customizer.
        java.util.ArrayList arrayList5 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        arrayList5.add(observabilityCustomizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList5.add(permissionsCustomizer5);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr2 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        // One guid parameter object from values[14] is placed in both the GET-by-id array and the
        // DELETE array, so those two methods share a single parameter instance.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter guidParameter = ((org.jboss.resteasy.reactive.server.model.ServerMethodParameter) values[14]);
        methodParameterArr2[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) guidParameter);
        // Each GET below builds its own one-element produces array holding application/json rather
        // than sharing one array.
        java.lang.String[] str8 = new java.lang.String[1];
        str8[0] = "application/json";
        java.util.function.Supplier supplier2 = ((java.util.function.Supplier) context.getValue("proxykey872"));
        // The values[22] annotation set is used only by this GET; the list GET takes values[23]
        // and the DELETE builds its own set.
        java.util.Set<java.lang.String> getAnnotations = ((java.util.Set<java.lang.String>) values[22]);
        // Matches GET /tape-lock/{guid}; for example GET /tape-lock/42 selects this method with
        // guid "42". Consumes is passed as null.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod5 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/{guid}", str8, null, null, nameBindingNames,
                (java.lang.String) "getTapeLock",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/tapelock/TapeLockDetails;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.tapelock.TapeLockDetails",
                methodParameterArr2, true, false, false, false, null, supplier2, getAnnotations, arrayList5, null, false);
        serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLockController");
        serverResourceMethod5.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod5.setRunOnVirtualThread(false);
        // Fresh customizer list for the list endpoint, the same two types in the same order as
        // above.
        java.util.ArrayList arrayList6 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        arrayList6.add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList6.add(permissionsCustomizer6);
        // Enum valueOf resolves the constant by its exact name; a name with no matching constant
        // throws IllegalArgumentException during startup.
        org.jboss.resteasy.reactive.common.model.ParameterType parameterType2 = ((org.jboss.resteasy.reactive.common.model.ParameterType) org.jboss.resteasy.reactive.common.model.ParameterType
                .valueOf("BEAN"));
        // An unnamed BEAN parameter. The same type name fills three string arguments, and its
        // descriptor form follows the boolean true.
        org.jboss.resteasy.reactive.server.model.ServerMethodParameter serverMethodParameter2 = new org.jboss.resteasy.reactive.server.model.ServerMethodParameter(
                (java.lang.String) null,
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.TapeLockQueryParameters",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.TapeLockQueryParameters",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.TapeLockQueryParameters",
                parameterType2, (boolean) true,
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/TapeLockQueryParameters;",
                (java.lang.String) null, (java.lang.String) null, (boolean) false, (boolean) false,
                (boolean) false, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null);
        // partFileName is a public field assigned directly after construction rather than through
        // the constructor.
        serverMethodParameter2.partFileName = ((java.lang.String) null);
        // The BEAN parameter is the only entry, so the list method takes exactly one parameter.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr3 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        methodParameterArr3[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) serverMethodParameter2);
        java.lang.String[] str10 = new java.lang.String[1];
        str10[0] = "application/json";
        java.util.function.Supplier supplier3 = ((java.util.function.Supplier) context.getValue("proxykey873"));
        java.util.Set<java.lang.String> listAnnotations = ((java.util.Set<java.lang.String>) values[23]);
        // The empty path makes this method match the class path itself. GET /tape-lock lands here,
        // while GET /tape-lock/42 goes to getTapeLock. The element type of the List return
        // survives only in the descriptor string.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod6 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "", str10, null, null, nameBindingNames,
                (java.lang.String) "listTapeLocks",
                (java.lang.String) "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tapelock/TapeLockDetails;>;",
                (java.lang.String) "java.util.List", methodParameterArr3, true, false, false, false, null,
                supplier3, listAnnotations, arrayList6, null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLockController");
        serverResourceMethod6.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod6.setRunOnVirtualThread(false);
        // Customizer list for the DELETE method, again built fresh with the same two customizers.
        java.util.ArrayList arrayList7 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        arrayList7.add(observabilityCustomizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList7.add(permissionsCustomizer7);
        // The DELETE annotation names are built inline as a new HashSet of five entries rather
        // than read from values. A HashSet keeps no order, so the order of the adds carries no
        // meaning.
        java.util.HashSet hashSet5 = new java.util.HashSet();
        hashSet5.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet5.add("jakarta.transaction.Transactional");
        hashSet5.add("jakarta.ws.rs.DELETE");
        hashSet5.add("jakarta.ws.rs.PathParam");
        hashSet5.add("jakarta.ws.rs.Path");
        // Holds the same guid parameter object as the GET-by-id array.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr4 = new org.jboss.resteasy.reactive.common.model.MethodParameter[1];
        methodParameterArr4[0] = ((org.jboss.resteasy.reactive.common.model.MethodParameter) guidParameter);
        // The DELETE takes its produces array from values[31] instead of a local application/json
        // array, and its name bindings from values[111] instead of nameBindingNames.
        java.lang.String[] str13 = ((java.lang.String[]) values[31]);
        java.util.Set<java.lang.String> deleteNameBindings = ((java.util.Set<java.lang.String>) values[111]);
        java.util.function.Supplier supplier5 = ((java.util.function.Supplier) context.getValue("proxykey874"));
        // Matches DELETE /tape-lock/{guid}. "V" is the JVM descriptor for a void return, paired
        // with the plain name "void".
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod7 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "DELETE", (java.lang.String) "/{guid}", str13, null, null, deleteNameBindings,
                (java.lang.String) "deleteLock", (java.lang.String) "V", (java.lang.String) "void",
                methodParameterArr4, true, false, false, false, null, supplier5, hashSet5, arrayList7, null,
                false);
        serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeLockController");
        serverResourceMethod7.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod7.setRunOnVirtualThread(false);
        // Methods are appended in GET-by-id, list, DELETE order.
        java.util.List<org.jboss.resteasy.reactive.common.model.ResourceMethod> list7 = (java.util.List<org.jboss.resteasy.reactive.common.model.ResourceMethod>) resourceClass12
                .getMethods();
        list7.add(serverResourceMethod5);
        list7.add(serverResourceMethod6);
        list7.add(serverResourceMethod7);
        // With this prefix the three methods resolve to /tape-lock/{guid} for GET and DELETE, told
        // apart by HTTP method, and to /tape-lock for the list.
        resourceClass12.setPath((java.lang.String) "/tape-lock");
        // Same shared values[5] set object as the file form names of every method.
        resourceClass12.setPathParameters(((java.util.Set<String>) values[5]));
        resourceClass12.setPerRequestResource(false);
        ((java.util.List<org.jboss.resteasy.reactive.common.model.ResourceClass>) values[8]).add(resourceClass12);
        // The branding class gets its factory from "proxykey875", followed by fourteen GET methods
        // that take no parameters and produce application/json.
        org.jboss.resteasy.reactive.common.model.ResourceClass resourceClass13 = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        resourceClass13.setClassLevelExceptionMappers(((java.util.Map) values[9]));
        resourceClass13.setClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        resourceClass13.setFactory(((org.jboss.resteasy.reactive.spi.BeanFactory<java.lang.Object>) context
                .getValue("proxykey875")));
        resourceClass13.setFormParamRequired(false);
        // The pattern from here to the end of the branding block repeats once per endpoint: two
        // customizers, an empty parameter array, a one-entry produces array, a context supplier,
        // the constructor and three setters.
        java.util.ArrayList arrayList8 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        arrayList8.add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList8.add(permissionsCustomizer8);
        // A zero-length array means the method takes no parameters; each branding method gets its
        // own empty array.
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr5 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str16 = new java.lang.String[1];
        str16[0] = "application/json";
        java.util.function.Supplier supplier6 = ((java.util.function.Supplier) context.getValue("proxykey876"));
        // values[48] is one annotation set shared by all fourteen branding methods, alongside the
        // shared nameBindingNames.
        java.util.Set<java.lang.String> brandingAnnotations = ((java.util.Set<java.lang.String>) values[48]);
        // Resolves to GET /branding/application-support once the class path is set.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod9 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/application-support", str16, null, null,
                nameBindingNames, (java.lang.String) "getApplicationSupport",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/BooleanDTO;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.BooleanDTO", methodParameterArr5, true,
                false, false, false, null, supplier6, brandingAnnotations, arrayList8, null, false);
        serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod9.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod9.setRunOnVirtualThread(false);
        // Customizer list for the backup destinations endpoint.
        java.util.ArrayList arrayList9 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        arrayList9.add(observabilityCustomizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList9.add(permissionsCustomizer9);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr6 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str19 = new java.lang.String[1];
        str19[0] = "application/json";
        java.util.function.Supplier supplier7 = ((java.util.function.Supplier) context.getValue("proxykey877"));
        // Resolves to GET /branding/backupdestinations, returning a List whose element type is
        // given only in the descriptor.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod10 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/backupdestinations", str19, null, null, nameBindingNames,
                (java.lang.String) "getBackupDestinations",
                (java.lang.String) "Ljava/util/List<Leu/jaldato/pelnovo/api/entity/enums/BackupDestinationType;>;",
                (java.lang.String) "java.util.List", methodParameterArr6, true, false, false, false, null,
                supplier7, brandingAnnotations, arrayList9, null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod10.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod10.setRunOnVirtualThread(false);
        // Customizer list for the brand endpoint.
        java.util.ArrayList arrayList10 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        arrayList10.add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList10.add(permissionsCustomizer10);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr7 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str21 = new java.lang.String[1];
        str21[0] = "application/json";
        java.util.function.Supplier supplier8 = ((java.util.function.Supplier) context.getValue("proxykey878"));
        // Resolves to GET /branding/brand.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod11 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/brand", str21, null, null, nameBindingNames,
                (java.lang.String) "getBrandProperty",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.StringDTO", methodParameterArr7, true, false,
                false, false, null, supplier8, brandingAnnotations, arrayList10, null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod11.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod11.setRunOnVirtualThread(false);
        // Customizer list for the documentation endpoint.
        java.util.ArrayList arrayList11 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        arrayList11.add(observabilityCustomizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList11.add(permissionsCustomizer11);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr8 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str23 = new java.lang.String[1];
        str23[0] = "application/json";
        java.util.function.Supplier supplier9 = ((java.util.function.Supplier) context.getValue("proxykey879"));
        // Resolves to GET /branding/documentation.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod12 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/documentation", str23, null, null, nameBindingNames,
                (java.lang.String) "getDocumentationURL",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.StringDTO", methodParameterArr8, true, false,
                false, false, null, supplier9, brandingAnnotations, arrayList11, null, false);
        serverResourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod12.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod12.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList12 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        arrayList12.add(observabilityCustomizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList12.add(permissionsCustomizer12);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr9 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str25 = new java.lang.String[1];
        str25[0] = "application/json";
        java.util.function.Supplier supplier10 = ((java.util.function.Supplier) context.getValue("proxykey880"));
        // Named resourceMethod6 rather than in the serverResourceMethodN series, but built the
        // same way; it resolves to GET /branding/filters.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod6 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/filters", str25, null, null, nameBindingNames,
                (java.lang.String) "getFilters",
                (java.lang.String) "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/Filter;>;",
                (java.lang.String) "java.util.List", methodParameterArr9, true, false, false, false, null,
                supplier10, brandingAnnotations, arrayList12, null, false);
        resourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        resourceMethod6.setFileFormNames(((java.util.Set<String>) values[5]));
        resourceMethod6.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList13 = new java.util.ArrayList(2);
        // customizer2 and httpPermissionsOnlyCustomizer2 are the same two customizer types as in
        // every other list, under different variable names.
        ObservabilityCustomizer customizer2 = new ObservabilityCustomizer();
        arrayList13.add(customizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList13.add(httpPermissionsOnlyCustomizer2);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr10 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str26 = new java.lang.String[1];
        str26[0] = "application/json";
        java.util.function.Supplier supplier11 = ((java.util.function.Supplier) context.getValue("proxykey881"));
        // Resolves to GET /branding/hypervisor-managers; it is a literal path separate from
        // /branding/hypervisors below.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod resourceMethod7 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/hypervisor-managers", str26, null, null, nameBindingNames,
                (java.lang.String) "getHypervisorManagers",
                (java.lang.String) "Ljava/util/List<Leu/jaldato/pelnovo/api/entity/enums/HypervisorManagerType;>;",
                (java.lang.String) "java.util.List", methodParameterArr10, true, false, false, false, null,
                supplier11, brandingAnnotations, arrayList13, null, false);
        resourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        resourceMethod7.setFileFormNames(((java.util.Set<String>) values[5]));
        resourceMethod7.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList14 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer14 = new ObservabilityCustomizer();
        arrayList14.add(observabilityCustomizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList14.add(permissionsCustomizer14);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr11 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str28 = new java.lang.String[1];
        str28[0] = "application/json";
        java.util.function.Supplier supplier12 = ((java.util.function.Supplier) context.getValue("proxykey882"));
        // Resolves to GET /branding/hypervisors.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod13 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/hypervisors", str28, null, null, nameBindingNames,
                (java.lang.String) "getHypervisors",
                (java.lang.String) "Ljava/util/List<Leu/jaldato/pelnovo/api/entity/enums/HypervisorType;>;",
                (java.lang.String) "java.util.List", methodParameterArr11, true, false, false, false, null,
                supplier12, brandingAnnotations, arrayList14, null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod13.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod13.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList15 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer15 = new ObservabilityCustomizer();
        arrayList15.add(observabilityCustomizer15);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList15.add(permissionsCustomizer15);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr12 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str30 = new java.lang.String[1];
        str30[0] = "application/json";
        java.util.function.Supplier supplier13 = ((java.util.function.Supplier) context.getValue("proxykey883"));
        // Resolves to GET /branding/insight.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod14 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/insight", str30, null, null, nameBindingNames,
                (java.lang.String) "getInsightURL",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.StringDTO", methodParameterArr12, true,
                false, false, false, null, supplier13, brandingAnnotations, arrayList15, null, false);
        serverResourceMethod14.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod14.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod14.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList16 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer16 = new ObservabilityCustomizer();
        arrayList16.add(observabilityCustomizer16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList16.add(permissionsCustomizer16);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr13 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str32 = new java.lang.String[1];
        str32[0] = "application/json";
        java.util.function.Supplier supplier14 = ((java.util.function.Supplier) context.getValue("proxykey884"));
        // Resolves to GET /branding/licensing.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod15 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/licensing", str32, null, null, nameBindingNames,
                (java.lang.String) "getLicensingType",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.StringDTO", methodParameterArr13, true,
                false, false, false, null, supplier14, brandingAnnotations, arrayList16, null, false);
        serverResourceMethod15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod15.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod15.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList17 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer17 = new ObservabilityCustomizer();
        arrayList17.add(observabilityCustomizer17);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer17 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList17.add(permissionsCustomizer17);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr14 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str34 = new java.lang.String[1];
        str34[0] = "application/json";
        java.util.function.Supplier supplier15 = ((java.util.function.Supplier) context.getValue("proxykey885"));
        // Resolves to GET /branding/product.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod16 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/product", str34, null, null, nameBindingNames,
                (java.lang.String) "getProduct",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.StringDTO", methodParameterArr14, true,
                false, false, false, null, supplier15, brandingAnnotations, arrayList17, null, false);
        serverResourceMethod16.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod16.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod16.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList18 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer18 = new ObservabilityCustomizer();
        arrayList18.add(observabilityCustomizer18);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer18 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList18.add(permissionsCustomizer18);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr15 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str36 = new java.lang.String[1];
        str36[0] = "application/json";
        java.util.function.Supplier supplier16 = ((java.util.function.Supplier) context.getValue("proxykey886"));
        // Resolves to GET /branding/storageproviders.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod17 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/storageproviders", str36, null, null, nameBindingNames,
                (java.lang.String) "getStorageProviders",
                (java.lang.String) "Ljava/util/List<Leu/jaldato/pelnovo/api/entity/enums/StorageProviderType;>;",
                (java.lang.String) "java.util.List", methodParameterArr15, true, false, false, false, null,
                supplier16, brandingAnnotations, arrayList18, null, false);
        serverResourceMethod17.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod17.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod17.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList19 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer19 = new ObservabilityCustomizer();
        arrayList19.add(observabilityCustomizer19);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer19 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList19.add(permissionsCustomizer19);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr16 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str38 = new java.lang.String[1];
        str38[0] = "application/json";
        java.util.function.Supplier supplier17 = ((java.util.function.Supplier) context.getValue("proxykey887"));
        // Resolves to GET /branding/support.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod18 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/support", str38, null, null, nameBindingNames,
                (java.lang.String) "getSupportURL",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.StringDTO", methodParameterArr16, true,
                false, false, false, null, supplier17, brandingAnnotations, arrayList19, null, false);
        serverResourceMethod18.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod18.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod18.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList20 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer20 = new ObservabilityCustomizer();
        arrayList20.add(observabilityCustomizer20);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer20 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList20.add(permissionsCustomizer20);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr17 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str40 = new java.lang.String[1];
        str40[0] = "application/json";
        java.util.function.Supplier supplier18 = ((java.util.function.Supplier) context.getValue("proxykey888"));
        // Resolves to GET /branding/template-filters.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod19 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/template-filters", str40, null, null, nameBindingNames,
                (java.lang.String) "getTemplateFilters",
                (java.lang.String) "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/TemplateFilter;>;",
                (java.lang.String) "java.util.List", methodParameterArr17, true, false, false, false, null,
                supplier18, brandingAnnotations, arrayList20, null, false);
        serverResourceMethod19.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod19.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod19.setRunOnVirtualThread(false);
        java.util.ArrayList arrayList21 = new java.util.ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer21 = new ObservabilityCustomizer();
        arrayList21.add(observabilityCustomizer21);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer21 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList21.add(permissionsCustomizer21);
        org.jboss.resteasy.reactive.common.model.MethodParameter[] methodParameterArr18 = new org.jboss.resteasy.reactive.common.model.MethodParameter[0];
        java.lang.String[] str42 = new java.lang.String[1];
        str42[0] = "application/json";
        java.util.function.Supplier supplier19 = ((java.util.function.Supplier) context.getValue("proxykey889"));
        // Resolves to GET /branding/vendor, the last branding endpoint built here.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod20 = new org.jboss.resteasy.reactive.server.model.ServerResourceMethod(
                (java.lang.String) "GET", (java.lang.String) "/vendor", str42, null, null, nameBindingNames,
                (java.lang.String) "getVendor",
                (java.lang.String) "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                (java.lang.String) "eu.jaldato.pelnovo.api.dto.StringDTO", methodParameterArr18, true,
                false, false, false, null, supplier19, brandingAnnotations, arrayList21, null, false);
        serverResourceMethod20.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BrandingController");
        serverResourceMethod20.setFileFormNames(((java.util.Set<String>) values[5]));
        serverResourceMethod20.setRunOnVirtualThread(false);
        // The fourteen methods are appended sorted by path, from /application-support to /vendor.
        // Adding or removing an endpoint needs both its construction block and its add call here.
        java.util.List<org.jboss.resteasy.reactive.common.model.ResourceMethod> list8 = (java.util.List<org.jboss.resteasy.reactive.common.model.ResourceMethod>) resourceClass13
                .getMethods();
        list8.add(serverResourceMethod9);
        list8.add(serverResourceMethod10);
        list8.add(serverResourceMethod11);
        list8.add(serverResourceMethod12);
        list8.add(resourceMethod6);
        list8.add(resourceMethod7);
        list8.add(serverResourceMethod13);
        list8.add(serverResourceMethod14);
        list8.add(serverResourceMethod15);
        list8.add(serverResourceMethod16);
        list8.add(serverResourceMethod17);
        list8.add(serverResourceMethod18);
        list8.add(serverResourceMethod19);
        list8.add(serverResourceMethod20);
        // The class path prefixes every method path; for example getVendor serves GET
        // /branding/vendor.
        resourceClass13.setPath((java.lang.String) "/branding");
        resourceClass13.setPathParameters(((java.util.Set<String>) values[5]));
        // Same per-request flag as the other classes, set before the append to values[8] that
        // follows.
        resourceClass13.setPerRequestResource(false);
        ((java.util.List<org.jboss.resteasy.reactive.common.model.ResourceClass>) values[8]).add(resourceClass13);
        // For this class only the exception mappers, class name and factory are set here. It gets
        // no methods, path or per-request flag in this method and is not appended to values[8].
        org.jboss.resteasy.reactive.common.model.ResourceClass resourceClass14 = new org.jboss.resteasy.reactive.common.model.ResourceClass();
        resourceClass14.setClassLevelExceptionMappers(((java.util.Map) values[9]));
        resourceClass14.setClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController");
        // The factory key "proxykey890" follows the run of supplier keys used above.
        resourceClass14.setFactory(((org.jboss.resteasy.reactive.spi.BeanFactory<java.lang.Object>) context
                .getValue("proxykey890")));
        // Storing the partly built class in values[112] keeps it reachable after this method
        // returns; any code that completes it has to read it from that slot.
        values[112] = resourceClass14;
    }

}
