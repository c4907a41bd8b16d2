/*
 * Builds REST endpoint metadata at startup. deploy_2 creates ServerResourceMethod descriptions for
 * four controllers, attaches them to ResourceClass objects and appends most of those classes to a
 * shared list. Inputs arrive in two ways: prebuilt models, annotation-name sets and the shared
 * resource-class list come from slots of the Object[] passed in, while invokers and bean factories
 * are fetched by string key from the StartupContext. Many objects are shared: one guid path
 * parameter, one set from slot 5 and one exception-mapper map serve every method or class built
 * here. At the end, selected new objects are written back into fixed array slots, so slot indices
 * form a contract with any code reading the same array.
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
 * Holds no fields; deploy_2 acts only on the context and the array it is given.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Builds the resource methods and classes of this deployment step; shared objects are passed through the array.
    public void deploy_2(StartupContext _startupContext, Object[] objects) {
        // The set in slot 10 is changed in place, so every holder of that set sees the added
        // names, including createOrUpdateBackupFile below, which passes it as its annotation set.
        // Adding a name already present leaves the set unchanged. A slot holding another type
        // fails here with ClassCastException.
        Set _acceptAnnotatedElementNames10 = (Set)objects[10];
        _acceptAnnotatedElementNames10.add("jakarta.ws.rs.Consumes");
        _acceptAnnotatedElementNames10.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        _acceptAnnotatedElementNames10.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        _acceptAnnotatedElementNames10.add("jakarta.transaction.Transactional");
        _acceptAnnotatedElementNames10.add("jakarta.ws.rs.Produces");
        _acceptAnnotatedElementNames10.add("jakarta.ws.rs.PUT");
        _acceptAnnotatedElementNames10.add("com.webcohesion.enunciate.metadata.Facet");
        // One-element parameter array: the details body parameter from slot 11 is the only
        // argument. The same parameter object is reused as the second argument of
        // updateBackupFile.
        MethodParameter[] backupFileParams = new MethodParameter[1];
        ServerMethodParameter backupFileDetailsParam = (ServerMethodParameter)objects[11];
        backupFileParams[0] = backupFileDetailsParam;
        String[] backupFileProduces = new String[1];
        backupFileProduces[0] = "application/json";
        // The consumed media types come prebuilt from slot 12, while the produces array just above
        // is built here.
        String[] backupFileConsumes = (String[])objects[12];
        // Slot 1's set is passed to every ServerResourceMethod built in this step, always in the
        // same argument position.
        Set _basicQualifiedNames1 = (Set)objects[1];
        // Each invoker is looked up by its own string key in the startup context and cast to
        // Supplier when passed to the constructor. Keys numbered 747 to 762 cover both these
        // invokers and the class bean factories, in order of construction.
        Object invoker747 = _startupContext.getValue("proxykey747");
        // The other methods each get a fresh two-customizer list in this argument position. This
        // one receives the list from slot 13 there instead.
        List _forceExecutionInterceptors13 = (List)objects[13];
        // PUT with an empty method path, so it answers on the class path itself, /backup-files.
        // The return type is given twice: as a JVM descriptor (L...;) and as a dotted class name.
        ServerResourceMethod createOrUpdateBackupFile = new ServerResourceMethod("PUT", "", backupFileProduces, null, backupFileConsumes, _basicQualifiedNames1, "createOrUpdateBackupFile", "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileDetails;", "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileDetails", backupFileParams, true, false, false, false, null, (Supplier)invoker747, _acceptAnnotatedElementNames10, _forceExecutionInterceptors13, null, false);
        // Records the controller class that declares the Java method. updateBackupFile gets the
        // same class name.
        createOrUpdateBackupFile.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileController");
        // Slot 5's set is shared by every method through setFileFormNames and by every class
        // through setPathParameters in this step.
        Set _acceptableMediaTypes5 = (Set)objects[5];
        createOrUpdateBackupFile.setFileFormNames(_acceptableMediaTypes5);
        // Every method built in this step is marked not to run on a virtual thread.
        createOrUpdateBackupFile.setRunOnVirtualThread(false);
        // Initial capacity 2 matches the two customizers added: observability first, then the
        // HTTP-permissions-only security customizer. Every later method follows the same order.
        java.util.ArrayList updateBackupFileCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer updateBackupFileObservability = new ObservabilityCustomizer();
        updateBackupFileCustomizers.add(updateBackupFileObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateBackupFilePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateBackupFileCustomizers.add(updateBackupFilePermissions);
        // Fresh annotation set for updateBackupFile. Unlike slot 10's set, it adds PathParam and
        // Path for the {guid} segment and lacks Consumes and Produces. It is published to slot 743
        // at the end.
        HashSet updateBackupFileAnnotations = new HashSet();
        updateBackupFileAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        updateBackupFileAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        updateBackupFileAnnotations.add("jakarta.transaction.Transactional");
        updateBackupFileAnnotations.add("jakarta.ws.rs.PUT");
        updateBackupFileAnnotations.add("jakarta.ws.rs.PathParam");
        updateBackupFileAnnotations.add("com.webcohesion.enunciate.metadata.Facet");
        updateBackupFileAnnotations.add("jakarta.ws.rs.Path");
        // Two parameters: the guid path parameter first, then the shared details body parameter,
        // so position 0 is the guid.
        MethodParameter[] updateBackupFileParams = new MethodParameter[2];
        // The guid parameter from slot 14 is one instance reused by six methods across three
        // controllers. Any change to it affects all of them.
        ServerMethodParameter guidParam = (ServerMethodParameter)objects[14];
        updateBackupFileParams[0] = guidParam;
        updateBackupFileParams[1] = backupFileDetailsParam;
        String[] updateBackupFileProduces = new String[1];
        updateBackupFileProduces[0] = "application/json";
        Object invoker748 = _startupContext.getValue("proxykey748");
        // Method path /{guid} joined to the class path gives /backup-files/{guid}. The consumes
        // argument is null here, whereas createOrUpdateBackupFile passes slot 12's array.
        ServerResourceMethod updateBackupFile = new ServerResourceMethod("PUT", "/{guid}", updateBackupFileProduces, null, null, _basicQualifiedNames1, "updateBackupFile", "Leu/jaldato/pelnovo/api/dto/backupfile/BackupFileDetails;", "eu.jaldato.pelnovo.api.dto.backupfile.BackupFileDetails", updateBackupFileParams, true, false, false, false, null, (Supplier)invoker748, updateBackupFileAnnotations, updateBackupFileCustomizers, null, false);
        updateBackupFile.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupFileController");
        updateBackupFile.setFileFormNames(_acceptableMediaTypes5);
        updateBackupFile.setRunOnVirtualThread(false);
        // The backup-file ResourceClass comes prebuilt from slot 15 and is only extended here. The
        // classes after it are created with new.
        ResourceClass backupFileResource = (ResourceClass)objects[15];
        // Entries are appended to the list returned by getMethods, changing the resource in place.
        // The six methods from slots 16 to 21 go in first, then the two built above, giving eight
        // in that order.
        List _methods9 = backupFileResource.getMethods();
        ServerResourceMethod existingMethod = (ServerResourceMethod)objects[16];
        _methods9.add(existingMethod);
        ServerResourceMethod otherExistingMethod = (ServerResourceMethod)objects[17];
        _methods9.add(otherExistingMethod);
        // existingMethod is reassigned for each remaining slot; reusing the variable leaves the
        // entries already added untouched.
        existingMethod = (ServerResourceMethod)objects[18];
        _methods9.add(existingMethod);
        existingMethod = (ServerResourceMethod)objects[19];
        _methods9.add(existingMethod);
        existingMethod = (ServerResourceMethod)objects[20];
        _methods9.add(existingMethod);
        existingMethod = (ServerResourceMethod)objects[21];
        _methods9.add(existingMethod);
        _methods9.add(createOrUpdateBackupFile);
        _methods9.add(updateBackupFile);
        // Class path for all eight methods; each method path is appended to it.
        backupFileResource.setPath("/backup-files");
        backupFileResource.setPathParameters(_acceptableMediaTypes5);
        backupFileResource.setPerRequestResource(false);
        // Shared output list of resource classes from slot 8. This step appends three classes to
        // it in order: backup files, recovery-plan rules, restore settings.
        List _resourceClasses15 = (List)objects[8];
        _resourceClasses15.add(backupFileResource);
        // New class for the recovery-plan rule controller. Its seven methods are built next and
        // attached at the end of its section.
        ResourceClass recoveryPlanRuleResource = new ResourceClass();
        Map _globalExceptionMappers11 = (Map)objects[9];
        // The map from slot 9 is set as the class-level exception mappers on all three new
        // classes, so they share one instance.
        recoveryPlanRuleResource.setClassLevelExceptionMappers(_globalExceptionMappers11);
        recoveryPlanRuleResource.setClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController");
        // The bean factory is fetched by key and cast; the cast fails with ClassCastException if
        // the stored value is not a BeanFactory.
        BeanFactory recoveryPlanRuleFactory = (BeanFactory)_startupContext.getValue("proxykey749");
        recoveryPlanRuleResource.setFactory(recoveryPlanRuleFactory);
        recoveryPlanRuleResource.setFormParamRequired(false);
        String[] createRuleConsumes = new String[1];
        createRuleConsumes[0] = "application/json";
        java.util.ArrayList createRuleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer createRuleObservability = new ObservabilityCustomizer();
        createRuleCustomizers.add(createRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createRuleCustomizers.add(createRulePermissions);
        // Enum lookup by name: valueOf throws IllegalArgumentException for a name ParameterType
        // lacks, so the string must match a constant exactly.
        ParameterType bodyType = ParameterType.valueOf("BODY");
        // Body parameter named request. The same object becomes the second argument of
        // updateRecoveryPlanRule.
        ServerMethodParameter ruleRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanRuleRequest", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanRuleRequest", bodyType, true, "Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanRuleRequest;", null, null, false, false, false, null, null, null);
        // partFileName is set to null right after construction on every parameter built in this
        // step.
        ruleRequestParam.partFileName = null;
        MethodParameter[] createRuleParams = new MethodParameter[1];
        createRuleParams[0] = ruleRequestParam;
        String[] createRuleProduces = new String[1];
        createRuleProduces[0] = "application/json";
        Object invoker750 = _startupContext.getValue("proxykey750");
        // createRecoveryPlanRule takes its annotation set from slot 3 rather than building one.
        Set _acceptAnnotatedElementNames3 = (Set)objects[3];
        // POST on the bare class path /rules/recovery-plan, consuming and producing JSON.
        ServerResourceMethod createRecoveryPlanRule = new ServerResourceMethod("POST", "", createRuleProduces, null, createRuleConsumes, _basicQualifiedNames1, "createRecoveryPlanRule", "Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanRuleDetails", createRuleParams, true, false, false, false, null, (Supplier)invoker750, _acceptAnnotatedElementNames3, createRuleCustomizers, null, false);
        createRecoveryPlanRule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController");
        createRecoveryPlanRule.setFileFormNames(_acceptableMediaTypes5);
        createRecoveryPlanRule.setRunOnVirtualThread(false);
        java.util.ArrayList getRuleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer getRuleObservability = new ObservabilityCustomizer();
        getRuleCustomizers.add(getRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getRuleCustomizers.add(getRulePermissions);
        MethodParameter[] getRuleParams = new MethodParameter[1];
        getRuleParams[0] = guidParam;
        String[] getRuleProduces = new String[1];
        getRuleProduces[0] = "application/json";
        Object invoker751 = _startupContext.getValue("proxykey751");
        // Slot 22's annotation set is shared by getRecoveryPlanRule and
        // getRecoveryPlanRuleDetails.
        Set _acceptAnnotatedElementNames19 = (Set)objects[22];
        // GET /{guid} and GET /{guid}/detailed share the guid parameter but differ in return type:
        // RecoveryPlanRuleListRecord here, RecoveryPlanRuleDetails below.
        ServerResourceMethod getRecoveryPlanRule = new ServerResourceMethod("GET", "/{guid}", getRuleProduces, null, null, _basicQualifiedNames1, "getRecoveryPlanRule", "Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanRuleListRecord;", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanRuleListRecord", getRuleParams, true, false, false, false, null, (Supplier)invoker751, _acceptAnnotatedElementNames19, getRuleCustomizers, null, false);
        getRecoveryPlanRule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController");
        getRecoveryPlanRule.setFileFormNames(_acceptableMediaTypes5);
        getRecoveryPlanRule.setRunOnVirtualThread(false);
        java.util.ArrayList getRuleDetailsCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer getRuleDetailsObservability = new ObservabilityCustomizer();
        getRuleDetailsCustomizers.add(getRuleDetailsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getRuleDetailsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getRuleDetailsCustomizers.add(getRuleDetailsPermissions);
        MethodParameter[] getRuleDetailsParams = new MethodParameter[1];
        getRuleDetailsParams[0] = guidParam;
        String[] getRuleDetailsProduces = new String[1];
        getRuleDetailsProduces[0] = "application/json";
        Object invoker752 = _startupContext.getValue("proxykey752");
        // Once the class path is applied, /{guid}/detailed becomes
        // /rules/recovery-plan/{guid}/detailed.
        ServerResourceMethod getRecoveryPlanRuleDetails = new ServerResourceMethod("GET", "/{guid}/detailed", getRuleDetailsProduces, null, null, _basicQualifiedNames1, "getRecoveryPlanRuleDetails", "Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanRuleDetails", getRuleDetailsParams, true, false, false, false, null, (Supplier)invoker752, _acceptAnnotatedElementNames19, getRuleDetailsCustomizers, null, false);
        getRecoveryPlanRuleDetails.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController");
        getRecoveryPlanRuleDetails.setFileFormNames(_acceptableMediaTypes5);
        getRecoveryPlanRuleDetails.setRunOnVirtualThread(false);
        java.util.ArrayList listRuleDetailsCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer listRuleDetailsObservability = new ObservabilityCustomizer();
        listRuleDetailsCustomizers.add(listRuleDetailsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listRuleDetailsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listRuleDetailsCustomizers.add(listRuleDetailsPermissions);
        // Fresh annotation set including BeanParam, matching the bean parameter built below. It is
        // published to slot 30.
        HashSet listRuleDetailsAnnotations = new HashSet();
        listRuleDetailsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        listRuleDetailsAnnotations.add("jakarta.ws.rs.GET");
        listRuleDetailsAnnotations.add("jakarta.ws.rs.Produces");
        listRuleDetailsAnnotations.add("jakarta.ws.rs.BeanParam");
        listRuleDetailsAnnotations.add("jakarta.ws.rs.Path");
        // BEAN parameter type: the query fields are gathered in one RuleQueryParameters object. It
        // is given a null name, unlike the named query and body parameters in this step.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        // One ruleQueryParam object serves both listRecoveryPlanRuleDetails and
        // listRecoveryPlanRules and is published to slot 63.
        ServerMethodParameter ruleQueryParam = new ServerMethodParameter((String)null, "eu.jaldato.pelnovo.api.dto.policies.RuleQueryParameters", "eu.jaldato.pelnovo.api.dto.policies.RuleQueryParameters", "eu.jaldato.pelnovo.api.dto.policies.RuleQueryParameters", beanType, true, "Leu/jaldato/pelnovo/api/dto/policies/RuleQueryParameters;", null, null, false, false, false, null, null, null);
        ruleQueryParam.partFileName = null;
        MethodParameter[] listRuleDetailsParams = new MethodParameter[1];
        listRuleDetailsParams[0] = ruleQueryParam;
        String[] listRuleDetailsProduces = new String[1];
        listRuleDetailsProduces[0] = "application/json";
        Object invoker753 = _startupContext.getValue("proxykey753");
        // For a generic return type, the descriptor keeps the element type
        // (List<...RecoveryPlanRuleDetails>), while the dotted name is just java.util.List.
        ServerResourceMethod listRecoveryPlanRuleDetails = new ServerResourceMethod("GET", "/detailed", listRuleDetailsProduces, null, null, _basicQualifiedNames1, "listRecoveryPlanRuleDetails", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanRuleDetails;>;", "java.util.List", listRuleDetailsParams, true, false, false, false, null, (Supplier)invoker753, listRuleDetailsAnnotations, listRuleDetailsCustomizers, null, false);
        listRecoveryPlanRuleDetails.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController");
        listRecoveryPlanRuleDetails.setFileFormNames(_acceptableMediaTypes5);
        listRecoveryPlanRuleDetails.setRunOnVirtualThread(false);
        java.util.ArrayList listRulesCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer listRulesObservability = new ObservabilityCustomizer();
        listRulesCustomizers.add(listRulesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listRulesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listRulesCustomizers.add(listRulesPermissions);
        MethodParameter[] listRulesParams = new MethodParameter[1];
        listRulesParams[0] = ruleQueryParam;
        String[] listRulesProduces = new String[1];
        listRulesProduces[0] = "application/json";
        Object invoker754 = _startupContext.getValue("proxykey754");
        // listRecoveryPlanRules takes its annotation set from slot 23, while its /detailed sibling
        // builds its own.
        Set _acceptAnnotatedElementNames24 = (Set)objects[23];
        // GET on the bare class path returns reduced list records, while GET /detailed returns
        // full details. Both take the same bean parameter.
        ServerResourceMethod listRecoveryPlanRules = new ServerResourceMethod("GET", "", listRulesProduces, null, null, _basicQualifiedNames1, "listRecoveryPlanRules", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanRuleReducedListRecord;>;", "java.util.List", listRulesParams, true, false, false, false, null, (Supplier)invoker754, _acceptAnnotatedElementNames24, listRulesCustomizers, null, false);
        listRecoveryPlanRules.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController");
        listRecoveryPlanRules.setFileFormNames(_acceptableMediaTypes5);
        listRecoveryPlanRules.setRunOnVirtualThread(false);
        java.util.ArrayList deleteRuleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer deleteRuleObservability = new ObservabilityCustomizer();
        deleteRuleCustomizers.add(deleteRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer deleteRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        deleteRuleCustomizers.add(deleteRulePermissions);
        // This delete annotation set is published to slot 32 at the end.
        HashSet deleteRuleAnnotations = new HashSet();
        deleteRuleAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteRuleAnnotations.add("jakarta.transaction.Transactional");
        deleteRuleAnnotations.add("jakarta.ws.rs.DELETE");
        deleteRuleAnnotations.add("jakarta.ws.rs.PathParam");
        deleteRuleAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] deleteRuleParams = new MethodParameter[1];
        deleteRuleParams[0] = guidParam;
        // A zero-length produces array, not null, so no response media type is declared for this
        // void method. The array itself is stored in slot 31.
        String[] deleteRuleProduces = new String[0];
        Object invoker755 = _startupContext.getValue("proxykey755");
        // "V" is the JVM descriptor for void, paired with the dotted name void.
        ServerResourceMethod deleteRecoveryPlanRule = new ServerResourceMethod("DELETE", "/{guid}", deleteRuleProduces, null, null, _basicQualifiedNames1, "deleteRecoveryPlanRule", "V", "void", deleteRuleParams, true, false, false, false, null, (Supplier)invoker755, deleteRuleAnnotations, deleteRuleCustomizers, null, false);
        deleteRecoveryPlanRule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController");
        deleteRecoveryPlanRule.setFileFormNames(_acceptableMediaTypes5);
        deleteRecoveryPlanRule.setRunOnVirtualThread(false);
        String[] updateRuleConsumes = new String[1];
        updateRuleConsumes[0] = "application/json";
        java.util.ArrayList updateRuleCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer updateRuleObservability = new ObservabilityCustomizer();
        updateRuleCustomizers.add(updateRuleObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateRulePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        updateRuleCustomizers.add(updateRulePermissions);
        // The guid comes first, then the same request body parameter object used by
        // createRecoveryPlanRule.
        MethodParameter[] updateRuleParams = new MethodParameter[2];
        updateRuleParams[0] = guidParam;
        updateRuleParams[1] = ruleRequestParam;
        String[] updateRuleProduces = new String[1];
        updateRuleProduces[0] = "application/json";
        Object invoker756 = _startupContext.getValue("proxykey756");
        // Slot 24 supplies the annotation set for updateRecoveryPlanRule.
        Set _acceptAnnotatedElementNames5 = (Set)objects[24];
        ServerResourceMethod updateRecoveryPlanRule = new ServerResourceMethod("PUT", "/{guid}", updateRuleProduces, null, updateRuleConsumes, _basicQualifiedNames1, "updateRecoveryPlanRule", "Leu/jaldato/pelnovo/api/dto/policies/recoveryplan/RecoveryPlanRuleDetails;", "eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanRuleDetails", updateRuleParams, true, false, false, false, null, (Supplier)invoker756, _acceptAnnotatedElementNames5, updateRuleCustomizers, null, false);
        updateRecoveryPlanRule.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController");
        updateRecoveryPlanRule.setFileFormNames(_acceptableMediaTypes5);
        updateRecoveryPlanRule.setRunOnVirtualThread(false);
        // Attaches all seven methods in construction order, then sets the class path. The class
        // joins the shared list only after its methods and path are in place.
        List _methods10 = recoveryPlanRuleResource.getMethods();
        _methods10.add(createRecoveryPlanRule);
        _methods10.add(getRecoveryPlanRule);
        _methods10.add(getRecoveryPlanRuleDetails);
        _methods10.add(listRecoveryPlanRuleDetails);
        _methods10.add(listRecoveryPlanRules);
        _methods10.add(deleteRecoveryPlanRule);
        _methods10.add(updateRecoveryPlanRule);
        recoveryPlanRuleResource.setPath("/rules/recovery-plan");
        recoveryPlanRuleResource.setPathParameters(_acceptableMediaTypes5);
        recoveryPlanRuleResource.setPerRequestResource(false);
        _resourceClasses15.add(recoveryPlanRuleResource);
        // Single-method controller for restore settings. It is set up like the recovery-plan
        // class: the shared exception mappers, a keyed bean factory, and form parameters not
        // required.
        ResourceClass nutanixResource = new ResourceClass();
        nutanixResource.setClassLevelExceptionMappers(_globalExceptionMappers11);
        nutanixResource.setClassName("eu.jaldato.pelnovo.api.virtualprovider.nutanix.infrastructure.NutanixRestoreSettingsController");
        BeanFactory nutanixFactory = (BeanFactory)_startupContext.getValue("proxykey757");
        nutanixResource.setFactory(nutanixFactory);
        nutanixResource.setFormParamRequired(false);
        java.util.ArrayList restoreSettingsCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer restoreSettingsObservability = new ObservabilityCustomizer();
        restoreSettingsCustomizers.add(restoreSettingsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer restoreSettingsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        restoreSettingsCustomizers.add(restoreSettingsPermissions);
        HashSet restoreSettingsAnnotations = new HashSet();
        restoreSettingsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        restoreSettingsAnnotations.add("jakarta.ws.rs.QueryParam");
        restoreSettingsAnnotations.add("jakarta.ws.rs.GET");
        restoreSettingsAnnotations.add("jakarta.ws.rs.Produces");
        restoreSettingsAnnotations.add("jakarta.ws.rs.Path");
        // Three QUERY parameters, each a String named by its query key: backup-guid, hvm-guid and
        // cluster-guid. valueOf is called once per parameter but returns the same enum constant
        // each time.
        ParameterType backupGuidType = ParameterType.valueOf("QUERY");
        ServerMethodParameter backupGuidParam = new ServerMethodParameter("backup-guid", "java.lang.String", "java.lang.String", "java.lang.String", backupGuidType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        backupGuidParam.partFileName = null;
        ParameterType hvmGuidType = ParameterType.valueOf("QUERY");
        ServerMethodParameter hvmGuidParam = new ServerMethodParameter("hvm-guid", "java.lang.String", "java.lang.String", "java.lang.String", hvmGuidType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        hvmGuidParam.partFileName = null;
        ParameterType clusterGuidType = ParameterType.valueOf("QUERY");
        ServerMethodParameter clusterGuidParam = new ServerMethodParameter("cluster-guid", "java.lang.String", "java.lang.String", "java.lang.String", clusterGuidType, true, "Ljava/lang/String;", null, null, false, false, false, null, null, null);
        clusterGuidParam.partFileName = null;
        // Array order fixes parameter positions: backup-guid 0, hvm-guid 1, cluster-guid 2. The
        // three parameters are also published to slots 65 to 67.
        MethodParameter[] restoreSettingsParams = new MethodParameter[3];
        restoreSettingsParams[0] = backupGuidParam;
        restoreSettingsParams[1] = hvmGuidParam;
        restoreSettingsParams[2] = clusterGuidParam;
        String[] restoreSettingsProduces = new String[1];
        restoreSettingsProduces[0] = "application/json";
        Object invoker758 = _startupContext.getValue("proxykey758");
        // GET /restore-settings, placed below the class path set further down. Its annotation set
        // is published to slot 68.
        ServerResourceMethod getRestoreSettings = new ServerResourceMethod("GET", "/restore-settings", restoreSettingsProduces, null, null, _basicQualifiedNames1, "getRestoreSettings", "Leu/jaldato/pelnovo/api/virtualprovider/nutanix/infrastructure/model/NutanixRestoreSettings;", "eu.jaldato.pelnovo.api.virtualprovider.nutanix.infrastructure.model.NutanixRestoreSettings", restoreSettingsParams, true, false, false, false, null, (Supplier)invoker758, restoreSettingsAnnotations, restoreSettingsCustomizers, null, false);
        getRestoreSettings.setActualDeclaringClassName("eu.jaldato.pelnovo.api.virtualprovider.nutanix.infrastructure.NutanixRestoreSettingsController");
        getRestoreSettings.setFileFormNames(_acceptableMediaTypes5);
        getRestoreSettings.setRunOnVirtualThread(false);
        List _methods8 = nutanixResource.getMethods();
        _methods8.add(getRestoreSettings);
        nutanixResource.setPath("/nutanix");
        nutanixResource.setPathParameters(_acceptableMediaTypes5);
        nutanixResource.setPerRequestResource(false);
        _resourceClasses15.add(nutanixResource);
        // This class only gets its exception mappers, name, factory and form flag here. Its three
        // methods are built but not attached, and the class is not added to the slot 8 list. The
        // class and its methods are stored in slots 26 to 29 instead.
        ResourceClass nineLivesResource = new ResourceClass();
        nineLivesResource.setClassLevelExceptionMappers(_globalExceptionMappers11);
        nineLivesResource.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController");
        BeanFactory nineLivesFactory = (BeanFactory)_startupContext.getValue("proxykey759");
        nineLivesResource.setFactory(nineLivesFactory);
        nineLivesResource.setFormParamRequired(false);
        String[] createDestinationConsumes = new String[1];
        createDestinationConsumes[0] = "application/json";
        java.util.ArrayList createDestinationCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer createDestinationObservability = new ObservabilityCustomizer();
        createDestinationCustomizers.add(createDestinationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createDestinationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createDestinationCustomizers.add(createDestinationPermissions);
        // The annotation set includes Valid alongside Consumes and POST. It is published to slot
        // 669.
        HashSet createDestinationAnnotations = new HashSet();
        createDestinationAnnotations.add("jakarta.ws.rs.Consumes");
        createDestinationAnnotations.add("jakarta.ws.rs.POST");
        createDestinationAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        createDestinationAnnotations.add("jakarta.validation.Valid");
        createDestinationAnnotations.add("jakarta.ws.rs.Produces");
        createDestinationAnnotations.add("jakarta.ws.rs.Path");
        // Body parameter for the create request, published to slot 25.
        ParameterType destinationBodyType = ParameterType.valueOf("BODY");
        ServerMethodParameter destinationRequestParam = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationRequest", "eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationRequest", "eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationRequest", destinationBodyType, true, "Leu/jaldato/pelnovo/api/backupdestination/synthetic/ninelivesdata/NineLivesDataBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        destinationRequestParam.partFileName = null;
        MethodParameter[] createDestinationParams = new MethodParameter[1];
        createDestinationParams[0] = destinationRequestParam;
        String[] createDestinationProduces = new String[1];
        createDestinationProduces[0] = "application/json";
        Object invoker760 = _startupContext.getValue("proxykey760");
        // POST on its own method path. It returns void ("V") yet still declares a JSON produces
        // array, unlike deleteRecoveryPlanRule, which passes an empty one.
        ServerResourceMethod createDestination = new ServerResourceMethod("POST", "/synthetic9livesdata", createDestinationProduces, null, createDestinationConsumes, _basicQualifiedNames1, "createSynthetic9livesdataBackupDestination", "V", "void", createDestinationParams, true, false, false, false, null, (Supplier)invoker760, createDestinationAnnotations, createDestinationCustomizers, null, false);
        createDestination.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController");
        createDestination.setFileFormNames(_acceptableMediaTypes5);
        createDestination.setRunOnVirtualThread(false);
        java.util.ArrayList getDestinationCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer getDestinationObservability = new ObservabilityCustomizer();
        getDestinationCustomizers.add(getDestinationObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer getDestinationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        getDestinationCustomizers.add(getDestinationPermissions);
        // Includes a Uuid annotation name besides PathParam; published to slot 670.
        HashSet getDestinationAnnotations = new HashSet();
        getDestinationAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        getDestinationAnnotations.add("jakarta.ws.rs.GET");
        getDestinationAnnotations.add("jakarta.ws.rs.Produces");
        getDestinationAnnotations.add("jakarta.ws.rs.PathParam");
        getDestinationAnnotations.add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Uuid");
        getDestinationAnnotations.add("jakarta.ws.rs.Path");
        // Reuses the shared guid path parameter from slot 14.
        MethodParameter[] getDestinationParams = new MethodParameter[1];
        getDestinationParams[0] = guidParam;
        String[] getDestinationProduces = new String[1];
        getDestinationProduces[0] = "application/json";
        Object invoker761 = _startupContext.getValue("proxykey761");
        ServerResourceMethod getDestination = new ServerResourceMethod("GET", "/synthetic9livesdata/{guid}", getDestinationProduces, null, null, _basicQualifiedNames1, "getNineLivesBackupDestination", "Leu/jaldato/pelnovo/api/backupdestination/synthetic/ninelivesdata/NineLivesDataBackupDestinationDetails;", "eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationDetails", getDestinationParams, true, false, false, false, null, (Supplier)invoker761, getDestinationAnnotations, getDestinationCustomizers, null, false);
        getDestination.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController");
        getDestination.setFileFormNames(_acceptableMediaTypes5);
        getDestination.setRunOnVirtualThread(false);
        java.util.ArrayList listDestinationsCustomizers = new java.util.ArrayList(2);
        ObservabilityCustomizer listDestinationsObservability = new ObservabilityCustomizer();
        listDestinationsCustomizers.add(listDestinationsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listDestinationsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listDestinationsCustomizers.add(listDestinationsPermissions);
        HashSet listDestinationsAnnotations = new HashSet();
        listDestinationsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        listDestinationsAnnotations.add("jakarta.ws.rs.GET");
        listDestinationsAnnotations.add("jakarta.ws.rs.Produces");
        listDestinationsAnnotations.add("jakarta.ws.rs.Path");
        // Zero-length parameter array: the list method takes no arguments.
        MethodParameter[] listDestinationsParams = new MethodParameter[0];
        String[] listDestinationsProduces = new String[1];
        listDestinationsProduces[0] = "application/json";
        Object invoker762 = _startupContext.getValue("proxykey762");
        // Same path as createDestination but GET, so the two are told apart by HTTP method.
        ServerResourceMethod listDestinations = new ServerResourceMethod("GET", "/synthetic9livesdata", listDestinationsProduces, null, null, _basicQualifiedNames1, "getNineLivesBackupDestinationList", "Ljava/util/List<Leu/jaldato/pelnovo/api/backupdestination/synthetic/ninelivesdata/NineLivesDataBackupDestinationDetails;>;", "java.util.List", listDestinationsParams, true, false, false, false, null, (Supplier)invoker762, listDestinationsAnnotations, listDestinationsCustomizers, null, false);
        listDestinations.setActualDeclaringClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController");
        listDestinations.setFileFormNames(_acceptableMediaTypes5);
        listDestinations.setRunOnVirtualThread(false);
        // Publishes objects built here into fixed slots of the shared array. Indices must match
        // what the readers of the array expect. Writing index 743 needs an array of at least 744
        // elements, or an ArrayIndexOutOfBoundsException is thrown.
        objects[25] = destinationRequestParam;
        objects[26] = nineLivesResource;
        objects[27] = createDestination;
        objects[28] = getDestination;
        objects[29] = listDestinations;
        objects[30] = listRuleDetailsAnnotations;
        objects[31] = deleteRuleProduces;
        objects[32] = deleteRuleAnnotations;
        objects[48] = listDestinationsAnnotations;
        objects[63] = ruleQueryParam;
        objects[65] = backupGuidParam;
        objects[66] = hvmGuidParam;
        objects[67] = clusterGuidParam;
        objects[68] = restoreSettingsAnnotations;
        objects[669] = createDestinationAnnotations;
        objects[670] = getDestinationAnnotations;
        objects[743] = updateBackupFileAnnotations;
        // Returns nothing. Its results live in the mutated array, the resource-class list from
        // slot 8, and the sets and resources taken from the array.
        return;
    }
}
