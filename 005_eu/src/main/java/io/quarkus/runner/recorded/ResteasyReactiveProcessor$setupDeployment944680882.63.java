/*
 * Builds part of the REST resource model at startup by turning fixed route data into
 * ServerResourceMethod and ResourceClass objects and attaching them to shared lists. deploy_63
 * uses two inputs: a StartupContext, from which it fetches suppliers and bean factories by key,
 * and an Object array that works as a shared store. From fixed slots of that array it reads
 * prebuilt parameters, annotation sets, name bindings and the resource-class list, and it writes
 * its leftover objects back into slots 732 to 741. Every resource method is built the same way: a
 * customizer list, a parameter array, a produces array, the constructor, then three setters.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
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
 * Declares no fields, so all state passes through the StartupContext and the Object array given to
 * deploy_63, and an instance carries nothing from one call to the next.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Adds four methods to the class already stored in slot 729, builds three new classes and
     * registers those first three in the list from slot 8. The array must hold at least 742
     * elements because slot 741 is written last; a shorter array raises
     * ArrayIndexOutOfBoundsException. A slot of the wrong type raises ClassCastException at its
     * cast, and any list additions made before that point stay in place.
     */
    public void deploy_63(StartupContext startupContext, Object[] objects) {
        // A one-element produces array naming the single media type this GET returns. Each method
        // below builds its own array instead of sharing one, except deleteAppBackupRule, which
        // reads its array from slot 31.
        String[] produces = new String[1];
        produces[0] = "application/json";
        // nameBindings (slot 1) goes to every method below except the restore-settings method,
        // getHypervisor, getHypervisorStorages and listHypervisors. Those four use nameBindings2
        // from slot 69, and both sets are shared by reference.
        Set nameBindings = (Set) objects[1];
        // The parameter array for listCloudDownloads is read ready-made from slot 726, while the
        // other methods assemble theirs in place.
        MethodParameter[] methodParameterArr = (MethodParameter[]) objects[726];
        // Context keys proxykey1742 through proxykey1761 are each read once, in call order. Most
        // of them yield the per-method Supplier, but 1746, 1752 and 1754 yield the bean factories
        // of the three new classes. Each value is cast without a check.
        Object value = startupContext.getValue("proxykey1742");
        Set annotations = (Set) objects[222];
        // This is the only method here whose customizer list comes from a slot (727). Every other
        // method gets a fresh two-element list built just before its constructor.
        List customizers = (List) objects[727];
        // The arguments run as follows: HTTP verb, path relative to the class path, produces, a
        // null, consumes (null when the method reads no body), name bindings, Java method name,
        // generic return signature, raw return type and parameters. After those come one true and
        // three false flags, a null, the supplier, the annotation-name set, the customizer list, a
        // null and false. The empty path "" maps the method onto the class path itself, so this
        // route becomes GET /cloud-download once the class path is set.
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod("GET", "", produces, null, null, nameBindings, "listCloudDownloads", "Ljava/util/List<Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupListRecord;>;", "java.util.List", methodParameterArr, true, false, false, false, null, (Supplier) value, annotations, customizers, null, false);
        // Records the controller class that declares the Java method. All four cloud-download
        // methods name the same class.
        serverResourceMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudDownloadController");
        Set emptySet = (Set) objects[5];
        // emptySet (slot 5) is one shared instance. It is reused for every method's file form
        // names and every class's path parameters below, so any change to it reaches all of them.
        serverResourceMethod.setFileFormNames(emptySet);
        serverResourceMethod.setRunOnVirtualThread(false);
        // A per-method customizer list sized for exactly the two customizers added next: an
        // ObservabilityCustomizer first, then an HttpPermissionsOnlyCustomizer. The method
        // receives them in that list order.
        ArrayList arrayList = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        ((Collection) arrayList).add(observabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList).add(httpPermissionsOnlyCustomizer);
        // guidParameter (slot 14) is one shared parameter object. It is placed first in every
        // method here whose path contains {guid}, including the restore-settings method and the
        // hypervisor methods.
        MethodParameter[] methodParameterArr1 = new MethodParameter[1];
        ServerMethodParameter guidParameter = (ServerMethodParameter) objects[14];
        methodParameterArr1[0] = (MethodParameter) guidParameter;
        String[] produces1 = new String[1];
        // application/octet-stream paired with a Response return type appears only on
        // retrieveCloudDownload. Every other method here declares JSON or takes its produces array
        // from slot 31.
        produces1[0] = "application/octet-stream";
        Object value2 = startupContext.getValue("proxykey1743");
        // annotations3 (slot 22) is reused for getAppBackupRule, so both methods refer to the same
        // set object.
        Set annotations3 = (Set) objects[22];
        // Combined with the class path, this route serves GET /cloud-download/{guid}. The
        // signature Ljakarta/ws/rs/core/Response; is the JVM descriptor form of the raw type given
        // in the next argument.
        ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("GET", "/{guid}", produces1, null, null, nameBindings, "retrieveCloudDownload", "Ljakarta/ws/rs/core/Response;", "jakarta.ws.rs.core.Response", methodParameterArr1, true, false, false, false, null, (Supplier) value2, annotations3, (List) arrayList, null, false);
        // Every method receives the same three setter calls right after construction: declaring
        // class, file form names, then the virtual-thread flag, which is false for all of them.
        serverResourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudDownloadController");
        serverResourceMethod2.setFileFormNames(emptySet);
        serverResourceMethod2.setRunOnVirtualThread(false);
        ArrayList arrayList3 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        ((Collection) arrayList3).add(observabilityCustomizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList3).add(httpPermissionsOnlyCustomizer2);
        // deleteCloudDownload gets its own one-element array even though it holds the same
        // guidParameter. Each method owns its parameter array while sharing the parameter object.
        MethodParameter[] methodParameterArr2 = new MethodParameter[1];
        methodParameterArr2[0] = (MethodParameter) guidParameter;
        String[] produces2 = new String[1];
        produces2[0] = "application/json";
        Object value3 = startupContext.getValue("proxykey1744");
        // annotations4 (slot 32) is shared later with deleteAppBackupRule.
        Set annotations4 = (Set) objects[32];
        // This route has the same path as retrieveCloudDownload but uses DELETE, so the two differ
        // only by verb, produced type and return type.
        ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("DELETE", "/{guid}", produces2, null, null, nameBindings, "deleteCloudDownload", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", methodParameterArr2, true, false, false, false, null, (Supplier) value3, annotations4, (List) arrayList3, null, false);
        serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudDownloadController");
        serverResourceMethod3.setFileFormNames(emptySet);
        serverResourceMethod3.setRunOnVirtualThread(false);
        ArrayList arrayList5 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
        ((Collection) arrayList5).add(observabilityCustomizer3);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList5).add(httpPermissionsOnlyCustomizer3);
        // The two parameters follow declaration order: the shared guid parameter first, then a
        // second prebuilt parameter from slot 728.
        MethodParameter[] methodParameterArr3 = new MethodParameter[2];
        methodParameterArr3[0] = (MethodParameter) guidParameter;
        methodParameterArr3[1] = (MethodParameter) (ServerMethodParameter) objects[728];
        String[] produces3 = new String[1];
        produces3[0] = "application/json";
        Object value4 = startupContext.getValue("proxykey1745");
        Set annotations5 = (Set) objects[596];
        // The route is PUT /cloud-download/{guid}. The consumes position is null here, unlike the
        // PUT and POST methods of the other classes.
        ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("PUT", "/{guid}", produces3, null, null, nameBindings, "updateCloudDownload", "Leu/jaldato/pelnovo/api/backup/mounted/application/legacy/dto/MountedBackupDetails;", "eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupDetails", methodParameterArr3, true, false, false, false, null, (Supplier) value4, annotations5, (List) arrayList5, null, false);
        serverResourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudDownloadController");
        serverResourceMethod4.setFileFormNames(emptySet);
        serverResourceMethod4.setRunOnVirtualThread(false);
        // The cloud-download class was built earlier and sits in slot 729. This method only adds
        // methods to it, sets its path and registers it.
        ResourceClass resourceClass = (ResourceClass) objects[729];
        List methods = resourceClass.getMethods();
        // Slots 730 and 731 hold two methods built earlier for the same class. They enter its
        // method list ahead of the four built here, so the list ends with six entries in that
        // order.
        ServerResourceMethod earlierMethod = (ServerResourceMethod) objects[730];
        ((Collection) methods).add(earlierMethod);
        ServerResourceMethod earlierMethod2 = (ServerResourceMethod) objects[731];
        ((Collection) methods).add(earlierMethod2);
        ((Collection) methods).add(serverResourceMethod);
        ((Collection) methods).add(serverResourceMethod2);
        ((Collection) methods).add(serverResourceMethod3);
        ((Collection) methods).add(serverResourceMethod4);
        // Each method holds only its relative path, so "" and "/{guid}" resolve against this class
        // path. For example, deleteCloudDownload becomes DELETE /cloud-download/{guid}.
        resourceClass.setPath("/cloud-download");
        resourceClass.setPathParameters(emptySet);
        resourceClass.setPerRequestResource(false);
        // The shared resource-class list from slot 8. Each finished class is appended once: the
        // cloud-download class here, then the policy and restore-settings classes. The hypervisor
        // class is never appended in this method.
        List resourceClasses = (List) objects[8];
        ((Collection) resourceClasses).add(resourceClass);
        // Unlike the cloud-download class, this class is created fresh. It is filled in a fixed
        // order: exception mappers, class name, factory and form flag, then methods, path and path
        // parameters.
        ResourceClass resourceClass2 = new ResourceClass();
        // The class-level exception-mapper map from slot 9 is one shared object, given to all
        // three new classes.
        Map exceptionMappers = (Map) objects[9];
        resourceClass2.setClassLevelExceptionMappers(exceptionMappers);
        resourceClass2.setClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController");
        // The bean factory for the controller instance is fetched by key and cast to BeanFactory.
        // The two later classes use keys proxykey1752 and proxykey1754.
        resourceClass2.setFactory((BeanFactory) startupContext.getValue("proxykey1746"));
        resourceClass2.setFormParamRequired(false);
        // consumes declares that createAppBackupRule accepts application/json bodies. Methods
        // without a body pass null in that position.
        String[] consumes = new String[1];
        consumes[0] = "application/json";
        ArrayList arrayList7 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
        ((Collection) arrayList7).add(observabilityCustomizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList7).add(httpPermissionsOnlyCustomizer4);
        // ParameterType.valueOf resolves the enum constant by its name and throws
        // IllegalArgumentException for a name the enum lacks.
        ParameterType bodyType = ParameterType.valueOf("BODY");
        // The body parameter named "request" carries the request type, whose name fills all three
        // type-name positions. The same object is reused later as the second parameter of
        // updateAppBackupRule.
        ServerMethodParameter serverMethodParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupRuleRequest", bodyType, true, "Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupRuleRequest;", null, null, false, false, false, null, null, null);
        // partFileName is a public field assigned after construction. Every parameter built in
        // this method sets it to null.
        serverMethodParameter.partFileName = null;
        MethodParameter[] methodParameterArr4 = new MethodParameter[1];
        methodParameterArr4[0] = (MethodParameter) serverMethodParameter;
        String[] produces5 = new String[1];
        produces5[0] = "application/json";
        Object value5 = startupContext.getValue("proxykey1747");
        Set annotations6 = (Set) objects[3];
        // A POST to the class path itself, so the route is POST /rules/app-backup with JSON in and
        // JSON out. annotations6 (slot 3) is reused later by createHypervisor.
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("POST", "", produces5, null, consumes, nameBindings, "createAppBackupRule", "Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupRuleDetails", methodParameterArr4, true, false, false, false, null, (Supplier) value5, annotations6, (List) arrayList7, null, false);
        serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController");
        serverResourceMethod5.setFileFormNames(emptySet);
        serverResourceMethod5.setRunOnVirtualThread(false);
        ArrayList arrayList9 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        ((Collection) arrayList9).add(observabilityCustomizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList9).add(httpPermissionsOnlyCustomizer5);
        MethodParameter[] methodParameterArr5 = new MethodParameter[1];
        methodParameterArr5[0] = (MethodParameter) guidParameter;
        String[] produces6 = new String[1];
        produces6[0] = "application/json";
        Object value6 = startupContext.getValue("proxykey1748");
        // getAppBackupRule reuses annotations3, the set first read for retrieveCloudDownload, and
        // reads no annotation set of its own.
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("GET", "/{guid}", produces6, null, null, nameBindings, "getAppBackupRule", "Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupRuleDetails", methodParameterArr5, true, false, false, false, null, (Supplier) value6, annotations3, (List) arrayList9, null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController");
        serverResourceMethod6.setFileFormNames(emptySet);
        serverResourceMethod6.setRunOnVirtualThread(false);
        ArrayList arrayList11 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        ((Collection) arrayList11).add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList11).add(httpPermissionsOnlyCustomizer6);
        MethodParameter[] methodParameterArr6 = new MethodParameter[1];
        // listAppBackupRule takes its single parameter directly from slot 63 rather than the
        // shared guid parameter, because its path has no template.
        methodParameterArr6[0] = (MethodParameter) (ServerMethodParameter) objects[63];
        String[] produces7 = new String[1];
        produces7[0] = "application/json";
        Object value7 = startupContext.getValue("proxykey1749");
        Set annotations7 = (Set) objects[23];
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("GET", "", produces7, null, null, nameBindings, "listAppBackupRule", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupRuleDetails;>;", "java.util.List", methodParameterArr6, true, false, false, false, null, (Supplier) value7, annotations7, (List) arrayList11, null, false);
        serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController");
        serverResourceMethod7.setFileFormNames(emptySet);
        serverResourceMethod7.setRunOnVirtualThread(false);
        ArrayList arrayList13 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        ((Collection) arrayList13).add(observabilityCustomizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList13).add(httpPermissionsOnlyCustomizer7);
        MethodParameter[] methodParameterArr7 = new MethodParameter[1];
        methodParameterArr7[0] = (MethodParameter) guidParameter;
        // This is the only produces array not built here. It is read from slot 31, so its content
        // is whatever that slot holds.
        String[] produces8 = (String[]) objects[31];
        Object value8 = startupContext.getValue("proxykey1750");
        // Return signature "V" is the JVM descriptor for void, paired with the raw name "void".
        // The route is DELETE /rules/app-backup/{guid}.
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("DELETE", "/{guid}", produces8, null, null, nameBindings, "deleteAppBackupRule", "V", "void", methodParameterArr7, true, false, false, false, null, (Supplier) value8, annotations4, (List) arrayList13, null, false);
        serverResourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController");
        serverResourceMethod8.setFileFormNames(emptySet);
        serverResourceMethod8.setRunOnVirtualThread(false);
        // A separate consumes array from the one given to createAppBackupRule, though its content
        // is the same.
        String[] consumes2 = new String[1];
        consumes2[0] = "application/json";
        ArrayList arrayList15 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        ((Collection) arrayList15).add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList15).add(httpPermissionsOnlyCustomizer8);
        // The guid parameter comes first, then the same body parameter object used by
        // createAppBackupRule. A PUT to /rules/app-backup/{guid} therefore binds both the path
        // value and the JSON body.
        MethodParameter[] methodParameterArr8 = new MethodParameter[2];
        methodParameterArr8[0] = (MethodParameter) guidParameter;
        methodParameterArr8[1] = (MethodParameter) serverMethodParameter;
        String[] produces10 = new String[1];
        produces10[0] = "application/json";
        Object value9 = startupContext.getValue("proxykey1751");
        // annotations8 (slot 24) is used only by updateAppBackupRule.
        Set annotations8 = (Set) objects[24];
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("PUT", "/{guid}", produces10, null, consumes2, nameBindings, "updateAppBackupRule", "Leu/jaldato/pelnovo/api/dto/policies/app/AppBackupRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.app.AppBackupRuleDetails", methodParameterArr8, true, false, false, false, null, (Supplier) value9, annotations8, (List) arrayList15, null, false);
        serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController");
        serverResourceMethod9.setFileFormNames(emptySet);
        serverResourceMethod9.setRunOnVirtualThread(false);
        // Each class gains its methods by appending to the list getMethods() returns, with no
        // setter involved. The five policy methods go in build order, and no earlier methods are
        // placed ahead of them.
        List methods2 = resourceClass2.getMethods();
        ((Collection) methods2).add(serverResourceMethod5);
        ((Collection) methods2).add(serverResourceMethod6);
        ((Collection) methods2).add(serverResourceMethod7);
        ((Collection) methods2).add(serverResourceMethod8);
        ((Collection) methods2).add(serverResourceMethod9);
        resourceClass2.setPath("/rules/app-backup");
        resourceClass2.setPathParameters(emptySet);
        resourceClass2.setPerRequestResource(false);
        ((Collection) resourceClasses).add(resourceClass2);
        // The restore-settings class has a single method. It shares the exception-mapper map and
        // emptySet with the other classes.
        ResourceClass resourceClass3 = new ResourceClass();
        resourceClass3.setClassLevelExceptionMappers(exceptionMappers);
        resourceClass3.setClassName("eu.jaldato.pelnovo.api.restore.options.vm.VirtualMachineRestoreController");
        resourceClass3.setFactory((BeanFactory) startupContext.getValue("proxykey1752"));
        resourceClass3.setFormParamRequired(false);
        ArrayList arrayList17 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        ((Collection) arrayList17).add(observabilityCustomizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList17).add(httpPermissionsOnlyCustomizer9);
        // This method's annotation-name set is built inline from seven fully qualified annotation
        // names instead of being read from a slot. A HashSet keeps no insertion order.
        HashSet hashSet = new HashSet<>();
        ((Collection) hashSet).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        ((Collection) hashSet).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection) hashSet).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection) hashSet).add("jakarta.ws.rs.GET");
        ((Collection) hashSet).add("jakarta.ws.rs.Produces");
        ((Collection) hashSet).add("jakarta.ws.rs.PathParam");
        ((Collection) hashSet).add("jakarta.ws.rs.Path");
        MethodParameter[] methodParameterArr9 = new MethodParameter[1];
        methodParameterArr9[0] = (MethodParameter) guidParameter;
        String[] produces11 = new String[1];
        produces11[0] = "application/json";
        // nameBindings2 (slot 69) is the alternative binding set, used here and by three
        // hypervisor methods.
        Set nameBindings2 = (Set) objects[69];
        Object value10 = startupContext.getValue("proxykey1753");
        // The class path set below is prefixed to this relative path, so the full route is GET
        // /restore-settings/virtual-environment/{guid}/options.
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("GET", "/virtual-environment/{guid}/options", produces11, null, null, nameBindings2, "getVirtualMachineOptions", "Leu/jaldato/pelnovo/api/restore/options/vm/dto/VirtualMachineRestoreOptionsDto;", "eu.jaldato.pelnovo.api.restore.options.vm.dto.VirtualMachineRestoreOptionsDto", methodParameterArr9, true, false, false, false, null, (Supplier) value10, (Set) hashSet, (List) arrayList17, null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.restore.options.vm.VirtualMachineRestoreController");
        serverResourceMethod10.setFileFormNames(emptySet);
        serverResourceMethod10.setRunOnVirtualThread(false);
        ((Collection) resourceClass3.getMethods()).add(serverResourceMethod10);
        resourceClass3.setPath("/restore-settings");
        resourceClass3.setPathParameters(emptySet);
        resourceClass3.setPerRequestResource(false);
        ((Collection) resourceClasses).add(resourceClass3);
        // The hypervisor class receives its exception mappers, name, factory and form flag here,
        // and its seven methods are built below. None of those methods is added to its list, and
        // it is given no path and no place in the resource-class list in this method.
        ResourceClass resourceClass4 = new ResourceClass();
        resourceClass4.setClassLevelExceptionMappers(exceptionMappers);
        resourceClass4.setClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        resourceClass4.setFactory((BeanFactory) startupContext.getValue("proxykey1754"));
        resourceClass4.setFormParamRequired(false);
        String[] consumes3 = new String[1];
        consumes3[0] = "application/json";
        ArrayList arrayList19 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        ((Collection) arrayList19).add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList19).add(httpPermissionsOnlyCustomizer10);
        ParameterType bodyType2 = ParameterType.valueOf("BODY");
        // A second body parameter, of the hypervisor request type, used only by createHypervisor.
        ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorRequest", "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorRequest", "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorRequest", bodyType2, true, "Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter2.partFileName = null;
        MethodParameter[] methodParameterArr10 = new MethodParameter[1];
        methodParameterArr10[0] = (MethodParameter) serverMethodParameter2;
        String[] produces13 = new String[1];
        produces13[0] = "application/json";
        Object value11 = startupContext.getValue("proxykey1755");
        // A POST to the hypervisor class path with a JSON body. It shares the annotations6 set
        // object with createAppBackupRule.
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("POST", "", produces13, null, consumes3, nameBindings, "createHypervisor", "Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorDetails;", "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorDetails", methodParameterArr10, true, false, false, false, null, (Supplier) value11, annotations6, (List) arrayList19, null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        serverResourceMethod11.setFileFormNames(emptySet);
        serverResourceMethod11.setRunOnVirtualThread(false);
        ArrayList arrayList21 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        ((Collection) arrayList21).add(observabilityCustomizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList21).add(httpPermissionsOnlyCustomizer11);
        MethodParameter[] methodParameterArr11 = new MethodParameter[1];
        methodParameterArr11[0] = (MethodParameter) guidParameter;
        String[] produces14 = new String[1];
        produces14[0] = "application/json";
        Object value12 = startupContext.getValue("proxykey1756");
        // annotations11 (slot 128) is shared by getHypervisor and getHypervisorStorages.
        Set annotations11 = (Set) objects[128];
        ServerResourceMethod serverResourceMethod12 = new ServerResourceMethod("GET", "/{guid}", produces14, null, null, nameBindings2, "getHypervisor", "Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorDetails;", "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorDetails", methodParameterArr11, true, false, false, false, null, (Supplier) value12, annotations11, (List) arrayList21, null, false);
        serverResourceMethod12.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        serverResourceMethod12.setFileFormNames(emptySet);
        serverResourceMethod12.setRunOnVirtualThread(false);
        ArrayList arrayList23 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        ((Collection) arrayList23).add(observabilityCustomizer12);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList23).add(httpPermissionsOnlyCustomizer12);
        MethodParameter[] methodParameterArr12 = new MethodParameter[2];
        methodParameterArr12[0] = (MethodParameter) guidParameter;
        // The second parameter of getHypervisorStatistics comes prebuilt from slot 602, and guid
        // stays first.
        methodParameterArr12[1] = (MethodParameter) (ServerMethodParameter) objects[602];
        String[] produces15 = new String[1];
        produces15[0] = "application/json";
        Object value13 = startupContext.getValue("proxykey1757");
        Set annotations12 = (Set) objects[427];
        // "/{guid}/statistics" nests under the guid route of the class path. Unlike getHypervisor,
        // it uses nameBindings rather than nameBindings2.
        ServerResourceMethod serverResourceMethod13 = new ServerResourceMethod("GET", "/{guid}/statistics", produces15, null, null, nameBindings, "getHypervisorStatistics", "Leu/jaldato/pelnovo/api/virtualprovider/custom/dto/VirtualProviderStatisticsDetails;", "eu.jaldato.pelnovo.api.virtualprovider.custom.dto.VirtualProviderStatisticsDetails", methodParameterArr12, true, false, false, false, null, (Supplier) value13, annotations12, (List) arrayList23, null, false);
        serverResourceMethod13.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        serverResourceMethod13.setFileFormNames(emptySet);
        serverResourceMethod13.setRunOnVirtualThread(false);
        ArrayList arrayList25 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer13 = new ObservabilityCustomizer();
        ((Collection) arrayList25).add(observabilityCustomizer13);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList25).add(httpPermissionsOnlyCustomizer13);
        MethodParameter[] methodParameterArr13 = new MethodParameter[1];
        methodParameterArr13[0] = (MethodParameter) guidParameter;
        String[] produces16 = new String[1];
        produces16[0] = "application/json";
        Object value14 = startupContext.getValue("proxykey1758");
        // It takes the same guid parameter and annotation set as getHypervisor, but returns a
        // list. The raw type java.util.List stands for the generic List signature before it.
        ServerResourceMethod serverResourceMethod14 = new ServerResourceMethod("GET", "/{guid}/storages", produces16, null, null, nameBindings2, "getHypervisorStorages", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisorstorage/HypervisorStorageListRecord;>;", "java.util.List", methodParameterArr13, true, false, false, false, null, (Supplier) value14, annotations11, (List) arrayList25, null, false);
        serverResourceMethod14.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        serverResourceMethod14.setFileFormNames(emptySet);
        serverResourceMethod14.setRunOnVirtualThread(false);
        String[] consumes4 = new String[1];
        consumes4[0] = "application/json";
        ArrayList arrayList27 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer14 = new ObservabilityCustomizer();
        ((Collection) arrayList27).add(observabilityCustomizer14);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer14 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList27).add(httpPermissionsOnlyCustomizer14);
        MethodParameter[] methodParameterArr14 = new MethodParameter[1];
        methodParameterArr14[0] = (MethodParameter) guidParameter;
        String[] produces18 = new String[1];
        produces18[0] = "application/json";
        Object value15 = startupContext.getValue("proxykey1759");
        // annotations13 (slot 492) is used only by getPasswordHypervisor.
        Set annotations13 = (Set) objects[492];
        ServerResourceMethod serverResourceMethod15 = new ServerResourceMethod("GET", "/{guid}/password", produces18, null, consumes4, nameBindings, "getPasswordHypervisor", "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO", methodParameterArr14, true, false, false, false, null, (Supplier) value15, annotations13, (List) arrayList27, null, false);
        serverResourceMethod15.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        serverResourceMethod15.setFileFormNames(emptySet);
        serverResourceMethod15.setRunOnVirtualThread(false);
        ArrayList arrayList29 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer15 = new ObservabilityCustomizer();
        ((Collection) arrayList29).add(observabilityCustomizer15);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer15 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList29).add(httpPermissionsOnlyCustomizer15);
        // This BEAN-kind parameter has a null name, whereas the body parameters above are named
        // "request". It stands for one whole object of the query-parameters type.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        // The same bean parameter object serves listDetailedHypervisors and listHypervisors, and
        // is also stored in slot 733.
        ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorQueryParameters", "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorQueryParameters", "eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorQueryParameters", beanType, true, "Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorQueryParameters;", null, null, false, false, false, null, null, null);
        serverMethodParameter3.partFileName = null;
        MethodParameter[] methodParameterArr15 = new MethodParameter[1];
        methodParameterArr15[0] = (MethodParameter) serverMethodParameter3;
        String[] produces19 = new String[1];
        produces19[0] = "application/json";
        Object value16 = startupContext.getValue("proxykey1760");
        Set annotations14 = (Set) objects[30];
        // The route is GET /detailed under the class path. It shares serverMethodParameter3 and
        // the nameBindings set with earlier methods.
        ServerResourceMethod serverResourceMethod16 = new ServerResourceMethod("GET", "/detailed", produces19, null, null, nameBindings, "listDetailedHypervisors", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorDetails;>;", "java.util.List", methodParameterArr15, true, false, false, false, null, (Supplier) value16, annotations14, (List) arrayList29, null, false);
        serverResourceMethod16.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        serverResourceMethod16.setFileFormNames(emptySet);
        serverResourceMethod16.setRunOnVirtualThread(false);
        ArrayList arrayList31 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer16 = new ObservabilityCustomizer();
        ((Collection) arrayList31).add(observabilityCustomizer16);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer16 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList31).add(httpPermissionsOnlyCustomizer16);
        MethodParameter[] methodParameterArr16 = new MethodParameter[1];
        methodParameterArr16[0] = (MethodParameter) serverMethodParameter3;
        String[] produces20 = new String[1];
        produces20[0] = "application/json";
        Object value17 = startupContext.getValue("proxykey1761");
        Set annotations15 = (Set) objects[83];
        // listHypervisors maps onto the class path itself (""). Unlike listDetailedHypervisors, it
        // uses nameBindings2 and annotations15 from slot 83.
        ServerResourceMethod serverResourceMethod17 = new ServerResourceMethod("GET", "", produces20, null, null, nameBindings2, "listHypervisors", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/hypervisors/HypervisorListRecord;>;", "java.util.List", methodParameterArr16, true, false, false, false, null, (Supplier) value17, annotations15, (List) arrayList31, null, false);
        serverResourceMethod17.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController");
        serverResourceMethod17.setFileFormNames(emptySet);
        serverResourceMethod17.setRunOnVirtualThread(false);
        // From here the method only stores objects so they outlive it in the shared array. In
        // order these are a fresh empty list of capacity 2, the shared bean parameter, the
        // hypervisor class and its seven methods in build order. Each write overwrites whatever
        // the slot held.
        objects[732] = new ArrayList<>(2);
        objects[733] = serverMethodParameter3;
        // resourceClass4 leaves this method with its seven methods held only in slots 735 to 741,
        // not in its own method list.
        objects[734] = resourceClass4;
        objects[735] = serverResourceMethod11;
        objects[736] = serverResourceMethod12;
        objects[737] = serverResourceMethod13;
        objects[738] = serverResourceMethod14;
        objects[739] = serverResourceMethod15;
        objects[740] = serverResourceMethod16;
        objects[741] = serverResourceMethod17;
    }
}
