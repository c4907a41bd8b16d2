/*
 * Assembles RESTEasy Reactive server metadata at startup. It builds ServerResourceMethod
 * descriptors for a run of PUT endpoints, appends them together with many prebuilt methods to one
 * ResourceClass, then builds a second class with three GET endpoints and starts a third with one
 * POST endpoint. All data moves through the shared Object array: inputs are read from fixed slots,
 * and unfinished pieces are written to slots from 395 up for a later step to complete. Invokers
 * and bean factories are read from the StartupContext by string key. Annotation sets, parameters
 * and the exception-mapper map are reused by reference across many methods.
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
 * Every deploy step receives the same Object array, so this step works only if the slots it reads
 * already hold objects of the cast types. A slot holding the wrong type fails at its cast with
 * ClassCastException, and an empty slot fails with NullPointerException where it is first used.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    // Builds the remaining backup destination endpoints, the capability endpoints and the first tape
    // endpoint, and registers the finished resource classes; values for later steps go back into objects.
    public void deploy_28(StartupContext context, Object[] objects) {
        // Read now but appended only after the hundred methods from slots 294 to 393. Its place in
        // the class's method list therefore falls between those and the twelve built below.
        ServerResourceMethod earlierMethod = (ServerResourceMethod) objects[283];
        // Each endpoint gets its own produces array. A few methods below pass null in this
        // position instead of an array.
        String[] produces = { "application/json" };
        // Sized for exactly two entries. The pair is rebuilt for every method, so no customizer
        // list instance is shared between methods.
        List customizers = new ArrayList(2);
        ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
        // The observability customizer goes first and the permissions customizer second, and every
        // list in this step keeps that order.
        customizers.add(observabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer permissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        customizers.add(permissionsCustomizer);
        // Positions in this array line up with the invoked method's arguments. Here the parameter
        // stored in slot 284 comes first, then the shared parameter.
        MethodParameter[] parameters = new MethodParameter[2];
        parameters[0] = (MethodParameter) (ServerMethodParameter) objects[284];
        // This single ServerMethodParameter instance appears in every backup-destination endpoint
        // built here, sometimes first and sometimes second. Any change to it reaches all of them.
        ServerMethodParameter sharedParameter = (ServerMethodParameter) objects[14];
        parameters[1] = (MethodParameter) sharedParameter;
        // The same name-binding set from slot 1 is passed to every method in this step, including
        // the capability and tape methods.
        Set nameBindings = (Set) objects[1];
        // Each endpoint reads its invoker under a different key. The cast throws
        // ClassCastException if the stored value is not a Supplier.
        Supplier invoker = (Supplier) context.getValue("proxykey1153");
        // The annotation-name set from slot 285 is reused later by the proxy-password,
        // fourth-to-last and tape-pool PUT endpoints.
        Set updateAnnotations = (Set) objects[285];
        // The return type is given twice: once as a JVM type descriptor ('L' + slash-separated
        // name + ';') and once as a dotted class name. Both must name the same class, and a void
        // method uses V and void instead.
        ServerResourceMethod netWorkerMethod = new ServerResourceMethod(
                "PUT",
                "/networker/{guid}",
                new String[] { "application/json" }, null, produces,
                nameBindings, "updateNetWorkerBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/networker/NetWorkerBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.networker.NetWorkerBackupDestinationDetails",
                parameters,
                true, false, false, false, null,
                invoker,
                updateAnnotations, customizers, null, false);
        // Records the class that declares the Java method. Every backup-destination endpoint names
        // the same controller class.
        netWorkerMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // One set from slot 5 is handed to every method in this step and to both new classes. A
        // change to it therefore affects all of them at once.
        Set fileFormNames = (Set) objects[5];
        netWorkerMethod.setFileFormNames(fileFormNames);
        // Virtual-thread dispatch is configured per method, and every method in this step sets it
        // to false.
        netWorkerMethod.setRunOnVirtualThread(false);
        String[] produces2 = { "application/json" };
        List customizers2 = new ArrayList(2);
        customizers2.add(new ObservabilityCustomizer());
        customizers2.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Built fresh because no shared slot is read for this combination. HashSet drops
        // duplicates and keeps no order, so the order of the adds does not matter.
        Set nodeConfigsAnnotations = new HashSet();
        nodeConfigsAnnotations.add("jakarta.ws.rs.Consumes");
        nodeConfigsAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        nodeConfigsAnnotations.add("jakarta.transaction.Transactional");
        nodeConfigsAnnotations.add("jakarta.validation.constraints.NotNull");
        nodeConfigsAnnotations.add("jakarta.ws.rs.Produces");
        nodeConfigsAnnotations.add("jakarta.ws.rs.PUT");
        nodeConfigsAnnotations.add("jakarta.ws.rs.PathParam");
        nodeConfigsAnnotations.add("jakarta.ws.rs.Path");
        // A body parameter declared as java.util.Set of NameAndGuid. The second argument carries
        // the element type, the third and fourth carry the declared collection type, and the
        // generic signature keeps both. The flag after the parameter type is false here and for
        // the List body below, but true for the single-object bodies.
        ServerMethodParameter nodeConfigsParameter = new ServerMethodParameter("nodeConfigs",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.Set", "java.util.Set",
                ParameterType.valueOf("BODY"), false,
                "Ljava/util/Set<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null,
                null, null);
        // partFileName is set only after construction, and every parameter built in this step
        // clears it to null.
        nodeConfigsParameter.partFileName = null;
        // The shared parameter comes first and the set body second here, the reverse of most
        // neighbouring endpoints, because positions follow the invoked method's arguments.
        ServerResourceMethod nodeConfigsMethod = new ServerResourceMethod(
                "PUT",
                "/{guid}/node-configs",
                new String[] { "application/json" }, null, produces2,
                nameBindings, "updateNodeConfigs",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationDetails",
                new MethodParameter[] { (MethodParameter) sharedParameter, (MethodParameter) nodeConfigsParameter },
                true, false, false, false, null,
                (Supplier) context.getValue("proxykey1154"), nodeConfigsAnnotations,
                customizers2, null, false);
        nodeConfigsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        nodeConfigsMethod.setFileFormNames(fileFormNames);
        nodeConfigsMethod.setRunOnVirtualThread(false);
        String[] produces3 = { "application/json" };
        List customizers3 = new ArrayList(2);
        customizers3.add(new ObservabilityCustomizer());
        customizers3.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Same two-entry shape as the first endpoint: the parameter from slot 286 first, then the
        // shared parameter.
        MethodParameter[] rubrikParameters = { (MethodParameter) (ServerMethodParameter) objects[286],
                (MethodParameter) sharedParameter };
        Supplier rubrikInvoker = (Supplier) context.getValue("proxykey1155");
        // The annotation set from slot 132 is reused by two more PUT endpoints further down.
        Set rubrikAnnotations = (Set) objects[132];
        ServerResourceMethod rubrikMethod = new ServerResourceMethod(
                "PUT",
                "/rubrik/{guid}",
                new String[] { "application/json" }, null, produces3,
                nameBindings, "updateRubrikBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/rubrik/RubrikBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.rubrik.RubrikBackupDestinationDetails",
                rubrikParameters,
                true, false, false, false, null,
                rubrikInvoker,
                rubrikAnnotations, customizers3, null, false);
        rubrikMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        rubrikMethod.setFileFormNames(fileFormNames);
        rubrikMethod.setRunOnVirtualThread(false);
        String[] produces4 = { "application/json" };
        List customizers4 = new ArrayList(2);
        customizers4.add(new ObservabilityCustomizer());
        customizers4.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // A void method: descriptor V and name void stand in for a return type. It borrows the
        // annotation set from slot 285 and takes the parameter from slot 287 ahead of the shared
        // one.
        ServerResourceMethod s3ProxyPasswordMethod = new ServerResourceMethod(
                "PUT",
                "/s3/{guid}/proxy-password",
                new String[] { "application/json" }, null, produces4,
                nameBindings, "updateS3ClientProxyPassword",
                "V",
                "void",
                new MethodParameter[] { (MethodParameter) (ServerMethodParameter) objects[287],
                        (MethodParameter) sharedParameter },
                true, false, false, false, null,
                (Supplier) context.getValue("proxykey1156"),
                updateAnnotations, customizers4, null, false);
        s3ProxyPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        s3ProxyPasswordMethod.setFileFormNames(fileFormNames);
        s3ProxyPasswordMethod.setRunOnVirtualThread(false);
        String[] produces5 = { "application/json" };
        List customizers5 = new ArrayList(2);
        customizers5.add(new ObservabilityCustomizer());
        customizers5.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Built here rather than read from a slot. It is a single request object taken from the
        // body, so the flag after BODY is true and all three type names are the same class.
        ServerMethodParameter statusRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationStatusRequest",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationStatusRequest",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationStatusRequest",
                ParameterType.valueOf("BODY"), true,
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationStatusRequest;", null, null, false,
                false, false, null, null, null);
        statusRequestParameter.partFileName = null;
        // The invoker key and the annotation set from slot 276 are used by this status endpoint
        // only.
        Supplier statusInvoker = (Supplier) context.getValue("proxykey1157");
        Set statusAnnotations = (Set) objects[276];
        ServerResourceMethod statusMethod = new ServerResourceMethod(
                "PUT",
                "/{guid}/status",
                new String[] { "application/json" }, null, produces5,
                nameBindings, "updateStatus",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationDetails",
                new MethodParameter[] { (MethodParameter) statusRequestParameter, (MethodParameter) sharedParameter },
                true, false, false, false, null,
                statusInvoker,
                statusAnnotations, customizers5, null, false);
        statusMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        statusMethod.setFileFormNames(fileFormNames);
        statusMethod.setRunOnVirtualThread(false);
        // No produces array is created for the next endpoint; its constructor call receives null
        // in that place.
        List customizers6 = new ArrayList(2);
        customizers6.add(new ObservabilityCustomizer());
        customizers6.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Unlike the node-configs set, this one lists RequestSource and omits the Consumes,
        // Produces and NotNull names.
        Set statusInfoAnnotations = new HashSet();
        statusInfoAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        statusInfoAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        statusInfoAnnotations.add("jakarta.transaction.Transactional");
        statusInfoAnnotations.add("jakarta.ws.rs.PUT");
        statusInfoAnnotations.add("jakarta.ws.rs.PathParam");
        statusInfoAnnotations.add("jakarta.ws.rs.Path");
        ServerMethodParameter initInfoParameter = new ServerMethodParameter("dto",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationInitInfoDTO",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationInitInfoDTO",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationInitInfoDTO",
                ParameterType.valueOf("BODY"), true,
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationInitInfoDTO;", null, null, false,
                false, false, null, null, null);
        initInfoParameter.partFileName = null;
        // Passes null where the other PUT endpoints pass a produces array, while consumes stays
        // application/json. Here the shared parameter leads and the DTO body follows.
        ServerResourceMethod statusInfoMethod = new ServerResourceMethod(
                "PUT",
                "/{guid}/statusinfo",
                new String[] { "application/json" }, null, null,
                nameBindings, "updateStatusInfo",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationDetails",
                new MethodParameter[] { (MethodParameter) sharedParameter, (MethodParameter) initInfoParameter },
                true, false, false, false, null,
                (Supplier) context.getValue("proxykey1158"),
                statusInfoAnnotations, customizers6, null, false);
        statusInfoMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        statusInfoMethod.setFileFormNames(fileFormNames);
        statusInfoMethod.setRunOnVirtualThread(false);
        String[] produces6 = { "application/json" };
        List customizers7 = new ArrayList(2);
        customizers7.add(new ObservabilityCustomizer());
        customizers7.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Another single-object body built in place, so the flag after BODY is true and the three
        // type names match.
        ServerMethodParameter swiftRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationRequest",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationRequest",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationRequest",
                ParameterType.valueOf("BODY"), true,
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/swift/SwiftBackupDestinationRequest;", null, null,
                false, false, false, null, null, null);
        swiftRequestParameter.partFileName = null;
        ServerResourceMethod swiftMethod = new ServerResourceMethod(
                "PUT",
                "/swift/{guid}",
                new String[] { "application/json" }, null, produces6,
                nameBindings, "updateSwiftBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/swift/SwiftBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationDetails",
                new MethodParameter[] { (MethodParameter) swiftRequestParameter, (MethodParameter) sharedParameter },
                true, false, false, false, null,
                (Supplier) context.getValue("proxykey1159"),
                updateAnnotations, customizers7, null, false);
        swiftMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        swiftMethod.setFileFormNames(fileFormNames);
        swiftMethod.setRunOnVirtualThread(false);
        String[] produces7 = { "application/json" };
        List customizers8 = new ArrayList(2);
        customizers8.add(new ObservabilityCustomizer());
        customizers8.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The parameter from slot 288 comes first, and the annotation set comes from slot 289.
        MethodParameter[] syntheticStatusParameters = { (MethodParameter) (ServerMethodParameter) objects[288],
                (MethodParameter) sharedParameter };
        Supplier syntheticStatusInvoker = (Supplier) context.getValue("proxykey1160");
        Set syntheticStatusAnnotations = (Set) objects[289];
        ServerResourceMethod syntheticStatusMethod = new ServerResourceMethod(
                "PUT",
                "/syntheticxfs/{guid}/status",
                new String[] { "application/json" }, null, produces7,
                nameBindings, "updateSyntheticFileSystemBackupDestinationStatus",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/fs/FileSystemBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationDetails",
                syntheticStatusParameters,
                true, false, false, false, null,
                syntheticStatusInvoker,
                syntheticStatusAnnotations, customizers8, null, false);
        syntheticStatusMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        syntheticStatusMethod.setFileFormNames(fileFormNames);
        syntheticStatusMethod.setRunOnVirtualThread(false);
        String[] produces8 = { "application/json" };
        List customizers9 = new ArrayList(2);
        customizers9.add(new ObservabilityCustomizer());
        customizers9.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Reuses the slot-132 annotation set, and takes the parameter from slot 290 ahead of the
        // shared one.
        ServerResourceMethod syntheticMethod = new ServerResourceMethod(
                "PUT",
                "/syntheticxfs/{guid}",
                new String[] { "application/json" }, null, produces8,
                nameBindings, "updateSyntheticFilesystemBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/fs/FileSystemBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationDetails",
                new MethodParameter[] { (MethodParameter) (ServerMethodParameter) objects[290],
                        (MethodParameter) sharedParameter },
                true, false, false, false, null,
                (Supplier) context.getValue("proxykey1161"),
                rubrikAnnotations, customizers9, null, false);
        syntheticMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        syntheticMethod.setFileFormNames(fileFormNames);
        syntheticMethod.setRunOnVirtualThread(false);
        String[] produces9 = { "application/json" };
        List customizers10 = new ArrayList(2);
        customizers10.add(new ObservabilityCustomizer());
        customizers10.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // Reuses the slot-285 annotation set, with the parameter from slot 291 first.
        ServerResourceMethod tapePoolMethod = new ServerResourceMethod(
                "PUT",
                "/tapepool/{guid}",
                new String[] { "application/json" }, null, produces9,
                nameBindings, "updateTapePoolBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/tape/TapePoolBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.tape.TapePoolBackupDestinationDetails",
                new MethodParameter[] { (MethodParameter) (ServerMethodParameter) objects[291],
                        (MethodParameter) sharedParameter },
                true, false, false, false, null,
                (Supplier) context.getValue("proxykey1162"),
                updateAnnotations, customizers10, null, false);
        tapePoolMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        tapePoolMethod.setFileFormNames(fileFormNames);
        tapePoolMethod.setRunOnVirtualThread(false);
        String[] produces10 = { "application/json" };
        List customizers11 = new ArrayList(2);
        customizers11.add(new ObservabilityCustomizer());
        customizers11.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // The last backup-destination endpoint built in this step reuses the slot-132 set, with
        // the parameter from slot 292 first.
        ServerResourceMethod vStorMethod = new ServerResourceMethod(
                "PUT",
                "/vstor/{guid}",
                new String[] { "application/json" }, null, produces10,
                nameBindings, "updateVStorBackupDestination",
                "Leu/jaldato/pelnovo/api/dto/backupdestinations/vstor/VStorBackupDestinationDetails;",
                "eu.jaldato.pelnovo.api.dto.backupdestinations.vstor.VStorBackupDestinationDetails",
                new MethodParameter[] { (MethodParameter) (ServerMethodParameter) objects[292],
                        (MethodParameter) sharedParameter },
                true, false, false, false, null,
                (Supplier) context.getValue("proxykey1163"),
                rubrikAnnotations, customizers11, null, false);
        vStorMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        vStorMethod.setFileFormNames(fileFormNames);
        vStorMethod.setRunOnVirtualThread(false);
        // The resource class comes from slot 293 with its class name and factory presumably
        // already in place. The adds below rely on getMethods returning the class's own list.
        ResourceClass backupDestinationClass = (ResourceClass) objects[293];
        List backupDestinationMethods = backupDestinationClass.getMethods();
        // Slots 294 through 393 hold 100 methods that are appended in slot order. The method from
        // slot 283 and the twelve built in this step follow, making 113 additions in all.
        backupDestinationMethods.add((ServerResourceMethod) objects[294]);
        backupDestinationMethods.add((ServerResourceMethod) objects[295]);
        backupDestinationMethods.add((ServerResourceMethod) objects[296]);
        backupDestinationMethods.add((ServerResourceMethod) objects[297]);
        backupDestinationMethods.add((ServerResourceMethod) objects[298]);
        backupDestinationMethods.add((ServerResourceMethod) objects[299]);
        backupDestinationMethods.add((ServerResourceMethod) objects[300]);
        backupDestinationMethods.add((ServerResourceMethod) objects[301]);
        backupDestinationMethods.add((ServerResourceMethod) objects[302]);
        backupDestinationMethods.add((ServerResourceMethod) objects[303]);
        backupDestinationMethods.add((ServerResourceMethod) objects[304]);
        backupDestinationMethods.add((ServerResourceMethod) objects[305]);
        backupDestinationMethods.add((ServerResourceMethod) objects[306]);
        backupDestinationMethods.add((ServerResourceMethod) objects[307]);
        backupDestinationMethods.add((ServerResourceMethod) objects[308]);
        backupDestinationMethods.add((ServerResourceMethod) objects[309]);
        backupDestinationMethods.add((ServerResourceMethod) objects[310]);
        backupDestinationMethods.add((ServerResourceMethod) objects[311]);
        backupDestinationMethods.add((ServerResourceMethod) objects[312]);
        backupDestinationMethods.add((ServerResourceMethod) objects[313]);
        backupDestinationMethods.add((ServerResourceMethod) objects[314]);
        backupDestinationMethods.add((ServerResourceMethod) objects[315]);
        backupDestinationMethods.add((ServerResourceMethod) objects[316]);
        backupDestinationMethods.add((ServerResourceMethod) objects[317]);
        backupDestinationMethods.add((ServerResourceMethod) objects[318]);
        backupDestinationMethods.add((ServerResourceMethod) objects[319]);
        backupDestinationMethods.add((ServerResourceMethod) objects[320]);
        backupDestinationMethods.add((ServerResourceMethod) objects[321]);
        backupDestinationMethods.add((ServerResourceMethod) objects[322]);
        backupDestinationMethods.add((ServerResourceMethod) objects[323]);
        backupDestinationMethods.add((ServerResourceMethod) objects[324]);
        backupDestinationMethods.add((ServerResourceMethod) objects[325]);
        backupDestinationMethods.add((ServerResourceMethod) objects[326]);
        backupDestinationMethods.add((ServerResourceMethod) objects[327]);
        backupDestinationMethods.add((ServerResourceMethod) objects[328]);
        backupDestinationMethods.add((ServerResourceMethod) objects[329]);
        backupDestinationMethods.add((ServerResourceMethod) objects[330]);
        backupDestinationMethods.add((ServerResourceMethod) objects[331]);
        backupDestinationMethods.add((ServerResourceMethod) objects[332]);
        backupDestinationMethods.add((ServerResourceMethod) objects[333]);
        backupDestinationMethods.add((ServerResourceMethod) objects[334]);
        backupDestinationMethods.add((ServerResourceMethod) objects[335]);
        backupDestinationMethods.add((ServerResourceMethod) objects[336]);
        backupDestinationMethods.add((ServerResourceMethod) objects[337]);
        backupDestinationMethods.add((ServerResourceMethod) objects[338]);
        backupDestinationMethods.add((ServerResourceMethod) objects[339]);
        backupDestinationMethods.add((ServerResourceMethod) objects[340]);
        backupDestinationMethods.add((ServerResourceMethod) objects[341]);
        backupDestinationMethods.add((ServerResourceMethod) objects[342]);
        backupDestinationMethods.add((ServerResourceMethod) objects[343]);
        backupDestinationMethods.add((ServerResourceMethod) objects[344]);
        backupDestinationMethods.add((ServerResourceMethod) objects[345]);
        backupDestinationMethods.add((ServerResourceMethod) objects[346]);
        backupDestinationMethods.add((ServerResourceMethod) objects[347]);
        backupDestinationMethods.add((ServerResourceMethod) objects[348]);
        backupDestinationMethods.add((ServerResourceMethod) objects[349]);
        backupDestinationMethods.add((ServerResourceMethod) objects[350]);
        backupDestinationMethods.add((ServerResourceMethod) objects[351]);
        backupDestinationMethods.add((ServerResourceMethod) objects[352]);
        backupDestinationMethods.add((ServerResourceMethod) objects[353]);
        backupDestinationMethods.add((ServerResourceMethod) objects[354]);
        backupDestinationMethods.add((ServerResourceMethod) objects[355]);
        backupDestinationMethods.add((ServerResourceMethod) objects[356]);
        backupDestinationMethods.add((ServerResourceMethod) objects[357]);
        backupDestinationMethods.add((ServerResourceMethod) objects[358]);
        backupDestinationMethods.add((ServerResourceMethod) objects[359]);
        backupDestinationMethods.add((ServerResourceMethod) objects[360]);
        backupDestinationMethods.add((ServerResourceMethod) objects[361]);
        backupDestinationMethods.add((ServerResourceMethod) objects[362]);
        backupDestinationMethods.add((ServerResourceMethod) objects[363]);
        backupDestinationMethods.add((ServerResourceMethod) objects[364]);
        backupDestinationMethods.add((ServerResourceMethod) objects[365]);
        backupDestinationMethods.add((ServerResourceMethod) objects[366]);
        backupDestinationMethods.add((ServerResourceMethod) objects[367]);
        backupDestinationMethods.add((ServerResourceMethod) objects[368]);
        backupDestinationMethods.add((ServerResourceMethod) objects[369]);
        backupDestinationMethods.add((ServerResourceMethod) objects[370]);
        backupDestinationMethods.add((ServerResourceMethod) objects[371]);
        backupDestinationMethods.add((ServerResourceMethod) objects[372]);
        backupDestinationMethods.add((ServerResourceMethod) objects[373]);
        backupDestinationMethods.add((ServerResourceMethod) objects[374]);
        backupDestinationMethods.add((ServerResourceMethod) objects[375]);
        backupDestinationMethods.add((ServerResourceMethod) objects[376]);
        backupDestinationMethods.add((ServerResourceMethod) objects[377]);
        backupDestinationMethods.add((ServerResourceMethod) objects[378]);
        backupDestinationMethods.add((ServerResourceMethod) objects[379]);
        backupDestinationMethods.add((ServerResourceMethod) objects[380]);
        backupDestinationMethods.add((ServerResourceMethod) objects[381]);
        backupDestinationMethods.add((ServerResourceMethod) objects[382]);
        backupDestinationMethods.add((ServerResourceMethod) objects[383]);
        backupDestinationMethods.add((ServerResourceMethod) objects[384]);
        backupDestinationMethods.add((ServerResourceMethod) objects[385]);
        backupDestinationMethods.add((ServerResourceMethod) objects[386]);
        backupDestinationMethods.add((ServerResourceMethod) objects[387]);
        backupDestinationMethods.add((ServerResourceMethod) objects[388]);
        backupDestinationMethods.add((ServerResourceMethod) objects[389]);
        backupDestinationMethods.add((ServerResourceMethod) objects[390]);
        backupDestinationMethods.add((ServerResourceMethod) objects[391]);
        backupDestinationMethods.add((ServerResourceMethod) objects[392]);
        backupDestinationMethods.add((ServerResourceMethod) objects[393]);
        // The twelve new methods go in after this one, in the order they were built above.
        backupDestinationMethods.add(earlierMethod);
        backupDestinationMethods.add(netWorkerMethod);
        backupDestinationMethods.add(nodeConfigsMethod);
        backupDestinationMethods.add(rubrikMethod);
        backupDestinationMethods.add(s3ProxyPasswordMethod);
        backupDestinationMethods.add(statusMethod);
        backupDestinationMethods.add(statusInfoMethod);
        backupDestinationMethods.add(swiftMethod);
        backupDestinationMethods.add(syntheticStatusMethod);
        backupDestinationMethods.add(syntheticMethod);
        backupDestinationMethods.add(tapePoolMethod);
        backupDestinationMethods.add(vStorMethod);
        // Class-level path. Each method path above, such as /{guid}/status, is resolved relative
        // to it.
        backupDestinationClass.setPath("/backup-destinations");
        backupDestinationClass.setPathParameters(fileFormNames);
        // All three classes touched in this step are configured with setPerRequestResource(false).
        backupDestinationClass.setPerRequestResource(false);
        // Slot 8 holds the running list of resource classes. This class is added before the
        // capability class, so the list grows in that order.
        List resourceClasses = (List) objects[8];
        resourceClasses.add(backupDestinationClass);
        // Unlike the backup-destination class read from a slot, this class is built entirely in
        // this step.
        ResourceClass capabilityClass = new ResourceClass();
        // The same exception-mapper map from slot 9 goes to the capability and tape classes, so
        // they share its entries.
        Map exceptionMappers = (Map) objects[9];
        capabilityClass.setClassLevelExceptionMappers(exceptionMappers);
        capabilityClass.setClassName("eu.jaldato.pelnovo.api.controller.CapabilityController");
        // The bean factory is read by key. The cast throws ClassCastException if the stored value
        // is not a BeanFactory.
        capabilityClass.setFactory((BeanFactory) context.getValue("proxykey1164"));
        capabilityClass.setFormParamRequired(false);
        List customizers12 = new ArrayList(2);
        customizers12.add(new ObservabilityCustomizer());
        customizers12.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // A BEAN parameter with a null name. It gathers several request values into one
        // HvmHvTypeQueryParameters object instead of binding a single named value.
        ServerMethodParameter queryParameters = new ServerMethodParameter(null,
                "eu.jaldato.pelnovo.api.dto.HvmHvTypeQueryParameters",
                "eu.jaldato.pelnovo.api.dto.HvmHvTypeQueryParameters",
                "eu.jaldato.pelnovo.api.dto.HvmHvTypeQueryParameters",
                ParameterType.valueOf("BEAN"), true,
                "Leu/jaldato/pelnovo/api/dto/HvmHvTypeQueryParameters;", null, null, false, false, false, null, null,
                null);
        queryParameters.partFileName = null;
        Supplier hvmInvoker = (Supplier) context.getValue("proxykey1165");
        Set hvmAnnotations = (Set) objects[30];
        // A GET endpoint with one bean parameter. Like the other two capability endpoints, it
        // passes null for produces.
        ServerResourceMethod hvmTypesMethod = new ServerResourceMethod(
                "GET",
                "/hvm-hv-types",
                new String[] { "application/json" }, null, null,
                nameBindings, "listHvmAndHvTypes",
                "Leu/jaldato/pelnovo/api/dto/capability/ProviderTypes;",
                "eu.jaldato.pelnovo.api.dto.capability.ProviderTypes",
                new MethodParameter[] { (MethodParameter) queryParameters },
                true, false, false, false, null,
                hvmInvoker,
                hvmAnnotations, customizers12, null, false);
        hvmTypesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CapabilityController");
        hvmTypesMethod.setFileFormNames(fileFormNames);
        hvmTypesMethod.setRunOnVirtualThread(false);
        List customizers13 = new ArrayList(2);
        customizers13.add(new ObservabilityCustomizer());
        customizers13.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        Supplier notManagedInvoker = (Supplier) context.getValue("proxykey1166");
        // The slot-48 annotation set serves both parameterless capability endpoints.
        Set typeListAnnotations = (Set) objects[48];
        // An empty parameter array, not null, marks a method that takes no arguments.
        ServerResourceMethod notManagedTypesMethod = new ServerResourceMethod(
                "GET",
                "/not-managed-hv-types",
                new String[] { "application/json" }, null, null,
                nameBindings, "listNotManagedHypervisorTypes",
                "Leu/jaldato/pelnovo/api/dto/capability/ProviderTypes;",
                "eu.jaldato.pelnovo.api.dto.capability.ProviderTypes",
                new MethodParameter[0],
                true, false, false, false, null,
                notManagedInvoker,
                typeListAnnotations, customizers13, null, false);
        notManagedTypesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CapabilityController");
        notManagedTypesMethod.setFileFormNames(fileFormNames);
        notManagedTypesMethod.setRunOnVirtualThread(false);
        List customizers14 = new ArrayList(2);
        customizers14.add(new ObservabilityCustomizer());
        customizers14.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        ServerResourceMethod storageProviderTypesMethod = new ServerResourceMethod(
                "GET",
                "/storage-provider-types",
                new String[] { "application/json" }, null, null,
                nameBindings, "listStorageProviderTypes",
                "Leu/jaldato/pelnovo/api/dto/capability/ProviderTypes;",
                "eu.jaldato.pelnovo.api.dto.capability.ProviderTypes",
                new MethodParameter[0],
                true, false, false, false, null,
                (Supplier) context.getValue("proxykey1167"),
                typeListAnnotations, customizers14, null, false);
        storageProviderTypesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.CapabilityController");
        storageProviderTypesMethod.setFileFormNames(fileFormNames);
        storageProviderTypesMethod.setRunOnVirtualThread(false);
        // The three methods are registered in the order they were built: bean-query listing,
        // not-managed types, then storage provider types.
        List capabilityMethods = capabilityClass.getMethods();
        capabilityMethods.add(hvmTypesMethod);
        capabilityMethods.add(notManagedTypesMethod);
        capabilityMethods.add(storageProviderTypesMethod);
        capabilityClass.setPath("/capability");
        capabilityClass.setPathParameters(fileFormNames);
        capabilityClass.setPerRequestResource(false);
        // After this add, slot 8 has grown by two in this step. The tape class is not added here.
        resourceClasses.add(capabilityClass);
        // The tape class gets its name, factory and mappers here but no methods and no place in
        // the slot-8 list. It is handed on through slot 399.
        ResourceClass tapeClass = new ResourceClass();
        tapeClass.setClassLevelExceptionMappers(exceptionMappers);
        tapeClass.setClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        tapeClass.setFactory((BeanFactory) context.getValue("proxykey1168"));
        tapeClass.setFormParamRequired(false);
        String[] produces11 = { "application/json" };
        List customizers15 = new ArrayList(2);
        customizers15.add(new ObservabilityCustomizer());
        customizers15.add(new EagerSecurityHandler.HttpPermissionsOnlyCustomizer());
        // A List body of NameAndGuid elements. As with the Set body earlier, the flag after BODY
        // is false.
        ServerMethodParameter batchRequestParameter = new ServerMethodParameter("request",
                "eu.jaldato.pelnovo.api.dto.NameAndGuid", "java.util.List", "java.util.List",
                ParameterType.valueOf("BODY"), false,
                "Ljava/util/List<Leu/jaldato/pelnovo/api/dto/NameAndGuid;>;", null, null, false, false, false, null,
                null, null);
        batchRequestParameter.partFileName = null;
        // A single-entry array because the batch method takes only the list body.
        MethodParameter[] batchParameters = new MethodParameter[1];
        batchParameters[0] = (MethodParameter) batchRequestParameter;
        Supplier batchInvoker = (Supplier) context.getValue("proxykey1169");
        Set batchDeleteAnnotations = (Set) objects[394];
        // A POST with a void return. Consumes and produces are both application/json, and the
        // annotation set comes from slot 394.
        ServerResourceMethod batchDeleteMethod = new ServerResourceMethod(
                "POST",
                "/batch-delete",
                new String[] { "application/json" }, null, produces11,
                nameBindings, "batchDeleteTapes",
                "V",
                "void",
                batchParameters,
                true, false, false, false, null,
                batchInvoker,
                batchDeleteAnnotations, customizers15, null, false);
        // Declares the tape controller, matching the class name set on tapeClass.
        batchDeleteMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.TapeController");
        batchDeleteMethod.setFileFormNames(fileFormNames);
        batchDeleteMethod.setRunOnVirtualThread(false);
        // Neither produces12 nor customizers16 is used by any method in this step; both are stored
        // for the next step.
        String[] produces12 = { "application/json" };
        List customizers16 = new ArrayList(2);
        // Only the observability customizer is added here, so the list holds one of its two
        // expected entries when this method returns.
        customizers16.add(new ObservabilityCustomizer());

        // The next step finishes this customizer list and the tape resource class
        objects[395] = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        // The half-filled customizer list and its produces array go to slots 396 and 397.
        objects[396] = customizers16;
        objects[397] = produces12;
        // The tape class and its first method are stored in slots 399 and 400. The method is not
        // yet in the class's method list.
        objects[399] = tapeClass;
        objects[400] = batchDeleteMethod;
    }
}
