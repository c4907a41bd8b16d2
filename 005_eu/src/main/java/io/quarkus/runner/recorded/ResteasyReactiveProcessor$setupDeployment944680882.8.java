/*
 * Builds, at application start, the server-side REST model for one policy resource class and
 * starts the model of a second one. deploy_7 takes objects prepared earlier from the shared values
 * array, and invokers and a bean factory from the StartupContext by key. For each endpoint it
 * creates a ServerResourceMethod with its own observability and permission customizers and its own
 * set of annotation names. These methods are appended to the ResourceClass in values[73], after
 * five methods already supplied in values[74] to values[78]; that class then gets its path and
 * joins the List in values[8]. The second ResourceClass and its first method are built but not
 * registered, and are left in the values array with other shared objects for later steps.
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
 * Implements StartupTask so the runtime can run it with a StartupContext; all of its work sits in
 * deploy_7, which needs earlier steps to have already filled the values slots it reads.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Works only through side effects. It changes objects reached through values, such as the
     * method list of the ResourceClass in values[73] and the List in values[8], and writes new
     * objects into slots 79 to 82, 84, 85, 408 and 452. Every read from values is an unchecked
     * cast, so a slot holding the wrong type fails at that line with ClassCastException. The
     * context.getValue lookups are cast in the same way to Supplier or BeanFactory.
     */
    public void deploy_7(StartupContext context, Object[] values) {
                // The permissions customizer is taken ready-made from values[70] and appended to
                // the shared List in values[71]. That same List object is passed by reference as
                // the assignment method's customizer list, so the method carries this customizer,
                // and anything else holding values[71] sees the added entry too.
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer = (EagerSecurityHandler.HttpPermissionsOnlyCustomizer) values[70];
                ((Collection) (List) values[71]).add(permissionsCustomizer);
                // GET on /pe-assignment produces application/json, consumes nothing and takes no
                // parameters (an empty MethodParameter array). Unlike the later methods, it reuses
                // shared objects instead of fresh ones: its annotation names come from the Set in
                // values[48] and its customizers from the List in values[71]. Its invoker is the
                // Supplier stored under "proxykey825". Each following method uses the next key,
                // 826 through 834 in build order, so keys and methods must stay paired.
                ServerResourceMethod assignmentMethod = new ServerResourceMethod(
        "GET",
                        (String) "/pe-assignment",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) null,
                        (Set) values[1], "getPoliciesForVmAssignment",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;",
                        "java.util.List",
                        (MethodParameter[]) new MethodParameter[] {},
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey825"),
                        (Set) values[48],
                        (List) (Collection) values[71],
                        null,
        false);
                // Binds the method to the VmBackupPolicyController class name, the same name set
                // on all ten methods that end up in values[73]. The restore-job method near the
                // end uses its own controller name instead.
                assignmentMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                // The Set in values[5] is shared by reference as the file-form name set of every
                // method in this step and as the path-parameter set of the policy resource class.
                // Changing its contents would therefore affect all of them at once.
                assignmentMethod.setFileFormNames((Set) values[5]);
                // Virtual threads are switched off explicitly, and the same false is set on all
                // eleven methods built in this step.
                assignmentMethod.setRunOnVirtualThread(false);
                // From here on, each method gets its own two-entry customizer list: a new
                // ObservabilityCustomizer first, then a new HttpPermissionsOnlyCustomizer.
                // ArrayList keeps that insertion order.
                ObservabilityCustomizer entitiesObservability = new ObservabilityCustomizer();
                // Capacity 2 equals the two customizers added next, so the backing array holds
                // them without growing.
                ArrayList entitiesCustomizers = new ArrayList(2);
                ((Collection) entitiesCustomizers).add(entitiesObservability);
                // A fresh permissions customizer is created for each method, whereas the
                // assignment method shares the one from values[70].
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer entitiesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) entitiesCustomizers).add(entitiesPermissions);
                // Holds the fully qualified names of the endpoint's annotations as plain strings.
                // The constructor argument only hints at size. For example, a hint of 6 gives 8
                // buckets with a resize threshold of 6 at HashSet's default 0.75 load factor, so
                // these six names fit in the first table. The set's contents never depend on the
                // hint.
                HashSet entitiesAnnotations = new HashSet(6);
                ((Collection) entitiesAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequestSource");
                ((Collection) entitiesAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) entitiesAnnotations).add("jakarta.transaction.Transactional");
                ((Collection) entitiesAnnotations).add("jakarta.ws.rs.GET");
                ((Collection) entitiesAnnotations).add("jakarta.ws.rs.PathParam");
                ((Collection) entitiesAnnotations).add("jakarta.ws.rs.Path");
                // GET /{guid}/entities. Its only parameter is the shared ServerMethodParameter in
                // values[14], the same instance used for the guid of the details, statistics,
                // delete and both update methods. Its annotation names include PathParam, matching
                // the {guid} template in the path.
                ServerResourceMethod entitiesMethod = new ServerResourceMethod(
        "GET",
                        (String) "/{guid}/entities",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) null,
                        (Set) values[1], "getVirtualMachines",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/protectedentities/virtualmachines/VirtualMachineListRecord;>;",
                        "java.util.List",
                        (MethodParameter[]) new MethodParameter[] {(ServerMethodParameter) values[14]},
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey826"),
                        (Set) entitiesAnnotations,
                        (List) entitiesCustomizers,
                        null,
        false);
                // The declaring class name matches the assignment method's, so both are reported
                // as members of the same controller.
                entitiesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                entitiesMethod.setFileFormNames((Set) values[5]);
                entitiesMethod.setRunOnVirtualThread(false);
                // Same observability-then-permissions pair as for the entities method, built anew
                // so that no two methods share customizer instances.
                ObservabilityCustomizer detailsObservability = new ObservabilityCustomizer();
                ArrayList detailsCustomizers = new ArrayList(2);
                ((Collection) detailsCustomizers).add(detailsObservability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) detailsCustomizers).add(detailsPermissions);
                // Eleven names with a hint of 10. The hint rounds up to 16 buckets with a
                // threshold of 12, so all eleven fit without the table growing.
                HashSet detailsAnnotations = new HashSet(10);
                ((Collection) detailsAnnotations).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
                ((Collection) detailsAnnotations).add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
                ((Collection) detailsAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
                ((Collection) detailsAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) detailsAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
                ((Collection) detailsAnnotations).add("jakarta.transaction.Transactional");
                ((Collection) detailsAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) detailsAnnotations).add("jakarta.ws.rs.GET");
                ((Collection) detailsAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) detailsAnnotations).add("jakarta.ws.rs.PathParam");
                ((Collection) detailsAnnotations).add("jakarta.ws.rs.Path");
                // GET /{guid} returns a single details object, so the simple return type is the
                // class name itself and the signature has no type arguments. This method passes
                // the Set from values[69] where the entities method passed values[1]. Throughout
                // this step, the methods whose annotation names include ThirdPartyRestricted
                // (details, list, delete, both updates and aggregated statistics) receive
                // values[69] in this slot; the others receive values[1].
                ServerResourceMethod detailsMethod = new ServerResourceMethod(
        "GET",
                        (String) "/{guid}",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) null,
                        (Set) values[69], "getVmBackupPolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupPolicyDetails;",
                        "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyDetails",
                        (MethodParameter[]) new MethodParameter[] {(ServerMethodParameter) values[14]},
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey827"),
                        (Set) detailsAnnotations,
                        (List) detailsCustomizers,
                        null,
        false);
                // Same controller name as the other policy methods; only the restore-job method
                // later in deploy_7 differs.
                detailsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                detailsMethod.setFileFormNames((Set) values[5]);
                detailsMethod.setRunOnVirtualThread(false);
                // The statistics method gets its own customizer pair, in the same order as the
                // methods above.
                ObservabilityCustomizer statisticsObservability = new ObservabilityCustomizer();
                ArrayList statisticsCustomizers = new ArrayList(2);
                ((Collection) statisticsCustomizers).add(statisticsObservability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer statisticsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) statisticsCustomizers).add(statisticsPermissions);
                // Seven names, including BeanParam and PathParam, matching the bean parameter and
                // the {guid} template used by the statistics method.
                HashSet statisticsAnnotations = new HashSet(7);
                ((Collection) statisticsAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) statisticsAnnotations).add("jakarta.transaction.Transactional");
                ((Collection) statisticsAnnotations).add("jakarta.ws.rs.GET");
                ((Collection) statisticsAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) statisticsAnnotations).add("jakarta.ws.rs.BeanParam");
                ((Collection) statisticsAnnotations).add("jakarta.ws.rs.PathParam");
                ((Collection) statisticsAnnotations).add("jakarta.ws.rs.Path");
                // Creates a new bean parameter for the statistics query type instead of taking one
                // from values. ParameterType.valueOf("BEAN") looks up the enum constant by name
                // and would throw IllegalArgumentException on a misspelled name. The name argument
                // is null, and the type name is repeated in three type slots, with its JVM
                // descriptor given separately.
                ServerMethodParameter statisticsQueryParameter = new ServerMethodParameter(
                        null,
                        "eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsQueryParameters",
                        "eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsQueryParameters",
                        "eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsQueryParameters",
                        ParameterType.valueOf("BEAN"),
                        true,
                        "Leu/jaldato/pelnovo/api/dto/policies/vm/BackupPolicyStatisticsQueryParameters;",
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null);
                // The part file name is cleared explicitly after construction, as it is for each
                // bean parameter created in this step.
                statisticsQueryParameter.partFileName = null;
                // Takes the same guid parameter instance from values[14] that the entities and
                // details methods use.
                ServerMethodParameter guidParameter = (ServerMethodParameter) values[14];
                // A two-slot array: positions follow the handler's argument order, so swapping the
                // entries would hand each value to the wrong argument.
                MethodParameter[] statisticsParameters = new MethodParameter[2];
                statisticsParameters[0] = (MethodParameter) guidParameter;
                statisticsParameters[1] = (MethodParameter) statisticsQueryParameter;
                // GET /{guid}/statistics takes two parameters: the guid bound from the path
                // template and the query bean filled as a whole. It is registered with values[1],
                // since its annotation names do not include ThirdPartyRestricted.
                ServerResourceMethod statisticsMethod = new ServerResourceMethod(
        "GET",
                        (String) "/{guid}/statistics",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) null,
                        (Set) values[1], "getVmBackupPolicyStatistics",
                "Leu/jaldato/pelnovo/api/dto/policies/vm/BackupPolicyStatisticsDetailsDto;",
                        "eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsDetailsDto",
                        (MethodParameter[]) statisticsParameters,
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey828"),
                        (Set) statisticsAnnotations,
                        (List) statisticsCustomizers,
                        null,
        false);
                // Same controller name as the other policy methods.
                statisticsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                statisticsMethod.setFileFormNames((Set) values[5]);
                statisticsMethod.setRunOnVirtualThread(false);
                ObservabilityCustomizer detailedListObservability = new ObservabilityCustomizer();
                ArrayList detailedListCustomizers = new ArrayList(2);
                ((Collection) detailedListCustomizers).add(detailedListObservability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer detailedListPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) detailedListCustomizers).add(detailedListPermissions);
                // This set has no PathParam, unlike the statistics set, because /detailed has no
                // template segment.
                HashSet detailedListAnnotations = new HashSet(6);
                ((Collection) detailedListAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) detailedListAnnotations).add("jakarta.transaction.Transactional");
                ((Collection) detailedListAnnotations).add("jakarta.ws.rs.GET");
                ((Collection) detailedListAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) detailedListAnnotations).add("jakarta.ws.rs.BeanParam");
                ((Collection) detailedListAnnotations).add("jakarta.ws.rs.Path");
                // Query bean for the policy lists. It is created once and passed to both the
                // detailed list and the plain list methods, so the two share one parameter
                // instance.
                ServerMethodParameter policyQueryParameter = new ServerMethodParameter(
                        null,
                        "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyQueryParameters",
                        "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyQueryParameters",
                        "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyQueryParameters",
                        ParameterType.valueOf("BEAN"),
                        true,
                        "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupPolicyQueryParameters;",
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null);
                // Cleared in the same way as the statistics bean.
                policyQueryParameter.partFileName = null;
                // GET /detailed is a literal segment at the same depth as the /{guid} template.
                // JAX-RS matching ranks templates with more literal characters first, so a request
                // for /detailed reaches this method rather than being read as a guid.
                ServerResourceMethod detailedListMethod = new ServerResourceMethod(
        "GET",
                        (String) "/detailed",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) null,
                        (Set) values[1], "listDetailedVmBackupPolicies",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupPolicyDetails;>;",
                        "java.util.List",
                        (MethodParameter[]) new MethodParameter[] {(ServerMethodParameter) policyQueryParameter},
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey829"),
                        (Set) detailedListAnnotations,
                        (List) detailedListCustomizers,
                        null,
        false);
                detailedListMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                detailedListMethod.setFileFormNames((Set) values[5]);
                detailedListMethod.setRunOnVirtualThread(false);
                // The list method gets its own customizer pair even though it shares its query
                // bean with the detailed list method.
                ObservabilityCustomizer listObservability = new ObservabilityCustomizer();
                ArrayList listCustomizers = new ArrayList(2);
                ((Collection) listCustomizers).add(listObservability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) listCustomizers).add(listPermissions);
                // This set has no Path name, consistent with the empty relative path used by the
                // list method below.
                HashSet listAnnotations = new HashSet(6);
                ((Collection) listAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
                ((Collection) listAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) listAnnotations).add("jakarta.transaction.Transactional");
                ((Collection) listAnnotations).add("jakarta.ws.rs.GET");
                ((Collection) listAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) listAnnotations).add("jakarta.ws.rs.BeanParam");
                // The empty path string makes this method answer at the resource class path
                // itself, /policies/vm-backup, which is set just before the class is added to
                // values[8]. The + before the element type in its signature is the JVM signature
                // form of a "? extends" wildcard; the simple return type is still java.util.List.
                ServerResourceMethod listMethod = new ServerResourceMethod(
        "GET",
                        (String) "",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) null,
                        (Set) values[69], "listVmBackupPolicies",
                "Ljava/util/List<+Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupPolicyListRecord;>;",
                        "java.util.List",
                        (MethodParameter[]) new MethodParameter[] {(ServerMethodParameter) policyQueryParameter},
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey830"),
                        (Set) listAnnotations,
                        (List) listCustomizers,
                        null,
        false);
                listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                listMethod.setFileFormNames((Set) values[5]);
                listMethod.setRunOnVirtualThread(false);
                // Customizers for the DELETE method, in the same order as for the GET methods.
                ObservabilityCustomizer deleteObservability = new ObservabilityCustomizer();
                ArrayList deleteCustomizers = new ArrayList(2);
                ((Collection) deleteCustomizers).add(deleteObservability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer deletePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) deleteCustomizers).add(deletePermissions);
                // The only verb name in this set is DELETE; there is no Produces, matching the
                // produced types taken from values below.
                HashSet deleteAnnotations = new HashSet(9);
                ((Collection) deleteAnnotations).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
                ((Collection) deleteAnnotations).add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
                ((Collection) deleteAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
                ((Collection) deleteAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) deleteAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
                ((Collection) deleteAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) deleteAnnotations).add("jakarta.ws.rs.DELETE");
                ((Collection) deleteAnnotations).add("jakarta.ws.rs.PathParam");
                ((Collection) deleteAnnotations).add("jakarta.ws.rs.Path");
                // DELETE /{guid} shares its path with GET and PUT on /{guid}, so only the verb
                // separates the three. Its produced types come from the String array in values[31]
                // instead of a literal. "V" and "void" mark a method with no return value.
                ServerResourceMethod deleteMethod = new ServerResourceMethod(
        "DELETE",
                        (String) "/{guid}",
                        (String[]) values[31],
                        (String) null,
                        (String[]) null,
                        (Set) values[69], "deleteVmBackupPolicy",
                "V",
                        "void",
                        (MethodParameter[]) new MethodParameter[] {(ServerMethodParameter) values[14]},
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey831"),
                        (Set) deleteAnnotations,
                        (List) deleteCustomizers,
                        null,
        false);
                deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                deleteMethod.setFileFormNames((Set) values[5]);
                deleteMethod.setRunOnVirtualThread(false);
                // Customizers for the validation PUT, in the same order as the others.
                ObservabilityCustomizer validationObservability = new ObservabilityCustomizer();
                ArrayList validationCustomizers = new ArrayList(2);
                ((Collection) validationCustomizers).add(validationObservability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer validationPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) validationCustomizers).add(validationPermissions);
                // Includes Consumes and Valid, matching the request body that this PUT reads.
                HashSet validationAnnotations = new HashSet(7);
                ((Collection) validationAnnotations).add("jakarta.ws.rs.Consumes");
                ((Collection) validationAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) validationAnnotations).add("jakarta.transaction.Transactional");
                ((Collection) validationAnnotations).add("jakarta.validation.Valid");
                ((Collection) validationAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) validationAnnotations).add("jakarta.ws.rs.PUT");
                ((Collection) validationAnnotations).add("jakarta.ws.rs.Path");
                // PUT /validation consumes and produces application/json. Its only parameter is
                // the ServerMethodParameter from values[72], the same instance later used as the
                // body argument of both update methods. As with /detailed, the literal /validation
                // segment is matched before the /{guid} template of the PUT update.
                ServerResourceMethod validationMethod = new ServerResourceMethod(
        "PUT",
                        (String) "/validation",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) new String[] {"application/json"},
                        (Set) values[1], "getProjectHypervisorClusterScopeValidationForPolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/autoassignment/PolicyProjectAndClusterScopeValidationResultListRecord;",
                        "eu.jaldato.pelnovo.api.dto.policies.autoassignment.PolicyProjectAndClusterScopeValidationResultListRecord",
                        (MethodParameter[]) new MethodParameter[] {(ServerMethodParameter) values[72]},
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey832"),
                        (Set) validationAnnotations,
                        (List) validationCustomizers,
                        null,
        false);
                validationMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                validationMethod.setFileFormNames((Set) values[5]);
                validationMethod.setRunOnVirtualThread(false);
                // Customizers for the main update method.
                ObservabilityCustomizer updateObservability = new ObservabilityCustomizer();
                ArrayList updateCustomizers = new ArrayList(2);
                ((Collection) updateCustomizers).add(updateObservability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer updatePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) updateCustomizers).add(updatePermissions);
                // Fourteen names with a hint of 14. The table starts at 16 buckets with a
                // threshold of 12, so the set grows once while it is filled; its contents are
                // unaffected.
                HashSet updateAnnotations = new HashSet(14);
                ((Collection) updateAnnotations).add("jakarta.ws.rs.Consumes");
                ((Collection) updateAnnotations).add("java.lang.Deprecated");
                ((Collection) updateAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
                ((Collection) updateAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) updateAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) updateAnnotations).add("jakarta.validation.Valid");
                ((Collection) updateAnnotations).add("jakarta.ws.rs.PUT");
                ((Collection) updateAnnotations).add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
                ((Collection) updateAnnotations).add("jakarta.ws.rs.Path");
                ((Collection) updateAnnotations).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
                ((Collection) updateAnnotations).add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
                ((Collection) updateAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
                ((Collection) updateAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) updateAnnotations).add("jakarta.ws.rs.PathParam");
                // The body instance from values[72] goes first.
                ServerMethodParameter updateBodyParameter = (ServerMethodParameter) values[72];
                ServerMethodParameter updateGuidParameter = (ServerMethodParameter) values[14];
                // Body first, guid second: the reverse of the statistics method's order. Each
                // array mirrors its own handler's argument order rather than following a common
                // pattern.
                MethodParameter[] updateParameters = new MethodParameter[2];
                updateParameters[0] = (MethodParameter) updateBodyParameter;
                updateParameters[1] = (MethodParameter) updateGuidParameter;
                // PUT /{guid} consumes and produces JSON and returns the updated details object.
                // Its annotation names are the v2 set below plus java.lang.Deprecated.
                ServerResourceMethod updateMethod = new ServerResourceMethod(
        "PUT",
                        (String) "/{guid}",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) new String[] {"application/json"},
                        (Set) values[69], "updateVmBackupPolicy",
                "Leu/jaldato/pelnovo/api/dto/policies/vm/VmBackupPolicyDetails;",
                        "eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyDetails",
                        (MethodParameter[]) updateParameters,
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey833"),
                        (Set) updateAnnotations,
                        (List) updateCustomizers,
                        null,
        false);
                updateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                updateMethod.setFileFormNames((Set) values[5]);
                updateMethod.setRunOnVirtualThread(false);
                // The v2 update gets a separate customizer pair from the update method, although
                // everything else about them matches.
                ObservabilityCustomizer updateV2Observability = new ObservabilityCustomizer();
                ArrayList updateV2Customizers = new ArrayList(2);
                ((Collection) updateV2Customizers).add(updateV2Observability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer updateV2Permissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) updateV2Customizers).add(updateV2Permissions);
                // The same names as the update set, minus java.lang.Deprecated.
                HashSet updateV2Annotations = new HashSet(13);
                ((Collection) updateV2Annotations).add("jakarta.ws.rs.Consumes");
                ((Collection) updateV2Annotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
                ((Collection) updateV2Annotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) updateV2Annotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) updateV2Annotations).add("jakarta.validation.Valid");
                ((Collection) updateV2Annotations).add("jakarta.ws.rs.PUT");
                ((Collection) updateV2Annotations).add("org.eclipse.microprofile.openapi.annotations.parameters.RequestBody");
                ((Collection) updateV2Annotations).add("jakarta.ws.rs.Path");
                ((Collection) updateV2Annotations).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
                ((Collection) updateV2Annotations).add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
                ((Collection) updateV2Annotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
                ((Collection) updateV2Annotations).add("jakarta.ws.rs.Produces");
                ((Collection) updateV2Annotations).add("jakarta.ws.rs.PathParam");
                // The same two shared instances, in the same order as for the update method.
                ServerMethodParameter updateV2BodyParameter = (ServerMethodParameter) values[72];
                ServerMethodParameter updateV2GuidParameter = (ServerMethodParameter) values[14];
                // A distinct array object, so neither update method sees changes made to the
                // other's array.
                MethodParameter[] updateV2Parameters = new MethodParameter[2];
                updateV2Parameters[0] = (MethodParameter) updateV2BodyParameter;
                updateV2Parameters[1] = (MethodParameter) updateV2GuidParameter;
                // PUT /{guid}/v2 has the same parameters and media types as the update method but
                // returns nothing ("V"). Its extra v2 segment keeps it apart from the /{guid} PUT.
                ServerResourceMethod updateV2Method = new ServerResourceMethod(
        "PUT",
                        (String) "/{guid}/v2",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) new String[] {"application/json"},
                        (Set) values[69], "updateVmBackupPolicyWithNoReturnValue",
                "V",
                        "void",
                        (MethodParameter[]) updateV2Parameters,
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey834"),
                        (Set) updateV2Annotations,
                        (List) updateV2Customizers,
                        null,
        false);
                updateV2Method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController");
                updateV2Method.setFileFormNames((Set) values[5]);
                // This is the last setting on the policy methods. Next, the five methods from
                // values[74] to values[78] are appended to the method list of values[73], followed
                // by the ten built here in build order. The class's path, path parameters and
                // singleton flag are then set, and the class is added to the List in values[8].
                updateV2Method.setRunOnVirtualThread(false);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add((ServerResourceMethod) values[74]);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add((ServerResourceMethod) values[75]);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add((ServerResourceMethod) values[76]);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add((ServerResourceMethod) values[77]);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add((ServerResourceMethod) values[78]);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(assignmentMethod);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(entitiesMethod);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(detailsMethod);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(statisticsMethod);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(detailedListMethod);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(listMethod);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(deleteMethod);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(validationMethod);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(updateMethod);
                ((Collection) ((ResourceClass) values[73]).getMethods()).add(updateV2Method);
                ((ResourceClass) values[73]).setPath("/policies/vm-backup");
                ((ResourceClass) values[73]).setPathParameters((Set) values[5]);
                ((ResourceClass) values[73]).setPerRequestResource(false);
                ((Collection) (List) values[8]).add(values[73]);
                // Starts a second resource class from scratch. Nothing in deploy_7 gives it a path
                // or methods or adds it to values[8]; it is only parked in values[84] at the end.
                ResourceClass restoreJobClass = new ResourceClass();
                // The exception-mapper Map from values[9] is shared by reference, not copied here.
                restoreJobClass.setClassLevelExceptionMappers((Map) values[9]);
                restoreJobClass.setClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
                // The bean factory that creates controller instances is looked up under
                // "proxykey835", the key after those used for the ten policy invokers.
                restoreJobClass.setFactory((BeanFactory) context.getValue("proxykey835"));
                restoreJobClass.setFormParamRequired(false);
                // The aggregated statistics method gets the same customizer pair used for every
                // method here.
                ObservabilityCustomizer aggregatedStatisticsObservability = new ObservabilityCustomizer();
                ArrayList aggregatedStatisticsCustomizers = new ArrayList(2);
                ((Collection) aggregatedStatisticsCustomizers).add(aggregatedStatisticsObservability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer aggregatedStatisticsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) aggregatedStatisticsCustomizers).add(aggregatedStatisticsPermissions);
                // The names include ThirdPartyRestricted, which matches the values[69] slot this
                // method receives below.
                HashSet aggregatedStatisticsAnnotations = new HashSet(8);
                ((Collection) aggregatedStatisticsAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
                ((Collection) aggregatedStatisticsAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) aggregatedStatisticsAnnotations).add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
                ((Collection) aggregatedStatisticsAnnotations).add("org.eclipse.microprofile.openapi.annotations.Operation");
                ((Collection) aggregatedStatisticsAnnotations).add("jakarta.ws.rs.GET");
                ((Collection) aggregatedStatisticsAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) aggregatedStatisticsAnnotations).add("jakarta.ws.rs.BeanParam");
                ((Collection) aggregatedStatisticsAnnotations).add("jakarta.ws.rs.Path");
                // Query bean for the restore-job method, created like the policy query beans. It
                // is also published in values[81] at the end.
                ServerMethodParameter restoreJobQueryParameter = new ServerMethodParameter(
                        null,
                        "eu.jaldato.pelnovo.api.dto.restorejobs.RestoreJobQueryParameters",
                        "eu.jaldato.pelnovo.api.dto.restorejobs.RestoreJobQueryParameters",
                        "eu.jaldato.pelnovo.api.dto.restorejobs.RestoreJobQueryParameters",
                        ParameterType.valueOf("BEAN"),
                        true,
                        "Leu/jaldato/pelnovo/api/dto/restorejobs/RestoreJobQueryParameters;",
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null);
                restoreJobQueryParameter.partFileName = null;
                // GET /aggregated-statistics is relative to whatever path the restore-job class
                // gets later, because no path is set on that class here. Its invoker is the
                // Supplier under "proxykey836".
                ServerResourceMethod aggregatedStatisticsMethod = new ServerResourceMethod(
        "GET",
                        (String) "/aggregated-statistics",
                        (String[]) new String[] {"application/json"},
                        (String) null,
                        (String[]) null,
                        (Set) values[69], "getAggregatedRestoreJobStatistics",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/restore/restorejob/application/query/dto/AggregatedRestoreJobStatisticsResponseDto;>;",
                        "java.util.List",
                        (MethodParameter[]) new MethodParameter[] {(ServerMethodParameter) restoreJobQueryParameter},
        true,
        false,
        false,
        false,
                        null,
                        (Supplier) context.getValue("proxykey836"),
                        (Set) aggregatedStatisticsAnnotations,
                        (List) aggregatedStatisticsCustomizers,
                        null,
        false);
                // Matches the class name set on restoreJobClass, unlike the policy controller name
                // used above.
                aggregatedStatisticsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.RestoreJobController");
                aggregatedStatisticsMethod.setFileFormNames((Set) values[5]);
                aggregatedStatisticsMethod.setRunOnVirtualThread(false);
                // Customizers and annotation names are started for a further method, but that
                // method is not built in deploy_7. The objects are handed on through values
                // instead.
                ObservabilityCustomizer nextObservability = new ObservabilityCustomizer();
                ArrayList nextCustomizers = new ArrayList(2);
                ((Collection) nextCustomizers).add(nextObservability);
                EagerSecurityHandler.HttpPermissionsOnlyCustomizer nextPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
                ((Collection) nextCustomizers).add(nextPermissions);
                // Uses the default capacity, unlike the sized sets above. It holds only three
                // names when deploy_7 ends.
                HashSet nextAnnotations = new HashSet();
                ((Collection) nextAnnotations).add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
                ((Collection) nextAnnotations).add("org.eclipse.microprofile.openapi.annotations.parameters.Parameter");
                ((Collection) nextAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                // Objects still needed by the following deployment steps are handed over through the shared array
                values[79] = nextAnnotations;
                // The customizer list already holds both of its entries, observability first.
                values[80] = nextCustomizers;
                // Republished so that a later method can share the same query bean instance with
                // aggregatedStatisticsMethod.
                values[81] = restoreJobQueryParameter;
                // The aggregated statistics annotation set is published as is, still referenced by
                // aggregatedStatisticsMethod.
                values[82] = aggregatedStatisticsAnnotations;
                // The restore-job class travels without methods or a path and is not yet in
                // values[8].
                values[84] = restoreJobClass;
                // Built and configured, but not yet in restoreJobClass's method list.
                values[85] = aggregatedStatisticsMethod;
                // The set object that validationMethod also holds, so any change to it through
                // this slot is seen by that method.
                values[408] = validationAnnotations;
                // The statistics query bean instance already held by statisticsMethod, published
                // in a distant slot for a later step.
                values[452] = statisticsQueryParameter;
    }
}
