/*
 * Builds, at startup, part of the server's REST endpoint model from fixed route data. It finishes
 * one resource class taken from the shared values array, then builds two more resource classes and
 * their endpoint methods. Each endpoint gets an HTTP verb, a path, media types, parameter
 * descriptors, a set of annotation names, its own two-entry customizer list and an invoker
 * supplier fetched from the StartupContext by key. Objects from earlier steps arrive through fixed
 * slots of values, and reusable or unfinished objects go back into other slots. So deploy_6 needs
 * slots such as 1, 5, 8, 9, 14, 22, 47, 48 and 64 to 69 already filled, and later readers depend
 * on slots 70 onward.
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
 * Keeps no fields of its own: all state passed between steps lives in the values array and the
 * StartupContext, so the slot numbers used below are the whole contract with the other steps.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Finishes the audit log resource class, builds the Platform9 settings and
     * VM backup policy resource classes with their methods, and stores the
     * shared pieces in the values array for the following steps.
     */
    public void deploy_6(StartupContext context, Object[] values) {
        // Slot 64 must already hold the ResourceClass begun in an earlier step. A wrong type fails
        // at this cast with ClassCastException. An empty slot passes the cast but throws
        // NullPointerException at the next call.
        final ResourceClass resourceClass95 = (ResourceClass) values[64];
        resourceClass95.setFormParamRequired(false);
        // Capacity 2 matches the two customizers added next. Every endpoint below gets its own
        // list holding two new customizer instances, so no list or customizer is shared between
        // methods.
        final ArrayList arrayList190 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer1 = new ObservabilityCustomizer();
        arrayList190.add(observabilityCustomizer1);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer1 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList190.add(httpPermissionsOnlyCustomizer1);
        // Names of the annotations on the listing method. A HashSet drops duplicates and keeps no
        // order, so the insertion order has no meaning. This set is passed on later through
        // values[222].
        final HashSet hashSet955 = new HashSet();
        hashSet955.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet955.add("jakarta.ws.rs.GET");
        hashSet955.add("jakarta.ws.rs.BeanParam");
        // Enum valueOf throws IllegalArgumentException for any name that is not a ParameterType
        // constant, so each literal passed to valueOf in this method must match a constant
        // exactly, case included.
        final ParameterType parameterType98 = ParameterType.valueOf("BEAN");
        // The BEAN parameter stands for a whole jakarta.ws.rs.BeanParam aggregate, matching the
        // BeanParam entry in the set above. That is why its first argument, the name, is null
        // while the three type names all give the query DTO class.
        final ServerMethodParameter serverMethodParameter282 = new ServerMethodParameter(
                null,
                "eu.jaldato.pelnovo.auditlog.AuditLogQueryParametersRequestDto",
                "eu.jaldato.pelnovo.auditlog.AuditLogQueryParametersRequestDto",
                "eu.jaldato.pelnovo.auditlog.AuditLogQueryParametersRequestDto",
                parameterType98,
                true,
                "Leu/jaldato/pelnovo/auditlog/AuditLogQueryParametersRequestDto;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        // Every parameter descriptor in this method gets partFileName set to null right after
        // construction, in the same way as here.
        serverMethodParameter282.partFileName = null;
        final MethodParameter[] methodParameters98 = new MethodParameter[1];
        methodParameters98[0] = serverMethodParameter282;
        // Produced media type for the listing method. Each later method builds its own one-element
        // array with the same value instead of sharing this one.
        final String[] strings383 = new String[1];
        strings383[0] = "application/json";
        // Shared Set passed in the sixth constructor slot by nearly every method here. Only
        // createVmBackupPolicy and getPoliciesByEntities take values[69] in that slot instead.
        final Set set366 = (Set) values[1];
        // Invoker lookups use a different key per endpoint, 811 for this one and then 813 to 818
        // and 820 to 824. Keys 812 and 819 go to the two factories instead. The object is cast to
        // Supplier only inside the constructor argument list.
        final Object object748 = context.getValue("proxykey811");
        // A GET with an empty method path, and no Path entry in its annotation set, so it answers
        // at the class path alone: GET /audit-log returns the List. Its only parameter is the BEAN
        // aggregate built above.
        final ServerResourceMethod serverResourceMethod373 = new ServerResourceMethod(
                "GET",
                "",
                strings383,
                null,
                null,
                set366,
                "listLogEntries",
                "Ljava/util/List<Leu/jaldato/pelnovo/auditlog/AuditLogEntryResponseDto;>;",
                "java.util.List",
                methodParameters98,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object748,
                hashSet955,
                arrayList190,
                null,
                false
        );
        // Records the controller that declares the Java method. Each method below repeats this
        // with its own controller name, set after construction rather than passed to the
        // constructor.
        serverResourceMethod373.setActualDeclaringClassName("eu.jaldato.pelnovo.auditlog.AuditLogEntryController");
        // values[5] is used twice over: as the file form names of every method built here, and as
        // the path parameters of all three resource classes.
        final Set set367 = (Set) values[5];
        serverResourceMethod373.setFileFormNames(set367);
        serverResourceMethod373.setRunOnVirtualThread(false);
        // The listing method is appended to the list that getMethods returns for the class taken
        // from slot 64.
        final List list95 = resourceClass95.getMethods();
        list95.add(serverResourceMethod373);
        // The class path /audit-log joined with the empty method path gives the listing endpoint's
        // full route.
        resourceClass95.setPath("/audit-log");
        resourceClass95.setPathParameters(set367);
        resourceClass95.setPerRequestResource(false);
        // values[8] gathers finished resource classes. The audit-log class and the settings class
        // are appended only after their methods and paths are set. The third class is not appended
        // here: it goes to values[73] with no methods attached yet.
        final List list96 = (List) values[8];
        list96.add(resourceClass95);
        // New resource class for the export/restore settings controller. Its exception-mapper map
        // is the same map instance as the one given to the third class below.
        final ResourceClass resourceClass96 = new ResourceClass();
        final Map map65 = (Map) values[9];
        resourceClass96.setClassLevelExceptionMappers(map65);
        resourceClass96.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController");
        // The controller instance factory comes from context key 812. The cast fails at once if
        // that value is not a BeanFactory.
        resourceClass96.setFactory((BeanFactory) context.getValue("proxykey812"));
        resourceClass96.setFormParamRequired(false);
        final ArrayList arrayList191 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
        arrayList191.add(observabilityCustomizer2);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer2 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList191.add(httpPermissionsOnlyCustomizer2);
        // Contains Path and PathParam because the method path below holds the {guid} template. The
        // set is passed on later through values[234].
        final HashSet hashSet956 = new HashSet();
        hashSet956.add("jakarta.ws.rs.POST");
        hashSet956.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet956.add("jakarta.ws.rs.Produces");
        hashSet956.add("jakarta.ws.rs.PathParam");
        hashSet956.add("jakarta.ws.rs.Path");
        // A BODY parameter named request carries the deserialized ExportSettingsRequest. The same
        // descriptor instance serves both createExportSettings and updateExportSettings.
        final ParameterType parameterType99 = ParameterType.valueOf("BODY");
        final ServerMethodParameter serverMethodParameter283 = new ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsRequest",
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsRequest",
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsRequest",
                parameterType99,
                true,
                "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsRequest;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        serverMethodParameter283.partFileName = null;
        // Slot 0 takes the shared descriptor from values[14], which every method here with {guid}
        // in its path reuses. Slot 1 is the request body.
        final MethodParameter[] methodParameters99 = new MethodParameter[2];
        methodParameters99[0] = (ServerMethodParameter) values[14];
        methodParameters99[1] = serverMethodParameter283;
        final String[] strings384 = new String[1];
        strings384[0] = "application/json";
        final Object object749 = context.getValue("proxykey813");
        // Joined with the class path, this POST answers at <class path>/export-settings/{guid}. It
        // returns an ExportSettingsResponse.
        final ServerResourceMethod serverResourceMethod374 = new ServerResourceMethod(
                "POST",
                "/export-settings/{guid}",
                strings384,
                null,
                null,
                set366,
                "createExportSettings",
                "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;",
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse",
                methodParameters99,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object749,
                hashSet956,
                arrayList191,
                null,
                false
        );
        serverResourceMethod374.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController"
        );
        serverResourceMethod374.setFileFormNames(set367);
        serverResourceMethod374.setRunOnVirtualThread(false);
        final ArrayList arrayList192 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
        arrayList192.add(observabilityCustomizer3);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer3 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList192.add(httpPermissionsOnlyCustomizer3);
        // A zero-length array rather than null marks a method that takes no parameters.
        // getSnapshotTypes gets its own empty array in the same way.
        final MethodParameter[] methodParameters100 = new MethodParameter[0];
        final String[] strings385 = new String[1];
        strings385[0] = "application/json";
        final Object object750 = context.getValue("proxykey814");
        // values[48] fills the slot where other methods pass their own annotation-name set. It is
        // shared by the two parameterless GETs, getDefaultExportSettings and getSnapshotTypes.
        final Set set368 = (Set) values[48];
        // Shares the GET verb and the /export-settings prefix with getExportSettings. JAX-RS
        // matching ranks a literal segment above a template, so GET .../export-settings/default
        // reaches this method, not getExportSettings with guid "default". The same holds for
        // snapshot-types.
        final ServerResourceMethod serverResourceMethod375 = new ServerResourceMethod(
                "GET",
                "/export-settings/default",
                strings385,
                null,
                null,
                set366,
                "getDefaultExportSettings",
                "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;",
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse",
                methodParameters100,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object750,
                set368,
                arrayList192,
                null,
                false
        );
        serverResourceMethod375.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController"
        );
        serverResourceMethod375.setFileFormNames(set367);
        serverResourceMethod375.setRunOnVirtualThread(false);
        final ArrayList arrayList193 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
        arrayList193.add(observabilityCustomizer4);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer4 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList193.add(httpPermissionsOnlyCustomizer4);
        final MethodParameter[] methodParameters101 = new MethodParameter[1];
        // The only parameter is the shared {guid} descriptor from values[14]. The annotation-name
        // set comes from values[22].
        methodParameters101[0] = (ServerMethodParameter) values[14];
        final String[] strings386 = new String[1];
        strings386[0] = "application/json";
        final Object object751 = context.getValue("proxykey815");
        final Set set369 = (Set) values[22];
        final ServerResourceMethod serverResourceMethod376 = new ServerResourceMethod(
                "GET",
                "/export-settings/{guid}",
                strings386,
                null,
                null,
                set366,
                "getExportSettings",
                "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;",
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse",
                methodParameters101,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object751,
                set369,
                arrayList193,
                null,
                false
        );
        serverResourceMethod376.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController"
        );
        serverResourceMethod376.setFileFormNames(set367);
        serverResourceMethod376.setRunOnVirtualThread(false);
        final ArrayList arrayList194 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
        arrayList194.add(observabilityCustomizer5);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer5 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList194.add(httpPermissionsOnlyCustomizer5);
        // A QUERY parameter named project-guid. Later steps can reach it through values[235]. The
        // policy controller below uses a separate query parameter named project-uuid.
        final ParameterType parameterType100 = ParameterType.valueOf("QUERY");
        final ServerMethodParameter serverMethodParameter284 = new ServerMethodParameter(
                "project-guid",
                "java.lang.String",
                "java.lang.String",
                "java.lang.String",
                parameterType100,
                true,
                "Ljava/lang/String;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        serverMethodParameter284.partFileName = null;
        // Four parameters, and only slot 2 is built here. Slots 0, 1 and 3 come from values[65],
        // values[66] and values[67], so those slots must hold ServerMethodParameter instances or
        // the casts fail.
        final MethodParameter[] methodParameters102 = new MethodParameter[4];
        methodParameters102[0] = (ServerMethodParameter) values[65];
        methodParameters102[1] = (ServerMethodParameter) values[66];
        methodParameters102[2] = serverMethodParameter284;
        methodParameters102[3] = (ServerMethodParameter) values[67];
        final String[] strings387 = new String[1];
        strings387[0] = "application/json";
        final Object object752 = context.getValue("proxykey816");
        // The annotation-name set for getRestoreSettings comes from values[68] instead of being
        // built locally.
        final Set set370 = (Set) values[68];
        final ServerResourceMethod serverResourceMethod377 = new ServerResourceMethod(
                "GET",
                "/restore-settings",
                strings387,
                null,
                null,
                set366,
                "getRestoreSettings",
                "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/OpenStackRestoreSettingsResponse;",
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.OpenStackRestoreSettingsResponse",
                methodParameters102,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object752,
                set370,
                arrayList194,
                null,
                false
        );
        serverResourceMethod377.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController"
        );
        serverResourceMethod377.setFileFormNames(set367);
        serverResourceMethod377.setRunOnVirtualThread(false);
        final ArrayList arrayList195 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
        arrayList195.add(observabilityCustomizer6);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer6 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList195.add(httpPermissionsOnlyCustomizer6);
        final MethodParameter[] methodParameters103 = new MethodParameter[0];
        final String[] strings388 = new String[1];
        strings388[0] = "application/json";
        final Object object753 = context.getValue("proxykey817");
        final ServerResourceMethod serverResourceMethod378 = new ServerResourceMethod(
                "GET",
                "/export-settings/snapshot-types",
                strings388,
                null,
                null,
                set366,
                "getSnapshotTypes",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/SnapshotType;>;",
                "java.util.List",
                methodParameters103,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object753,
                set368,
                arrayList195,
                null,
                false
        );
        serverResourceMethod378.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController"
        );
        serverResourceMethod378.setFileFormNames(set367);
        serverResourceMethod378.setRunOnVirtualThread(false);
        final ArrayList arrayList196 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
        arrayList196.add(observabilityCustomizer7);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer7 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList196.add(httpPermissionsOnlyCustomizer7);
        // Same entries as the POST set above, with PUT in place of POST. It is passed on later
        // through values[236].
        final HashSet hashSet957 = new HashSet();
        hashSet957.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet957.add("jakarta.ws.rs.Produces");
        hashSet957.add("jakarta.ws.rs.PUT");
        hashSet957.add("jakarta.ws.rs.PathParam");
        hashSet957.add("jakarta.ws.rs.Path");
        // The same two descriptor instances as createExportSettings, the {guid} parameter and the
        // ExportSettingsRequest body. So the create and update routes share one parameter model
        // and differ only in verb.
        final MethodParameter[] methodParameters104 = new MethodParameter[2];
        methodParameters104[0] = (ServerMethodParameter) values[14];
        methodParameters104[1] = serverMethodParameter283;
        final String[] strings389 = new String[1];
        strings389[0] = "application/json";
        final Object object754 = context.getValue("proxykey818");
        final ServerResourceMethod serverResourceMethod379 = new ServerResourceMethod(
                "PUT",
                "/export-settings/{guid}",
                strings389,
                null,
                null,
                set366,
                "updateExportSettings",
                "Leu/jaldato/pelnovo/api/virtualprovider/openstack/settings/infrastructure/model/ExportSettingsResponse;",
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsResponse",
                methodParameters104,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object754,
                hashSet957,
                arrayList196,
                null,
                false
        );
        serverResourceMethod379.setActualDeclaringClassName(
                "eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController"
        );
        serverResourceMethod379.setFileFormNames(set367);
        serverResourceMethod379.setRunOnVirtualThread(false);
        // All six settings methods are appended only here, after all of them are built, in the
        // order they were constructed.
        final List list97 = resourceClass96.getMethods();
        list97.add(serverResourceMethod374);
        list97.add(serverResourceMethod375);
        list97.add(serverResourceMethod376);
        list97.add(serverResourceMethod377);
        list97.add(serverResourceMethod378);
        list97.add(serverResourceMethod379);
        // The class path set here is joined to each of the six method paths above to form their
        // full routes.
        resourceClass96.setPath("/platform9");
        resourceClass96.setPathParameters(set367);
        resourceClass96.setPerRequestResource(false);
        // The settings class goes into the shared list after the audit-log class, so values[8]
        // grows by two resource classes in this step.
        list96.add(resourceClass96);
        // Third resource class, for VmBackupPolicyController. It gets the same exception-mapper
        // map and the same form and path settings as the other two, but its factory comes from key
        // 819.
        final ResourceClass resourceClass97 = new ResourceClass();
        resourceClass97.setClassLevelExceptionMappers(map65);
        resourceClass97.setClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
        resourceClass97.setFactory((BeanFactory) context.getValue("proxykey819"));
        resourceClass97.setFormParamRequired(false);
        final ArrayList arrayList197 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer8 = new ObservabilityCustomizer();
        arrayList197.add(observabilityCustomizer8);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer8 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList197.add(httpPermissionsOnlyCustomizer8);
        // The set includes Transactional and Valid as well as the routing annotations. It is
        // passed on later through values[124].
        final HashSet hashSet958 = new HashSet();
        hashSet958.add("jakarta.ws.rs.POST");
        hashSet958.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet958.add("jakarta.transaction.Transactional");
        hashSet958.add("jakarta.validation.Valid");
        hashSet958.add("jakarta.ws.rs.Produces");
        hashSet958.add("jakarta.ws.rs.PathParam");
        hashSet958.add("jakarta.ws.rs.Path");
        final ParameterType parameterType101 = ParameterType.valueOf("BODY");
        // The body parameter configToClone describes the CloneDTO to copy. Later steps can reach
        // it through values[450].
        final ServerMethodParameter serverMethodParameter285 = new ServerMethodParameter(
                "configToClone",
                "eu.jaldato.pelnovo.api.dto.CloneDTO",
                "eu.jaldato.pelnovo.api.dto.CloneDTO",
                "eu.jaldato.pelnovo.api.dto.CloneDTO",
                parameterType101,
                true,
                "Leu/jaldato/pelnovo/api/dto/CloneDTO;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        serverMethodParameter285.partFileName = null;
        // The body comes first and the {guid} descriptor from values[14] second, the opposite
        // order from the settings controller's create and update methods.
        final MethodParameter[] methodParameters105 = new MethodParameter[2];
        methodParameters105[0] = serverMethodParameter285;
        methodParameters105[1] = (ServerMethodParameter) values[14];
        final String[] strings390 = new String[1];
        strings390[0] = "application/json";
        final Object object755 = context.getValue("proxykey820");
        // POST <class path>/{guid}/clone returns VmBackupPolicyDetails. Like the other methods of
        // this class, it is not attached to the class here.
        final ServerResourceMethod serverResourceMethod380 = new ServerResourceMethod(
                "POST",
                "/{guid}/clone",
                strings390,
                null,
                null,
                set366,
                "cloneVmBackupPolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupPolicyDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyDetails",
                methodParameters105,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object755,
                hashSet958,
                arrayList197,
                null,
                false
        );
        serverResourceMethod380.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
        serverResourceMethod380.setFileFormNames(set367);
        serverResourceMethod380.setRunOnVirtualThread(false);
        // A consumed-types array, passed in the fifth constructor slot. That slot is null for
        // every earlier method and filled only for createVmBackupPolicy and the two
        // auto-assignment preview methods.
        final String[] strings391 = new String[1];
        strings391[0] = "application/json";
        final ArrayList arrayList198 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer9 = new ObservabilityCustomizer();
        arrayList198.add(observabilityCustomizer9);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer9 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList198.add(httpPermissionsOnlyCustomizer9);
        // This set also includes ThirdPartyRestricted and the OpenAPI annotation names. Unlike
        // most sets here, it is not stored back into values.
        final HashSet hashSet959 = new HashSet();
        hashSet959.add("jakarta.ws.rs.Consumes");
        hashSet959.add("jakarta.ws.rs.POST");
        hashSet959.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        hashSet959.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet959.add("org.eclipse.microprofile.openapi.annotations.Operation");
        hashSet959.add("jakarta.validation.Valid");
        hashSet959.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        hashSet959.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        hashSet959.add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
        hashSet959.add("jakarta.ws.rs.QueryParam");
        hashSet959.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        hashSet959.add("jakarta.transaction.Transactional");
        hashSet959.add("jakarta.ws.rs.Produces");
        final ParameterType parameterType102 = ParameterType.valueOf("BODY");
        final ServerMethodParameter serverMethodParameter286 = new ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyRequest",
                parameterType102,
                true,
                "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupPolicyRequest;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        serverMethodParameter286.partFileName = null;
        // A QUERY parameter named project-uuid. It serves both createVmBackupPolicy and
        // getAutoAssignmentPreview and is passed on later through values[113].
        final ParameterType parameterType103 = ParameterType.valueOf("QUERY");
        final ServerMethodParameter serverMethodParameter287 = new ServerMethodParameter(
                "project-uuid",
                "java.lang.String",
                "java.lang.String",
                "java.lang.String",
                parameterType103,
                true,
                "Ljava/lang/String;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        serverMethodParameter287.partFileName = null;
        final MethodParameter[] methodParameters106 = new MethodParameter[2];
        methodParameters106[0] = serverMethodParameter286;
        methodParameters106[1] = serverMethodParameter287;
        final String[] strings392 = new String[1];
        strings392[0] = "application/json";
        // values[69] takes the sixth slot only for createVmBackupPolicy and getPoliciesByEntities,
        // the two methods whose annotation sets list ThirdPartyRestricted. All the other methods
        // use values[1] there.
        final Set set371 = (Set) values[69];
        final Object object756 = context.getValue("proxykey821");
        // The empty path means this POST answers at the policy class path itself. The class path
        // is not set in this step.
        final ServerResourceMethod serverResourceMethod381 = new ServerResourceMethod(
                "POST",
                "",
                strings392,
                null,
                strings391,
                set371,
                "createVmBackupPolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupPolicyDetails;",
                "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyDetails",
                methodParameters106,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object756,
                hashSet959,
                arrayList198,
                null,
                false
        );
        serverResourceMethod381.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
        serverResourceMethod381.setFileFormNames(set367);
        serverResourceMethod381.setRunOnVirtualThread(false);
        final String[] strings393 = new String[1];
        strings393[0] = "application/json";
        final ArrayList arrayList199 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer10 = new ObservabilityCustomizer();
        arrayList199.add(observabilityCustomizer10);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer10 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList199.add(httpPermissionsOnlyCustomizer10);
        final HashSet hashSet960 = new HashSet();
        hashSet960.add("jakarta.ws.rs.Consumes");
        hashSet960.add("jakarta.ws.rs.POST");
        hashSet960.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet960.add("jakarta.ws.rs.QueryParam");
        hashSet960.add("jakarta.transaction.Transactional");
        hashSet960.add("jakarta.validation.Valid");
        hashSet960.add("jakarta.ws.rs.Produces");
        hashSet960.add("jakarta.ws.rs.Path");
        final ParameterType parameterType104 = ParameterType.valueOf("BODY");
        // A BODY parameter named policy, of the same DTO type as the request body above but a
        // separate descriptor instance. Both auto-assignment preview methods share this one.
        final ServerMethodParameter serverMethodParameter288 = new ServerMethodParameter(
                "policy",
                "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyRequest",
                parameterType104,
                true,
                "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupPolicyRequest;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        serverMethodParameter288.partFileName = null;
        // The policy body is paired with the same project-uuid query descriptor that
        // createVmBackupPolicy uses.
        final MethodParameter[] methodParameters107 = new MethodParameter[2];
        methodParameters107[0] = serverMethodParameter288;
        methodParameters107[1] = serverMethodParameter287;
        final String[] strings394 = new String[1];
        strings394[0] = "application/json";
        final Object object757 = context.getValue("proxykey822");
        final ServerResourceMethod serverResourceMethod382 = new ServerResourceMethod(
                "POST",
                "/auto-assignment-preview",
                strings394,
                null,
                strings393,
                set366,
                "getAutoAssignmentPreview",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/autoassignment/AutoAssignResultPreviewListRecord;>;",
                "java.util.List",
                methodParameters107,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object757,
                hashSet960,
                arrayList199,
                null,
                false
        );
        serverResourceMethod382.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
        serverResourceMethod382.setFileFormNames(set367);
        serverResourceMethod382.setRunOnVirtualThread(false);
        final String[] strings395 = new String[1];
        strings395[0] = "application/json";
        final ArrayList arrayList200 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer11 = new ObservabilityCustomizer();
        arrayList200.add(observabilityCustomizer11);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer11 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList200.add(httpPermissionsOnlyCustomizer11);
        // The policy body is paired with the shared {guid} descriptor, so this preview runs
        // against an existing policy chosen by its path.
        final MethodParameter[] methodParameters108 = new MethodParameter[2];
        methodParameters108[0] = serverMethodParameter288;
        methodParameters108[1] = (ServerMethodParameter) values[14];
        final String[] strings396 = new String[1];
        strings396[0] = "application/json";
        final Object object758 = context.getValue("proxykey823");
        // The annotation-name set comes from values[47]. This method still gets its own
        // consumed-types array above.
        final Set set372 = (Set) values[47];
        final ServerResourceMethod serverResourceMethod383 = new ServerResourceMethod(
                "POST",
                "/{guid}/auto-assignment-preview",
                strings396,
                null,
                strings395,
                set366,
                "getAutoAssignmentPreviewForExistingPolicy",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/autoassignment/AutoAssignResultPreviewListRecord;>;",
                "java.util.List",
                methodParameters108,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object758,
                set372,
                arrayList200,
                null,
                false
        );
        serverResourceMethod383.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
        serverResourceMethod383.setFileFormNames(set367);
        serverResourceMethod383.setRunOnVirtualThread(false);
        final ArrayList arrayList201 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer12 = new ObservabilityCustomizer();
        arrayList201.add(observabilityCustomizer12);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer12 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        arrayList201.add(httpPermissionsOnlyCustomizer12);
        // Unlike the other policy sets, this one lists RequestSource and has no Produces entry.
        final HashSet hashSet961 = new HashSet();
        hashSet961.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        hashSet961.add("jakarta.ws.rs.POST");
        hashSet961.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        hashSet961.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        hashSet961.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        hashSet961.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
        hashSet961.add("jakarta.transaction.Transactional");
        hashSet961.add("org.eclipse.microprofile.openapi.annotations.Operation");
        hashSet961.add("jakarta.validation.Valid");
        hashSet961.add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
        hashSet961.add("jakarta.ws.rs.Path");
        final ParameterType parameterType105 = ParameterType.valueOf("BODY");
        final ServerMethodParameter serverMethodParameter289 = new ServerMethodParameter(
                "request",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityPolicyRequest",
                "eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityPolicyRequest",
                parameterType105,
                true,
                "Leu/jaldato/pelnovo/api/dto/protectedentities/ProtectedEntityPolicyRequest;",
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                null
        );
        serverMethodParameter289.partFileName = null;
        final MethodParameter[] methodParameters109 = new MethodParameter[1];
        methodParameters109[0] = serverMethodParameter289;
        final String[] strings397 = new String[1];
        strings397[0] = "application/json";
        final Object object759 = context.getValue("proxykey824");
        // POST <class path>/list-by-entities takes a single ProtectedEntityPolicyRequest body and
        // returns a list of policy records. It is passed on later through values[78].
        final ServerResourceMethod serverResourceMethod384 = new ServerResourceMethod(
                "POST",
                "/list-by-entities",
                strings397,
                null,
                null,
                set371,
                "getPoliciesByEntities",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/vm/BackupPolicyForBackupListRecord;>;",
                "java.util.List",
                methodParameters109,
                true,
                false,
                false,
                false,
                null,
                (Supplier) object759,
                hashSet961,
                arrayList201,
                null,
                false
        );
        serverResourceMethod384.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
        serverResourceMethod384.setFileFormNames(set367);
        serverResourceMethod384.setRunOnVirtualThread(false);
        // So far this list holds only the observability customizer. The permissions customizer
        // built next is not added to it; both go separately into values[70] and values[71].
        final ArrayList arrayList202 = new ArrayList(2);
        final ObservabilityCustomizer observabilityCustomizer13 = new ObservabilityCustomizer();
        arrayList202.add(observabilityCustomizer13);
        final EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer13 = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // Slots 70 to 78 hand over the policy class, its five methods and its pending customizer
        // list. The slot numbers are fixed between steps, so renumbering any of them breaks the
        // reader that expects that type there.
        values[70] = httpPermissionsOnlyCustomizer13;
        values[71] = arrayList202;
        values[72] = serverMethodParameter286;
        values[73] = resourceClass97;
        values[74] = serverResourceMethod380;
        values[75] = serverResourceMethod381;
        values[76] = serverResourceMethod382;
        values[77] = serverResourceMethod383;
        values[78] = serverResourceMethod384;
        // These slots pass on parameter descriptors and annotation sets that later steps can reuse
        // as the same instances rather than rebuilding them.
        values[113] = serverMethodParameter287;
        values[124] = hashSet958;
        values[222] = hashSet955;
        values[233] = serverMethodParameter283;
        values[234] = hashSet956;
        values[235] = serverMethodParameter284;
        values[236] = hashSet957;
        values[450] = serverMethodParameter285;
        values[451] = serverMethodParameter289;
    }
}
