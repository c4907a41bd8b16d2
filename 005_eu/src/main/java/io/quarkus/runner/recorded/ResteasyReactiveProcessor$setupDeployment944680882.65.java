/*
 * Builds, during startup, the runtime endpoint model for two REST resource classes out of objects
 * read from the shared values array and from the StartupContext. For the license controller it
 * creates seven ServerResourceMethod objects. It appends them, after one prebuilt method from
 * values[750], to the methods list of the ResourceClass in values[749]. It then sets that class's
 * path to /license and adds it to the list in values[8]. For the hypervisor manager controller it
 * creates a new ResourceClass and ten methods and stores them in values[755] to values[765] rather
 * than joining them. Many sets and parameters are shared by reference, so each index read and
 * written here must keep its meaning for every other user of the array.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * A StartupTask whose work is the single deploy_65 step. All input and output go through the
 * StartupContext and the Object[] passed to it, and it keeps no fields.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {
    /**
     * Runs straight through with no branches or loops. Every cast of a values slot or context
     * entry must match the type stored there, or the cast throws ClassCastException and deployment
     * stops partway. Objects read from values are mutated in place, such as the resource class's
     * method list and the list at values[8]. Running this twice on the same array would append the
     * same methods and class a second time.
     */
    public void deploy_65(StartupContext context, Object[] values) {
        // The lone parameter of the upload endpoint is reused from the array, not built here. Its
        // one-element MethodParameter[] fixes the argument order the invoker expects.
        ServerMethodParameter methodParameter_1 = (ServerMethodParameter) values[744];
        MethodParameter[] methodParameters_1 = new MethodParameter[1];
        methodParameters_1[0] = methodParameter_1;
        String[] array_1 = new String[1];
        array_1[0] = "application/json";
        // The consumed media types for /upload come from the array. Every other endpoint in this
        // method either builds its own single-type array or passes null to mean no declared
        // consumes.
        String[] array_2 = (String[]) values[745];
        // values[1] is the sixth constructor argument for most endpoints below. Because they all
        // receive the same Set instance, a change to it would show up on each of them.
        Set set_6 = (Set) values[1];
        // The invoker for each endpoint is taken from the context under its own key and later cast
        // to Supplier. Each endpoint below reads a different key, one per method, in the same
        // order as the endpoints are built.
        Object value_14 = (Object) context.getValue("proxykey1779");
        Set set_7 = (Set) values[746];
        List list_1 = (List) values[747];
        // Arguments are positional. They are the HTTP verb, the path relative to the class path,
        // the produced types, a null, the consumed types, a shared name set, the Java method name,
        // the generic return descriptor, the erased return type name, the parameters, four flags,
        // a null, the invoker supplier, the set of annotation names on the method, the
        // handler-chain customizer list, a null and a final false. For this endpoint the fourth
        // flag is true, while every other endpoint here passes false.
        ServerResourceMethod serverResourceMethod_1 = new ServerResourceMethod(
                "POST",
                "/upload",
                array_1,
                null,
                array_2,
                set_6,
                "uploadLicenseFiles",
                "Leu/jaldato/pelnovo/api/dto/license/LicenseResponse;",
                "eu.jaldato.pelnovo.api.dto.license.LicenseResponse",
                methodParameters_1,
                true,
                false,
                false,
                true,
                null,
                (Supplier) value_14,
                set_7,
                list_1,
                null,
                false);
        // Records which Java class actually declares the method. It is the same name for all seven
        // license endpoints.
        serverResourceMethod_1.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LicenseController");
        Set set_8 = (Set) values[5];
        // values[5] is one Set instance. It is handed to every endpoint in this method as its file
        // form names, and later to resourceClass_1 as its path parameters, so all of them see the
        // same contents.
        serverResourceMethod_1.setFileFormNames(set_8);
        // Every endpoint here is pinned off virtual threads. Each method needs its own setter call
        // because nothing is inherited from the class.
        serverResourceMethod_1.setRunOnVirtualThread(false);
        // This is the consumed type for /validate below. It pairs with the InputStream body
        // parameter, which takes the raw request bytes.
        String[] array_3 = new String[1];
        array_3[0] = "application/octet-stream";
        // Capacity 2 matches the two customizers added next. Each endpoint gets its own fresh list
        // and customizer instances rather than sharing one list.
        ArrayList arrayList_5 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_1 = new ObservabilityCustomizer();
        arrayList_5.add(observabilityCustomizer_1);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_5.add(httpPermissionsOnlyCustomizer_1);
        // The names of the annotations present on validLicense, as fully qualified class names. A
        // HashSet keeps no order, so only membership matters. Endpoints that reuse a set from
        // values share it by reference instead.
        HashSet hashSet_3 = new HashSet();
        hashSet_3.add("jakarta.ws.rs.Consumes");
        hashSet_3.add("jakarta.ws.rs.POST");
        hashSet_3.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet_3.add("jakarta.transaction.Transactional");
        hashSet_3.add("jakarta.validation.Valid");
        hashSet_3.add("jakarta.validation.constraints.NotNull");
        hashSet_3.add("jakarta.ws.rs.Produces");
        hashSet_3.add("jakarta.ws.rs.Path");
        // valueOf takes the enum constant's exact name. A misspelt name throws
        // IllegalArgumentException at startup rather than failing at request time.
        ParameterType parameterType_1 = ParameterType.valueOf("BODY");
        // A body parameter named uploadedInputStream of type java.io.InputStream. The same class
        // name fills the three type slots, and the descriptor form is given separately. The sixth
        // argument is true, as for every parameter built in this method.
        ServerMethodParameter methodParameter_11 = new ServerMethodParameter("uploadedInputStream", "java.io.InputStream", "java.io.InputStream", "java.io.InputStream", parameterType_1, true, "Ljava/io/InputStream;", null, null, false, false, false, null, null, null);
        // The multipart part file name is cleared explicitly after construction, since it is a
        // public field and not a constructor argument.
        methodParameter_11.partFileName = null;
        MethodParameter[] methodParameters_8 = new MethodParameter[1];
        methodParameters_8[0] = methodParameter_11;
        String[] array_4 = new String[1];
        array_4[0] = "application/json";
        // values[111] replaces the usual values[1] as the sixth argument for /validate, and again
        // for /azure/{guid}/client-secret below.
        Set set_15 = (Set) values[111];
        Object value_33 = (Object) context.getValue("proxykey1780");
        // /validate produces application/json and consumes application/octet-stream (array_3). It
        // takes the InputStream built above and uses hashSet_3 as its annotation-name set.
        ServerResourceMethod serverResourceMethod_3 = new ServerResourceMethod(
                "POST",
                "/validate",
                array_4,
                null,
                array_3,
                set_15,
                "validLicense",
                "Leu/jaldato/pelnovo/api/dto/license/LicenseValidationResponse;",
                "eu.jaldato.pelnovo.api.dto.license.LicenseValidationResponse",
                methodParameters_8,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_33,
                hashSet_3,
                arrayList_5,
                null,
                false);
        serverResourceMethod_3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LicenseController");
        serverResourceMethod_3.setFileFormNames(set_8);
        serverResourceMethod_3.setRunOnVirtualThread(false);
        // This customizer pair starts the /host-fingerprint endpoint. From here on every endpoint
        // repeats the same pattern: build the customizers, the parameters and the produced type,
        // then construct the method and apply the three setters.
        ArrayList arrayList_6 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_2 = new ObservabilityCustomizer();
        arrayList_6.add(observabilityCustomizer_2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_6.add(httpPermissionsOnlyCustomizer_2);
        // A zero-length array, not null, marks a method with no parameters. The invoker then
        // receives no arguments.
        MethodParameter[] methodParameters_2 = new MethodParameter[0];
        String[] array_7 = new String[1];
        array_7[0] = "application/json";
        Object value_34 = (Object) context.getValue("proxykey1781");
        // values[568] is the annotation-name set for both /host-fingerprint and /host-validation,
        // so the two endpoints share one Set instance.
        Set set_17 = (Set) values[568];
        // A null consumes array means no request media type is declared for this GET.
        ServerResourceMethod serverResourceMethod_6 = new ServerResourceMethod(
                "GET",
                "/host-fingerprint",
                array_7,
                null,
                (String[]) null,
                set_6,
                "getHostFingerprint",
                "Leu/jaldato/pelnovo/api/dto/license/HostFingerprintResponse;",
                "eu.jaldato.pelnovo.api.dto.license.HostFingerprintResponse",
                methodParameters_2,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_34,
                set_17,
                arrayList_6,
                null,
                false);
        serverResourceMethod_6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LicenseController");
        serverResourceMethod_6.setFileFormNames(set_8);
        serverResourceMethod_6.setRunOnVirtualThread(false);
        ArrayList arrayList_7 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_3 = new ObservabilityCustomizer();
        arrayList_7.add(observabilityCustomizer_3);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_7.add(httpPermissionsOnlyCustomizer_3);
        MethodParameter[] methodParameters_3 = new MethodParameter[0];
        String[] array_13 = new String[1];
        array_13[0] = "application/json";
        Object value_35 = (Object) context.getValue("proxykey1782");
        // /host-validation matches /host-fingerprint in every argument except path, method name,
        // return type, parameter array, invoker and customizer list.
        ServerResourceMethod serverResourceMethod_9 = new ServerResourceMethod(
                "GET",
                "/host-validation",
                array_13,
                null,
                (String[]) null,
                set_6,
                "getHostFingerprintValidation",
                "Leu/jaldato/pelnovo/api/dto/license/HostFingerprintValidationResponse;",
                "eu.jaldato.pelnovo.api.dto.license.HostFingerprintValidationResponse",
                methodParameters_3,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_35,
                set_17,
                arrayList_7,
                null,
                false);
        serverResourceMethod_9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LicenseController");
        serverResourceMethod_9.setFileFormNames(set_8);
        serverResourceMethod_9.setRunOnVirtualThread(false);
        ArrayList arrayList_8 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_4 = new ObservabilityCustomizer();
        arrayList_8.add(observabilityCustomizer_4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_8.add(httpPermissionsOnlyCustomizer_4);
        MethodParameter[] methodParameters_4 = new MethodParameter[0];
        String[] array_19 = new String[1];
        array_19[0] = "application/json";
        Object value_36 = (Object) context.getValue("proxykey1783");
        Set set_18 = (Set) values[493];
        ServerResourceMethod serverResourceMethod_12 = new ServerResourceMethod(
                "GET",
                "",
                array_19,
                null,
                (String[]) null,
                set_6,
                "getLicence",
                "Leu/jaldato/pelnovo/api/dto/license/LicenseResponse;",
                "eu.jaldato.pelnovo.api.dto.license.LicenseResponse",
                methodParameters_4,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_36,
                set_18,
                arrayList_8,
                null,
                false);
        serverResourceMethod_12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LicenseController");
        serverResourceMethod_12.setFileFormNames(set_8);
        serverResourceMethod_12.setRunOnVirtualThread(false);
        ArrayList arrayList_9 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_5 = new ObservabilityCustomizer();
        arrayList_9.add(observabilityCustomizer_5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_9.add(httpPermissionsOnlyCustomizer_5);
        MethodParameter[] methodParameters_5 = new MethodParameter[0];
        String[] array_25 = new String[1];
        array_25[0] = "application/json";
        Object value_37 = (Object) context.getValue("proxykey1784");
        Set set_19 = (Set) values[48];
        // For a generic return type, the descriptor keeps the type argument (a List of history
        // items). The simple type is only the erased java.util.List.
        ServerResourceMethod serverResourceMethod_15 = new ServerResourceMethod(
                "GET",
                "/history",
                array_25,
                null,
                (String[]) null,
                set_6,
                "getLicenseHistory",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/license/LicenseHistoryResponseItem;>;",
                "java.util.List",
                methodParameters_5,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_37,
                set_19,
                arrayList_9,
                null,
                false);
        serverResourceMethod_15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LicenseController");
        serverResourceMethod_15.setFileFormNames(set_8);
        serverResourceMethod_15.setRunOnVirtualThread(false);
        ArrayList arrayList_10 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_6 = new ObservabilityCustomizer();
        arrayList_10.add(observabilityCustomizer_6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_10.add(httpPermissionsOnlyCustomizer_6);
        MethodParameter[] methodParameters_6 = new MethodParameter[0];
        String[] array_31 = new String[1];
        array_31[0] = "application/json";
        Object value_38 = (Object) context.getValue("proxykey1785");
        // values[748] is used only by /subscription/status, while values[48] (set_19) is shared
        // between /history and the hypervisor /detailed endpoint.
        Set set_20 = (Set) values[748];
        ServerResourceMethod serverResourceMethod_18 = new ServerResourceMethod(
                "GET",
                "/subscription/status",
                array_31,
                null,
                (String[]) null,
                set_6,
                "getStatus",
                "Leu/jaldato/pelnovo/api/dto/license/LicenseSubscriptionResponse;",
                "eu.jaldato.pelnovo.api.dto.license.LicenseSubscriptionResponse",
                methodParameters_6,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_38,
                set_20,
                arrayList_10,
                null,
                false);
        serverResourceMethod_18.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.LicenseController");
        serverResourceMethod_18.setFileFormNames(set_8);
        serverResourceMethod_18.setRunOnVirtualThread(false);
        // The license resource class is not created here. It is taken from the array and completed
        // in place.
        ResourceClass resourceClass_1 = (ResourceClass) values[749];
        // getMethods is added to directly, so this depends on it returning the class's live,
        // mutable list. Insertion order is kept: the prebuilt method from values[750] comes first,
        // then upload, validate, host-fingerprint, host-validation, the root GET, history and
        // subscription status.
        List list_32 = (List) resourceClass_1.getMethods();
        ServerResourceMethod serverResourceMethod_19 = (ServerResourceMethod) values[750];
        list_32.add(serverResourceMethod_19);
        list_32.add(serverResourceMethod_1);
        list_32.add(serverResourceMethod_3);
        list_32.add(serverResourceMethod_6);
        list_32.add(serverResourceMethod_9);
        list_32.add(serverResourceMethod_12);
        list_32.add(serverResourceMethod_15);
        list_32.add(serverResourceMethod_18);
        // All seven relative paths above hang off this class path. For example, "/upload" becomes
        // /license/upload and "" becomes /license.
        resourceClass_1.setPath("/license");
        // The path-parameter set is the same values[5] instance used as file form names for every
        // method. None of the license paths contain a {template}.
        resourceClass_1.setPathParameters(set_8);
        // false marks the resource as not created anew for each request.
        resourceClass_1.setPerRequestResource(false);
        // Adding the finished class to the list in values[8] is the last step for the license
        // controller. Anything that walks that list sees it only after this line.
        List list_33 = (List) values[8];
        list_33.add(resourceClass_1);
        // A new ResourceClass for the hypervisor manager controller. It gets its name, exception
        // mappers, bean factory and form flag here, but no path and no methods in this method.
        ResourceClass resourceClass_2 = new ResourceClass();
        // Class-level exception mappers come from values[9]. The same Map instance is kept, so
        // later changes to it affect this class.
        Map map_1 = (Map) values[9];
        resourceClass_2.setClassLevelExceptionMappers(map_1);
        resourceClass_2.setClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        // The bean factory comes from the context like the invokers but is cast to BeanFactory. A
        // value of another type fails here with ClassCastException.
        BeanFactory beanFactory_2 = (BeanFactory) context.getValue("proxykey1786");
        resourceClass_2.setFactory(beanFactory_2);
        resourceClass_2.setFormParamRequired(false);
        String[] array_35 = new String[1];
        array_35[0] = "application/json";
        ArrayList arrayList_11 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_7 = new ObservabilityCustomizer();
        arrayList_11.add(observabilityCustomizer_7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_11.add(httpPermissionsOnlyCustomizer_7);
        ParameterType parameterType_2 = ParameterType.valueOf("BODY");
        // The JSON request body for createHypervisorManager, built the same way as the InputStream
        // body earlier but typed as HypervisorManagerRequest.
        ServerMethodParameter methodParameter_45 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerRequest", "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerRequest", "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerRequest", parameterType_2, true, "Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerRequest;", null, null, false, false, false, null, null, null);
        methodParameter_45.partFileName = null;
        MethodParameter[] methodParameters_7 = new MethodParameter[1];
        methodParameters_7[0] = methodParameter_45;
        String[] array_39 = new String[1];
        array_39[0] = "application/json";
        Object value_39 = (Object) context.getValue("proxykey1787");
        // values[3] is the annotation-name set for the create endpoint. Its sixth argument is
        // still the shared values[1] set.
        Set set_22 = (Set) values[3];
        ServerResourceMethod serverResourceMethod_22 = new ServerResourceMethod(
                "POST",
                "",
                array_39,
                null,
                array_35,
                set_6,
                "createHypervisorManager",
                "Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerDetails;",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerDetails",
                methodParameters_7,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_39,
                set_22,
                arrayList_11,
                null,
                false);
        serverResourceMethod_22.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_22.setFileFormNames(set_8);
        serverResourceMethod_22.setRunOnVirtualThread(false);
        String[] array_43 = new String[1];
        array_43[0] = "application/json";
        ArrayList arrayList_14 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_8 = new ObservabilityCustomizer();
        arrayList_14.add(observabilityCustomizer_8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_14.add(httpPermissionsOnlyCustomizer_8);
        // The annotation names for deleteNonPresentProjects. The set includes
        // jakarta.ws.rs.PathParam, matching the {guid} template in its path.
        HashSet hashSet_7 = new HashSet();
        hashSet_7.add("jakarta.ws.rs.Consumes");
        hashSet_7.add("jakarta.ws.rs.POST");
        hashSet_7.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet_7.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet_7.add("jakarta.transaction.Transactional");
        hashSet_7.add("jakarta.ws.rs.PathParam");
        hashSet_7.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameters_9 = new MethodParameter[1];
        // This one ServerMethodParameter from values[14] is placed in the parameter arrays of
        // every {guid} endpoint below. All of them share the same object for their first argument.
        ServerMethodParameter methodParameter_55 = (ServerMethodParameter) values[14];
        methodParameters_9[0] = methodParameter_55;
        // The produced types for this endpoint come from values[31] instead of a fresh
        // application/json array. array_43 holds its consumed type.
        String[] array_44 = (String[]) values[31];
        Object value_46 = (Object) context.getValue("proxykey1788");
        // "V" is the JVM descriptor for void, and "void" is its simple name, so this endpoint
        // returns no entity.
        ServerResourceMethod serverResourceMethod_25 = new ServerResourceMethod(
                "POST",
                "/{guid}/projects/delete-non-present",
                array_44,
                null,
                array_43,
                set_6,
                "deleteNonPresentProjects",
                "V",
                "void",
                methodParameters_9,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_46,
                hashSet_7,
                arrayList_14,
                null,
                false);
        serverResourceMethod_25.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_25.setFileFormNames(set_8);
        serverResourceMethod_25.setRunOnVirtualThread(false);
        ArrayList arrayList_15 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_9 = new ObservabilityCustomizer();
        arrayList_15.add(observabilityCustomizer_9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_15.add(httpPermissionsOnlyCustomizer_9);
        HashSet hashSet_8 = new HashSet();
        hashSet_8.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet_8.add("jakarta.ws.rs.GET");
        hashSet_8.add("jakarta.ws.rs.Produces");
        hashSet_8.add("jakarta.ws.rs.PathParam");
        hashSet_8.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameters_10 = new MethodParameter[1];
        methodParameters_10[0] = methodParameter_55;
        String[] array_51 = new String[1];
        array_51[0] = "application/json";
        Object value_47 = (Object) context.getValue("proxykey1789");
        // This path puts a literal segment before the {guid} template. It uses values[111] as its
        // sixth argument, like /validate.
        ServerResourceMethod serverResourceMethod_28 = new ServerResourceMethod(
                "GET",
                "/azure/{guid}/client-secret",
                array_51,
                null,
                (String[]) null,
                set_15,
                "getAzureHvmClientSecret",
                "Ljava/lang/String;",
                "java.lang.String",
                methodParameters_10,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_47,
                hashSet_8,
                arrayList_15,
                null,
                false);
        serverResourceMethod_28.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_28.setFileFormNames(set_8);
        serverResourceMethod_28.setRunOnVirtualThread(false);
        ArrayList arrayList_16 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_10 = new ObservabilityCustomizer();
        arrayList_16.add(observabilityCustomizer_10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_16.add(httpPermissionsOnlyCustomizer_10);
        MethodParameter[] methodParameters_11 = new MethodParameter[1];
        methodParameters_11[0] = methodParameter_55;
        String[] array_57 = new String[1];
        array_57[0] = "application/json";
        Object value_48 = (Object) context.getValue("proxykey1790");
        // values[22] is the annotation-name set used only by GET /{guid}.
        Set set_26 = (Set) values[22];
        ServerResourceMethod serverResourceMethod_31 = new ServerResourceMethod(
                "GET",
                "/{guid}",
                array_57,
                null,
                (String[]) null,
                set_6,
                "getHypervisorManager",
                "Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerDetails;",
                "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerDetails",
                methodParameters_11,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_48,
                set_26,
                arrayList_16,
                null,
                false);
        serverResourceMethod_31.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_31.setFileFormNames(set_8);
        serverResourceMethod_31.setRunOnVirtualThread(false);
        String[] array_61 = new String[1];
        array_61[0] = "application/json";
        ArrayList arrayList_17 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_11 = new ObservabilityCustomizer();
        arrayList_17.add(observabilityCustomizer_11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_17.add(httpPermissionsOnlyCustomizer_11);
        MethodParameter[] methodParameters_12 = new MethodParameter[1];
        methodParameters_12[0] = methodParameter_55;
        String[] array_63 = new String[1];
        array_63[0] = "application/json";
        Object value_49 = (Object) context.getValue("proxykey1791");
        // values[418] serves only /{guid}/access-key. That endpoint also declares application/json
        // as consumed even though it is a GET.
        Set set_27 = (Set) values[418];
        ServerResourceMethod serverResourceMethod_34 = new ServerResourceMethod(
                "GET",
                "/{guid}/access-key",
                array_63,
                null,
                array_61,
                set_6,
                "getHypervisorManagerAccessKey",
                "Ljava/lang/String;",
                "java.lang.String",
                methodParameters_12,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_49,
                set_27,
                arrayList_17,
                null,
                false);
        serverResourceMethod_34.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_34.setFileFormNames(set_8);
        serverResourceMethod_34.setRunOnVirtualThread(false);
        ArrayList arrayList_18 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_12 = new ObservabilityCustomizer();
        arrayList_18.add(observabilityCustomizer_12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_18.add(httpPermissionsOnlyCustomizer_12);
        // Two parameters are needed here. The order (the shared values[14] parameter first, then
        // values[602]) must match the Java method's argument order, because the invoker passes
        // arguments by position.
        MethodParameter[] methodParameters_13 = new MethodParameter[2];
        methodParameters_13[0] = methodParameter_55;
        ServerMethodParameter methodParameter_59 = (ServerMethodParameter) values[602];
        methodParameters_13[1] = methodParameter_59;
        String[] array_64 = new String[1];
        array_64[0] = "application/json";
        Object value_50 = (Object) context.getValue("proxykey1792");
        Set set_28 = (Set) values[427];
        ServerResourceMethod serverResourceMethod_37 = new ServerResourceMethod(
                "GET",
                "/{guid}/statistics",
                array_64,
                null,
                (String[]) null,
                set_6,
                "getHypervisorManagerStatistics",
                "Leu/jaldato/pelnovo/api/virtualprovider/hypervisormanager/application/query/dto/HypervisorManagerStatisticsDto;",
                "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.query.dto.HypervisorManagerStatisticsDto",
                methodParameters_13,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_50,
                set_28,
                arrayList_18,
                null,
                false);
        serverResourceMethod_37.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_37.setFileFormNames(set_8);
        serverResourceMethod_37.setRunOnVirtualThread(false);
        String[] array_70 = new String[1];
        array_70[0] = "application/json";
        ArrayList arrayList_19 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_13 = new ObservabilityCustomizer();
        arrayList_19.add(observabilityCustomizer_13);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_19.add(httpPermissionsOnlyCustomizer_13);
        MethodParameter[] methodParameters_14 = new MethodParameter[1];
        methodParameters_14[0] = methodParameter_55;
        String[] array_72 = new String[1];
        array_72[0] = "application/json";
        Object value_51 = (Object) context.getValue("proxykey1793");
        // values[492] is shared by /{guid}/keys and /{guid}/password. Both also declare a consumed
        // type (array_70 and array_76) on a GET.
        Set set_29 = (Set) values[492];
        ServerResourceMethod serverResourceMethod_40 = new ServerResourceMethod(
                "GET",
                "/{guid}/keys",
                array_72,
                null,
                array_70,
                set_6,
                "getKeys",
                "Leu/jaldato/pelnovo/api/dto/AmazonKeys;",
                "eu.jaldato.pelnovo.api.dto.AmazonKeys",
                methodParameters_14,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_51,
                set_29,
                arrayList_19,
                null,
                false);
        serverResourceMethod_40.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_40.setFileFormNames(set_8);
        serverResourceMethod_40.setRunOnVirtualThread(false);
        String[] array_76 = new String[1];
        array_76[0] = "application/json";
        ArrayList arrayList_20 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_14 = new ObservabilityCustomizer();
        arrayList_20.add(observabilityCustomizer_14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_20.add(httpPermissionsOnlyCustomizer_14);
        MethodParameter[] methodParameters_15 = new MethodParameter[1];
        methodParameters_15[0] = methodParameter_55;
        String[] array_78 = new String[1];
        array_78[0] = "application/json";
        Object value_52 = (Object) context.getValue("proxykey1794");
        ServerResourceMethod serverResourceMethod_43 = new ServerResourceMethod(
                "GET",
                "/{guid}/password",
                array_78,
                null,
                array_76,
                set_6,
                "getPasswordHypervisorManager",
                "Leu/jaldato/pelnovo/api/dto/StringDTO;",
                "eu.jaldato.pelnovo.api.dto.StringDTO",
                methodParameters_15,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_52,
                set_29,
                arrayList_20,
                null,
                false);
        serverResourceMethod_43.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_43.setFileFormNames(set_8);
        serverResourceMethod_43.setRunOnVirtualThread(false);
        ArrayList arrayList_21 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_15 = new ObservabilityCustomizer();
        arrayList_21.add(observabilityCustomizer_15);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_21.add(httpPermissionsOnlyCustomizer_15);
        MethodParameter[] methodParameters_16 = new MethodParameter[0];
        String[] array_84 = new String[1];
        array_84[0] = "application/json";
        Object value_53 = (Object) context.getValue("proxykey1795");
        // /detailed has no parameters and reuses values[48] (set_19), the same annotation-name set
        // as the license /history endpoint.
        ServerResourceMethod serverResourceMethod_46 = new ServerResourceMethod(
                "GET",
                "/detailed",
                array_84,
                null,
                (String[]) null,
                set_6,
                "listDetailedHypervisorManagers",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerDetails;>;",
                "java.util.List",
                methodParameters_16,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_53,
                set_19,
                arrayList_21,
                null,
                false);
        serverResourceMethod_46.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_46.setFileFormNames(set_8);
        serverResourceMethod_46.setRunOnVirtualThread(false);
        ArrayList arrayList_22 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer_16 = new ObservabilityCustomizer();
        arrayList_22.add(observabilityCustomizer_16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer_16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList_22.add(httpPermissionsOnlyCustomizer_16);
        // A BEAN parameter gathers several request values into one object. That is why the name
        // passed next is null rather than a single parameter name.
        ParameterType parameterType_8 = ParameterType.valueOf("BEAN");
        // HypervisorManagerQueryParameters supplies all inputs of listHypervisorManagers. The same
        // instance is also stored in values[753] at the end.
        ServerMethodParameter methodParameter_77 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerQueryParameters", "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerQueryParameters", "eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerQueryParameters", parameterType_8, true, "Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerQueryParameters;", null, null, false, false, false, null, null, null);
        methodParameter_77.partFileName = null;
        MethodParameter[] methodParameters_17 = new MethodParameter[1];
        methodParameters_17[0] = methodParameter_77;
        String[] array_91 = new String[1];
        array_91[0] = "application/json";
        // values[69] replaces the usual values[1] as the sixth argument, and only for this
        // endpoint.
        Set set_30 = (Set) values[69];
        Object value_54 = (Object) context.getValue("proxykey1796");
        Set set_31 = (Set) values[83];
        // The second empty-path endpoint. It answers on whatever path this class is given, and it
        // is separated from the POST with empty path only by HTTP verb.
        ServerResourceMethod serverResourceMethod_49 = new ServerResourceMethod(
                "GET",
                "",
                array_91,
                null,
                (String[]) null,
                set_30,
                "listHypervisorManagers",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisormanagers/HypervisorManagerListRecord;>;",
                "java.util.List",
                methodParameters_17,
                true,
                false,
                false,
                false,
                null,
                (Supplier) value_54,
                set_31,
                arrayList_22,
                null,
                false);
        serverResourceMethod_49.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController");
        serverResourceMethod_49.setFileFormNames(set_8);
        serverResourceMethod_49.setRunOnVirtualThread(false);
        // An empty list with capacity 2, stored as-is in values[752]. No customizers are added to
        // it here.
        ArrayList arrayList_23 = new ArrayList(2);
        // A customizer not tied to any endpoint in this method, kept in values[751] for whatever
        // reads that slot.
        values[751] = new ObservabilityCustomizer();
        values[752] = arrayList_23;
        values[753] = methodParameter_77;
        // The hypervisor class and its ten endpoints are only stored, in values[755] and
        // values[756] to values[765]. Their order follows construction: create,
        // delete-non-present, client-secret, get, access-key, statistics, keys, password,
        // detailed, list.
        values[755] = resourceClass_2;
        values[756] = serverResourceMethod_22;
        values[757] = serverResourceMethod_25;
        values[758] = serverResourceMethod_28;
        values[759] = serverResourceMethod_31;
        values[760] = serverResourceMethod_34;
        values[761] = serverResourceMethod_37;
        values[762] = serverResourceMethod_40;
        values[763] = serverResourceMethod_43;
        values[764] = serverResourceMethod_46;
        values[765] = serverResourceMethod_49;
    }
}
