/*
 * Builds, at startup, the server-side endpoint model for a dashboard resource and the first pieces
 * of a backup destination resource. deploy_21 reads prebuilt objects from the shared Object[] and
 * endpoint invokers and a bean factory from the StartupContext. It creates one
 * ServerResourceMethod per endpoint, each with its own customizer list. The dashboard
 * ResourceClass receives two methods it already held in slots plus the twelve built here, and is
 * then appended to the list in slot 8. The backup destination class and its four methods are only
 * partly assembled and are written back into higher slots of the same array, so every slot read
 * here must already be filled, and the slots written here are left for code that runs afterwards.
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
 * Has no fields. All state flows through the StartupContext and the Object[] handed to deploy_21,
 * so the class only works inside the sequence that fills and later reads those array slots.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Returns nothing; its effects are changes to the ResourceClass in slot 252, to the list in
     * slot 8, and writes into slots 255 to 297. The array must have at least 298 elements or an
     * ArrayIndexOutOfBoundsException is thrown. Every cast assumes its slot or context value has
     * that exact type, and a mismatch fails startup with a ClassCastException before any later
     * endpoint is built.
     */
    public void deploy_21(StartupContext context, Object[] objects) {

        // Dashboard endpoints
        MethodParameter[] searchParameters = new MethodParameter[1];
        // The only parameter of the search endpoint comes already built from slot 246. It is cast
        // to ServerMethodParameter even though the array element type is the broader
        // MethodParameter.
        searchParameters[0] = (ServerMethodParameter) objects[246];
        String[] searchProduces = new String[1];
        searchProduces[0] = "application/json";
        // Slot 1 supplies the name bindings for search, the four no-argument GET endpoints and all
        // four backup destination methods. The slot 69 set read further on serves the remaining
        // dashboard endpoints, so binding changes must be made in the right slot.
        Set nameBindings = (Set) objects[1];
        // Each endpoint fetches its invoker from a different context key. The value is held as
        // Object and only cast to Supplier at the constructor call, so a wrong type surfaces there
        // rather than here.
        Object searchInvoker = context.getValue("proxykey1039");
        Set searchAnnotations = (Set) objects[247];
        // Search reuses a customizer list taken from slot 248. Every other endpoint here builds a
        // fresh two-element list instead.
        List searchCustomizers = (List) objects[248];
        // Constructor arguments in order: HTTP verb, path relative to the class path, produces,
        // null, consumes (null for all dashboard methods), name bindings, Java method name, return
        // type as a JVM descriptor, the same type as a dotted class name, parameters, four flags,
        // null, invoker, annotation names, customizers, null and false. For example, descriptor
        // "L…/EntitiesWithNameListRecord;" pairs with the dotted "….EntitiesWithNameListRecord".
        ServerResourceMethod searchMethod = new ServerResourceMethod("POST", "/search", searchProduces, null, null, nameBindings, "getEntitiesWithNames", "Leu/jaldato/pelnovo/api/dto/dashboard/EntitiesWithNameListRecord;", "eu.jaldato.pelnovo.api.dto.dashboard.EntitiesWithNameListRecord", searchParameters, true, false, false, false, null, (Supplier) searchInvoker, searchAnnotations, searchCustomizers, null, false);
        // The declaring class name is not a constructor argument, so it is set right after
        // construction. Every dashboard method repeats this with the same controller name.
        searchMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        // Slot 5 holds one Set instance that every method built here receives as its file form
        // names. Mutating it through any one method changes it for all of them.
        Set fileFormNames = (Set) objects[5];
        searchMethod.setFileFormNames(fileFormNames);
        // Each method is explicitly marked as not running on a virtual thread, rather than relying
        // on whatever the constructor leaves in place.
        searchMethod.setRunOnVirtualThread(false);
        // Capacity 2 matches the two customizers added next. Observability goes in first and the
        // permissions customizer second, and the list keeps that order.
        ArrayList reportEmailCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer reportEmailObservability = new ObservabilityCustomizer();
        reportEmailCustomizers.add(reportEmailObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer reportEmailSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        reportEmailCustomizers.add(reportEmailSecurity);
        // Enum.valueOf needs the exact constant name and throws IllegalArgumentException
        // otherwise. BODY parameters here always carry a name ("emailRequest", "request"), while
        // BEAN parameters further down pass null for it.
        ParameterType emailRequestType = ParameterType.valueOf("BODY");
        // The three type-name arguments are identical because the parameter type is not generic.
        // The descriptor follows the same "L…;" form used for return types.
        ServerMethodParameter emailRequestParameter = new ServerMethodParameter("emailRequest", "eu.jaldato.pelnovo.api.dto.chargeback.emailreporting.ChargebackEmailRequest", "eu.jaldato.pelnovo.api.dto.chargeback.emailreporting.ChargebackEmailRequest", "eu.jaldato.pelnovo.api.dto.chargeback.emailreporting.ChargebackEmailRequest", emailRequestType, true, "Leu/jaldato/pelnovo/api/dto/chargeback/emailreporting/ChargebackEmailRequest;", null, null, false, false, false, null, null, null);
        // partFileName is a public field, not a constructor argument, so it is cleared explicitly
        // on every parameter built here.
        emailRequestParameter.partFileName = null;
        MethodParameter[] reportEmailParameters = new MethodParameter[2];
        // Index 0 is a prebuilt parameter from slot 249 and index 1 is the body parameter built
        // above. The positions follow the Java method's parameter order, so they must not be
        // swapped.
        reportEmailParameters[0] = (ServerMethodParameter) objects[249];
        reportEmailParameters[1] = emailRequestParameter;
        // Unlike most endpoints, the produces array here is shared from slot 31 rather than
        // freshly allocated, so it is the same array instance as in that slot.
        String[] reportEmailProduces = (String[]) objects[31];
        // Slot 69's binding set is used by report-email, report, backup-destination-stats,
        // vm-backup-size-stats, backup-stats, protection and staging-space.
        Set reportNameBindings = (Set) objects[69];
        Object reportEmailInvoker = context.getValue("proxykey1040");
        Set reportEmailAnnotations = (Set) objects[250];
        // A void Java method is described by the descriptor "V" and the simple name "void".
        // Consumes stays null even though the method takes a body parameter.
        ServerResourceMethod reportEmailMethod = new ServerResourceMethod("POST", "/report-email", reportEmailProduces, null, null, reportNameBindings, "sendBackupReport", "V", "void", reportEmailParameters, true, false, false, false, null, (Supplier) reportEmailInvoker, reportEmailAnnotations, reportEmailCustomizers, null, false);
        reportEmailMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        reportEmailMethod.setFileFormNames(fileFormNames);
        reportEmailMethod.setRunOnVirtualThread(false);
        ArrayList reportCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer reportObservability = new ObservabilityCustomizer();
        reportCustomizers.add(reportObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer reportSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        reportCustomizers.add(reportSecurity);
        // A fresh HashSet of annotation names as strings. Order is irrelevant and duplicates
        // collapse, so the set holds the five distinct names added below.
        HashSet reportAnnotations = new HashSet<>();
        reportAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        reportAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        reportAnnotations.add("jakarta.ws.rs.GET");
        reportAnnotations.add("jakarta.ws.rs.BeanParam");
        reportAnnotations.add("jakarta.ws.rs.Path");
        // A BEAN parameter passes null as its name because the whole ReportQueryParameters type is
        // bound as one aggregate rather than as a single named value.
        ParameterType reportQueryType = ParameterType.valueOf("BEAN");
        ServerMethodParameter reportQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.dashboard.ReportQueryParameters", "eu.jaldato.pelnovo.api.dto.dashboard.ReportQueryParameters", "eu.jaldato.pelnovo.api.dto.dashboard.ReportQueryParameters", reportQueryType, true, "Leu/jaldato/pelnovo/api/dto/dashboard/ReportQueryParameters;", null, null, false, false, false, null, null, null);
        reportQueryParameter.partFileName = null;
        MethodParameter[] reportParameters = new MethodParameter[1];
        reportParameters[0] = reportQueryParameter;
        String[] reportProduces = new String[1];
        reportProduces[0] = "application/json";
        Object reportInvoker = context.getValue("proxykey1041");
        // Uses the freshly built annotation set rather than a shared slot, and the slot 69
        // bindings like the other report endpoints.
        ServerResourceMethod reportMethod = new ServerResourceMethod("GET", "/report", reportProduces, null, null, reportNameBindings, "getBackupReport", "Leu/jaldato/pelnovo/api/dto/dashboard/SummaryResponse;", "eu.jaldato.pelnovo.api.dto.dashboard.SummaryResponse", reportParameters, true, false, false, false, null, (Supplier) reportInvoker, reportAnnotations, reportCustomizers, null, false);
        reportMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        reportMethod.setFileFormNames(fileFormNames);
        reportMethod.setRunOnVirtualThread(false);
        ArrayList destinationStatsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer destinationStatsObservability = new ObservabilityCustomizer();
        destinationStatsCustomizers.add(destinationStatsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer destinationStatsSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        destinationStatsCustomizers.add(destinationStatsSecurity);
        // This set is shared by the backup-destination-stats and staging-space methods, so a
        // change to it affects both endpoints.
        HashSet producingAnnotations = new HashSet<>();
        producingAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        producingAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        producingAnnotations.add("jakarta.ws.rs.GET");
        producingAnnotations.add("jakarta.ws.rs.Produces");
        producingAnnotations.add("jakarta.ws.rs.Path");
        // Endpoints without parameters get a zero-length array, never null. This holds for every
        // no-argument method built here.
        MethodParameter[] destinationStatsParameters = new MethodParameter[0];
        String[] destinationStatsProduces = new String[1];
        destinationStatsProduces[0] = "application/json";
        Object destinationStatsInvoker = context.getValue("proxykey1042");
        ServerResourceMethod destinationStatsMethod = new ServerResourceMethod("GET", "/backup-destination-stats", destinationStatsProduces, null, null, reportNameBindings, "getDashboardBackupDestinationStats", "Leu/jaldato/pelnovo/api/dto/BackupDestinationStats;", "eu.jaldato.pelnovo.api.dto.BackupDestinationStats", destinationStatsParameters, true, false, false, false, null, (Supplier) destinationStatsInvoker, producingAnnotations, destinationStatsCustomizers, null, false);
        destinationStatsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        destinationStatsMethod.setFileFormNames(fileFormNames);
        destinationStatsMethod.setRunOnVirtualThread(false);
        ArrayList sizeStatsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer sizeStatsObservability = new ObservabilityCustomizer();
        sizeStatsCustomizers.add(sizeStatsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer sizeStatsSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        sizeStatsCustomizers.add(sizeStatsSecurity);
        ParameterType sizeStatsRequestType = ParameterType.valueOf("BEAN");
        ServerMethodParameter sizeStatsRequestParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.dashboard.SizeStatsRequest", "eu.jaldato.pelnovo.api.dto.dashboard.SizeStatsRequest", "eu.jaldato.pelnovo.api.dto.dashboard.SizeStatsRequest", sizeStatsRequestType, true, "Leu/jaldato/pelnovo/api/dto/dashboard/SizeStatsRequest;", null, null, false, false, false, null, null, null);
        sizeStatsRequestParameter.partFileName = null;
        MethodParameter[] sizeStatsParameters = new MethodParameter[1];
        sizeStatsParameters[0] = sizeStatsRequestParameter;
        String[] sizeStatsProduces = new String[1];
        sizeStatsProduces[0] = "application/json";
        Object sizeStatsInvoker = context.getValue("proxykey1043");
        // Slot 251 supplies the annotation set for vm-backup-size-stats, backup-stats and
        // protection, the three endpoints that each take a single BEAN parameter.
        Set beanParamAnnotations = (Set) objects[251];
        ServerResourceMethod sizeStatsMethod = new ServerResourceMethod("GET", "/vm-backup-size-stats", sizeStatsProduces, null, null, reportNameBindings, "getDashboardBackupSizeStats", "Leu/jaldato/pelnovo/api/dto/dashboard/SizeStatsResponse;", "eu.jaldato.pelnovo.api.dto.dashboard.SizeStatsResponse", sizeStatsParameters, true, false, false, false, null, (Supplier) sizeStatsInvoker, beanParamAnnotations, sizeStatsCustomizers, null, false);
        sizeStatsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        sizeStatsMethod.setFileFormNames(fileFormNames);
        sizeStatsMethod.setRunOnVirtualThread(false);
        ArrayList last24hCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer last24hObservability = new ObservabilityCustomizer();
        last24hCustomizers.add(last24hObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer last24hSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        last24hCustomizers.add(last24hSecurity);
        MethodParameter[] last24hParameters = new MethodParameter[0];
        String[] last24hProduces = new String[1];
        last24hProduces[0] = "application/json";
        Object last24hInvoker = context.getValue("proxykey1044");
        // Slot 48 supplies the annotation set shared by backups-in-last-24h, general-info, license
        // and task-stats.
        Set getAnnotations = (Set) objects[48];
        // For a generic return type the descriptor keeps the element type
        // ("Ljava/util/List<L…/BackupsInLast24Response;>;"), while the simple name is only
        // "java.util.List". Only the descriptor tells list endpoints apart.
        ServerResourceMethod last24hMethod = new ServerResourceMethod("GET", "/backups-in-last-24h", last24hProduces, null, null, nameBindings, "getDashboardBackupsInLast24", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/dashboard/BackupsInLast24Response;>;", "java.util.List", last24hParameters, true, false, false, false, null, (Supplier) last24hInvoker, getAnnotations, last24hCustomizers, null, false);
        last24hMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        last24hMethod.setFileFormNames(fileFormNames);
        last24hMethod.setRunOnVirtualThread(false);
        ArrayList backupStatsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer backupStatsObservability = new ObservabilityCustomizer();
        backupStatsCustomizers.add(backupStatsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer backupStatsSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        backupStatsCustomizers.add(backupStatsSecurity);
        ParameterType backupStatsRequestType = ParameterType.valueOf("BEAN");
        ServerMethodParameter backupStatsRequestParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.report.dashboard.dto.DashboardArchivedBackupStatisticsRequest", "eu.jaldato.pelnovo.api.report.dashboard.dto.DashboardArchivedBackupStatisticsRequest", "eu.jaldato.pelnovo.api.report.dashboard.dto.DashboardArchivedBackupStatisticsRequest", backupStatsRequestType, true, "Leu/jaldato/pelnovo/api/report/dashboard/dto/DashboardArchivedBackupStatisticsRequest;", null, null, false, false, false, null, null, null);
        backupStatsRequestParameter.partFileName = null;
        MethodParameter[] backupStatsParameters = new MethodParameter[1];
        backupStatsParameters[0] = backupStatsRequestParameter;
        String[] backupStatsProduces = new String[1];
        backupStatsProduces[0] = "application/json";
        Object backupStatsInvoker = context.getValue("proxykey1045");
        // The request bean and the returned DTO live in different packages. Both names are spelled
        // out in full, so a moved class needs both strings updated.
        ServerResourceMethod backupStatsMethod = new ServerResourceMethod("GET", "/backup-stats", backupStatsProduces, null, null, reportNameBindings, "getDashboardBackupsSummary", "Leu/jaldato/pelnovo/api/backup/archived/dto/ArchivedBackupStatsDto;", "eu.jaldato.pelnovo.api.backup.archived.dto.ArchivedBackupStatsDto", backupStatsParameters, true, false, false, false, null, (Supplier) backupStatsInvoker, beanParamAnnotations, backupStatsCustomizers, null, false);
        backupStatsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        backupStatsMethod.setFileFormNames(fileFormNames);
        backupStatsMethod.setRunOnVirtualThread(false);
        ArrayList generalInfoCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer generalInfoObservability = new ObservabilityCustomizer();
        generalInfoCustomizers.add(generalInfoObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer generalInfoSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        generalInfoCustomizers.add(generalInfoSecurity);
        MethodParameter[] generalInfoParameters = new MethodParameter[0];
        String[] generalInfoProduces = new String[1];
        generalInfoProduces[0] = "application/json";
        Object generalInfoInvoker = context.getValue("proxykey1046");
        // Same shape as task-stats and license: GET, no parameters, slot 1 bindings and slot 48
        // annotations.
        ServerResourceMethod generalInfoMethod = new ServerResourceMethod("GET", "/general-info", generalInfoProduces, null, null, nameBindings, "getDashboardGeneralInfo", "Leu/jaldato/pelnovo/api/dto/dashboard/GeneralInfoResponse;", "eu.jaldato.pelnovo.api.dto.dashboard.GeneralInfoResponse", generalInfoParameters, true, false, false, false, null, (Supplier) generalInfoInvoker, getAnnotations, generalInfoCustomizers, null, false);
        generalInfoMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        generalInfoMethod.setFileFormNames(fileFormNames);
        generalInfoMethod.setRunOnVirtualThread(false);
        ArrayList licenseCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer licenseObservability = new ObservabilityCustomizer();
        licenseCustomizers.add(licenseObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer licenseSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        licenseCustomizers.add(licenseSecurity);
        MethodParameter[] licenseParameters = new MethodParameter[0];
        String[] licenseProduces = new String[1];
        licenseProduces[0] = "application/json";
        Object licenseInvoker = context.getValue("proxykey1047");
        ServerResourceMethod licenseMethod = new ServerResourceMethod("GET", "/license", licenseProduces, null, null, nameBindings, "getDashboardLicence", "Leu/jaldato/pelnovo/api/dto/license/LicenseShortResponse;", "eu.jaldato.pelnovo.api.dto.license.LicenseShortResponse", licenseParameters, true, false, false, false, null, (Supplier) licenseInvoker, getAnnotations, licenseCustomizers, null, false);
        licenseMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        licenseMethod.setFileFormNames(fileFormNames);
        licenseMethod.setRunOnVirtualThread(false);
        ArrayList protectionCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer protectionObservability = new ObservabilityCustomizer();
        protectionCustomizers.add(protectionObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer protectionSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        protectionCustomizers.add(protectionSecurity);
        ParameterType protectionQueryType = ParameterType.valueOf("BEAN");
        ServerMethodParameter protectionQueryParameter = new ServerMethodParameter(null, "eu.jaldato.pelnovo.api.dto.dashboard.ProtectionQueryParameters", "eu.jaldato.pelnovo.api.dto.dashboard.ProtectionQueryParameters", "eu.jaldato.pelnovo.api.dto.dashboard.ProtectionQueryParameters", protectionQueryType, true, "Leu/jaldato/pelnovo/api/dto/dashboard/ProtectionQueryParameters;", null, null, false, false, false, null, null, null);
        protectionQueryParameter.partFileName = null;
        MethodParameter[] protectionParameters = new MethodParameter[1];
        protectionParameters[0] = protectionQueryParameter;
        String[] protectionProduces = new String[1];
        protectionProduces[0] = "application/json";
        Object protectionInvoker = context.getValue("proxykey1048");
        // Its single BEAN parameter, with a null name, is bound as one aggregate of
        // ProtectionQueryParameters.
        ServerResourceMethod protectionMethod = new ServerResourceMethod("GET", "/protection", protectionProduces, null, null, reportNameBindings, "getDashboardProtection", "Leu/jaldato/pelnovo/api/dto/dashboard/ProtectionResponse;", "eu.jaldato.pelnovo.api.dto.dashboard.ProtectionResponse", protectionParameters, true, false, false, false, null, (Supplier) protectionInvoker, beanParamAnnotations, protectionCustomizers, null, false);
        protectionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        protectionMethod.setFileFormNames(fileFormNames);
        protectionMethod.setRunOnVirtualThread(false);
        ArrayList stagingSpaceCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer stagingSpaceObservability = new ObservabilityCustomizer();
        stagingSpaceCustomizers.add(stagingSpaceObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer stagingSpaceSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stagingSpaceCustomizers.add(stagingSpaceSecurity);
        MethodParameter[] stagingSpaceParameters = new MethodParameter[0];
        String[] stagingSpaceProduces = new String[1];
        stagingSpaceProduces[0] = "application/json";
        Object stagingSpaceInvoker = context.getValue("proxykey1049");
        // Like backups-in-last-24h, this returns a List, so the element type appears only in the
        // descriptor.
        ServerResourceMethod stagingSpaceMethod = new ServerResourceMethod("GET", "/staging-space", stagingSpaceProduces, null, null, reportNameBindings, "getDashboardSpaceInfo", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/dashboard/StagingSpaceResponse;>;", "java.util.List", stagingSpaceParameters, true, false, false, false, null, (Supplier) stagingSpaceInvoker, producingAnnotations, stagingSpaceCustomizers, null, false);
        stagingSpaceMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        stagingSpaceMethod.setFileFormNames(fileFormNames);
        stagingSpaceMethod.setRunOnVirtualThread(false);
        ArrayList taskStatsCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer taskStatsObservability = new ObservabilityCustomizer();
        taskStatsCustomizers.add(taskStatsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer taskStatsSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        taskStatsCustomizers.add(taskStatsSecurity);
        MethodParameter[] taskStatsParameters = new MethodParameter[0];
        String[] taskStatsProduces = new String[1];
        taskStatsProduces[0] = "application/json";
        Object taskStatsInvoker = context.getValue("proxykey1050");
        // Last of the twelve dashboard endpoints built in this method. It follows the same
        // four-step pattern: construct, set declaring class, set file form names, disable virtual
        // threads.
        ServerResourceMethod taskStatsMethod = new ServerResourceMethod("GET", "/task-stats", taskStatsProduces, null, null, nameBindings, "getDashboardTaskStats", "Leu/jaldato/pelnovo/api/dto/dashboard/TaskStatsResponse;", "eu.jaldato.pelnovo.api.dto.dashboard.TaskStatsResponse", taskStatsParameters, true, false, false, false, null, (Supplier) taskStatsInvoker, getAnnotations, taskStatsCustomizers, null, false);
        taskStatsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.report.dashboard.DashboardController");
        taskStatsMethod.setFileFormNames(fileFormNames);
        taskStatsMethod.setRunOnVirtualThread(false);

        // Dashboard resource class, partly built in an earlier step
        ResourceClass dashboardClass = (ResourceClass) objects[252];
        // getMethods is changed in place. The adds below assume it returns the class's own
        // modifiable list; an unmodifiable list would throw UnsupportedOperationException.
        List dashboardMethods = dashboardClass.getMethods();
        // The two methods from slots 253 and 254 are added first, so they come before every
        // endpoint built here in the class's method list.
        ServerResourceMethod earlierMethod = (ServerResourceMethod) objects[253];
        dashboardMethods.add(earlierMethod);
        ServerResourceMethod otherEarlierMethod = (ServerResourceMethod) objects[254];
        dashboardMethods.add(otherEarlierMethod);
        // The twelve new methods follow in the order they were built. The list ends with 14
        // entries if it was empty on entry.
        dashboardMethods.add(searchMethod);
        dashboardMethods.add(reportEmailMethod);
        dashboardMethods.add(reportMethod);
        dashboardMethods.add(destinationStatsMethod);
        dashboardMethods.add(sizeStatsMethod);
        dashboardMethods.add(last24hMethod);
        dashboardMethods.add(backupStatsMethod);
        dashboardMethods.add(generalInfoMethod);
        dashboardMethods.add(licenseMethod);
        dashboardMethods.add(protectionMethod);
        dashboardMethods.add(stagingSpaceMethod);
        dashboardMethods.add(taskStatsMethod);
        // The class path is set only after the methods are added. Method paths are relative to it,
        // so "/search" is served under "/dashboard/search".
        dashboardClass.setPath("/dashboard");
        // The same Set instance from slot 5 given to every method as file form names is also used
        // as the class's path parameters.
        dashboardClass.setPathParameters(fileFormNames);
        // Marks the class as not per-request.
        dashboardClass.setPerRequestResource(false);
        ((List) objects[8]).add(dashboardClass);

        // Backup destination resource class
        ResourceClass backupDestinationClass = new ResourceClass();
        // The class-level exception mappers are the Map object held in slot 9.
        backupDestinationClass.setClassLevelExceptionMappers((Map) objects[9]);
        backupDestinationClass.setClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // The bean factory comes from the context under its own key and is cast to BeanFactory. A
        // value of another type fails here with a ClassCastException.
        backupDestinationClass.setFactory((BeanFactory) context.getValue("proxykey1051"));
        backupDestinationClass.setFormParamRequired(false);
        // Only the backup destination methods set a consumes array; all dashboard methods passed
        // null in that position.
        String[] s3Consumes = new String[1];
        s3Consumes[0] = "application/json";
        ArrayList s3Customizers = new ArrayList<>(2);
        ObservabilityCustomizer s3Observability = new ObservabilityCustomizer();
        s3Customizers.add(s3Observability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer s3Security = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        s3Customizers.add(s3Security);
        // One fresh set serves all three typed create methods and is also stored in slot 258, so
        // all of them see any change to it.
        HashSet createAnnotations = new HashSet<>();
        createAnnotations.add("jakarta.ws.rs.Consumes");
        createAnnotations.add("jakarta.ws.rs.POST");
        createAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        createAnnotations.add("jakarta.transaction.Transactional");
        createAnnotations.add("jakarta.validation.Valid");
        createAnnotations.add("jakarta.ws.rs.Produces");
        createAnnotations.add("com.webcohesion.enunciate.metadata.Facets");
        createAnnotations.add("jakarta.ws.rs.Path");
        // BODY again. The parameter name "request" is shared by all four create endpoints in this
        // class.
        ParameterType s3RequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter s3RequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.amazon.AmazonS3BackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.amazon.AmazonS3BackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.amazon.AmazonS3BackupDestinationRequest", s3RequestType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/amazon/AmazonS3BackupDestinationRequest;", null, null, false, false, false, null, null, null);
        s3RequestParameter.partFileName = null;
        MethodParameter[] s3Parameters = new MethodParameter[1];
        s3Parameters[0] = s3RequestParameter;
        String[] s3Produces = new String[1];
        s3Produces[0] = "application/json";
        Object s3Invoker = context.getValue("proxykey1052");
        // The consumes array goes in the fifth argument position, where the dashboard constructor
        // calls passed null.
        ServerResourceMethod s3Method = new ServerResourceMethod("POST", "/s3", s3Produces, null, s3Consumes, nameBindings, "createAmazonS3BackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/amazon/AmazonS3BackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.amazon.AmazonS3BackupDestinationDetails", s3Parameters, true, false, false, false, null, (Supplier) s3Invoker, createAnnotations, s3Customizers, null, false);
        s3Method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        s3Method.setFileFormNames(fileFormNames);
        s3Method.setRunOnVirtualThread(false);
        String[] avamarConsumes = new String[1];
        avamarConsumes[0] = "application/json";
        ArrayList avamarCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer avamarObservability = new ObservabilityCustomizer();
        avamarCustomizers.add(avamarObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer avamarSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        avamarCustomizers.add(avamarSecurity);
        ParameterType avamarRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter avamarRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.avamar.AvamarBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.avamar.AvamarBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.avamar.AvamarBackupDestinationRequest", avamarRequestType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/avamar/AvamarBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        avamarRequestParameter.partFileName = null;
        MethodParameter[] avamarParameters = new MethodParameter[1];
        avamarParameters[0] = avamarRequestParameter;
        String[] avamarProduces = new String[1];
        avamarProduces[0] = "application/json";
        Object avamarInvoker = context.getValue("proxykey1053");
        // Same layout as the previous create method, with its own request DTO, invoker key and
        // customizer list, and the shared createAnnotations.
        ServerResourceMethod avamarMethod = new ServerResourceMethod("POST", "/avamar", avamarProduces, null, avamarConsumes, nameBindings, "createAvamarBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/avamar/AvamarBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.avamar.AvamarBackupDestinationDetails", avamarParameters, true, false, false, false, null, (Supplier) avamarInvoker, createAnnotations, avamarCustomizers, null, false);
        avamarMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        avamarMethod.setFileFormNames(fileFormNames);
        avamarMethod.setRunOnVirtualThread(false);
        String[] azureConsumes = new String[1];
        azureConsumes[0] = "application/json";
        ArrayList azureCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer azureObservability = new ObservabilityCustomizer();
        azureCustomizers.add(azureObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer azureSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        azureCustomizers.add(azureSecurity);
        ParameterType azureRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter azureRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.azure.AzureBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.azure.AzureBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.azure.AzureBackupDestinationRequest", azureRequestType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/azure/AzureBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        azureRequestParameter.partFileName = null;
        MethodParameter[] azureParameters = new MethodParameter[1];
        azureParameters[0] = azureRequestParameter;
        String[] azureProduces = new String[1];
        azureProduces[0] = "application/json";
        Object azureInvoker = context.getValue("proxykey1054");
        // Third typed create method. It repeats the same pattern and also shares
        // createAnnotations.
        ServerResourceMethod azureMethod = new ServerResourceMethod("POST", "/azure", azureProduces, null, azureConsumes, nameBindings, "createAzureBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/azure/AzureBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.azure.AzureBackupDestinationDetails", azureParameters, true, false, false, false, null, (Supplier) azureInvoker, createAnnotations, azureCustomizers, null, false);
        azureMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        azureMethod.setFileFormNames(fileFormNames);
        azureMethod.setRunOnVirtualThread(false);
        String[] createConsumes = new String[1];
        createConsumes[0] = "application/json";
        ArrayList createCustomizers = new ArrayList<>(2);
        ObservabilityCustomizer createObservability = new ObservabilityCustomizer();
        createCustomizers.add(createObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer createSecurity = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        createCustomizers.add(createSecurity);
        ParameterType createRequestType = ParameterType.valueOf("BODY");
        ServerMethodParameter createRequestParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationRequest", createRequestType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationRequest;", null, null, false, false, false, null, null, null);
        createRequestParameter.partFileName = null;
        MethodParameter[] createParameters = new MethodParameter[1];
        createParameters[0] = createRequestParameter;
        String[] createProduces = new String[1];
        createProduces[0] = "application/json";
        Object createInvoker = context.getValue("proxykey1055");
        // The generic create method takes its annotation set from slot 3 instead of the
        // createAnnotations set used by the three typed create methods.
        Set createDestinationAnnotations = (Set) objects[3];
        // An empty path makes this POST answer on the class path itself, with no extra segment.
        ServerResourceMethod createMethod = new ServerResourceMethod("POST", "", createProduces, null, createConsumes, nameBindings, "createBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationDetails", createParameters, true, false, false, false, null, (Supplier) createInvoker, createDestinationAnnotations, createCustomizers, null, false);
        createMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        createMethod.setFileFormNames(fileFormNames);
        createMethod.setRunOnVirtualThread(false);
        // The consumes array and customizer list are prepared here, but no method is constructed
        // from them in this method.
        String[] nextConsumes = new String[1];
        nextConsumes[0] = "application/json";
        ArrayList nextCustomizers = new ArrayList<>(2);
        // The customizer is created but not added to nextCustomizers, so the list stored in slot
        // 255 is still empty. The two are handed over separately.
        ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();

        // Objects the following deployment steps carry on with
        objects[255] = nextCustomizers;
        // Slot 256 receives the observability customizer that is not yet in the list. Slots 259 to
        // 268, 270, 271 and 274 to 292 are not written here.
        objects[256] = nextObservability;
        objects[257] = nextConsumes;
        // Slot 258 holds the same annotation-name set already attached to the three typed create
        // methods, not a copy made here.
        objects[258] = createAnnotations;
        // Only the three typed request parameters are stored. The generic createRequestParameter
        // is reachable only through createMethod's parameter array.
        objects[269] = s3RequestParameter;
        objects[272] = avamarRequestParameter;
        objects[273] = azureRequestParameter;
        // At this point the class has no methods in its list, no path set, and has not been
        // appended to the slot 8 list. It is stored only in slot 293.
        objects[293] = backupDestinationClass;
        // The four finished methods go into slots 294 to 297 in construction order, with the
        // generic create method last.
        objects[294] = s3Method;
        objects[295] = avamarMethod;
        objects[296] = azureMethod;
        objects[297] = createMethod;
    }
}
