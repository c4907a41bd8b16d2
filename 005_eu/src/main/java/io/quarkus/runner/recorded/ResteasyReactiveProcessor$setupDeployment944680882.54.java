/*
 * Registers REST endpoints during application startup. deploy_54 takes prepared model objects from
 * the shared array o and invoker or factory objects from the StartupContext. For each endpoint it
 * builds a ServerResourceMethod and attaches these to ResourceClass objects. Eight methods join a
 * resource class taken from o[636] and mounted at /security-scans. Seven go into a new class
 * mounted at /cloud-protected-entities, and both classes are appended to the list in o[8]. A third
 * class is set up only partway, and its pieces are written back into o, which is the only state
 * carried between steps.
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
 * Startup task with no fields of its own. Everything deploy_54 reads comes from its two arguments,
 * and everything it leaves behind lands in objects reachable through them.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Must run only after the slots it reads have been filled with objects of the cast types:
     * o[1], o[5], o[8], o[9], o[14], o[22], o[468] and o[630] through o[638]. A wrong type raises
     * ClassCastException and a null list or class raises NullPointerException, and either
     * propagates out of this method. It returns nothing; its effects are the in-place changes to
     * those shared objects and the new slots it writes at the end.
     */
    public void deploy_54(StartupContext startupContext, Object[] o) {
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer httpPermissionsOnlyCustomizer = 
            ((EagerSecurityHandler.HttpPermissionsOnlyCustomizer) o[630]);
        // This customizer list is not built here but taken from o[631]. The add below changes that
        // same list object, so any other holder of it sees the extra permission customizer too.
        List customizers = ((List) o[631]);
        // After this add, the list becomes the customizer list of the entities endpoint. It is the
        // only endpoint here whose customizers are not a fresh two-element list.
        customizers.add(httpPermissionsOnlyCustomizer);
        MethodParameter[] params = new MethodParameter[1];
        // The entities endpoint has a single parameter, a ready-made ServerMethodParameter from
        // o[632] rather than one built in this method.
        params[0] = ((ServerMethodParameter) o[632]);
        String[] mediaTypes = new String[1];
        // Every endpoint in this method produces only application/json. Each gets its own
        // one-element array, so replacing the entry for one endpoint would not change the others.
        mediaTypes[0] = "application/json";
        // This consumes array is passed to all eight /security-scans endpoints. The seven
        // /cloud-protected-entities endpoints pass null in the same argument position instead.
        String[] consumes = (String[]) (o[633]);
        // One name-binding set from o[1] goes to all fifteen endpoints built here, across both
        // resource classes. Changing its contents affects every one of them at once.
        Set nameBindings = ((Set) o[1]);
        // Each endpoint fetches its invoker from the startup context under its own key and casts
        // it to Supplier when passing it in. A missing key or a value that is not a Supplier would
        // surface at that cast or later when the endpoint is invoked.
        Object entitiesInvoker = startupContext.getValue("proxykey1586");
        Set entitiesAnnotations = ((Set) o[468]);
        // Describes POST /summaries/entities, which the class path set later turns into
        // /security-scans/summaries/entities. The return type appears twice: as a generic JVM
        // signature for a Map keyed by String, and as the erased class name java.util.Map. The
        // annotation set comes from o[468].
        ServerResourceMethod entitiesMethod = new ServerResourceMethod("POST", 
                                                                       "/summaries/entities", 
                                                                       mediaTypes, null, 
                                                                       consumes, 
                                                                       nameBindings, 
                                                                       "entities", 
                                                                       "Ljava/util/Map<Ljava/lang/String;Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Summary;>;", 
                                                                       "java.util.Map", 
                                                                       params, true, 
                                                                       false, false, 
                                                                       false, null, 
                                                                       (Supplier) entitiesInvoker, 
                                                                       entitiesAnnotations, customizers, 
                                                                       null, false);
        // The declaring class name is set after construction. All eight security-scan endpoints
        // record the same controller class name, independent of which ResourceClass ends up
        // holding them.
        entitiesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        // The set from o[5] is one shared instance, handed to every endpoint's setFileFormNames
        // and later to both resource classes' setPathParameters.
        Set fileFormNames = ((Set) o[5]);
        entitiesMethod.setFileFormNames(fileFormNames);
        // Every endpoint here gets this same false flag, so none of them is dispatched to a
        // virtual thread.
        entitiesMethod.setRunOnVirtualThread(false);
        // Capacity 2 matches the two customizers added right after: an observability customizer
        // first, then a permission customizer. Each endpoint from here on gets fresh instances of
        // both rather than sharing them.
        ArrayList resolveCustomizers = new ArrayList(2);
        // A new ObservabilityCustomizer per endpoint means no customizer object is shared between
        // two ServerResourceMethods.
        ObservabilityCustomizer resolveObservabilityCustomizer = new ObservabilityCustomizer();
        resolveCustomizers.add(resolveObservabilityCustomizer);
        // Second entry of the list. The order is always observability first, permissions second,
        // for every list built in this method.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer resolvePermissionsCustomizer = 
            new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resolveCustomizers.add(resolvePermissionsCustomizer);
        // Annotation names are stored as fully qualified strings. This set is built fresh for
        // resolve, unlike the sets several other endpoints take ready-made from the array.
        HashSet resolveAnnotations = new HashSet();
        resolveAnnotations.add("jakarta.ws.rs.POST");
        resolveAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        resolveAnnotations.add("jakarta.validation.Valid");
        resolveAnnotations.add("jakarta.ws.rs.PathParam");
        resolveAnnotations.add("jakarta.ws.rs.Path");
        // ParameterType.valueOf throws IllegalArgumentException for a name that is not an enum
        // constant. BODY marks the request entity as the source of this parameter's value.
        ParameterType resolutionType = ParameterType.valueOf("BODY");
        // A body parameter named request, with the same class name in all three type positions and
        // the matching JVM descriptor. The trailing arguments repeat the pattern every parameter
        // in this method uses.
        ServerMethodParameter resolutionParameter = new ServerMethodParameter("request", 
                                                                              "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Resolution", 
                                                                              "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Resolution", 
                                                                              "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Resolution", 
                                                                              resolutionType, true, 
                                                                              "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Resolution;", 
                                                                              null, null, 
                                                                              false, false, 
                                                                              false, null, 
                                                                              null, null);
        // partFileName is a public field assigned directly after construction. Every parameter
        // built in this method sets it to null.
        resolutionParameter.partFileName = null;
        // Two slots: the shared guid parameter from o[14] at index 0, then the body at index 1.
        // Resolve is served as POST /security-scans/{guid}/resolve, for example
        // /security-scans/g1/resolve with a JSON body.
        MethodParameter[] resolveParams = new MethodParameter[2];
        // guidParameter is one instance, reused by resolve, state, failure, ingestion, reanalysis
        // and result, and by five cloud endpoints. Any field set on it reaches all eleven.
        ServerMethodParameter guidParameter = ((ServerMethodParameter) o[14]);
        resolveParams[0] = guidParameter;
        resolveParams[1] = resolutionParameter;
        String[] resolveMediaTypes = new String[1];
        resolveMediaTypes[0] = "application/json";
        Object resolveInvoker = startupContext.getValue("proxykey1587");
        // Describes POST /{guid}/resolve with no response value, expressed by the descriptor V and
        // the type name void. The produces array still lists application/json.
        ServerResourceMethod resolveMethod = new ServerResourceMethod("POST", 
                                                                      "/{guid}/resolve",
                                                                      resolveMediaTypes, 
                                                                      null, 
                                                                      consumes, 
                                                                      nameBindings, 
                                                                      "resolve", 
                                                                      "V", "void", 
                                                                      resolveParams, 
                                                                      true, false, 
                                                                      false, false, 
                                                                      null, 
                                                                      (Supplier) resolveInvoker, 
                                                                      resolveAnnotations, 
                                                                      resolveCustomizers, 
                                                                      null, false);
        // The three setters follow the same order for every endpoint: declaring class name, file
        // form names, then the virtual-thread flag.
        resolveMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        resolveMethod.setFileFormNames(fileFormNames);
        resolveMethod.setRunOnVirtualThread(false);
        // From here, each endpoint repeats the same steps: a fresh customizer list, its
        // parameters, a media-type array, an invoker lookup, construction, then the three setters.
        ArrayList activeCustomizers = new ArrayList(2);
        ObservabilityCustomizer activeObservabilityCustomizer = new ObservabilityCustomizer();
        activeCustomizers.add(activeObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer activePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        activeCustomizers.add(activePermissionsCustomizer);
        // This annotation set is also built locally. It lists validation constraints together with
        // QueryParam, GET and Path.
        HashSet activeAnnotations = new HashSet();
        activeAnnotations.add("jakarta.validation.constraints.NotBlank");
        activeAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        activeAnnotations.add("jakarta.validation.constraints.Size");
        activeAnnotations.add("jakarta.ws.rs.QueryParam");
        activeAnnotations.add("jakarta.ws.rs.GET");
        activeAnnotations.add("jakarta.ws.rs.Path");
        // QUERY takes nodeGuid from the query string, so a call looks like GET
        // /security-scans/active?nodeGuid=abc, which binds nodeGuid to "abc".
        ParameterType nodeGuidType = ParameterType.valueOf("QUERY");
        ServerMethodParameter nodeGuidParameter = new ServerMethodParameter("nodeGuid", 
                                                                            "java.lang.String", 
                                                                            "java.lang.String", 
                                                                            "java.lang.String", 
                                                                            nodeGuidType, true, 
                                                                            "Ljava/lang/String;", 
                                                                            null, 
                                                                            null, false, 
                                                                            false, false, 
                                                                            null, null,
                                                                            null);
        // Cleared like every other locally built parameter, so none of them carries a multipart
        // file name.
        nodeGuidParameter.partFileName = null;
        // A single-element array: active takes only the query parameter and no path parameter.
        MethodParameter[] activeParams = new MethodParameter[1];
        activeParams[0] = nodeGuidParameter;
        String[] activeMediaTypes = new String[1];
        activeMediaTypes[0] = "application/json";
        Object activeInvoker = startupContext.getValue("proxykey1588");
        // Both GET /active and GET /{guid} further down match a request to /security-scans/active.
        // Under JAX-RS matching, the template with more literal characters wins: /active has seven
        // and /{guid} has one. So /security-scans/active reaches this endpoint, while
        // /security-scans/xyz reaches state with guid="xyz".
        ServerResourceMethod activeMethod = new ServerResourceMethod("GET", 
                                                                     "/active", 
                                                                     activeMediaTypes, 
                                                                     null, 
                                                                     consumes, 
                                                                     nameBindings, 
                                                                     "active", 
                                                                     "Ljava/util/List<Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Assignment;>;", 
                                                                     "java.util.List", 
                                                                     activeParams, 
                                                                     true, false, false, 
                                                                     false, null, 
                                                                     (Supplier) activeInvoker, 
                                                                     activeAnnotations, 
                                                                     activeCustomizers, 
                                                                     null, false);
        // Same controller class name as the other security-scan endpoints.
        activeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        activeMethod.setFileFormNames(fileFormNames);
        activeMethod.setRunOnVirtualThread(false);
        // State repeats the customizer pattern with its own fresh pair.
        ArrayList stateCustomizers = new ArrayList(2);
        ObservabilityCustomizer stateObservabilityCustomizer = new ObservabilityCustomizer();
        stateCustomizers.add(stateObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer statePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        stateCustomizers.add(statePermissionsCustomizer);
        // State takes only the shared guid parameter. Its return is a single object described by a
        // plain descriptor rather than a generic signature.
        MethodParameter[] stateParams = new MethodParameter[1];
        stateParams[0] = guidParameter;
        String[] stateMediaTypes = new String[1];
        stateMediaTypes[0] = "application/json";
        Object stateInvoker = startupContext.getValue("proxykey1589");
        // The state annotation set comes from o[634] rather than being assembled here.
        Set stateAnnotations = ((Set) o[634]);
        ServerResourceMethod stateMethod = new ServerResourceMethod("GET", 
                                                                    "/{guid}", 
                                                                    stateMediaTypes, 
                                                                    null, 
                                                                    consumes, 
                                                                    nameBindings, 
                                                                    "state", 
                                                                    "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Assignment;",
                                                                    "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Assignment",
                                                                    stateParams, 
                                                                    true, false, 
                                                                    false, false, 
                                                                    null, 
                                                                    (Supplier) stateInvoker,
                                                                    stateAnnotations,
                                                                    stateCustomizers,
                                                                    null, false);
        stateMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        stateMethod.setFileFormNames(fileFormNames);
        stateMethod.setRunOnVirtualThread(false);
        ArrayList failureCustomizers = new ArrayList(2);
        ObservabilityCustomizer failureObservabilityCustomizer = new ObservabilityCustomizer();
        failureCustomizers.add(failureObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer failurePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        failureCustomizers.add(failurePermissionsCustomizer);
        // attempt is a PATH parameter. This one instance is reused by failure, ingestion and
        // result, which all share the /{guid}/attempts/{attempt} prefix.
        ParameterType attemptType = ParameterType.valueOf("PATH");
        ServerMethodParameter attemptParameter = new ServerMethodParameter("attempt", 
                                                                           "java.lang.String", 
                                                                           "java.lang.String", 
                                                                           "java.lang.String", 
                                                                           attemptType, true, 
                                                                           "Ljava/lang/String;",
                                                                           null, null,
                                                                           false, false, 
                                                                           false, null,
                                                                           null, null);
        // Cleared here once; the later endpoints reuse this same cleared instance.
        attemptParameter.partFileName = null;
        ParameterType failureType = ParameterType.valueOf("BODY");
        ServerMethodParameter failureParameter = new ServerMethodParameter("request",
                                                                           "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Failure",
                                                                           "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Failure", 
                                                                           "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Failure", 
                                                                           failureType, true,
                                                                           "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Failure;",
                                                                           null, null,
                                                                           false, false, 
                                                                           false, null,
                                                                           null, null);
        failureParameter.partFileName = null;
        // Three slots in path-template order: guid, attempt, then the body. For example, PUT
        // /security-scans/g1/attempts/2/failure binds guid="g1" and attempt="2" as a String, and
        // the JSON body fills the Failure-typed request.
        MethodParameter[] failureParams = new MethodParameter[3];
        failureParams[0] = guidParameter;
        failureParams[1] = attemptParameter;
        failureParams[2] = failureParameter;
        String[] failureMediaTypes = new String[1];
        failureMediaTypes[0] = "application/json";
        Object failureInvoker = startupContext.getValue("proxykey1590");
        // The annotation set from o[635] is shared by failure, ingestion, reanalysis and result.
        Set attemptAnnotations = ((Set) o[635]);
        // Describes PUT /{guid}/attempts/{attempt}/failure, which returns nothing (descriptor V).
        ServerResourceMethod failureMethod = new ServerResourceMethod("PUT", 
                                                                      "/{guid}/attempts/{attempt}/failure", 
                                                                      failureMediaTypes, 
                                                                      null,
                                                                      consumes,
                                                                      nameBindings,
                                                                      "failure", "V",
                                                                      "void",
                                                                      failureParams, 
                                                                      true, false, 
                                                                      false, false, 
                                                                      null, 
                                                                      (Supplier) failureInvoker, 
                                                                      attemptAnnotations, 
                                                                      failureCustomizers, 
                                                                      null, false);
        failureMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        failureMethod.setFileFormNames(fileFormNames);
        failureMethod.setRunOnVirtualThread(false);
        ArrayList ingestionCustomizers = new ArrayList(2);
        ObservabilityCustomizer ingestionObservabilityCustomizer = new ObservabilityCustomizer();
        ingestionCustomizers.add(ingestionObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ingestionPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ingestionCustomizers.add(ingestionPermissionsCustomizer);
        // Each body parameter is a separate instance because its declared type differs, even
        // though all of them are named request.
        ParameterType ingestionType = ParameterType.valueOf("BODY");
        ServerMethodParameter ingestionParameter = new ServerMethodParameter("request",
                                                                             "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Ingestion",
                                                                             "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Ingestion",
                                                                             "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Ingestion",
                                                                             ingestionType, true,
                                                                             "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Ingestion;",
                                                                             null, null, false,
                                                                             false, false, null, 
                                                                             null, null);
        ingestionParameter.partFileName = null;
        // Same layout as failure: it shares guid and attempt and differs only in the body type and
        // the final path segment, ingestion.
        MethodParameter[] ingestionParams = new MethodParameter[3];
        ingestionParams[0] = guidParameter;
        ingestionParams[1] = attemptParameter;
        ingestionParams[2] = ingestionParameter;
        String[] ingestionMediaTypes = new String[1];
        ingestionMediaTypes[0] = "application/json";
        // Invoker for ingestion, looked up under the next key in the sequence.
        Object ingestionInvoker = startupContext.getValue("proxykey1591");
        ServerResourceMethod ingestionMethod = new ServerResourceMethod("PUT", 
                                                                        "/{guid}/attempts/{attempt}/ingestion",
                                                                        ingestionMediaTypes, 
                                                                        null, 
                                                                        consumes, 
                                                                        nameBindings, 
                                                                        "ingestion", 
                                                                        "V", 
                                                                        "void", 
                                                                        ingestionParams, 
                                                                        true, false, false, 
                                                                        false, null, 
                                                                        (Supplier) ingestionInvoker, 
                                                                        attemptAnnotations,
                                                                        ingestionCustomizers,
                                                                        null, false);
        ingestionMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        ingestionMethod.setFileFormNames(fileFormNames);
        ingestionMethod.setRunOnVirtualThread(false);
        ArrayList reanalysisCustomizers = new ArrayList(2);
        ObservabilityCustomizer reanalysisObservabilityCustomizer = new ObservabilityCustomizer();
        reanalysisCustomizers.add(reanalysisObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer reanalysisPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        reanalysisCustomizers.add(reanalysisPermissionsCustomizer);
        // externalId is a PATH parameter used only by reanalysis, whose path is
        // /{guid}/results/{externalId} rather than the attempts prefix.
        ParameterType externalIdType = ParameterType.valueOf("PATH");
        ServerMethodParameter externalIdParameter = new ServerMethodParameter("externalId",
                                                                              "java.lang.String",
                                                                              "java.lang.String",
                                                                              "java.lang.String",
                                                                              externalIdType, true,
                                                                              "Ljava/lang/String;",
                                                                              null, null,
                                                                              false, false, 
                                                                              false, null,
                                                                              null, null);
        externalIdParameter.partFileName = null;
        ParameterType reanalysisType = ParameterType.valueOf("BODY");
        ServerMethodParameter reanalysisParameter = new ServerMethodParameter("request",
                                                                              "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Reanalysis",
                                                                              "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Reanalysis",
                                                                              "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Reanalysis",
                                                                              reanalysisType,
                                                                              true,
                                                                              "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Reanalysis;",
                                                                              null, null,
                                                                              false, false, 
                                                                              false, null,
                                                                              null, null);
        reanalysisParameter.partFileName = null;
        // guid at index 0, externalId at index 1, body at index 2. For example, PUT
        // /security-scans/g1/results/x9 binds guid="g1" and externalId="x9".
        MethodParameter[] reanalysisParams = new MethodParameter[3];
        reanalysisParams[0] = guidParameter;
        reanalysisParams[1] = externalIdParameter;
        reanalysisParams[2] = reanalysisParameter;
        String[] reanalysisMediaTypes = new String[1];
        reanalysisMediaTypes[0] = "application/json";
        Object reanalysisInvoker = startupContext.getValue("proxykey1592");
        // Although its path is not under /attempts, reanalysis also takes the attemptAnnotations
        // set from o[635].
        ServerResourceMethod reanalysisMethod = 
            new ServerResourceMethod("PUT", 
                                     "/{guid}/results/{externalId}",
                                     reanalysisMediaTypes, 
                                     null, 
                                     consumes, 
                                     nameBindings,
                                     "reanalysis", 
                                     "V", 
                                     "void", 
                                     reanalysisParams, true, 
                                     false, false, false, 
                                     null, 
                                     (Supplier) reanalysisInvoker, 
                                     attemptAnnotations, 
                                     reanalysisCustomizers, 
                                     null, false);
        reanalysisMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        reanalysisMethod.setFileFormNames(fileFormNames);
        reanalysisMethod.setRunOnVirtualThread(false);
        ArrayList resultCustomizers = new ArrayList(2);
        ObservabilityCustomizer resultObservabilityCustomizer = new ObservabilityCustomizer();
        resultCustomizers.add(resultObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer resultPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        resultCustomizers.add(resultPermissionsCustomizer);
        // The last body parameter built for the security-scan class; it carries the Result type.
        ParameterType resultType = ParameterType.valueOf("BODY");
        ServerMethodParameter resultParameter = new ServerMethodParameter("request",
                                                                          "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Result",
                                                                          "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Result",
                                                                          "eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Result",
                                                                          resultType, true,
                                                                          "Leu/jaldato/pelnovo/api/securityscan/rest/LockemContracts$Result;",
                                                                          null, null, false,
                                                                          false, false, 
                                                                          null, null, 
                                                                          null);
        resultParameter.partFileName = null;
        // Reuses both shared path parameters, guid and attempt, with the Result body in the third
        // slot.
        MethodParameter[] resultParams = new MethodParameter[3];
        resultParams[0] = guidParameter;
        resultParams[1] = attemptParameter;
        resultParams[2] = resultParameter;
        String[] resultMediaTypes = new String[1];
        resultMediaTypes[0] = "application/json";
        Object resultInvoker = startupContext.getValue("proxykey1593");
        // Describes PUT /{guid}/attempts/{attempt}/result with a void return. It uses the same
        // shared consumes, name bindings and annotations as failure and ingestion.
        ServerResourceMethod resultMethod = new ServerResourceMethod("PUT", "/{guid}/attempts/{attempt}/result", resultMediaTypes, null, consumes, nameBindings, "result", "V", "void", resultParams, true, false, false, false, null, (Supplier) resultInvoker, attemptAnnotations, resultCustomizers, null, false);
        resultMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController");
        resultMethod.setFileFormNames(fileFormNames);
        resultMethod.setRunOnVirtualThread(false);
        // This resource class already exists in o[636]; it is filled in, not created, in this
        // method.
        ResourceClass resourceClass = ((ResourceClass) o[636]);
        // Adds go to the list returned by getMethods. The two ready-made methods from o[637] and
        // o[638] come first, then the eight built above in construction order, for ten appended
        // entries.
        List list = resourceClass.getMethods();
        ServerResourceMethod existingMethod0 = (ServerResourceMethod) o[637];
        list.add(existingMethod0);
        ServerResourceMethod existingMethod1 = (ServerResourceMethod) o[638];
        list.add(existingMethod1);
        list.add(entitiesMethod);
        list.add(resolveMethod);
        list.add(activeMethod);
        list.add(stateMethod);
        list.add(failureMethod);
        list.add(ingestionMethod);
        list.add(reanalysisMethod);
        list.add(resultMethod);
        // The class path prefixes every method path. For example,
        // /{guid}/attempts/{attempt}/result is served as
        // /security-scans/{guid}/attempts/{attempt}/result.
        resourceClass.setPath("/security-scans");
        resourceClass.setPathParameters(fileFormNames);
        resourceClass.setPerRequestResource(false);
        // o[8] holds the list of resource classes being collected. This class is appended only
        // after its methods and path are in place.
        List rc = ((List) o[8]);
        rc.add(resourceClass);
        // A fresh ResourceClass for the cloud controller. Unlike the security-scan class, every
        // property it has is set in this method.
        ResourceClass cloudResourceClass = new ResourceClass();
        // The exception-mapper map from o[9] is shared with the third class configured at the end.
        Map mappers = ((Map) o[9]);
        cloudResourceClass.setClassLevelExceptionMappers(mappers);
        cloudResourceClass.setClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedEntityController");
        // A bean factory fetched from the startup context supplies this class's controller
        // instances. The third class uses a different key and so a separate factory.
        cloudResourceClass.setFactory((BeanFactory) startupContext.getValue("proxykey1594"));
        // Form parameters are marked not required, the same as on the third class below.
        cloudResourceClass.setFormParamRequired(false);
        ArrayList featuresCustomizers = new ArrayList(2);
        ObservabilityCustomizer featuresObservabilityCustomizer = new ObservabilityCustomizer();
        featuresCustomizers.add(featuresObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer featuresPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        featuresCustomizers.add(featuresPermissionsCustomizer);
        // protectedEntityType is the leading path segment of six cloud endpoints. This one
        // instance serves all of them and is also saved into o[823] at the end.
        ParameterType protectedEntityTypeType = ParameterType.valueOf("PATH");
        ServerMethodParameter protectedEntityTypeParameter = new ServerMethodParameter("protectedEntityType",
                                                                                       "java.lang.String",
                                                                                       "java.lang.String",
                                                                                       "java.lang.String",
                                                                                       protectedEntityTypeType, true,
                                                                                       "Ljava/lang/String;",
                                                                                       null, null,
                                                                                       false, false, 
                                                                                       false, null,
                                                                                       null, null);
        protectedEntityTypeParameter.partFileName = null;
        // Parameter order follows the path: protectedEntityType, then the shared guid.
        MethodParameter[] featuresParams = new MethodParameter[2];
        featuresParams[0] = protectedEntityTypeParameter;
        featuresParams[1] = guidParameter;
        String[] featuresMediaTypes = new String[1];
        featuresMediaTypes[0] = "application/json";
        Object featuresInvoker = startupContext.getValue("proxykey1595");
        // All seven cloud endpoints share the annotation set from o[22].
        Set cloudAnnotations = ((Set) o[22]);
        // A GET to /cloud-protected-entities/vm/g1/get-available-features-for-restore also fits
        // /{protectedEntityType}/{guid}/{tab}. This template has far more literal characters, so
        // it wins. Unlike the security-scan endpoints, consumes is null here.
        ServerResourceMethod featuresMethod = new ServerResourceMethod("GET", "/{protectedEntityType}/{guid}/get-available-features-for-restore", featuresMediaTypes, null, null, nameBindings, "getAvailableFeatures", "Leu/jaldato/pelnovo/api/dto/protectedentities/cloud/CloudUserAvailableFeaturesForRestore;", "eu.jaldato.pelnovo.api.dto.protectedentities.cloud.CloudUserAvailableFeaturesForRestore", featuresParams, true, false, false, false, null, (Supplier) featuresInvoker, cloudAnnotations, featuresCustomizers, null, false);
        featuresMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedEntityController");
        featuresMethod.setFileFormNames(fileFormNames);
        featuresMethod.setRunOnVirtualThread(false);
        ArrayList tabCustomizers = new ArrayList(2);
        ObservabilityCustomizer tabObservabilityCustomizer = new ObservabilityCustomizer();
        tabCustomizers.add(tabObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer tabPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        tabCustomizers.add(tabPermissionsCustomizer);
        // tab is the catch-all third segment, used only by getContainerFolderForFeatures.
        ParameterType tabType = ParameterType.valueOf("PATH");
        ServerMethodParameter tabParameter = new ServerMethodParameter("tab",
                                                                       "java.lang.String",
                                                                       "java.lang.String",
                                                                       "java.lang.String",
                                                                       tabType,
                                                                       true,
                                                                       "Ljava/lang/String;",
                                                                       null, null, 
                                                                       false, false, 
                                                                       false, null,
                                                                       null, null);
        tabParameter.partFileName = null;
        // Three path parameters in template order: type, guid, tab.
        MethodParameter[] tabParams = new MethodParameter[3];
        tabParams[0] = protectedEntityTypeParameter;
        tabParams[1] = guidParameter;
        tabParams[2] = tabParameter;
        String[] tabMediaTypes = new String[1];
        tabMediaTypes[0] = "application/json";
        Object tabInvoker = startupContext.getValue("proxykey1596");
        // Catch-all route: GET /cloud-protected-entities/vm/g1/files arrives here with
        // protectedEntityType="vm", guid="g1" and tab="files". A third segment of storage-usage or
        // get-available-features-for-restore goes to its own endpoint, because that template has
        // more literal text.
        ServerResourceMethod tabMethod = new ServerResourceMethod("GET", "/{protectedEntityType}/{guid}/{tab}", 
                                                                  tabMediaTypes,
                                                                  null, null, 
                                                                  nameBindings, 
                                                                  "getContainerFolderForFeatures", 
                                                                  "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/cloudservice/CloudProtectedObjectDetailsForUI;>;", 
                                                                  "java.util.List", 
                                                                  tabParams, 
                                                                  true, false, 
                                                                  false, false, 
                                                                  null, 
                                                                  (Supplier) tabInvoker, 
                                                                  cloudAnnotations, 
                                                                  tabCustomizers, 
                                                                  null, false);
        tabMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedEntityController");
        tabMethod.setFileFormNames(fileFormNames);
        tabMethod.setRunOnVirtualThread(false);
        ArrayList entityCustomizers = new ArrayList(2);
        ObservabilityCustomizer entityObservabilityCustomizer = new ObservabilityCustomizer();
        entityCustomizers.add(entityObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer entityPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        entityCustomizers.add(entityPermissionsCustomizer);
        MethodParameter[] entityParams = new MethodParameter[2];
        entityParams[0] = protectedEntityTypeParameter;
        entityParams[1] = guidParameter;
        String[] entityMediaTypes = new String[1];
        entityMediaTypes[0] = "application/json";
        Object entityInvoker = startupContext.getValue("proxykey1597");
        // The two-segment form /{protectedEntityType}/{guid} also matches /vm/dropdown. The
        // dropdown template has ten literal characters against two slashes here, so such a request
        // goes to the dropdown endpoint instead.
        ServerResourceMethod entityMethod = new ServerResourceMethod("GET", "/{protectedEntityType}/{guid}", entityMediaTypes,
                null, null, nameBindings, "getProtectedEntity", "Leu/jaldato/pelnovo/api/dto/cloudservice/CloudProtectedEntityDetails;", 
                                                                     "eu.jaldato.pelnovo.api.dto.cloudservice.CloudProtectedEntityDetails", 
                                                                     entityParams, 
                                                                     true, false, 
                                                                     false, false, 
                                                                     null, 
                                                                     (Supplier) entityInvoker,
                                                                     cloudAnnotations,
                                                                     entityCustomizers, 
                                                                     null, false);
        entityMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedEntityController");
        entityMethod.setFileFormNames(fileFormNames);
        entityMethod.setRunOnVirtualThread(false);
        ArrayList storageCustomizers = new ArrayList(2);
        ObservabilityCustomizer storageObservabilityCustomizer = new ObservabilityCustomizer();
        storageCustomizers.add(storageObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer storagePermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        storageCustomizers.add(storagePermissionsCustomizer);
        // Same two parameters as getProtectedEntity. Only the literal storage-usage suffix
        // separates the routes.
        MethodParameter[] storageParams = new MethodParameter[2];
        storageParams[0] = protectedEntityTypeParameter;
        storageParams[1] = guidParameter;
        String[] storageMediaTypes = new String[1];
        storageMediaTypes[0] = "application/json";
        Object storageInvoker = startupContext.getValue("proxykey1598");
        // Returns a single StorageUsage object for the given type and guid.
        ServerResourceMethod storageMethod = new ServerResourceMethod("GET", "/{protectedEntityType}/{guid}/storage-usage", 
                                                                      storageMediaTypes, null, null, nameBindings,
                                                                      "getStorageUsage", "Leu/jaldato/pelnovo/api/dto/StorageUsage;", "eu.jaldato.pelnovo.api.dto.StorageUsage", 
                                                                      storageParams, true, 
                                                                      false, false, 
                                                                      false, null, 
                                                                      (Supplier) storageInvoker, 
                                                                      cloudAnnotations,
                                                                      storageCustomizers, 
                                                                      null, false);
        storageMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedEntityController");
        storageMethod.setFileFormNames(fileFormNames);
        storageMethod.setRunOnVirtualThread(false);
        ArrayList subsitesCustomizers = new ArrayList(2);
        ObservabilityCustomizer subsitesObservabilityCustomizer = new ObservabilityCustomizer();
        subsitesCustomizers.add(subsitesObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer subsitesPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        subsitesCustomizers.add(subsitesPermissionsCustomizer);
        // subsites is the only cloud endpoint without protectedEntityType. A request to
        // /cloud-protected-entities/site/g1/subsites also fits
        // /{protectedEntityType}/{guid}/{tab}, but this template's fifteen literal characters beat
        // three slashes, so it wins.
        MethodParameter[] subsitesParams = new MethodParameter[1];
        subsitesParams[0] = guidParameter;
        String[] subsitesMediaTypes = new String[1];
        subsitesMediaTypes[0] = "application/json";
        Object subsitesInvoker = startupContext.getValue("proxykey1599");
        ServerResourceMethod subsitesMethod = new ServerResourceMethod("GET", 
                                                                       "/site/{guid}/subsites", 
                                                                       subsitesMediaTypes, 
                                                                       null, null, 
                                                                       nameBindings, 
                                                                       "getSubsites",
                                                                       "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/cloudservice/CloudSiteListEntry;>;", 
                                                                       "java.util.List",
                                                                       subsitesParams, 
                                                                       true, false, 
                                                                       false, false, 
                                                                       null, 
                                                                       (Supplier) subsitesInvoker,
                                                                       cloudAnnotations,
                                                                       subsitesCustomizers, 
                                                                       null, false);
        subsitesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedEntityController");
        subsitesMethod.setFileFormNames(fileFormNames);
        subsitesMethod.setRunOnVirtualThread(false);
        ArrayList listCustomizers = new ArrayList(2);
        ObservabilityCustomizer listObservabilityCustomizer = new ObservabilityCustomizer();
        listCustomizers.add(listObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer listPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        listCustomizers.add(listPermissionsCustomizer);
        // Only the type segment is used. For example, GET /cloud-protected-entities/vm lists
        // entities with protectedEntityType="vm".
        MethodParameter[] listParams = new MethodParameter[1];
        listParams[0] = protectedEntityTypeParameter;
        String[] listMediaTypes = new String[1];
        listMediaTypes[0] = "application/json";
        Object listInvoker = startupContext.getValue("proxykey1600");
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "/{protectedEntityType}", listMediaTypes, null, null, nameBindings, "listProtectedEntity", "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/cloudservice/CloudProtectedEntityDetails;>;", "java.util.List", listParams, true, false, false, false, null, (Supplier) listInvoker, cloudAnnotations, listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedEntityController");
        listMethod.setFileFormNames(fileFormNames);
        listMethod.setRunOnVirtualThread(false);
        ArrayList dropdownCustomizers = new ArrayList(2);
        ObservabilityCustomizer dropdownObservabilityCustomizer = new ObservabilityCustomizer();
        dropdownCustomizers.add(dropdownObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer dropdownPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        dropdownCustomizers.add(dropdownPermissionsCustomizer);
        // Also a type-only parameter. It is reached through the literal dropdown suffix, for
        // example GET /cloud-protected-entities/vm/dropdown.
        MethodParameter[] dropdownParams = new MethodParameter[1];
        dropdownParams[0] = protectedEntityTypeParameter;
        String[] dropdownMediaTypes = new String[1];
        dropdownMediaTypes[0] = "application/json";
        Object dropdownInvoker = startupContext.getValue("proxykey1601");
        ServerResourceMethod dropdownMethod = new ServerResourceMethod(
                "GET", 
                "/{protectedEntityType}/dropdown", 
                dropdownMediaTypes, 
                null, 
                null, 
                nameBindings, 
                "listProtectedEntityForDropdownUI",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/cloudservice/CloudProtectedEntityDropdownRecord;>;", 
                "java.util.List", 
                dropdownParams, 
                true, false, 
                false, false, 
                null, 
                (Supplier) dropdownInvoker, 
                cloudAnnotations, 
                dropdownCustomizers, 
                null, 
                false);
        dropdownMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CloudProtectedEntityController");
        dropdownMethod.setFileFormNames(fileFormNames);
        dropdownMethod.setRunOnVirtualThread(false);
        // The seven cloud endpoints are appended in the order they were built.
        List cloudMethods = cloudResourceClass.getMethods();
        cloudMethods.add(featuresMethod);
        cloudMethods.add(tabMethod);
        cloudMethods.add(entityMethod);
        cloudMethods.add(storageMethod);
        cloudMethods.add(subsitesMethod);
        cloudMethods.add(listMethod);
        cloudMethods.add(dropdownMethod);
        // With this class path, every cloud route above is served under /cloud-protected-entities.
        cloudResourceClass.setPath("/cloud-protected-entities");
        cloudResourceClass.setPathParameters(fileFormNames);
        cloudResourceClass.setPerRequestResource(false);
        // Appended to o[8] after the security-scan class, so this method adds two classes to that
        // list.
        rc.add(cloudResourceClass);
        // The third class gets its exception mappers, class name, factory and form flag here, but
        // no methods, path or place in o[8].
        ResourceClass nutanixResourceClass = new ResourceClass();
        nutanixResourceClass.setClassLevelExceptionMappers(mappers);
        nutanixResourceClass.setClassName("eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.Controller");
        nutanixResourceClass.setFactory((BeanFactory) startupContext.getValue("proxykey1602"));
        nutanixResourceClass.setFormParamRequired(false);
        // Its media types, customizers and annotation set are prepared now but are not used in
        // this method; they are handed on through the array.
        String[] nutanixMediaTypes = new String[1];
        nutanixMediaTypes[0] = "application/json";
        ArrayList nutanixCustomizers = new ArrayList(2);
        ObservabilityCustomizer nutanixObservabilityCustomizer = new ObservabilityCustomizer();
        nutanixCustomizers.add(nutanixObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer nutanixPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        nutanixCustomizers.add(nutanixPermissionsCustomizer);
        // This annotation set adds Consumes and RequestSource to POST and RequesterAccess.
        HashSet nutanixAnnotations = new HashSet();
        nutanixAnnotations.add("jakarta.ws.rs.Consumes");
        nutanixAnnotations.add("jakarta.ws.rs.POST");
        nutanixAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        nutanixAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        // the partly built Nutanix Files resource is finished in the next step
        o[639] = nutanixAnnotations;
        o[640] = nutanixMediaTypes;
        o[641] = nutanixCustomizers;
        o[643] = nutanixResourceClass;
        // The stored object is the same instance used by six cloud endpoints. Changing a field on
        // it through o[823] would also change those endpoints' parameter.
        o[823] = protectedEntityTypeParameter;
    }
}
