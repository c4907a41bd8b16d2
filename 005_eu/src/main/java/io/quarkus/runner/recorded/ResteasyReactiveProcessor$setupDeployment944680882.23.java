/*
 * Builds the server-side model for fifteen JSON POST endpoints that create backup destinations,
 * then publishes those models into the shared values array for later startup steps. Every endpoint
 * follows the same recipe: a two-entry customizer list, a set of annotation names, a single BODY
 * parameter, produces and consumes arrays, an invoker supplier fetched from the StartupContext,
 * and a ServerResourceMethod. Each method is then given its declaring class name, the file-form
 * names and a no-virtual-thread flag. Several inputs come from fixed slots of values that earlier
 * tasks must already have filled, and the objects made here are written back into other fixed
 * slots at the very end, so the slot numbers are a contract with the steps that read them.
 */
package io.quarkus.runner.recorded;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

/**
 * A startup task whose one step, deploy_22, works only through the StartupContext and the shared
 * values array; it keeps no fields, so everything it produces leaves through values.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {

    /**
     * Runs straight through with no branching. A missing or wrongly typed slot or context entry
     * surfaces as a NullPointerException or ClassCastException at the line that reads it. Because
     * all write-backs come last, a failure midway publishes none of the new objects.
     */
    public void deploy_22(StartupContext context, Object[] values) {
        // The first endpoint reuses a list supplied by an earlier step instead of making a new
        // one, so whatever that list already holds stays ahead of the two customizers appended
        // here. The other fourteen endpoints each get a fresh list.
        List ddBoostCustomizers = (List) values[255];
        // Every other endpoint constructs a new ObservabilityCustomizer, but this one takes an
        // existing instance from slot 256.
        ObservabilityCustomizer ddBoostObservabilityCustomizer = (ObservabilityCustomizer) values[256];
        // The list came from the shared array, so this append is visible to any other holder of
        // the same list instance.
        ddBoostCustomizers.add(ddBoostObservabilityCustomizer);
        // Added after the observability customizer, so the permissions customizer is second in the
        // list; every block keeps this order.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ddBoostPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ddBoostCustomizers.add(ddBoostPermissionsCustomizer);
        // Annotation class names, held as strings. This one set instance goes to six endpoints:
        // the first, the second, the sixth, the eleventh, the thirteenth and the fifteenth. Adding
        // or removing a name here changes all six at once. HashSet keeps no insertion order, so
        // the order of the adds below carries no meaning.
        HashSet annotations = new HashSet();
        annotations.add("jakarta.ws.rs.Consumes");
        annotations.add("jakarta.ws.rs.POST");
        annotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        annotations.add("jakarta.transaction.Transactional");
        annotations.add("jakarta.validation.Valid");
        annotations.add("jakarta.ws.rs.Produces");
        annotations.add("com.webcohesion.enunciate.metadata.Facet");
        annotations.add("jakarta.ws.rs.Path");
        // Found by name through the enum's valueOf, which throws IllegalArgumentException if no
        // BODY constant exists. Each block repeats this lookup and gets the same constant back.
        ParameterType ddBoostType = ParameterType.valueOf("BODY");
        // One body parameter named "request". The same class name is given three times in dotted
        // form and once more as a JVM descriptor (L...;), in the same way the return type is given
        // to the method constructor below.
        ServerMethodParameter ddBoostParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.ddboost.DDBoostBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.ddboost.DDBoostBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.ddboost.DDBoostBackupDestinationRequest", ddBoostType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/ddboost/DDBoostBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        // Set explicitly after construction, as in every block, so the parameter carries no part
        // file name.
        ddBoostParameter.partFileName = null;
        // Each endpoint takes exactly one parameter, so every parameter array has length one and
        // holds that endpoint's body parameter at index 0.
        MethodParameter[] ddBoostParameters = new MethodParameter[1];
        // Stored through the MethodParameter supertype because the ServerResourceMethod
        // constructor takes a MethodParameter array.
        ddBoostParameters[0] = ddBoostParameter;
        // Each endpoint gets its own one-element array rather than a shared one, so a change to
        // one endpoint's produces types cannot reach another.
        String[] ddBoostProduces = new String[1];
        ddBoostProduces[0] = "application/json";
        // Only the first endpoint takes its consumes types from a slot. Every later block builds
        // its own one-element array holding application/json.
        String[] ddBoostConsumes = (String[]) values[257];
        // Read once and passed to all fifteen constructors, so every endpoint shares the same
        // name-binding set instance.
        Set nameBindingNames = (Set) values[1];
        // The invoker is looked up by key in the StartupContext, so an earlier task must have
        // stored it. Keys run one per endpoint, from proxykey1056 here to proxykey1070 for the
        // last, in the same order in which the methods are built.
        Object ddBoostInvoker = context.getValue("proxykey1056");
        // The invoker is cast to Supplier at the call site. A value that is not a Supplier throws
        // ClassCastException here, while a null lookup passes the cast unchanged.
        ServerResourceMethod ddBoostMethod = new ServerResourceMethod("POST", "/syntheticddboost", ddBoostProduces, null, ddBoostConsumes, nameBindingNames, "createDDBoostBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/ddboost/DDBoostBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.ddboost.DDBoostBackupDestinationDetails", ddBoostParameters, true, false, false, false, null, (Supplier) ddBoostInvoker, annotations, ddBoostCustomizers, null, false);
        // Every endpoint in this task records the same declaring controller class name.
        ddBoostMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Read once and set on all fifteen methods, so they all share one file-form name set.
        Set fileFormNames = (Set) values[5];
        ddBoostMethod.setFileFormNames(fileFormNames);
        // Every method built here is explicitly marked not to run on a virtual thread.
        ddBoostMethod.setRunOnVirtualThread(false);
        // From the second endpoint on, each block starts by building its own consumes array
        // instead of reading a slot.
        String[] dataProtectorConsumes = new String[1];
        dataProtectorConsumes[0] = "application/json";
        // Capacity 2 matches the two customizers added right after, so the list never has to grow.
        ArrayList dataProtectorCustomizers = new ArrayList(2);
        // A new instance for each endpoint, unlike the slot-supplied instance used by the first
        // endpoint.
        ObservabilityCustomizer dataProtectorObservabilityCustomizer = new ObservabilityCustomizer();
        dataProtectorCustomizers.add(dataProtectorObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer dataProtectorPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        dataProtectorCustomizers.add(dataProtectorPermissionsCustomizer);
        // Same lookup as in the first block, and it yields the same enum constant.
        ParameterType dataProtectorType = ParameterType.valueOf("BODY");
        ServerMethodParameter dataProtectorParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.dataprotector.DataProtectorBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.dataprotector.DataProtectorBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.dataprotector.DataProtectorBackupDestinationRequest", dataProtectorType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/dataprotector/DataProtectorBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        dataProtectorParameter.partFileName = null;
        MethodParameter[] dataProtectorParameters = new MethodParameter[1];
        dataProtectorParameters[0] = dataProtectorParameter;
        String[] dataProtectorProduces = new String[1];
        dataProtectorProduces[0] = "application/json";
        // The key is one higher than the previous block's; the same step of one holds for every
        // block that follows.
        Object dataProtectorInvoker = context.getValue("proxykey1057");
        // Passes the same annotations set as the first endpoint, so both report the identical
        // annotation names.
        ServerResourceMethod dataProtectorMethod = new ServerResourceMethod("POST", "/dataprotector", dataProtectorProduces, null, dataProtectorConsumes, nameBindingNames, "createDataProtectorBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/dataprotector/DataProtectorBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.dataprotector.DataProtectorBackupDestinationDetails", dataProtectorParameters, true, false, false, false, null, (Supplier) dataProtectorInvoker, annotations, dataProtectorCustomizers, null, false);
        dataProtectorMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // Shares the file-form set read for the first endpoint; no block reads its own copy.
        dataProtectorMethod.setFileFormNames(fileFormNames);
        dataProtectorMethod.setRunOnVirtualThread(false);
        String[] fileSystemConsumes = new String[1];
        fileSystemConsumes[0] = "application/json";
        ArrayList fileSystemCustomizers = new ArrayList(2);
        ObservabilityCustomizer fileSystemObservabilityCustomizer = new ObservabilityCustomizer();
        fileSystemCustomizers.add(fileSystemObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer fileSystemPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        fileSystemCustomizers.add(fileSystemPermissionsCustomizer);
        // A separate set used only by the third endpoint. It holds the same names as annotations
        // minus one entry, which is why the shared set cannot be reused here. It is also published
        // to slot 612 at the end.
        HashSet fileSystemAnnotations = new HashSet();
        fileSystemAnnotations.add("jakarta.ws.rs.Consumes");
        fileSystemAnnotations.add("jakarta.ws.rs.POST");
        fileSystemAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        fileSystemAnnotations.add("jakarta.transaction.Transactional");
        fileSystemAnnotations.add("jakarta.validation.Valid");
        fileSystemAnnotations.add("jakarta.ws.rs.Produces");
        fileSystemAnnotations.add("jakarta.ws.rs.Path");
        ParameterType fileSystemType = ParameterType.valueOf("BODY");
        ServerMethodParameter fileSystemParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationRequest", fileSystemType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/fs/FileSystemBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        fileSystemParameter.partFileName = null;
        MethodParameter[] fileSystemParameters = new MethodParameter[1];
        fileSystemParameters[0] = fileSystemParameter;
        String[] fileSystemProduces = new String[1];
        fileSystemProduces[0] = "application/json";
        Object fileSystemInvoker = context.getValue("proxykey1058");
        // The only constructor call that receives fileSystemAnnotations; later blocks switch
        // between the other two sets.
        ServerResourceMethod fileSystemMethod = new ServerResourceMethod("POST", "/filesystem", fileSystemProduces, null, fileSystemConsumes, nameBindingNames, "createFileSystemBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/fs/FileSystemBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationDetails", fileSystemParameters, true, false, false, false, null, (Supplier) fileSystemInvoker, fileSystemAnnotations, fileSystemCustomizers, null, false);
        fileSystemMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        fileSystemMethod.setFileFormNames(fileFormNames);
        // Ends the third block. From here each block differs only in its names, its context key
        // and which annotation set it passes.
        fileSystemMethod.setRunOnVirtualThread(false);
        String[] gcsConsumes = new String[1];
        gcsConsumes[0] = "application/json";
        ArrayList gcsCustomizers = new ArrayList(2);
        ObservabilityCustomizer gcsObservabilityCustomizer = new ObservabilityCustomizer();
        gcsCustomizers.add(gcsObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer gcsPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        gcsCustomizers.add(gcsPermissionsCustomizer);
        ParameterType gcsType = ParameterType.valueOf("BODY");
        // This endpoint's body parameter is named "req" rather than "request"; the name is passed
        // through exactly as given.
        ServerMethodParameter gcsParameter = new ServerMethodParameter("req", "eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationRequest", gcsType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/gcs/GcsBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        gcsParameter.partFileName = null;
        // This parameter is not written back to values at the end, so other steps can reach it
        // only through the method's parameter array.
        MethodParameter[] gcsParameters = new MethodParameter[1];
        gcsParameters[0] = gcsParameter;
        String[] gcsProduces = new String[1];
        gcsProduces[0] = "application/json";
        Object gcsInvoker = context.getValue("proxykey1059");
        // A third annotation set, read from a slot rather than built here. It is shared by eight
        // endpoints: this one and every later block that passes recordedAnnotations. Its contents
        // depend entirely on whichever step filled slot 258.
        Set recordedAnnotations = (Set) values[258];
        // The slot read just above must come before this call, because the constructor receives
        // recordedAnnotations directly.
        ServerResourceMethod gcsMethod = new ServerResourceMethod("POST", "/gcs", gcsProduces, null, gcsConsumes, nameBindingNames, "createGcsBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/gcs/GcsBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationDetails", gcsParameters, true, false, false, false, null, (Supplier) gcsInvoker, recordedAnnotations, gcsCustomizers, null, false);
        gcsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        gcsMethod.setFileFormNames(fileFormNames);
        gcsMethod.setRunOnVirtualThread(false);
        String[] impossibleCloudConsumes = new String[1];
        impossibleCloudConsumes[0] = "application/json";
        ArrayList impossibleCloudCustomizers = new ArrayList(2);
        ObservabilityCustomizer impossibleCloudObservabilityCustomizer = new ObservabilityCustomizer();
        impossibleCloudCustomizers.add(impossibleCloudObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer impossibleCloudPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        impossibleCloudCustomizers.add(impossibleCloudPermissionsCustomizer);
        ParameterType impossibleCloudType = ParameterType.valueOf("BODY");
        ServerMethodParameter impossibleCloudParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.impossiblecloud.ImpossibleCloudBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.impossiblecloud.ImpossibleCloudBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.impossiblecloud.ImpossibleCloudBackupDestinationRequest", impossibleCloudType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/impossiblecloud/ImpossibleCloudBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        impossibleCloudParameter.partFileName = null;
        MethodParameter[] impossibleCloudParameters = new MethodParameter[1];
        impossibleCloudParameters[0] = impossibleCloudParameter;
        String[] impossibleCloudProduces = new String[1];
        impossibleCloudProduces[0] = "application/json";
        Object impossibleCloudInvoker = context.getValue("proxykey1060");
        // Reuses the slot-supplied annotation set rather than the locally built one, so this
        // endpoint's annotation names match the previous endpoint's, not the first one's.
        ServerResourceMethod impossibleCloudMethod = new ServerResourceMethod("POST", "/impossiblecloud", impossibleCloudProduces, null, impossibleCloudConsumes, nameBindingNames, "createImpossibleCloudBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/impossiblecloud/ImpossibleCloudBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.impossiblecloud.ImpossibleCloudBackupDestinationDetails", impossibleCloudParameters, true, false, false, false, null, (Supplier) impossibleCloudInvoker, recordedAnnotations, impossibleCloudCustomizers, null, false);
        impossibleCloudMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        impossibleCloudMethod.setFileFormNames(fileFormNames);
        impossibleCloudMethod.setRunOnVirtualThread(false);
        String[] isoLayerConsumes = new String[1];
        isoLayerConsumes[0] = "application/json";
        ArrayList isoLayerCustomizers = new ArrayList(2);
        ObservabilityCustomizer isoLayerObservabilityCustomizer = new ObservabilityCustomizer();
        isoLayerCustomizers.add(isoLayerObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer isoLayerPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        isoLayerCustomizers.add(isoLayerPermissionsCustomizer);
        ParameterType isoLayerType = ParameterType.valueOf("BODY");
        ServerMethodParameter isoLayerParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.isolayer.IsoLayerBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.isolayer.IsoLayerBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.isolayer.IsoLayerBackupDestinationRequest", isoLayerType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/isolayer/IsoLayerBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        isoLayerParameter.partFileName = null;
        MethodParameter[] isoLayerParameters = new MethodParameter[1];
        isoLayerParameters[0] = isoLayerParameter;
        String[] isoLayerProduces = new String[1];
        isoLayerProduces[0] = "application/json";
        Object isoLayerInvoker = context.getValue("proxykey1061");
        // Back to the locally built annotations set. Which of the three sets an endpoint receives
        // is fixed per block, not chosen at run time.
        ServerResourceMethod isoLayerMethod = new ServerResourceMethod("POST", "/isolayer", isoLayerProduces, null, isoLayerConsumes, nameBindingNames, "createIsoLayerBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/isolayer/IsoLayerBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.isolayer.IsoLayerBackupDestinationDetails", isoLayerParameters, true, false, false, false, null, (Supplier) isoLayerInvoker, annotations, isoLayerCustomizers, null, false);
        isoLayerMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        isoLayerMethod.setFileFormNames(fileFormNames);
        isoLayerMethod.setRunOnVirtualThread(false);
        String[] ispConsumes = new String[1];
        ispConsumes[0] = "application/json";
        ArrayList ispCustomizers = new ArrayList(2);
        ObservabilityCustomizer ispObservabilityCustomizer = new ObservabilityCustomizer();
        ispCustomizers.add(ispObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ispPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ispCustomizers.add(ispPermissionsCustomizer);
        ParameterType ispType = ParameterType.valueOf("BODY");
        ServerMethodParameter ispParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.isp.IspBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.isp.IspBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.isp.IspBackupDestinationRequest", ispType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/isp/IspBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        ispParameter.partFileName = null;
        MethodParameter[] ispParameters = new MethodParameter[1];
        ispParameters[0] = ispParameter;
        String[] ispProduces = new String[1];
        ispProduces[0] = "application/json";
        // Seventh endpoint, so its key is 1056 + 6 = proxykey1062. Key and slot move together, and
        // this method lands in slot 298 + 6 = 304.
        Object ispInvoker = context.getValue("proxykey1062");
        // Uses recordedAnnotations, like the fourth and fifth endpoints.
        ServerResourceMethod ispMethod = new ServerResourceMethod("POST", "/isp", ispProduces, null, ispConsumes, nameBindingNames, "createIspBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/isp/IspBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.isp.IspBackupDestinationDetails", ispParameters, true, false, false, false, null, (Supplier) ispInvoker, recordedAnnotations, ispCustomizers, null, false);
        ispMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        ispMethod.setFileFormNames(fileFormNames);
        ispMethod.setRunOnVirtualThread(false);
        String[] netBackupConsumes = new String[1];
        netBackupConsumes[0] = "application/json";
        ArrayList netBackupCustomizers = new ArrayList(2);
        ObservabilityCustomizer netBackupObservabilityCustomizer = new ObservabilityCustomizer();
        netBackupCustomizers.add(netBackupObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer netBackupPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        netBackupCustomizers.add(netBackupPermissionsCustomizer);
        ParameterType netBackupType = ParameterType.valueOf("BODY");
        ServerMethodParameter netBackupParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackup.NetBackupBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackup.NetBackupBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackup.NetBackupBackupDestinationRequest", netBackupType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/netbackup/NetBackupBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        netBackupParameter.partFileName = null;
        MethodParameter[] netBackupParameters = new MethodParameter[1];
        netBackupParameters[0] = netBackupParameter;
        String[] netBackupProduces = new String[1];
        netBackupProduces[0] = "application/json";
        // Eighth endpoint: key 1056 + 7 = proxykey1063, and the method goes to slot 298 + 7 = 305.
        Object netBackupInvoker = context.getValue("proxykey1063");
        ServerResourceMethod netBackupMethod = new ServerResourceMethod("POST", "/netbackup", netBackupProduces, null, netBackupConsumes, nameBindingNames, "createNetBackupBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/netbackup/NetBackupBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackup.NetBackupBackupDestinationDetails", netBackupParameters, true, false, false, false, null, (Supplier) netBackupInvoker, recordedAnnotations, netBackupCustomizers, null, false);
        netBackupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        netBackupMethod.setFileFormNames(fileFormNames);
        netBackupMethod.setRunOnVirtualThread(false);
        String[] netBackupV2Consumes = new String[1];
        netBackupV2Consumes[0] = "application/json";
        ArrayList netBackupV2Customizers = new ArrayList(2);
        ObservabilityCustomizer netBackupV2ObservabilityCustomizer = new ObservabilityCustomizer();
        netBackupV2Customizers.add(netBackupV2ObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer netBackupV2PermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        netBackupV2Customizers.add(netBackupV2PermissionsCustomizer);
        ParameterType netBackupV2Type = ParameterType.valueOf("BODY");
        // The parameter for this block goes to slot 282, right after the previous block's 281. The
        // parameter slots are not all consecutive the way the method slots are.
        ServerMethodParameter netBackupV2Parameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackupv2.NetBackupV2BackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackupv2.NetBackupV2BackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackupv2.NetBackupV2BackupDestinationRequest", netBackupV2Type, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/netbackupv2/NetBackupV2BackupDestinationRequest;", null, null, false, false, false, null, null, null);
        netBackupV2Parameter.partFileName = null;
        MethodParameter[] netBackupV2Parameters = new MethodParameter[1];
        netBackupV2Parameters[0] = netBackupV2Parameter;
        String[] netBackupV2Produces = new String[1];
        netBackupV2Produces[0] = "application/json";
        Object netBackupV2Invoker = context.getValue("proxykey1064");
        // Also bound to recordedAnnotations, so any change to that slot's set affects this
        // endpoint as well.
        ServerResourceMethod netBackupV2Method = new ServerResourceMethod("POST", "/netbackupv2", netBackupV2Produces, null, netBackupV2Consumes, nameBindingNames, "createNetBackupV2BackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/netbackupv2/NetBackupV2BackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackupv2.NetBackupV2BackupDestinationDetails", netBackupV2Parameters, true, false, false, false, null, (Supplier) netBackupV2Invoker, recordedAnnotations, netBackupV2Customizers, null, false);
        netBackupV2Method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        netBackupV2Method.setFileFormNames(fileFormNames);
        netBackupV2Method.setRunOnVirtualThread(false);
        String[] netWorkerConsumes = new String[1];
        netWorkerConsumes[0] = "application/json";
        ArrayList netWorkerCustomizers = new ArrayList(2);
        ObservabilityCustomizer netWorkerObservabilityCustomizer = new ObservabilityCustomizer();
        netWorkerCustomizers.add(netWorkerObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer netWorkerPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        netWorkerCustomizers.add(netWorkerPermissionsCustomizer);
        ParameterType netWorkerType = ParameterType.valueOf("BODY");
        ServerMethodParameter netWorkerParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.networker.NetWorkerBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.networker.NetWorkerBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.networker.NetWorkerBackupDestinationRequest", netWorkerType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/networker/NetWorkerBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        netWorkerParameter.partFileName = null;
        MethodParameter[] netWorkerParameters = new MethodParameter[1];
        netWorkerParameters[0] = netWorkerParameter;
        String[] netWorkerProduces = new String[1];
        netWorkerProduces[0] = "application/json";
        Object netWorkerInvoker = context.getValue("proxykey1065");
        // Tenth endpoint to get recordedAnnotations-style binding; its parameter lands in slot
        // 284, skipping 283.
        ServerResourceMethod netWorkerMethod = new ServerResourceMethod("POST", "/networker", netWorkerProduces, null, netWorkerConsumes, nameBindingNames, "createNetWorkerBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/networker/NetWorkerBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.networker.NetWorkerBackupDestinationDetails", netWorkerParameters, true, false, false, false, null, (Supplier) netWorkerInvoker, recordedAnnotations, netWorkerCustomizers, null, false);
        netWorkerMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        netWorkerMethod.setFileFormNames(fileFormNames);
        netWorkerMethod.setRunOnVirtualThread(false);
        String[] rubrikConsumes = new String[1];
        rubrikConsumes[0] = "application/json";
        ArrayList rubrikCustomizers = new ArrayList(2);
        ObservabilityCustomizer rubrikObservabilityCustomizer = new ObservabilityCustomizer();
        rubrikCustomizers.add(rubrikObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer rubrikPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        rubrikCustomizers.add(rubrikPermissionsCustomizer);
        ParameterType rubrikType = ParameterType.valueOf("BODY");
        ServerMethodParameter rubrikParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.rubrik.RubrikBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.rubrik.RubrikBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.rubrik.RubrikBackupDestinationRequest", rubrikType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/rubrik/RubrikBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        rubrikParameter.partFileName = null;
        MethodParameter[] rubrikParameters = new MethodParameter[1];
        rubrikParameters[0] = rubrikParameter;
        String[] rubrikProduces = new String[1];
        rubrikProduces[0] = "application/json";
        Object rubrikInvoker = context.getValue("proxykey1066");
        // Uses the locally built annotations set again; it is the fifth endpoint to share it.
        ServerResourceMethod rubrikMethod = new ServerResourceMethod("POST", "/rubrik", rubrikProduces, null, rubrikConsumes, nameBindingNames, "createRubrikBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/rubrik/RubrikBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.rubrik.RubrikBackupDestinationDetails", rubrikParameters, true, false, false, false, null, (Supplier) rubrikInvoker, annotations, rubrikCustomizers, null, false);
        rubrikMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        rubrikMethod.setFileFormNames(fileFormNames);
        rubrikMethod.setRunOnVirtualThread(false);
        String[] swiftConsumes = new String[1];
        swiftConsumes[0] = "application/json";
        ArrayList swiftCustomizers = new ArrayList(2);
        ObservabilityCustomizer swiftObservabilityCustomizer = new ObservabilityCustomizer();
        swiftCustomizers.add(swiftObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer swiftPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        swiftCustomizers.add(swiftPermissionsCustomizer);
        ParameterType swiftType = ParameterType.valueOf("BODY");
        // The request type name differs in shape from the other blocks, but the code treats it
        // exactly the same: a BODY parameter named "request".
        ServerMethodParameter swiftParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationWithPasswordRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationWithPasswordRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationWithPasswordRequest", swiftType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/swift/SwiftBackupDestinationWithPasswordRequest;", null, null, false, false, false, null, null, null);
        swiftParameter.partFileName = null;
        // As with the fourth endpoint, this parameter is not written back to values, so it lives
        // only inside this method's parameter array.
        MethodParameter[] swiftParameters = new MethodParameter[1];
        swiftParameters[0] = swiftParameter;
        String[] swiftProduces = new String[1];
        swiftProduces[0] = "application/json";
        Object swiftInvoker = context.getValue("proxykey1067");
        // Bound to recordedAnnotations; this is the seventh of its eight endpoints.
        ServerResourceMethod swiftMethod = new ServerResourceMethod("POST", "/swift", swiftProduces, null, swiftConsumes, nameBindingNames, "createSwiftBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/swift/SwiftBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationDetails", swiftParameters, true, false, false, false, null, (Supplier) swiftInvoker, recordedAnnotations, swiftCustomizers, null, false);
        swiftMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        swiftMethod.setFileFormNames(fileFormNames);
        swiftMethod.setRunOnVirtualThread(false);
        String[] xfsConsumes = new String[1];
        xfsConsumes[0] = "application/json";
        ArrayList xfsCustomizers = new ArrayList(2);
        ObservabilityCustomizer xfsObservabilityCustomizer = new ObservabilityCustomizer();
        xfsCustomizers.add(xfsObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer xfsPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        xfsCustomizers.add(xfsPermissionsCustomizer);
        ParameterType xfsType = ParameterType.valueOf("BODY");
        // The request type comes from a different package than the return type passed below.
        ServerMethodParameter xfsParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.synthetic.XfsBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.synthetic.XfsBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.synthetic.XfsBackupDestinationRequest", xfsType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/synthetic/XfsBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        xfsParameter.partFileName = null;
        MethodParameter[] xfsParameters = new MethodParameter[1];
        xfsParameters[0] = xfsParameter;
        String[] xfsProduces = new String[1];
        xfsProduces[0] = "application/json";
        Object xfsInvoker = context.getValue("proxykey1068");
        // Declares the same return type as the third endpoint, both as a descriptor and as a
        // dotted name, instead of a type of its own.
        ServerResourceMethod xfsMethod = new ServerResourceMethod("POST", "/syntheticxfs", xfsProduces, null, xfsConsumes, nameBindingNames, "createSyntheticFileSystemBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/fs/FileSystemBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationDetails", xfsParameters, true, false, false, false, null, (Supplier) xfsInvoker, annotations, xfsCustomizers, null, false);
        xfsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        xfsMethod.setFileFormNames(fileFormNames);
        xfsMethod.setRunOnVirtualThread(false);
        String[] tapePoolConsumes = new String[1];
        tapePoolConsumes[0] = "application/json";
        ArrayList tapePoolCustomizers = new ArrayList(2);
        ObservabilityCustomizer tapePoolObservabilityCustomizer = new ObservabilityCustomizer();
        tapePoolCustomizers.add(tapePoolObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer tapePoolPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        tapePoolCustomizers.add(tapePoolPermissionsCustomizer);
        ParameterType tapePoolType = ParameterType.valueOf("BODY");
        ServerMethodParameter tapePoolParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.tape.TapePoolBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.tape.TapePoolBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.tape.TapePoolBackupDestinationRequest", tapePoolType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/tape/TapePoolBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        tapePoolParameter.partFileName = null;
        MethodParameter[] tapePoolParameters = new MethodParameter[1];
        tapePoolParameters[0] = tapePoolParameter;
        String[] tapePoolProduces = new String[1];
        tapePoolProduces[0] = "application/json";
        // Fourteenth endpoint: key 1056 + 13 = proxykey1069, and the method goes to slot 298 + 13
        // = 311.
        Object tapePoolInvoker = context.getValue("proxykey1069");
        // Last endpoint bound to recordedAnnotations, bringing its total to eight.
        ServerResourceMethod tapePoolMethod = new ServerResourceMethod("POST", "/tapepool", tapePoolProduces, null, tapePoolConsumes, nameBindingNames, "createTapePoolBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/tape/TapePoolBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.tape.TapePoolBackupDestinationDetails", tapePoolParameters, true, false, false, false, null, (Supplier) tapePoolInvoker, recordedAnnotations, tapePoolCustomizers, null, false);
        tapePoolMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        tapePoolMethod.setFileFormNames(fileFormNames);
        tapePoolMethod.setRunOnVirtualThread(false);
        String[] vStorConsumes = new String[1];
        vStorConsumes[0] = "application/json";
        ArrayList vStorCustomizers = new ArrayList(2);
        ObservabilityCustomizer vStorObservabilityCustomizer = new ObservabilityCustomizer();
        vStorCustomizers.add(vStorObservabilityCustomizer);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer vStorPermissionsCustomizer = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        vStorCustomizers.add(vStorPermissionsCustomizer);
        ParameterType vStorType = ParameterType.valueOf("BODY");
        ServerMethodParameter vStorParameter = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.vstor.VStorBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.vstor.VStorBackupDestinationRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.vstor.VStorBackupDestinationRequest", vStorType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/vstor/VStorBackupDestinationRequest;", null, null, false, false, false, null, null, null);
        vStorParameter.partFileName = null;
        MethodParameter[] vStorParameters = new MethodParameter[1];
        vStorParameters[0] = vStorParameter;
        String[] vStorProduces = new String[1];
        vStorProduces[0] = "application/json";
        Object vStorInvoker = context.getValue("proxykey1070");
        // The final endpoint, using the locally built annotations set. That set ends up shared by
        // six endpoints, recordedAnnotations by eight, and fileSystemAnnotations by one, for
        // fifteen in all.
        ServerResourceMethod vStorMethod = new ServerResourceMethod("POST", "/vstor", vStorProduces, null, vStorConsumes, nameBindingNames, "createVStorBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/vstor/VStorBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.vstor.VStorBackupDestinationDetails", vStorParameters, true, false, false, false, null, (Supplier) vStorInvoker, annotations, vStorCustomizers, null, false);
        vStorMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        vStorMethod.setFileFormNames(fileFormNames);
        // With this call every method is fully configured, and only the write-back below remains.
        vStorMethod.setRunOnVirtualThread(false);
        // A new empty list is published for a later step; nothing in this task adds to it.
        values[259] = new ArrayList(2);
        // Parameters are published only after every method exists. Thirteen of the fifteen go to
        // slots 274 through 292. Slots 276, 283, 285, 287, 288 and 289 are left untouched by this
        // task, and the fourth and twelfth endpoints' parameters are not written at all.
        values[274] = ddBoostParameter;
        values[275] = dataProtectorParameter;
        values[277] = fileSystemParameter;
        values[278] = impossibleCloudParameter;
        values[279] = isoLayerParameter;
        values[280] = ispParameter;
        values[281] = netBackupParameter;
        values[282] = netBackupV2Parameter;
        values[284] = netWorkerParameter;
        values[286] = rubrikParameter;
        values[290] = xfsParameter;
        values[291] = tapePoolParameter;
        values[292] = vStorParameter;
        // The fifteen methods go to consecutive slots 298 through 312 in the order they were
        // built, so a reader can find them by position. Inserting an endpoint into this sequence
        // would shift every slot after it.
        values[298] = ddBoostMethod;
        values[299] = dataProtectorMethod;
        values[300] = fileSystemMethod;
        values[301] = gcsMethod;
        values[302] = impossibleCloudMethod;
        values[303] = isoLayerMethod;
        values[304] = ispMethod;
        values[305] = netBackupMethod;
        values[306] = netBackupV2Method;
        values[307] = netWorkerMethod;
        values[308] = rubrikMethod;
        values[309] = swiftMethod;
        values[310] = xfsMethod;
        values[311] = tapePoolMethod;
        values[312] = vStorMethod;
        // Only fileSystemAnnotations is published. The locally built annotations set is written to
        // no slot, and recordedAnnotations already came from one.
        values[612] = fileSystemAnnotations;
    }
}
