/*
 * Builds the REST endpoint models for three resource classes during application startup, using the
 * RESTEasy Reactive server model types. deploy_11 takes prebuilt objects from fixed slots of
 * methodArray, such as a resource class, binding-name sets, exception mappers, parameters and
 * media-type arrays. It also takes invoker suppliers and bean factories from the StartupContext by
 * key. It then constructs ResourceClass and ServerResourceMethod objects and wires them together.
 * The first two resource classes are appended to the list held in slot 8. The third class and its
 * method models are instead written back into slots 114 to 145 of the same array. Every read
 * assumes an earlier step already filled that slot or context key with the type being cast to.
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
 * A startup task that keeps no fields of its own: all input and output pass through the
 * StartupContext and the array argument of deploy_11.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Precondition: methodArray must hold at least 146 entries, because index 145 is written. Each
     * slot read must already hold the type it is cast to, or the cast throws ClassCastException
     * partway through. The array is mutated in place, so anyone holding the same array sees the
     * written slots afterwards.
     */
    public void deploy_11(StartupContext context, Object[] methodArray) {
        // This resource class comes from slot 112 already created and is only completed here.
        // Unlike the two classes built below, this method sets neither its class name nor its
        // factory.
        ResourceClass resourceClass = (ResourceClass) methodArray[112];
        // False fits both method models attached below: the GET takes no parameters and the PUT
        // takes only a body parameter.
        resourceClass.setFormParamRequired(false);
        // This one array instance is passed in the same constructor position to both the GET and
        // the PUT models, so changing its contents changes both.
        String[] strArray = new String[]{"application/json"};
        // Capacity 2 fits exactly the two customizers added next. Each endpoint gets its own list,
        // so no customizer instance is shared between two method models.
        ArrayList arrayList = new ArrayList<>(2);
        // The observability customizer is added before the security customizer, and that insertion
        // order is the order the method model receives.
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        ((Collection) arrayList).add(observabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList).add(httpPermissionsOnlyCustomizer);
        // Method annotations are recorded as fully qualified names, so nothing here has to load
        // those classes. A HashSet collapses duplicates and keeps no order.
        HashSet<String> hashSet = new HashSet<String>();
        ((Collection<String>) hashSet).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection<String>) hashSet).add("jakarta.ws.rs.GET");
        // A zero-length array rather than null, so code that walks this method's parameters sees
        // zero entries instead of failing.
        MethodParameter[] methodParameterArray = new MethodParameter[0];
        String[] strArray2 = new String[]{"application/json"};
        // The binding-name set from slot 1 is passed by reference to several models below: this
        // GET, the PUT, the class-level GET, eject-tape and import-for-os-agent. Mutating it
        // therefore affects all of them.
        Object bindingNames = methodArray[1];
        // Each endpoint reads its invoker supplier under its own key, running consecutively from
        // proxykey891 to proxykey903 in build order. An earlier startup step must have stored the
        // value under this key.
        Object object = context.getValue("proxykey891");
        // An empty method path means this GET answers at the class-level path set further down.
        // The return type is given twice: as a JVM descriptor ("L...;") and as a dotted class
        // name. The literal true and false flags keep the same pattern in every model built here.
        ServerResourceMethod serverResourceMethod = new ServerResourceMethod("GET", "", strArray2, null, strArray, (Set) bindingNames, "get", "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Settings;", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Settings", methodParameterArray, true, false, false, false, null, (Supplier) object, hashSet, (List) arrayList, null, false);
        // Records the class whose Java method the invoker targets. This is kept separately from
        // the ResourceClass the model is attached to.
        serverResourceMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController");
        // This single set from slot 5 is attached to every method model in this method that gets
        // file-form names.
        Object fileFormNames = methodArray[5];
        serverResourceMethod.setFileFormNames((Set) fileFormNames);
        // The virtual-thread flag is set explicitly to false on each completed model instead of
        // relying on a default.
        serverResourceMethod.setRunOnVirtualThread(false);
        ArrayList arrayList2 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        ((Collection) arrayList2).add(observabilityCustomizer2);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList2).add(httpPermissionsOnlyCustomizer2);
        HashSet<String> hashSet2 = new HashSet<String>();
        ((Collection<String>) hashSet2).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection<String>) hashSet2).add("jakarta.validation.Valid");
        ((Collection<String>) hashSet2).add("jakarta.ws.rs.PUT");
        // Looking the constant up by name throws IllegalArgumentException if ParameterType has no
        // BODY constant. Because the name is a literal, such a failure would surface at startup
        // rather than on a request.
        ParameterType parameterType = ParameterType.valueOf("BODY");
        // For a plain object body, the name, declared type and unresolved type are all the same
        // class. The true after the parameter type marks a single value; the List bodies below
        // pass false in that position.
        ServerMethodParameter serverMethodParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Settings", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Settings", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Settings", parameterType, true, "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Settings;", null, null, false, false, false, null, null, null);
        // partFileName is not a constructor argument, so it is assigned right after construction,
        // as is done for every body parameter here.
        serverMethodParameter.partFileName = null;
        MethodParameter[] methodParameterArray2 = new MethodParameter[]{serverMethodParameter};
        String[] strArray3 = new String[]{"application/json"};
        // object2 holds this invoker supplier only for now: the same local is overwritten further
        // down with the second class's BeanFactory.
        Object object2 = context.getValue("proxykey892");
        // The PUT shares the GET's media-type array and binding names but has its own annotation
        // set and customizer list. It also has an empty path, so the two endpoints differ only by
        // HTTP verb.
        ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("PUT", "", strArray3, null, strArray, (Set) bindingNames, "save", "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Settings;", "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Settings", methodParameterArray2, true, false, false, false, null, (Supplier) object2, hashSet2, (List) arrayList2, null, false);
        serverResourceMethod2.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController");
        serverResourceMethod2.setFileFormNames((Set) fileFormNames);
        serverResourceMethod2.setRunOnVirtualThread(false);
        // The models are appended to the list the resource class itself returns, which must
        // therefore be mutable. GET goes in before PUT.
        List list = resourceClass.getMethods();
        ((Collection) list).add(serverResourceMethod);
        ((Collection) list).add(serverResourceMethod2);
        // The class path is set after the methods are added; it is combined with each method's
        // empty path at routing time.
        resourceClass.setPath("/global-settings/lockem");
        resourceClass.setPathParameters((Set) fileFormNames);
        // Marks this class as not per-request. The same false is applied to the second class
        // below, while the third class is never given a value in this method.
        resourceClass.setPerRequestResource(false);
        // The list in slot 8 gathers finished resource classes. Each class is appended only after
        // its methods, path and flags are in place.
        List list2 = (List) methodArray[8];
        ((Collection) list2).add(resourceClass);
        // Unlike the first class, this one is created from scratch here and gets its class name,
        // exception mappers and factory assigned directly.
        ResourceClass resourceClass2 = new ResourceClass();
        // The exception-mapper map from slot 9 is shared by reference between the second and third
        // classes.
        Map map = (Map) methodArray[9];
        resourceClass2.setClassLevelExceptionMappers(map);
        resourceClass2.setClassName("eu.jaldato.pelnovo.api.virtualprovider.zadara.settings.infrastructure.ZadaraSettingsController");
        // object2 is reused for a different type: it now holds the class's BeanFactory, cast on
        // the next line.
        object2 = context.getValue("proxykey893");
        resourceClass2.setFactory((BeanFactory) object2);
        resourceClass2.setFormParamRequired(false);
        ArrayList arrayList3 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
        ((Collection) arrayList3).add(observabilityCustomizer3);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList3).add(httpPermissionsOnlyCustomizer3);
        // Both parameters are taken prebuilt from slots 65 and 66. The casts are checked at
        // runtime, and their order in this array is the parameter order the model keeps.
        MethodParameter[] methodParameterArray3 = new MethodParameter[]{(ServerMethodParameter) methodArray[65], (ServerMethodParameter) methodArray[66]};
        String[] strArray4 = new String[]{"application/json"};
        Object object3 = context.getValue("proxykey894");
        // Instead of a fresh annotation-name set, this method reuses the set from slot 68 by
        // reference.
        Object object4 = methodArray[68];
        // The method path /restore-settings is joined under the class path set below. This call
        // passes null where the earlier GET passed a media-type array.
        ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("GET", "/restore-settings", strArray4, null, null, (Set) bindingNames, "getRestoreSettings", "Leu/jaldato/pelnovo/api/virtualprovider/zadara/settings/model/ZadaraRestoreSettingsResponse;", "eu.jaldato.pelnovo.api.virtualprovider.zadara.settings.model.ZadaraRestoreSettingsResponse", methodParameterArray3, true, false, false, false, null, (Supplier) object3, (Set) object4, (List) arrayList3, null, false);
        serverResourceMethod3.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.zadara.settings.infrastructure.ZadaraSettingsController");
        serverResourceMethod3.setFileFormNames((Set) fileFormNames);
        serverResourceMethod3.setRunOnVirtualThread(false);
        // Only one method model is attached to this class in this method.
        List list3 = resourceClass2.getMethods();
        ((Collection) list3).add(serverResourceMethod3);
        resourceClass2.setPath("/zadara");
        resourceClass2.setPathParameters((Set) fileFormNames);
        resourceClass2.setPerRequestResource(false);
        ((Collection) list2).add(resourceClass2);
        // The third class gets its name, mappers and factory here. It and its method models are
        // handed back through array slots rather than being added to the slot-8 list in this
        // method.
        ResourceClass resourceClass3 = new ResourceClass();
        resourceClass3.setClassLevelExceptionMappers(map);
        resourceClass3.setClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        // object4 previously held the annotation set from slot 68, and is reused here for the
        // TaskController bean factory.
        object4 = context.getValue("proxykey895");
        resourceClass3.setFactory((BeanFactory) object4);
        resourceClass3.setFormParamRequired(false);
        ArrayList arrayList4 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
        ((Collection) arrayList4).add(observabilityCustomizer4);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList4).add(httpPermissionsOnlyCustomizer4);
        // This annotation set for cancel-running is also exposed later through slot 123.
        HashSet<String> hashSet3 = new HashSet<String>();
        ((Collection<String>) hashSet3).add("jakarta.ws.rs.POST");
        ((Collection<String>) hashSet3).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection<String>) hashSet3).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection<String>) hashSet3).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection<String>) hashSet3).add("jakarta.transaction.Transactional");
        ((Collection<String>) hashSet3).add("jakarta.ws.rs.Path");
        ParameterType parameterType2 = ParameterType.valueOf("BODY");
        // A List body: the element type goes second and java.util.List is given as both declared
        // and raw type. The generic descriptor carries the element type, and the single-value flag
        // is false.
        ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter("taskListRecords", "eu.jaldato.pelnovo.api.dto.tasks.TaskListRecord", "java.util.List", "java.util.List", parameterType2, false, "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskListRecord;>;", null, null, false, false, false, null, null, null);
        serverMethodParameter2.partFileName = null;
        MethodParameter[] methodParameterArray4 = new MethodParameter[]{serverMethodParameter2};
        // The media-type array comes from slot 31 rather than a new literal, so it is shared with
        // whatever else uses that slot.
        String[] strArray5 = (String[]) methodArray[31];
        // The binding-name set from slot 69 is used by most TaskController models. Eject-tape and
        // import-for-os-agent use the slot-1 set instead.
        Object object5 = methodArray[69];
        Object object6 = context.getValue("proxykey896");
        // A void return is described as "V" in descriptor form and "void" as the simple name.
        ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("POST", "/cancel-running", strArray5, null, null, (Set) object5, "cancelRunningTasks", "V", "void", methodParameterArray4, true, false, false, false, null, (Supplier) object6, hashSet3, (List) arrayList4, null, false);
        serverResourceMethod4.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        serverResourceMethod4.setFileFormNames((Set) fileFormNames);
        serverResourceMethod4.setRunOnVirtualThread(false);
        // Each TaskController endpoint after cancel-running gets its own fresh array in this
        // constructor position, so none of these arrays is shared.
        String[] strArray6 = new String[]{"application/json"};
        ArrayList arrayList5 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        ((Collection) arrayList5).add(observabilityCustomizer5);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList5).add(httpPermissionsOnlyCustomizer5);
        // This set is exposed later through slot 116. Because it is a set, the order of these adds
        // has no effect on its contents.
        HashSet<String> hashSet4 = new HashSet<String>();
        ((Collection<String>) hashSet4).add("jakarta.ws.rs.Consumes");
        ((Collection<String>) hashSet4).add("jakarta.ws.rs.POST");
        ((Collection<String>) hashSet4).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection<String>) hashSet4).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection<String>) hashSet4).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection<String>) hashSet4).add("jakarta.transaction.Transactional");
        ((Collection<String>) hashSet4).add("jakarta.validation.Valid");
        ((Collection<String>) hashSet4).add("jakarta.ws.rs.Produces");
        ((Collection<String>) hashSet4).add("com.webcohesion.enunciate.metadata.Facet");
        ((Collection<String>) hashSet4).add("jakarta.ws.rs.Path");
        ParameterType parameterType3 = ParameterType.valueOf("BODY");
        // A single request object, so all three type arguments name the same class and the
        // single-value flag is true.
        ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.BackupDestinationInitTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.BackupDestinationInitTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.BackupDestinationInitTaskRequest", parameterType3, true, "Leu/jaldato/pelnovo/api/dto/tasks/BackupDestinationInitTaskRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter3.partFileName = null;
        MethodParameter[] methodParameterArray5 = new MethodParameter[]{serverMethodParameter3};
        String[] strArray7 = new String[]{"application/json"};
        Object object7 = context.getValue("proxykey897");
        // The /backup-destination-init path sits under the TaskController class path. The return
        // is one TaskDetails object, in contrast to the list returns below.
        ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("POST", "/backup-destination-init", strArray7, null, strArray6, (Set) object5, "createBackupDestinationInitTask", "Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;", "eu.jaldato.pelnovo.api.dto.tasks.TaskDetails", methodParameterArray5, true, false, false, false, null, (Supplier) object7, hashSet4, (List) arrayList5, null, false);
        serverResourceMethod5.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        serverResourceMethod5.setFileFormNames((Set) fileFormNames);
        serverResourceMethod5.setRunOnVirtualThread(false);
        String[] strArray8 = new String[]{"application/json"};
        ArrayList arrayList6 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        ((Collection) arrayList6).add(observabilityCustomizer6);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList6).add(httpPermissionsOnlyCustomizer6);
        // This set is built only for batch-delete and is not exposed through any array slot.
        HashSet<String> hashSet5 = new HashSet<String>();
        ((Collection<String>) hashSet5).add("jakarta.ws.rs.Consumes");
        ((Collection<String>) hashSet5).add("jakarta.ws.rs.POST");
        ((Collection<String>) hashSet5).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection<String>) hashSet5).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection<String>) hashSet5).add("jakarta.transaction.Transactional");
        ((Collection<String>) hashSet5).add("jakarta.ws.rs.Produces");
        ((Collection<String>) hashSet5).add("jakarta.ws.rs.Path");
        ParameterType parameterType4 = ParameterType.valueOf("BODY");
        // A second List body: StringDTO is the element type and java.util.List the declared and
        // raw type. This matches the pattern used for taskListRecords.
        ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter("guids", "eu.jaldato.pelnovo.api.dto.StringDTO", "java.util.List", "java.util.List", parameterType4, false, "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/StringDTO;>;", null, null, false, false, false, null, null, null);
        serverMethodParameter4.partFileName = null;
        MethodParameter[] methodParameterArray6 = new MethodParameter[]{serverMethodParameter4};
        String[] strArray9 = new String[]{"application/json"};
        Object object8 = context.getValue("proxykey898");
        // The return type is a TaskBatchResponse object, and this model uses the shared slot-69
        // binding names.
        ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("POST", "/batch-delete", strArray9, null, strArray8, (Set) object5, "createBatchDeleteTask", "Leu/jaldato/pelnovo/api/dto/batch/TaskBatchResponse;", "eu.jaldato.pelnovo.api.dto.batch.TaskBatchResponse", methodParameterArray6, true, false, false, false, null, (Supplier) object8, hashSet5, (List) arrayList6, null, false);
        serverResourceMethod6.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        serverResourceMethod6.setFileFormNames((Set) fileFormNames);
        serverResourceMethod6.setRunOnVirtualThread(false);
        String[] strArray10 = new String[]{"application/json"};
        ArrayList arrayList7 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        ((Collection) arrayList7).add(observabilityCustomizer7);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList7).add(httpPermissionsOnlyCustomizer7);
        // This set is exposed later through slot 117.
        HashSet<String> hashSet6 = new HashSet<String>();
        ((Collection<String>) hashSet6).add("jakarta.ws.rs.Consumes");
        ((Collection<String>) hashSet6).add("jakarta.ws.rs.POST");
        ((Collection<String>) hashSet6).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection<String>) hashSet6).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection<String>) hashSet6).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection<String>) hashSet6).add("jakarta.transaction.Transactional");
        ((Collection<String>) hashSet6).add("jakarta.validation.Valid");
        ((Collection<String>) hashSet6).add("jakarta.ws.rs.Produces");
        ((Collection<String>) hashSet6).add("jakarta.ws.rs.Path");
        ParameterType parameterType5 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.ConnectivityTestTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ConnectivityTestTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ConnectivityTestTaskRequest", parameterType5, true, "Leu/jaldato/pelnovo/api/dto/tasks/ConnectivityTestTaskRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter5.partFileName = null;
        MethodParameter[] methodParameterArray7 = new MethodParameter[]{serverMethodParameter5};
        String[] strArray11 = new String[]{"application/json"};
        Object object9 = context.getValue("proxykey899");
        // For a generic return, the element type survives only in the descriptor string; the
        // simple return type is just java.util.List.
        ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("POST", "/connectivity-test", strArray11, null, strArray10, (Set) object5, "createConnectivityTestTask", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", methodParameterArray7, true, false, false, false, null, (Supplier) object9, hashSet6, (List) arrayList7, null, false);
        serverResourceMethod7.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        serverResourceMethod7.setFileFormNames((Set) fileFormNames);
        serverResourceMethod7.setRunOnVirtualThread(false);
        String[] strArray12 = new String[]{"application/json"};
        ArrayList arrayList8 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        ((Collection) arrayList8).add(observabilityCustomizer8);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList8).add(httpPermissionsOnlyCustomizer8);
        HashSet<String> hashSet7 = new HashSet<String>();
        ((Collection<String>) hashSet7).add("jakarta.ws.rs.Consumes");
        ((Collection<String>) hashSet7).add("jakarta.ws.rs.POST");
        ((Collection<String>) hashSet7).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection<String>) hashSet7).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection<String>) hashSet7).add("jakarta.ws.rs.QueryParam");
        ((Collection<String>) hashSet7).add("jakarta.transaction.Transactional");
        ((Collection<String>) hashSet7).add("jakarta.ws.rs.Produces");
        ((Collection<String>) hashSet7).add("jakarta.ws.rs.Path");
        ParameterType parameterType6 = ParameterType.valueOf("BODY");
        // A single StringDTO value, not a list, so the single-value flag is true here, unlike the
        // guids body.
        ServerMethodParameter serverMethodParameter6 = new ServerMethodParameter("value", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", parameterType6, true, "Leu/jaldato/pelnovo/api/dto/StringDTO;", null, null, false, false, false, null, null, null);
        serverMethodParameter6.partFileName = null;
        // Two parameters in fixed order: the body built just above, then a prebuilt parameter cast
        // from slot 113.
        MethodParameter[] methodParameterArray8 = new MethodParameter[]{serverMethodParameter6, (ServerMethodParameter) methodArray[113]};
        String[] strArray13 = new String[]{"application/json"};
        Object object10 = context.getValue("proxykey900");
        ServerResourceMethod serverResourceMethod8 = new ServerResourceMethod("POST", "/delete", strArray13, null, strArray12, (Set) object5, "createDeleteTask", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", methodParameterArray8, true, false, false, false, null, (Supplier) object10, hashSet7, (List) arrayList8, null, false);
        serverResourceMethod8.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        serverResourceMethod8.setFileFormNames((Set) fileFormNames);
        serverResourceMethod8.setRunOnVirtualThread(false);
        String[] strArray14 = new String[]{"application/json"};
        ArrayList arrayList9 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        ((Collection) arrayList9).add(observabilityCustomizer9);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList9).add(httpPermissionsOnlyCustomizer9);
        // This set is shared by two models, eject-tape and import-for-os-agent, and is also
        // exposed through slot 115. Changing it affects both endpoints.
        HashSet<String> hashSet8 = new HashSet<String>();
        ((Collection<String>) hashSet8).add("jakarta.ws.rs.Consumes");
        ((Collection<String>) hashSet8).add("jakarta.ws.rs.POST");
        ((Collection<String>) hashSet8).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection<String>) hashSet8).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection<String>) hashSet8).add("jakarta.transaction.Transactional");
        ((Collection<String>) hashSet8).add("jakarta.validation.Valid");
        ((Collection<String>) hashSet8).add("jakarta.ws.rs.Produces");
        ((Collection<String>) hashSet8).add("com.webcohesion.enunciate.metadata.Facet");
        ((Collection<String>) hashSet8).add("jakarta.ws.rs.Path");
        ParameterType parameterType7 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter7 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.EjectTapeTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.EjectTapeTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.EjectTapeTaskRequest", parameterType7, true, "Leu/jaldato/pelnovo/api/dto/tasks/EjectTapeTaskRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter7.partFileName = null;
        MethodParameter[] methodParameterArray9 = new MethodParameter[]{serverMethodParameter7};
        String[] strArray15 = new String[]{"application/json"};
        Object object11 = context.getValue("proxykey901");
        // Unlike its neighbours, eject-tape uses the slot-1 binding-name set.
        ServerResourceMethod serverResourceMethod9 = new ServerResourceMethod("POST", "/eject-tape", strArray15, null, strArray14, (Set) bindingNames, "createEjectTapeTasks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", methodParameterArray9, true, false, false, false, null, (Supplier) object11, hashSet8, (List) arrayList9, null, false);
        serverResourceMethod9.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        serverResourceMethod9.setFileFormNames((Set) fileFormNames);
        serverResourceMethod9.setRunOnVirtualThread(false);
        String[] strArray16 = new String[]{"application/json"};
        ArrayList arrayList10 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        ((Collection) arrayList10).add(observabilityCustomizer10);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList10).add(httpPermissionsOnlyCustomizer10);
        // Only annotation names are kept, so the OpenAPI annotation types do not need to be loaded
        // by this code.
        HashSet<String> hashSet9 = new HashSet<String>();
        ((Collection<String>) hashSet9).add("jakarta.ws.rs.Consumes");
        ((Collection<String>) hashSet9).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        ((Collection<String>) hashSet9).add("jakarta.ws.rs.POST");
        ((Collection<String>) hashSet9).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        ((Collection<String>) hashSet9).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        ((Collection<String>) hashSet9).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        ((Collection<String>) hashSet9).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        ((Collection<String>) hashSet9).add("org.eclipse.microprofile.openapi.annotations.Operation");
        ((Collection<String>) hashSet9).add("jakarta.validation.Valid");
        ((Collection<String>) hashSet9).add("jakarta.ws.rs.Path");
        ParameterType parameterType8 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter8 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.ExportTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ExportTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ExportTaskRequest", parameterType8, true, "Leu/jaldato/pelnovo/api/dto/tasks/ExportTaskRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter8.partFileName = null;
        MethodParameter[] methodParameterArray10 = new MethodParameter[]{serverMethodParameter8};
        String[] strArray17 = new String[]{"application/json"};
        Object object12 = context.getValue("proxykey902");
        ServerResourceMethod serverResourceMethod10 = new ServerResourceMethod("POST", "/export", strArray17, null, strArray16, (Set) object5, "createExportTasks", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", methodParameterArray10, true, false, false, false, null, (Supplier) object12, hashSet9, (List) arrayList10, null, false);
        serverResourceMethod10.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        serverResourceMethod10.setFileFormNames((Set) fileFormNames);
        serverResourceMethod10.setRunOnVirtualThread(false);
        String[] strArray18 = new String[]{"application/json"};
        ArrayList arrayList11 = new ArrayList<>(2);
        ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        ((Collection) arrayList11).add(observabilityCustomizer11);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ((Collection) arrayList11).add(httpPermissionsOnlyCustomizer11);
        // No annotation set is built for import-for-os-agent: it reuses the eject-tape set by
        // reference.
        ParameterType parameterType9 = ParameterType.valueOf("BODY");
        ServerMethodParameter serverMethodParameter9 = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.tasks.ImportForAgentTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ImportForAgentTaskRequest", "eu.jaldato.pelnovo.api.dto.tasks.ImportForAgentTaskRequest", parameterType9, true, "Leu/jaldato/pelnovo/api/dto/tasks/ImportForAgentTaskRequest;", null, null, false, false, false, null, null, null);
        serverMethodParameter9.partFileName = null;
        MethodParameter[] methodParameterArray11 = new MethodParameter[]{serverMethodParameter9};
        String[] strArray19 = new String[]{"application/json"};
        Object object13 = context.getValue("proxykey903");
        // Like eject-tape, this model takes the slot-1 binding names and the shared eject-tape
        // annotation set.
        ServerResourceMethod serverResourceMethod11 = new ServerResourceMethod("POST", "/import-for-os-agent", strArray19, null, strArray18, (Set) bindingNames, "createImportForAgentTask", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/tasks/TaskDetails;>;", "java.util.List", methodParameterArray11, true, false, false, false, null, (Supplier) object13, hashSet8, (List) arrayList11, null, false);
        serverResourceMethod11.setActualDeclaringClassName("eu.jaldato.pelnovo.api.task.controller.TaskController");
        // Results are published by slot number, so any holder of the same array can reach them.
        // Slots 118 to 121 and 124 to 137 are not written in this method.
        methodArray[114] = serverResourceMethod11;
        methodArray[115] = hashSet8;
        methodArray[116] = hashSet4;
        methodArray[117] = hashSet6;
        // The List-typed body parameter of cancel-running and its annotation set are exposed next
        // to each other in slots 122 and 123.
        methodArray[122] = serverMethodParameter2;
        methodArray[123] = hashSet3;
        // Slot 138 holds the TaskController class. Slots 139 to 145 hold its models in build
        // order: cancel-running, backup-destination-init, batch-delete, connectivity-test, delete,
        // eject-tape, export.
        methodArray[138] = resourceClass3;
        methodArray[139] = serverResourceMethod4;
        methodArray[140] = serverResourceMethod5;
        methodArray[141] = serverResourceMethod6;
        methodArray[142] = serverResourceMethod7;
        methodArray[143] = serverResourceMethod8;
        methodArray[144] = serverResourceMethod9;
        methodArray[145] = serverResourceMethod10;
    }
}
