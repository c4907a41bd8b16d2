/*
 * Builds seventeen REST resource method descriptions for one controller and publishes them into
 * the shared holders array by fixed index. Each description combines an HTTP verb and path
 * template, JSON media types, a name-binding set, the Java method name, its return type, a
 * one-element parameter array, an invoker looked up in the StartupContext, the method's annotation
 * names and a two-entry handler customizer list. Data flows one way: parameter objects, annotation
 * sets and binding sets are read from holders slots that must already be filled, then combined
 * here. The finished ServerResourceMethod objects are written back to slots 344 through 360. Many
 * inputs are passed by reference to several methods, so one object in a read slot can stand behind
 * many endpoints at once.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

/**
 * Declares no fields, so deploy_25 works only on its two arguments and keeps no state between
 * calls.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Preconditions: holders must already hold values of the cast types at slots 1, 5, 14, 30, 31,
     * 32, 69, 111, 260, 261, 263 and 264, or a ClassCastException stops the build part way. A null
     * slot casts without error and is passed on as null. The array must be at least 454 long
     * because slot 453 is written last; a shorter array that still reaches slot 360 fails only on
     * that final write.
     */
    public void deploy_25(StartupContext startupContext, Object[] holders) {
        // Only the three password endpoints build a consumes array (ispNodePassword,
        // s3ProxyPassword, swiftPassword). Every other method passes null in that constructor
        // position.
        String[] ispNodePasswordConsumes = new String[1];
        ispNodePasswordConsumes[0] = "application/json";
        // Each method gets its own fresh list, sized 2 to match exactly the two customizers added.
        // ArrayList keeps insertion order, so ObservabilityCustomizer always precedes
        // HttpPermissionsOnlyCustomizer.
        ArrayList ispNodePasswordCustomizers = new ArrayList(2);
        ispNodePasswordCustomizers.add(new ObservabilityCustomizer());
        ispNodePasswordCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] ispNodePasswordParameters = new MethodParameter[1];
        // The object from slot 14 is the sole parameter of fourteen of the seventeen methods. Each
        // of those paths contains the {guid} template segment that this parameter fills. Because
        // the same object goes into every one of those arrays, any change to it is seen by all
        // fourteen methods.
        ServerMethodParameter guidParameter = (ServerMethodParameter) holders[14];
        ispNodePasswordParameters[0] = guidParameter;
        String[] ispNodePasswordProduces = new String[1];
        ispNodePasswordProduces[0] = "application/json";
        // Slot 1 supplies the binding set for fifteen methods. The two exceptions are
        // s3ProxyPasswordMethod, which uses slot 111, and listMethod, which uses slot 69.
        Set bindingNames = (Set) holders[1];
        // Each invoker is fetched by its own string key, one key per method in build order. The
        // value stays typed as Object until the constructor call casts it to Supplier. A value of
        // another type fails there with ClassCastException, while a null value passes the cast
        // unchanged.
        Object ispNodePasswordInvoker = startupContext.getValue("proxykey1102");
        // Slot 260 is reused for swiftPasswordMethod, so both password-returning endpoints carry
        // the same annotation set object.
        Set passwordAnnotations = (Set) holders[260];
        // The return type is given twice, once as a JVM type descriptor and once as a plain class
        // name. After the parameter array, every one of the seventeen calls passes the same run of
        // values: true, false, false, false, null, then the invoker, annotations and customizers,
        // then null, false. The methods therefore differ only in verb, path, media types,
        // bindings, name, return type, parameters, invoker and annotations.
        ServerResourceMethod ispNodePasswordMethod = new ServerResourceMethod("GET", "/isp/{guid}/node-password",
                ispNodePasswordProduces, null, ispNodePasswordConsumes, bindingNames, "getIspNodePassword",
                "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO",
                ispNodePasswordParameters, true, false, false, false, null, (Supplier) ispNodePasswordInvoker,
                passwordAnnotations, ispNodePasswordCustomizers, null, false);
        // All seventeen methods are given the same controller class name, so every endpoint built
        // here is attributed to that one class.
        ispNodePasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // The set from slot 5 is read once and applied unchanged to all seventeen methods.
        Set fileFormNames = (Set) holders[5];
        ispNodePasswordMethod.setFileFormNames(fileFormNames);
        // Every method is explicitly marked not to run on a virtual thread. This setter is always
        // the last of the three post-construction calls in each block.
        ispNodePasswordMethod.setRunOnVirtualThread(false);

        // From here each block repeats the same shape: customizers, parameter array, produces
        // array, invoker lookup, optional annotation read, constructor, then three setters. Unlike
        // the block above, this one passes null for consumes.
        ArrayList netBackupCustomizers = new ArrayList(2);
        netBackupCustomizers.add(new ObservabilityCustomizer());
        netBackupCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] netBackupParameters = new MethodParameter[1];
        netBackupParameters[0] = guidParameter;
        String[] netBackupProduces = new String[1];
        netBackupProduces[0] = "application/json";
        Object netBackupInvoker = startupContext.getValue("proxykey1103");
        // Slot 261 is read once and reused by netBackupMethod, netBackupV2Method, netWorkerMethod,
        // swiftMethod and tapePoolMethod. All five constructors receive the same Set object.
        Set detailsAnnotations = (Set) holders[261];
        ServerResourceMethod netBackupMethod = new ServerResourceMethod("GET", "/netbackup/{guid}", netBackupProduces,
                null, null, bindingNames, "getNetBackupBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/netbackup/NetBackupBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackup.NetBackupBackupDestinationDetails",
                netBackupParameters, true, false, false, false, null, (Supplier) netBackupInvoker, detailsAnnotations,
                netBackupCustomizers, null, false);
        netBackupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        netBackupMethod.setFileFormNames(fileFormNames);
        netBackupMethod.setRunOnVirtualThread(false);

        // Has no annotation read of its own; it reuses detailsAnnotations from the previous block.
        ArrayList netBackupV2Customizers = new ArrayList(2);
        netBackupV2Customizers.add(new ObservabilityCustomizer());
        netBackupV2Customizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] netBackupV2Parameters = new MethodParameter[1];
        netBackupV2Parameters[0] = guidParameter;
        String[] netBackupV2Produces = new String[1];
        netBackupV2Produces[0] = "application/json";
        Object netBackupV2Invoker = startupContext.getValue("proxykey1104");
        ServerResourceMethod netBackupV2Method = new ServerResourceMethod("GET", "/netbackupv2/{guid}",
                netBackupV2Produces, null, null, bindingNames, "getNetBackupV2BackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/netbackupv2/NetBackupV2BackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackupv2.NetBackupV2BackupDestinationDetails",
                netBackupV2Parameters, true, false, false, false, null, (Supplier) netBackupV2Invoker,
                detailsAnnotations, netBackupV2Customizers, null, false);
        netBackupV2Method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        netBackupV2Method.setFileFormNames(fileFormNames);
        netBackupV2Method.setRunOnVirtualThread(false);

        // Same shape as the two blocks above. It also reuses detailsAnnotations and guidParameter.
        ArrayList netWorkerCustomizers = new ArrayList(2);
        netWorkerCustomizers.add(new ObservabilityCustomizer());
        netWorkerCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] netWorkerParameters = new MethodParameter[1];
        netWorkerParameters[0] = guidParameter;
        String[] netWorkerProduces = new String[1];
        netWorkerProduces[0] = "application/json";
        Object netWorkerInvoker = startupContext.getValue("proxykey1105");
        ServerResourceMethod netWorkerMethod = new ServerResourceMethod("GET", "/networker/{guid}", netWorkerProduces,
                null, null, bindingNames, "getNetWorkerBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/networker/NetWorkerBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.networker.NetWorkerBackupDestinationDetails",
                netWorkerParameters, true, false, false, false, null, (Supplier) netWorkerInvoker, detailsAnnotations,
                netWorkerCustomizers, null, false);
        netWorkerMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        netWorkerMethod.setFileFormNames(fileFormNames);
        netWorkerMethod.setRunOnVirtualThread(false);

        // Same GET-by-guid shape, but this block starts the second shared annotation group.
        ArrayList rubrikCustomizers = new ArrayList(2);
        rubrikCustomizers.add(new ObservabilityCustomizer());
        rubrikCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] rubrikParameters = new MethodParameter[1];
        rubrikParameters[0] = guidParameter;
        String[] rubrikProduces = new String[1];
        rubrikProduces[0] = "application/json";
        Object rubrikInvoker = startupContext.getValue("proxykey1106");
        // Slot 263 is shared by rubrikMethod, syntheticXfsMethod and vStorMethod, so those three
        // endpoints report identical annotation names.
        Set storageDetailsAnnotations = (Set) holders[263];
        ServerResourceMethod rubrikMethod = new ServerResourceMethod("GET", "/rubrik/{guid}", rubrikProduces, null,
                null, bindingNames, "getRubrikBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/rubrik/RubrikBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.rubrik.RubrikBackupDestinationDetails",
                rubrikParameters, true, false, false, false, null, (Supplier) rubrikInvoker, storageDetailsAnnotations,
                rubrikCustomizers, null, false);
        rubrikMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        rubrikMethod.setFileFormNames(fileFormNames);
        rubrikMethod.setRunOnVirtualThread(false);

        // Like ispNodePassword, this method declares a JSON consumes array. It differs in two
        // ways: its binding set comes from slot 111 and it returns a plain String.
        String[] s3ProxyPasswordConsumes = new String[1];
        s3ProxyPasswordConsumes[0] = "application/json";
        ArrayList s3ProxyPasswordCustomizers = new ArrayList(2);
        s3ProxyPasswordCustomizers.add(new ObservabilityCustomizer());
        s3ProxyPasswordCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] s3ProxyPasswordParameters = new MethodParameter[1];
        s3ProxyPasswordParameters[0] = guidParameter;
        String[] s3ProxyPasswordProduces = new String[1];
        s3ProxyPasswordProduces[0] = "application/json";
        // Slot 111 is read only for this method. Every other method except listMethod uses the set
        // from slot 1.
        Set s3BindingNames = (Set) holders[111];
        Object s3ProxyPasswordInvoker = startupContext.getValue("proxykey1107");
        Set s3ProxyPasswordAnnotations = (Set) holders[264];
        // Worked example of the two return-type forms: descriptor "Ljava/lang/String;" and plain
        // name "java.lang.String", with the slashes and the L…; wrapper dropped in the plain form.
        ServerResourceMethod s3ProxyPasswordMethod = new ServerResourceMethod("GET", "/s3/{guid}/proxy-password",
                s3ProxyPasswordProduces, null, s3ProxyPasswordConsumes, s3BindingNames, "getS3ClientProxyPassword",
                "Ljava/lang/String;", "java.lang.String", s3ProxyPasswordParameters, true, false, false, false, null,
                (Supplier) s3ProxyPasswordInvoker, s3ProxyPasswordAnnotations, s3ProxyPasswordCustomizers, null,
                false);
        s3ProxyPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        s3ProxyPasswordMethod.setFileFormNames(fileFormNames);
        s3ProxyPasswordMethod.setRunOnVirtualThread(false);

        ArrayList statusInfoCustomizers = new ArrayList(2);
        statusInfoCustomizers.add(new ObservabilityCustomizer());
        statusInfoCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Built locally instead of read from holders. HashSet keeps no order and collapses
        // duplicates, so these five names form a membership test, not a sequence.
        HashSet statusInfoAnnotations = new HashSet();
        statusInfoAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        statusInfoAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        statusInfoAnnotations.add("jakarta.ws.rs.GET");
        statusInfoAnnotations.add("jakarta.ws.rs.PathParam");
        statusInfoAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] statusInfoParameters = new MethodParameter[1];
        statusInfoParameters[0] = guidParameter;
        String[] statusInfoProduces = new String[1];
        statusInfoProduces[0] = "application/json";
        Object statusInfoInvoker = startupContext.getValue("proxykey1108");
        // The path puts the {guid} template first, then a fixed segment. The descriptor is a
        // generic signature naming the element type, while the plain name is the erased
        // "java.util.Collection", so the element type appears only in the descriptor string.
        ServerResourceMethod statusInfoMethod = new ServerResourceMethod("GET", "/{guid}/statusinfo",
                statusInfoProduces, null, null, bindingNames, "getStatusInfo",
                "Ljava/util/Collection<Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationInitInfoDTO;>;",
                "java.util.Collection", statusInfoParameters, true, false, false, false, null,
                (Supplier) statusInfoInvoker, statusInfoAnnotations, statusInfoCustomizers, null, false);
        statusInfoMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        statusInfoMethod.setFileFormNames(fileFormNames);
        statusInfoMethod.setRunOnVirtualThread(false);

        // Reuses detailsAnnotations, so this endpoint carries the same annotation set as the three
        // detail endpoints above.
        ArrayList swiftCustomizers = new ArrayList(2);
        swiftCustomizers.add(new ObservabilityCustomizer());
        swiftCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] swiftParameters = new MethodParameter[1];
        swiftParameters[0] = guidParameter;
        String[] swiftProduces = new String[1];
        swiftProduces[0] = "application/json";
        Object swiftInvoker = startupContext.getValue("proxykey1109");
        ServerResourceMethod swiftMethod = new ServerResourceMethod("GET", "/swift/{guid}", swiftProduces, null, null,
                bindingNames, "getSwiftBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/swift/SwiftBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationDetails", swiftParameters,
                true, false, false, false, null, (Supplier) swiftInvoker, detailsAnnotations, swiftCustomizers, null,
                false);
        swiftMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        swiftMethod.setFileFormNames(fileFormNames);
        swiftMethod.setRunOnVirtualThread(false);

        ArrayList swiftListCustomizers = new ArrayList(2);
        swiftListCustomizers.add(new ObservabilityCustomizer());
        swiftListCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Differs from the status-info set by having BeanParam and Produces instead of PathParam,
        // matching its bean parameter. It also has no request-source annotation.
        HashSet swiftListAnnotations = new HashSet();
        swiftListAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        swiftListAnnotations.add("jakarta.ws.rs.GET");
        swiftListAnnotations.add("jakarta.ws.rs.Produces");
        swiftListAnnotations.add("jakarta.ws.rs.BeanParam");
        swiftListAnnotations.add("com.webcohesion.enunciate.metadata.Facets");
        swiftListAnnotations.add("jakarta.ws.rs.Path");
        // valueOf resolves the enum constant by its exact name and throws IllegalArgumentException
        // if no constant has that name.
        ParameterType beanType = ParameterType.valueOf("BEAN");
        // The only parameter object created in this method rather than read from holders. It is a
        // bean of the query-parameters type, named three times in plain form and once as a
        // descriptor. The same object becomes the sole parameter of swiftListMethod, listMethod
        // and reducedListMethod.
        ServerMethodParameter queryParameter = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationQueryParameters",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationQueryParameters",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationQueryParameters", beanType, true,
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationQueryParameters;", null, null, false,
                false, false, null, null, null);
        queryParameter.partFileName = null;
        MethodParameter[] swiftListParameters = new MethodParameter[1];
        swiftListParameters[0] = queryParameter;
        String[] swiftListProduces = new String[1];
        swiftListProduces[0] = "application/json";
        Object swiftListInvoker = startupContext.getValue("proxykey1110");
        // "/swift" has no template segment, so this GET takes no guid. It coexists with
        // "/swift/{guid}" and "/swift/{guid}/password" because each path has a different segment
        // shape.
        ServerResourceMethod swiftListMethod = new ServerResourceMethod("GET", "/swift", swiftListProduces, null,
                null, bindingNames, "getSwiftBackupDestinations",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupdestinations/swift/SwiftBackupDestinationDetails;>;",
                "java.util.List", swiftListParameters, true, false, false, false, null, (Supplier) swiftListInvoker,
                swiftListAnnotations, swiftListCustomizers, null, false);
        swiftListMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        swiftListMethod.setFileFormNames(fileFormNames);
        swiftListMethod.setRunOnVirtualThread(false);

        // Third endpoint with a consumes array. Like ispNodePasswordMethod it returns the string
        // DTO and reuses passwordAnnotations from slot 260.
        String[] swiftPasswordConsumes = new String[1];
        swiftPasswordConsumes[0] = "application/json";
        ArrayList swiftPasswordCustomizers = new ArrayList(2);
        swiftPasswordCustomizers.add(new ObservabilityCustomizer());
        swiftPasswordCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] swiftPasswordParameters = new MethodParameter[1];
        swiftPasswordParameters[0] = guidParameter;
        String[] swiftPasswordProduces = new String[1];
        swiftPasswordProduces[0] = "application/json";
        Object swiftPasswordInvoker = startupContext.getValue("proxykey1111");
        ServerResourceMethod swiftPasswordMethod = new ServerResourceMethod("GET", "/swift/{guid}/password",
                swiftPasswordProduces, null, swiftPasswordConsumes, bindingNames, "getSwiftPassword",
                "Leu/jaldato/pelnovo/api/dto/StringDTO;", "eu.jaldato.pelnovo.api.dto.StringDTO",
                swiftPasswordParameters, true, false, false, false, null, (Supplier) swiftPasswordInvoker,
                passwordAnnotations, swiftPasswordCustomizers, null, false);
        swiftPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        swiftPasswordMethod.setFileFormNames(fileFormNames);
        swiftPasswordMethod.setRunOnVirtualThread(false);

        // Reuses storageDetailsAnnotations from slot 263, shared with rubrikMethod and
        // vStorMethod.
        ArrayList syntheticXfsCustomizers = new ArrayList(2);
        syntheticXfsCustomizers.add(new ObservabilityCustomizer());
        syntheticXfsCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] syntheticXfsParameters = new MethodParameter[1];
        syntheticXfsParameters[0] = guidParameter;
        String[] syntheticXfsProduces = new String[1];
        syntheticXfsProduces[0] = "application/json";
        Object syntheticXfsInvoker = startupContext.getValue("proxykey1112");
        ServerResourceMethod syntheticXfsMethod = new ServerResourceMethod("GET", "/syntheticxfs/{guid}",
                syntheticXfsProduces, null, null, bindingNames, "getSyntheticFilesystemBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/synthetic/XfsBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.synthetic.XfsBackupDestinationDetails",
                syntheticXfsParameters, true, false, false, false, null, (Supplier) syntheticXfsInvoker,
                storageDetailsAnnotations, syntheticXfsCustomizers, null, false);
        syntheticXfsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        syntheticXfsMethod.setFileFormNames(fileFormNames);
        syntheticXfsMethod.setRunOnVirtualThread(false);

        // Reuses detailsAnnotations from slot 261; it is the fifth and last method to share that
        // set.
        ArrayList tapePoolCustomizers = new ArrayList(2);
        tapePoolCustomizers.add(new ObservabilityCustomizer());
        tapePoolCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] tapePoolParameters = new MethodParameter[1];
        tapePoolParameters[0] = guidParameter;
        String[] tapePoolProduces = new String[1];
        tapePoolProduces[0] = "application/json";
        Object tapePoolInvoker = startupContext.getValue("proxykey1113");
        ServerResourceMethod tapePoolMethod = new ServerResourceMethod("GET", "/tapepool/{guid}", tapePoolProduces,
                null, null, bindingNames, "getTapePoolBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/tape/TapePoolBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.tape.TapePoolBackupDestinationDetails",
                tapePoolParameters, true, false, false, false, null, (Supplier) tapePoolInvoker, detailsAnnotations,
                tapePoolCustomizers, null, false);
        tapePoolMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        tapePoolMethod.setFileFormNames(fileFormNames);
        tapePoolMethod.setRunOnVirtualThread(false);

        // Last user of storageDetailsAnnotations and the last of the fourteen guid-parameter
        // methods built before the list endpoints.
        ArrayList vStorCustomizers = new ArrayList(2);
        vStorCustomizers.add(new ObservabilityCustomizer());
        vStorCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] vStorParameters = new MethodParameter[1];
        vStorParameters[0] = guidParameter;
        String[] vStorProduces = new String[1];
        vStorProduces[0] = "application/json";
        Object vStorInvoker = startupContext.getValue("proxykey1114");
        ServerResourceMethod vStorMethod = new ServerResourceMethod("GET", "/vstor/{guid}", vStorProduces, null, null,
                bindingNames, "getVStorBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/vstor/VStorBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.vstor.VStorBackupDestinationDetails", vStorParameters,
                true, false, false, false, null, (Supplier) vStorInvoker, storageDetailsAnnotations, vStorCustomizers,
                null, false);
        vStorMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        vStorMethod.setFileFormNames(fileFormNames);
        vStorMethod.setRunOnVirtualThread(false);

        ArrayList listCustomizers = new ArrayList(2);
        listCustomizers.add(new ObservabilityCustomizer());
        listCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The largest locally built set, with nine names. It adds Transactional, three OpenAPI
        // annotation names and a restriction annotation to the access, GET, Produces and BeanParam
        // names.
        HashSet listAnnotations = new HashSet();
        listAnnotations.add("org.eclipse.microprofile.openapi.annotations.extensions.Extension");
        listAnnotations.add("eu.jaldato.pelnovo.api.kernel.http.thirdparty.restricted.ThirdPartyRestricted");
        listAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        listAnnotations.add("jakarta.transaction.Transactional");
        listAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
        listAnnotations.add("jakarta.ws.rs.GET");
        listAnnotations.add("jakarta.ws.rs.Produces");
        listAnnotations.add("jakarta.ws.rs.BeanParam");
        listAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
        MethodParameter[] listParameters = new MethodParameter[1];
        listParameters[0] = queryParameter;
        String[] listProduces = new String[1];
        listProduces[0] = "application/json";
        // Slot 69 is read only for listMethod, giving the root listing its own binding set.
        Set listBindingNames = (Set) holders[69];
        Object listInvoker = startupContext.getValue("proxykey1115");
        // The empty path adds no segment of its own, so this is the only endpoint here without a
        // fixed or template segment. Its GET differs from "/reduced" by path alone, since both
        // take queryParameter.
        ServerResourceMethod listMethod = new ServerResourceMethod("GET", "", listProduces, null, null,
                listBindingNames, "listBackupDestinations",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationListRecord;>;",
                "java.util.List", listParameters, true, false, false, false, null, (Supplier) listInvoker,
                listAnnotations, listCustomizers, null, false);
        listMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        listMethod.setFileFormNames(fileFormNames);
        listMethod.setRunOnVirtualThread(false);

        ArrayList reducedListCustomizers = new ArrayList(2);
        reducedListCustomizers.add(new ObservabilityCustomizer());
        reducedListCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] reducedListParameters = new MethodParameter[1];
        reducedListParameters[0] = queryParameter;
        String[] reducedListProduces = new String[1];
        reducedListProduces[0] = "application/json";
        Object reducedListInvoker = startupContext.getValue("proxykey1116");
        // Slot 30 is read only for reducedListMethod; unlike listMethod, this method keeps the
        // common binding set from slot 1.
        Set reducedListAnnotations = (Set) holders[30];
        ServerResourceMethod reducedListMethod = new ServerResourceMethod("GET", "/reduced", reducedListProduces,
                null, null, bindingNames, "listReducedBackupDestinations",
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationReducedListRecord;>;",
                "java.util.List", reducedListParameters, true, false, false, false, null,
                (Supplier) reducedListInvoker, reducedListAnnotations, reducedListCustomizers, null, false);
        reducedListMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        reducedListMethod.setFileFormNames(fileFormNames);
        reducedListMethod.setRunOnVirtualThread(false);

        ArrayList deleteCustomizers = new ArrayList(2);
        deleteCustomizers.add(new ObservabilityCustomizer());
        deleteCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        MethodParameter[] deleteParameters = new MethodParameter[1];
        deleteParameters[0] = guidParameter;
        // Unlike every GET here, the delete endpoints do not build a produces array. They take the
        // array from slot 31, and deleteWarningsMethod reuses this same reference.
        String[] deleteProduces = (String[]) holders[31];
        Object deleteInvoker = startupContext.getValue("proxykey1117");
        // Slot 32 is used only by deleteMethod; the other DELETE endpoint builds its own set
        // below.
        Set deleteAnnotations = (Set) holders[32];
        // "V" and "void" are the descriptor and plain name of a void return type. "/{guid}" and
        // "/{guid}/warnings" differ in segment count, so both DELETE routes can be registered side
        // by side.
        ServerResourceMethod deleteMethod = new ServerResourceMethod("DELETE", "/{guid}", deleteProduces, null, null,
                bindingNames, "deleteBackupDestination", "V", "void", deleteParameters, true, false, false, false,
                null, (Supplier) deleteInvoker, deleteAnnotations, deleteCustomizers, null, false);
        deleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        deleteMethod.setFileFormNames(fileFormNames);
        deleteMethod.setRunOnVirtualThread(false);

        ArrayList deleteWarningsCustomizers = new ArrayList(2);
        deleteWarningsCustomizers.add(new ObservabilityCustomizer());
        deleteWarningsCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Mirrors the status-info set but swaps GET for DELETE and adds Transactional, giving six
        // names.
        HashSet deleteWarningsAnnotations = new HashSet();
        deleteWarningsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        deleteWarningsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        deleteWarningsAnnotations.add("jakarta.transaction.Transactional");
        deleteWarningsAnnotations.add("jakarta.ws.rs.DELETE");
        deleteWarningsAnnotations.add("jakarta.ws.rs.PathParam");
        deleteWarningsAnnotations.add("jakarta.ws.rs.Path");
        MethodParameter[] deleteWarningsParameters = new MethodParameter[1];
        deleteWarningsParameters[0] = guidParameter;
        // Builds no produces array; the constructor below receives deleteProduces from slot 31
        // again.
        Object deleteWarningsInvoker = startupContext.getValue("proxykey1118");
        ServerResourceMethod deleteWarningsMethod = new ServerResourceMethod("DELETE", "/{guid}/warnings",
                deleteProduces, null, null, bindingNames, "deleteWarnings", "V", "void", deleteWarningsParameters,
                true, false, false, false, null, (Supplier) deleteWarningsInvoker, deleteWarningsAnnotations,
                deleteWarningsCustomizers, null, false);
        deleteWarningsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        deleteWarningsMethod.setFileFormNames(fileFormNames);
        deleteWarningsMethod.setRunOnVirtualThread(false);

        // This array and the customizer list below are built the same way as each method's, but no
        // constructor in this method receives them. They are only stored in slots 265 and 266.
        String[] nextTypes = new String[1];
        nextTypes[0] = "application/json";
        ArrayList nextCustomizers = new ArrayList(2);
        nextCustomizers.add(new ObservabilityCustomizer());
        nextCustomizers.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());

        // values shared with the other deployment steps
        holders[265] = nextCustomizers;
        holders[266] = nextTypes;
        // Slots 344 through 360 receive the seventeen methods in exactly the order they were
        // built. Any code reading holders by index relies on that order and on the slots being
        // contiguous.
        holders[344] = ispNodePasswordMethod;
        holders[345] = netBackupMethod;
        holders[346] = netBackupV2Method;
        holders[347] = netWorkerMethod;
        holders[348] = rubrikMethod;
        holders[349] = s3ProxyPasswordMethod;
        holders[350] = statusInfoMethod;
        holders[351] = swiftMethod;
        holders[352] = swiftListMethod;
        holders[353] = swiftPasswordMethod;
        holders[354] = syntheticXfsMethod;
        holders[355] = tapePoolMethod;
        holders[356] = vStorMethod;
        holders[357] = listMethod;
        holders[358] = reducedListMethod;
        holders[359] = deleteMethod;
        holders[360] = deleteWarningsMethod;
        // The status-info annotation set is the only locally built set also published on its own.
        // Other readers of slot 453 therefore get the same Set object that statusInfoMethod was
        // given.
        holders[453] = statusInfoAnnotations;
    }
}
