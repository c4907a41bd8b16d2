/*
 * Rebuilds, at startup, part of a server-side REST endpoint model. It takes objects built earlier
 * out of the shared results array by index, builds more method and parameter models, and wires
 * them together. The first half finishes the resource class in slot 421: it appends seven endpoint
 * methods, sets the path to /tape-managers and adds the class to the list in slot 8. The second
 * half creates a new ResourceClass and ten endpoint methods for it, but it only stores them,
 * together with that class, in slots 428 to 441 and does not attach them. Each endpoint also needs
 * an invoker supplier from the StartupContext, found by key, so those keys must already be stored
 * when deploy_32 runs.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Implements StartupTask. Its only method works on the StartupContext and results array it
 * receives and keeps no fields of its own.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements io.quarkus.runtime.StartupTask {
    /**
     * Reads slots 1, 5, 8, 9, 14, 24, 30, 31, 69, 86, 88, 133 and 419 to 427 of results, and
     * writes slots 428 to 441. It must therefore run after those reads have been filled and before
     * anything reads the written slots. A slot holding the wrong type throws ClassCastException at
     * its cast. A null slot throws NullPointerException when a method is called on it. An array
     * shorter than 442 throws ArrayIndexOutOfBoundsException.
     */
    public void deploy_32(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] results) {
        // One variable holds every endpoint's invoker supplier in turn. Each constructor gets the
        // value that is current when it is called, so each lookup must stay directly before the
        // constructor that uses it.
        Supplier proxy = null;
        // The method model in slot 419 already exists. Here it only gets its file-form names and
        // thread mode, and at the end it joins the class from slot 421.
        org.jboss.resteasy.reactive.server.model.ServerResourceMethod serverResourceMethod = (org.jboss.resteasy.reactive.server.model.ServerResourceMethod) results[419];
        // This Set object is passed to setFileFormNames on every endpoint below and to
        // setPathParameters on the class from slot 421. If a receiver keeps it without copying, a
        // later change to the set reaches all of them.
        java.util.Set fileFormProps = (java.util.Set) results[5];
        serverResourceMethod.setFileFormNames(fileFormProps);
        // False keeps this endpoint off virtual threads. Every endpoint in this method gets the
        // same false setting, right after its file-form names.
        serverResourceMethod.setRunOnVirtualThread(false);
        // The capacity of 2 matches the two customizers added next. Every endpoint gets its own
        // list and its own new customizer instances, never a shared one. In each list the
        // observability customizer comes before the permission customizer, and List.add keeps that
        // order.
        ArrayList resourceCustomizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        resourceCustomizers.add(observabilityCustomizer);
        // The permission customizer is nested in EagerSecurityHandler. It is created with no
        // arguments, so every endpoint's copy starts out the same.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers.add(httpPermissionsOnlyCustomizer);
        // Builds the BODY parameter, named request, for the PUT update. The type name appears
        // three times in dotted form and once as a JVM descriptor, which wraps the slashed name in
        // L and a semicolon. ParameterType.valueOf throws IllegalArgumentException unless the
        // string exactly names an enum constant, so BODY, QUERY and BEAN must match the constant
        // names.
        ServerMethodParameter serverMethodParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerUpdateRequest", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerUpdateRequest", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerUpdateRequest", org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/tapemanager/TapeManagerUpdateRequest;", null, null, false, false, false, null, null, null);
        // The part file name is set to null right after construction. The same step follows every
        // parameter built in this method.
        serverMethodParameter.partFileName = null;
        // The body parameter comes first and the shared object from slot 14 second. Slot 14 is in
        // the parameter array of every endpoint built here whose path holds {guid}, and of no
        // other.
        MethodParameter[] methodParameters = new MethodParameter[]{serverMethodParameter, (ServerMethodParameter) results[14]};
        // The set from slot 1 is passed in the same argument position by several endpoints in both
        // classes. The set from slot 69, read further down, fills that position for the rest.
        Set annotationSet = (Set) results[1];
        // Every endpoint uses its own key. The invoker keys run from 1221 to 1233 in the order the
        // endpoints are built, and 1223 goes to the class factory.
        proxy = (Supplier) startupContext.getValue("proxykey1221");
        // This endpoint's set of annotation names comes ready-made from slot 24 rather than being
        // built inline.
        Set securitySet = (Set) results[24];
        // Builds PUT /{guid}. The arguments are the verb, the path relative to the class path, the
        // media-type arrays, the set from slot 1, the method name and the return type given twice:
        // first as a JVM signature, then as a plain class name. A void method gives V and void, as
        // in the next endpoint. A list result gives the full signature with the element type in
        // angle brackets, plus java.util.List.
        ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("PUT", "/{guid}", new String[]{"application/json"}, null, new String[]{"application/json"}, annotationSet, "updateTapeManager", "Leu/jaldato/pelnovo/api/dto/tapemanager/TapeManagerDetails;", "eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerDetails", methodParameters, true, false, false, false, null, proxy, securitySet, resourceCustomizers, null, false);
        // Records the controller class that declares this Java method. Both endpoints built here
        // for the tape-manager class get the same name.
        serverResourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeManagerController");
        // The same three setup calls follow every constructor in this method: the declaring class,
        // the file-form names and the thread mode.
        serverResourceMethod2.setFileFormNames(fileFormProps);
        serverResourceMethod2.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers2 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        resourceCustomizers2.add(observabilityCustomizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers2.add(httpPermissionsOnlyCustomizer2);
        // The secret-key update reuses a parameter built earlier (slot 133) plus the slot 14 one.
        // It builds no new body parameter.
        MethodParameter[] methodParameters2 = new MethodParameter[]{(ServerMethodParameter) results[133], (ServerMethodParameter) results[14]};
        proxy = (Supplier) startupContext.getValue("proxykey1222");
        // This set comes from slot 420, which is read only here.
        Set securitySet2 = (Set) results[420];
        // Builds PUT /{guid}/secret-key with a void result. Its first media-type array is the
        // shared one from slot 31, which the assign-backup-policy endpoint also uses; other
        // endpoints pass a new application/json array literal.
        ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("PUT", "/{guid}/secret-key", (String[]) results[31], null, new String[]{"application/json"}, annotationSet, "updateTapeManagerSecretKey", "V", "void", methodParameters2, true, false, false, false, null, proxy, securitySet2, resourceCustomizers2, null, false);
        serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeManagerController");
        serverResourceMethod3.setFileFormNames(fileFormProps);
        serverResourceMethod3.setRunOnVirtualThread(false);
        // The class in slot 421 already exists. This step only fills in its methods, its path and
        // its flags.
        ResourceClass resourceClass = (ResourceClass) results[421];
        // Adds go straight into the list returned by getMethods. They only take effect if that
        // list is the class's own modifiable list; an unmodifiable list would throw
        // UnsupportedOperationException.
        List list = resourceClass.getMethods();
        // The four methods built earlier, from slots 422 to 425, go first. Then come the method
        // from slot 419 and the two built above, so the class ends with seven methods in this
        // order.
        list.add((ServerResourceMethod) results[422]);
        list.add((ServerResourceMethod) results[423]);
        list.add((ServerResourceMethod) results[424]);
        list.add((ServerResourceMethod) results[425]);
        list.add(serverResourceMethod);
        list.add(serverResourceMethod2);
        list.add(serverResourceMethod3);
        // Sets the class-level path. Endpoint paths such as /{guid}/secret-key are relative to it,
        // which gives /tape-managers/{guid}/secret-key.
        resourceClass.setPath("/tape-managers");
        // The path parameters get the same Set object that every endpoint received as its
        // file-form names.
        resourceClass.setPathParameters(fileFormProps);
        // False here means the class is not marked as a per-request resource.
        resourceClass.setPerRequestResource(false);
        ((List) results[8]).add(resourceClass);
        // Builds the second resource class from scratch. Unlike the first, it gets no path and no
        // methods in this method. It leaves only through slot 431, and its ten endpoints leave
        // through slots 432 to 441.
        ResourceClass resourceClass2 = new ResourceClass();
        // The exception mappers come from slot 9 through an unchecked Map cast. The cast does not
        // check the key or value types.
        resourceClass2.setClassLevelExceptionMappers((Map) results[9]);
        resourceClass2.setClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        // The factory comes from key 1223, which lies between the invoker keys 1222 and 1224. The
        // cast throws ClassCastException if the stored value is not a BeanFactory.
        resourceClass2.setFactory((BeanFactory) startupContext.getValue("proxykey1223"));
        // False means this class is not marked as requiring form parameters.
        resourceClass2.setFormParamRequired(false);
        ArrayList resourceCustomizers3 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
        resourceCustomizers3.add(observabilityCustomizer3);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers3.add(httpPermissionsOnlyCustomizer3);
        // Some endpoints get a new set built inline, others a set from a results slot. HashSet
        // ignores duplicates and insertion order, so the order of the adds below carries no
        // meaning.
        Set securitySet3 = new HashSet();
        securitySet3.add("jakarta.ws.rs.POST");
        securitySet3.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        securitySet3.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        securitySet3.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        securitySet3.add("jakarta.transaction.Transactional");
        securitySet3.add("jakarta.validation.Valid");
        securitySet3.add("jakarta.ws.rs.Path");
        // This endpoint's only parameter is the object from slot 86.
        MethodParameter[] methodParameters3 = new MethodParameter[]{(ServerMethodParameter) results[86]};
        // The set from slot 69 goes in the position where other endpoints pass the set from slot
        // 1.
        Set annotationStore2 = (Set) results[69];
        proxy = (Supplier) startupContext.getValue("proxykey1224");
        // Builds POST /assign-backup-policy with a void result (V, void). Its fifth argument is
        // null where other endpoints pass an application/json array.
        ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("POST", "/assign-backup-policy", (String[]) results[31], null, null, annotationStore2, "assignVmsToPolicy", "V", "void", methodParameters3, true, false, false, false, null, proxy, securitySet3, resourceCustomizers3, null, false);
        serverResourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod4.setFileFormNames(fileFormProps);
        serverResourceMethod4.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers4 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
        resourceCustomizers4.add(observabilityCustomizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers4.add(httpPermissionsOnlyCustomizer4);
        // The BODY parameter of the create endpoint, built the same way as the update body above.
        ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineRequest", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineRequest", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineRequest", org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter3.partFileName = null;
        MethodParameter[] methodParameters4 = new MethodParameter[]{serverMethodParameter3};
        proxy = (Supplier) startupContext.getValue("proxykey1225");
        // A ready-made set from slot 426, used only by this endpoint.
        Set securitySet5 = (Set) results[426];
        // The empty path adds no segment, so this POST maps to the class path itself once a path
        // is set.
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("POST", "", new String[]{"application/json"}, null, new String[]{"application/json"}, annotationSet, "createVirtualMachine", "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineDetails", methodParameters4, true, false, false, false, null, proxy, securitySet5, resourceCustomizers4, null, false);
        serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod5.setFileFormNames(fileFormProps);
        serverResourceMethod5.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers5 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        resourceCustomizers5.add(observabilityCustomizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers5.add(httpPermissionsOnlyCustomizer5);
        // Holds the same names as the assign-backup-policy set plus the QueryParam name, which
        // fits the two QUERY parameters built below.
        Set securitySet6 = new HashSet();
        securitySet6.add("jakarta.ws.rs.POST");
        securitySet6.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        securitySet6.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        securitySet6.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        securitySet6.add("jakarta.ws.rs.QueryParam");
        securitySet6.add("jakarta.transaction.Transactional");
        securitySet6.add("jakarta.validation.Valid");
        securitySet6.add("jakarta.ws.rs.Path");
        ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("virtualMachineList", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineList", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineList", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineList", org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineList;", null, null, false, false, false, null, null, null);
        serverMethodParameter5.partFileName = null;
        // A QUERY parameter named backupGuid of type String. The next parameter, parentBackupGuid,
        // is built the same way.
        ServerMethodParameter serverMethodParameter7 = new ServerMethodParameter("backupGuid", "java.lang.String", "java.lang.String", "java.lang.String", org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter7.partFileName = null;
        ServerMethodParameter serverMethodParameter8 = new ServerMethodParameter("parentBackupGuid", "java.lang.String", "java.lang.String", "java.lang.String", org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("QUERY"), true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        serverMethodParameter8.partFileName = null;
        // Three parameters in order: the body, then the two query strings.
        MethodParameter[] methodParameters5 = new MethodParameter[]{serverMethodParameter5, serverMethodParameter7, serverMethodParameter8};
        proxy = (Supplier) startupContext.getValue("proxykey1226");
        // Shows a list return type. The signature keeps the element type inside List<...>, while
        // the plain name is just java.util.List, so only the signature form keeps the element
        // type.
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("POST", "/incremental-not-possible", new String[]{"application/json"}, null, null, annotationStore2, "getAllNotAbleToIncrementalWithReasons", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/incrementalcheck/VirtualMachineAndIssuesDetails;>;", "java.util.List", methodParameters5, true, false, false, false, null, proxy, securitySet6, resourceCustomizers5, null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod6.setFileFormNames(fileFormProps);
        serverResourceMethod6.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers6 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        resourceCustomizers6.add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers6.add(httpPermissionsOnlyCustomizer6);
        // Ten names. This is the only inline set here that includes both Consumes and Produces.
        Set securitySet7 = new HashSet();
        securitySet7.add("jakarta.ws.rs.Consumes");
        securitySet7.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        securitySet7.add("jakarta.ws.rs.POST");
        securitySet7.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        securitySet7.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        securitySet7.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        securitySet7.add("jakarta.transaction.Transactional");
        securitySet7.add("org.eclipse.microprofile.openapi.annotations.Operation");
        securitySet7.add("jakarta.ws.rs.Produces");
        securitySet7.add("jakarta.ws.rs.Path");
        // Although named queryParameters, this parameter's type is BODY, not QUERY or BEAN, so it
        // is read from the request body.
        ServerMethodParameter serverMethodParameter9 = new ServerMethodParameter("queryParameters", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachinePostQueryParameters", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachinePostQueryParameters", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachinePostQueryParameters", org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BODY"), true, "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachinePostQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter9.partFileName = null;
        MethodParameter[] methodParameters7 = new MethodParameter[]{serverMethodParameter9};
        proxy = (Supplier) startupContext.getValue("proxykey1227");
        // Builds POST /details. It reads a body and returns a list, and both media-type arrays are
        // set.
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("POST", "/details", new String[]{"application/json"}, null, new String[]{"application/json"}, annotationStore2, "listVms", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineListRecord;>;", "java.util.List", methodParameters7, true, false, false, false, null, proxy, securitySet7, resourceCustomizers6, null, false);
        serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod7.setFileFormNames(fileFormProps);
        serverResourceMethod7.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers7 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        resourceCustomizers7.add(observabilityCustomizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers7.add(httpPermissionsOnlyCustomizer7);
        // The BEAN parameter gets a null name, unlike the named BODY and QUERY parameters. The two
        // BEAN parameters further down follow the same pattern.
        ServerMethodParameter serverMethodParameter11 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.vmdisk.VmAnyDiskQueryParameters", "eu.jaldato.pelnovo.api.dto.vmdisk.VmAnyDiskQueryParameters", "eu.jaldato.pelnovo.api.dto.vmdisk.VmAnyDiskQueryParameters", org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/vmdisk/VmAnyDiskQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter11.partFileName = null;
        // The slot 14 parameter comes first and the bean second. In the PUT update the shared
        // parameter came last.
        MethodParameter[] methodParameters8 = new MethodParameter[]{(ServerMethodParameter) results[14], serverMethodParameter11};
        proxy = (Supplier) startupContext.getValue("proxykey1228");
        // Slots 24, 420, 426, 427 and 30 supply ready-made sets, and the remaining endpoints get
        // inline ones.
        Set securitySet9 = (Set) results[427];
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("GET", "/{guid}/disks/any", new String[]{"application/json"}, null, null, annotationSet, "getAnyDiskForVm", "Leu/jaldato/pelnovo/api/dto/NameAndGuid;", "eu.jaldato.pelnovo.api.dto.NameAndGuid", methodParameters8, true, false, false, false, null, proxy, securitySet9, resourceCustomizers7, null, false);
        serverResourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod8.setFileFormNames(fileFormProps);
        serverResourceMethod8.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers8 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        resourceCustomizers8.add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers8.add(httpPermissionsOnlyCustomizer8);
        // An inline set of nine names, mixing JAX-RS, MicroProfile OpenAPI and application
        // annotation names.
        Set securitySet10 = new HashSet();
        securitySet10.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        securitySet10.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        securitySet10.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        securitySet10.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        securitySet10.add("jakarta.ws.rs.GET");
        securitySet10.add("jakarta.ws.rs.Produces");
        securitySet10.add("jakarta.ws.rs.PathParam");
        securitySet10.add("com.webcohesion.enunciate.metadata.Facet");
        securitySet10.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameters10 = new MethodParameter[]{(ServerMethodParameter) results[14]};
        proxy = (Supplier) startupContext.getValue("proxykey1229");
        // Builds a GET below /{guid}/details whose only parameter is the one from slot 14.
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("GET", "/{guid}/details/uuid-and-original-name", new String[]{"application/json"}, null, null, annotationStore2, "getUuidAndOriginalName", "Leu/jaldato/pelnovo/api/protectedentity/virtualmachine/application/query/dto/VirtualMachineUuidAndOriginalName;", "eu.jaldato.pelnovo.api.protectedentity.virtualmachine.application.query.dto.VirtualMachineUuidAndOriginalName", methodParameters10, true, false, false, false, null, proxy, securitySet10, resourceCustomizers8, null, false);
        serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod9.setFileFormNames(fileFormProps);
        serverResourceMethod9.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers9 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        resourceCustomizers9.add(observabilityCustomizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers9.add(httpPermissionsOnlyCustomizer9);
        // Ten names. Among the inline sets here, only this one includes the OpenAPI Parameter
        // name.
        Set securitySet11 = new HashSet();
        securitySet11.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        securitySet11.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        securitySet11.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        securitySet11.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        securitySet11.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        securitySet11.add("org.eclipse.microprofile.openapi.annotations.Operation");
        securitySet11.add("jakarta.ws.rs.GET");
        securitySet11.add("jakarta.ws.rs.Produces");
        securitySet11.add("jakarta.ws.rs.PathParam");
        securitySet11.add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameters12 = new MethodParameter[]{(ServerMethodParameter) results[14]};
        proxy = (Supplier) startupContext.getValue("proxykey1230");
        // GET /{guid} has the same path text as the PUT /{guid} in the first class. It belongs to
        // the second class, whose path this method does not set.
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("GET", "/{guid}", new String[]{"application/json"}, null, null, annotationStore2, "getVirtualMachine", "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineDetails;", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineDetails", methodParameters12, true, false, false, false, null, proxy, securitySet11, resourceCustomizers9, null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod10.setFileFormNames(fileFormProps);
        serverResourceMethod10.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers10 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        resourceCustomizers10.add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers10.add(httpPermissionsOnlyCustomizer10);
        // Includes BeanParam, which fits the BEAN parameter built just below.
        Set securitySet13 = new HashSet();
        securitySet13.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        securitySet13.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        securitySet13.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        securitySet13.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        securitySet13.add("org.eclipse.microprofile.openapi.annotations.Operation");
        securitySet13.add("jakarta.ws.rs.GET");
        securitySet13.add("jakarta.ws.rs.Produces");
        securitySet13.add("jakarta.ws.rs.BeanParam");
        securitySet13.add("jakarta.ws.rs.Path");
        // This BEAN parameter is the only locally built parameter that is also stored in results,
        // in slot 430.
        ServerMethodParameter serverMethodParameter13 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineQueryParameters", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineQueryParameters", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineQueryParameters", org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter13.partFileName = null;
        MethodParameter[] methodParameters14 = new MethodParameter[]{serverMethodParameter13};
        proxy = (Supplier) startupContext.getValue("proxykey1231");
        // Builds GET /detailed. Its only parameter is the bean built just above, and it returns a
        // list of details.
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("GET", "/detailed", new String[]{"application/json"}, null, null, annotationStore2, "listDetailedVirtualMachines", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineDetails;>;", "java.util.List", methodParameters14, true, false, false, false, null, proxy, securitySet13, resourceCustomizers10, null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod11.setFileFormNames(fileFormProps);
        serverResourceMethod11.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers11 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        resourceCustomizers11.add(observabilityCustomizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers11.add(httpPermissionsOnlyCustomizer11);
        // The shortest inline set here, with five names.
        Set securitySet14 = new HashSet();
        securitySet14.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        securitySet14.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        securitySet14.add("jakarta.ws.rs.GET");
        securitySet14.add("jakarta.ws.rs.BeanParam");
        securitySet14.add("jakarta.ws.rs.Path");
        ServerMethodParameter serverMethodParameter15 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.ProtectedEntityPolicyAssignmentStatusQueryParameters", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.ProtectedEntityPolicyAssignmentStatusQueryParameters", "eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.ProtectedEntityPolicyAssignmentStatusQueryParameters", org.jboss.resteasy.reactive.common.model.ParameterType.valueOf("BEAN"), true, "Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/ProtectedEntityPolicyAssignmentStatusQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter15.partFileName = null;
        MethodParameter[] methodParameters16 = new MethodParameter[]{serverMethodParameter15};
        proxy = (Supplier) startupContext.getValue("proxykey1232");
        // Uses slot 1's set, where the two GETs before it used slot 69's.
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("GET", "/policy-assignment-statuses", new String[]{"application/json"}, null, null, annotationSet, "listPolicyAssignmentStatuses", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/ProtectedEntityPolicyAssignmentStatusRecord;>;", "java.util.List", methodParameters16, true, false, false, false, null, proxy, securitySet14, resourceCustomizers11, null, false);
        serverResourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod12.setFileFormNames(fileFormProps);
        serverResourceMethod12.setRunOnVirtualThread(false);
        ArrayList resourceCustomizers12 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        resourceCustomizers12.add(observabilityCustomizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resourceCustomizers12.add(httpPermissionsOnlyCustomizer12);
        // Takes the parameter from slot 88. The path /rbac-contexts holds no {guid}, and slot 14
        // is not included.
        MethodParameter[] methodParameters18 = new MethodParameter[]{(ServerMethodParameter) results[88]};
        proxy = (Supplier) startupContext.getValue("proxykey1233");
        // The set comes from slot 30 rather than an inline build.
        Set securitySet15 = (Set) results[30];
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("GET", "/rbac-contexts", new String[]{"application/json"}, null, null, annotationSet, "listRbacContextVms", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/rbac/RbacContextListRecord;>;", "java.util.List", methodParameters18, true, false, false, false, null, proxy, securitySet15, resourceCustomizers12, null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController");
        serverResourceMethod13.setFileFormNames(fileFormProps);
        serverResourceMethod13.setRunOnVirtualThread(false);
        // This list ends with one entry, the observability customizer. The permission customizer
        // created next is not added to it and is stored separately in slot 429, so any reader of
        // slots 428 and 429 holds both.
        ArrayList resourceCustomizers13 = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer13 = new ObservabilityCustomizer();
        resourceCustomizers13.add(observabilityCustomizer13);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // Passes objects on through results: the one-entry list and the extra customizer, the
        // /detailed bean parameter, the new class, and its ten endpoints in build order.
        results[428] = resourceCustomizers13;
        results[429] = httpPermissionsOnlyCustomizer13;
        results[430] = serverMethodParameter13;
        // The class is stored without its methods and path. The methods sit in the slots that
        // follow.
        results[431] = resourceClass2;
        // Slot 432 holds assign-backup-policy and slot 441 holds rbac-contexts. Each slot's
        // content follows the build order, so reordering the builds above changes what every slot
        // holds.
        results[432] = serverResourceMethod4;
        results[433] = serverResourceMethod5;
        results[434] = serverResourceMethod6;
        results[435] = serverResourceMethod7;
        results[436] = serverResourceMethod8;
        results[437] = serverResourceMethod9;
        results[438] = serverResourceMethod10;
        results[439] = serverResourceMethod11;
        results[440] = serverResourceMethod12;
        results[441] = serverResourceMethod13;
    }

}
