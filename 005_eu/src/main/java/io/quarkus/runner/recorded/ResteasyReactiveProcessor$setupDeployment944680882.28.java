/*
 * Builds, at startup, the runtime model of seventeen HTTP PUT resource methods that all belong to
 * one controller class, and passes them on through a shared Object[] array. The single method
 * reads prebuilt values from that array: a base annotation set, the path guid parameter, name
 * bindings, file form names, consume and customizer lists, several body parameters and several
 * annotation sets. It also reads one invoker supplier per route from the StartupContext. With
 * these it assembles each ServerResourceMethod and stores the results back into fixed array slots.
 * Many model objects are shared by reference across the routes, so a change to one shared object
 * reaches every route that holds it.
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
import java.util.Set;
import java.util.function.Supplier;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;

/**
 * Implements StartupTask. The work is in deploy_27, which takes the StartupContext together with
 * the array of objects shared between deploy steps.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements io.quarkus.runtime.StartupTask {

    

    /**
     * Slots 1, 5, 14, 24, 132 and 268 to 282 must be filled before this runs, each with the type
     * it is cast to. A wrong type throws ClassCastException at that cast. An array shorter than
     * 394 entries throws ArrayIndexOutOfBoundsException. A null in slot 268 throws
     * NullPointerException at the first add. Every write happens only after all seventeen methods
     * are built, so an exception part-way through leaves no output slot filled.
     */
    public void deploy_27(StartupContext startupContext, Object[] objects) {
                        // The set from slot 268 is changed in place instead of copied, so whatever
                        // else holds that set sees the eight added names. Because it is a Set, a
                        // name that is already present is not added again. For example, if slot
                        // 268 already held "jakarta.ws.rs.PUT", its size grows by seven rather
                        // than eight. Ten of the seventeen methods receive this one instance.
                        Set methodAnnotations = (Set) objects[268];
                ((Collection) methodAnnotations).add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
                ((Collection) methodAnnotations).add("jakarta.transaction.Transactional");
                ((Collection) methodAnnotations).add("jakarta.validation.Valid");
                ((Collection) methodAnnotations).add("jakarta.ws.rs.Produces");
                ((Collection) methodAnnotations).add("jakarta.ws.rs.PUT");
                ((Collection) methodAnnotations).add("jakarta.ws.rs.PathParam");
                ((Collection) methodAnnotations).add("com.webcohesion.enunciate.metadata.Facets");
                ((Collection) methodAnnotations).add("jakarta.ws.rs.Path");
                // The request body parameter for the first route comes prebuilt from slot 269. It
                // is not constructed here like the inline bodies further down.
                ServerMethodParameter s3Body = (ServerMethodParameter) objects[269];
        // The same path guid parameter instance from slot 14 is the second parameter of all
        // seventeen methods. The variable is declared as MethodParameter but cast to
        // ServerMethodParameter, so slot 14 must hold a ServerMethodParameter or the cast fails.
        org.jboss.resteasy.reactive.common.model.MethodParameter s3Guid = (ServerMethodParameter) objects[14];
        // Every route uses the same two-entry layout: index 0 is the body and index 1 is the path
        // guid. Any change to that order has to be repeated consistently in each block.
        MethodParameter[] s3Parameters = new MethodParameter[2];
        s3Parameters[0] = s3Body;
        s3Parameters[1] = s3Guid;
        // Every route in this method produces only application/json. Each route builds its own
        // one-element produces array.
        String s3ProducedType = "application/json";
        String[] s3Produces = new String[1];
        s3Produces[0] = s3ProducedType;
        // This route alone takes its consumes array from slot 270. Every later route builds a
        // fresh one-element application/json array of its own.
        String[] s3Consumes = (String[]) objects[270];
        // The name bindings set from slot 1 goes to all seventeen constructors as one shared
        // instance.
        Set nameBindings = (Set) objects[1];
        // Each route reads its invoker from the StartupContext under its own key; the keys differ
        // only in their trailing number. The value stays an Object until the constructor call
        // casts it to Supplier. A stored value of any other type throws ClassCastException there.
        Object s3Invoker = startupContext.getValue("proxykey1136");
        // This route also takes its customizer list prebuilt from slot 271. Every later route
        // builds a new two-element list instead.
        List s3Customizers = (List) objects[271];
        // The return type is passed twice, once as a JVM descriptor ("L...;") and once as a dotted
        // class name, and the two must name the same type. For the first route, the body from slot
        // 269 and the guid from slot 14 make up the parameter array.
        ServerResourceMethod s3Method = new ServerResourceMethod("PUT", "/s3/{guid}", s3Produces, null, s3Consumes, nameBindings, "updateAmazonS3BackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/amazon/AmazonS3BackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.amazon.AmazonS3BackupDestinationDetails", s3Parameters, true, false, false, false, null, (java.util.function.Supplier) s3Invoker, methodAnnotations, s3Customizers, null, false);
        // Every route records the same controller class name as its actual declaring class.
        s3Method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        // The file form names set from slot 5 is read once and handed to all seventeen methods as
        // the same instance.
        Set fileFormNames = (Set) objects[5];
        s3Method.setFileFormNames(fileFormNames);
        // Every route here is set not to run on a virtual thread.
        s3Method.setRunOnVirtualThread(false);
        // From here on, each route owns its consumes array. Changing one route's array does not
        // affect the others, unlike the shared sets.
        String avamarConsumedType = "application/json";
        String[] avamarConsumes = new String[1];
        avamarConsumes[0] = avamarConsumedType;
        // The initial capacity of 2 matches the two customizers added next. The list's order,
        // observability first and then the permissions customizer, is the order in which the
        // constructor receives them.
        ArrayList avamarCustomizers = new ArrayList(2);
        ObservabilityCustomizer avamarObservability = new ObservabilityCustomizer();
        avamarCustomizers.add(avamarObservability);
        // The permissions customizer is created fresh for each route rather than shared. Each
        // route's list therefore holds its own two customizer objects.
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer avamarPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        avamarCustomizers.add(avamarPermissions);
                // This route's body parameter is prebuilt in slot 272. Its second parameter is
                // again the shared guid from slot 14.
                ServerMethodParameter avamarBody = (ServerMethodParameter) objects[272];
        org.jboss.resteasy.reactive.common.model.MethodParameter avamarGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] avamarParameters = new MethodParameter[2];
        avamarParameters[0] = avamarBody;
        avamarParameters[1] = avamarGuid;
        String avamarProducedType = "application/json";
        String[] avamarProduces = new String[1];
        avamarProduces[0] = avamarProducedType;
        // This route's invoker is read under the next key in sequence. A missing or mistyped entry
        // only shows up at the Supplier cast in the constructor below.
        Object avamarInvoker = startupContext.getValue("proxykey1137");
        // This route receives the base annotation set extended at the top of the method. Any later
        // change to that set is also seen here.
        ServerResourceMethod avamarMethod = new ServerResourceMethod("PUT", "/avamar/{guid}", avamarProduces, null, avamarConsumes, nameBindings, "updateAvamarBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/avamar/AvamarBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.avamar.AvamarBackupDestinationDetails", avamarParameters, true, false, false, false, null, (java.util.function.Supplier) avamarInvoker, methodAnnotations, avamarCustomizers, null, false);
        avamarMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        avamarMethod.setFileFormNames(fileFormNames);
        avamarMethod.setRunOnVirtualThread(false);
        String azureConsumedType = "application/json";
        String[] azureConsumes = new String[1];
        azureConsumes[0] = azureConsumedType;
        ArrayList azureCustomizers = new ArrayList(2);
        ObservabilityCustomizer azureObservability = new ObservabilityCustomizer();
        azureCustomizers.add(azureObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer azurePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        azureCustomizers.add(azurePermissions);
                // Slot 273 supplies this route's body. Everything else in the block follows the
                // same pattern as the two before it.
                ServerMethodParameter azureBody = (ServerMethodParameter) objects[273];
        org.jboss.resteasy.reactive.common.model.MethodParameter azureGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] azureParameters = new MethodParameter[2];
        azureParameters[0] = azureBody;
        azureParameters[1] = azureGuid;
        String azureProducedType = "application/json";
        String[] azureProduces = new String[1];
        azureProduces[0] = azureProducedType;
        Object azureInvoker = startupContext.getValue("proxykey1138");
        ServerResourceMethod azureMethod = new ServerResourceMethod("PUT", "/azure/{guid}", azureProduces, null, azureConsumes, nameBindings, "updateAzureBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/azure/AzureBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.azure.AzureBackupDestinationDetails", azureParameters, true, false, false, false, null, (java.util.function.Supplier) azureInvoker, methodAnnotations, azureCustomizers, null, false);
        // As in every block, the declaring class name, the file form names and the virtual-thread
        // flag are set right after construction, before the method is stored in the array.
        azureMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        azureMethod.setFileFormNames(fileFormNames);
        azureMethod.setRunOnVirtualThread(false);
        String certificatesConsumedType = "application/json";
        String[] certificatesConsumes = new String[1];
        certificatesConsumes[0] = certificatesConsumedType;
        ArrayList certificatesCustomizers = new ArrayList(2);
        ObservabilityCustomizer certificatesObservability = new ObservabilityCustomizer();
        certificatesCustomizers.add(certificatesObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer certificatesPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        certificatesCustomizers.add(certificatesPermissions);
                // ParameterType.valueOf looks up the enum constant by name and throws
                // IllegalArgumentException if no constant is named "BODY". This body parameter is
                // then built inline rather than read from the array.
                org.jboss.resteasy.reactive.common.model.ParameterType certificatesBodyType = ParameterType.valueOf("BODY");
        // The body's Java type appears as a dotted class name three times and once as a
        // descriptor. The parameter name "request" is the name recorded for it.
        ServerMethodParameter certificatesBody = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationCertificateSettingsUpdate", "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationCertificateSettingsUpdate", "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationCertificateSettingsUpdate", certificatesBodyType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationCertificateSettingsUpdate;", null, null, false, false, false, null, null, null);
        // partFileName is set to null explicitly after construction.
        certificatesBody.partFileName = null;
        // This is only a widening to MethodParameter so that the object fits the parameter array;
        // the object itself is unchanged.
        org.jboss.resteasy.reactive.common.model.MethodParameter certificatesBodyParameter = certificatesBody;
        org.jboss.resteasy.reactive.common.model.MethodParameter certificatesGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] certificatesParameters = new MethodParameter[2];
        certificatesParameters[0] = certificatesBodyParameter;
        certificatesParameters[1] = certificatesGuid;
        String certificatesProducedType = "application/json";
        String[] certificatesProduces = new String[1];
        certificatesProduces[0] = certificatesProducedType;
        Object certificatesInvoker = startupContext.getValue("proxykey1139");
        // The annotation set in slot 24 is used here and again by the "/filesystem/{guid}" route
        // below. The two routes share one instance.
        Set certificatesAnnotations = (Set) objects[24];
        // Here the path template puts {guid} before the literal "certificates" segment. The
        // declared return type is a different class from the body type built above.
        ServerResourceMethod certificatesMethod = new ServerResourceMethod("PUT", "/{guid}/certificates", certificatesProduces, null, certificatesConsumes, nameBindings, "updateCertificateSettings", "Leu/jaldato/pelnovo/api/dto/backupdestinations/BackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationDetails", certificatesParameters, true, false, false, false, null, (java.util.function.Supplier) certificatesInvoker, certificatesAnnotations, certificatesCustomizers, null, false);
        certificatesMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        certificatesMethod.setFileFormNames(fileFormNames);
        certificatesMethod.setRunOnVirtualThread(false);
        String currentTapeConsumedType = "application/json";
        String[] currentTapeConsumes = new String[1];
        currentTapeConsumes[0] = currentTapeConsumedType;
        ArrayList currentTapeCustomizers = new ArrayList(2);
        ObservabilityCustomizer currentTapeObservability = new ObservabilityCustomizer();
        currentTapeCustomizers.add(currentTapeObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer currentTapePermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        currentTapeCustomizers.add(currentTapePermissions);
                // This route gets a fresh HashSet of ten names instead of a shared set. It
                // contains the eight base names plus jakarta.ws.rs.Consumes and a RequestSource
                // name. The set is also written to slot 289 at the end.
                HashSet currentTapeAnnotations = new HashSet();
        currentTapeAnnotations.add("jakarta.ws.rs.Consumes");
        currentTapeAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequestSource");
        currentTapeAnnotations.add("eu.jaldato.pelnovo.core.http.access.RequesterAccess");
        currentTapeAnnotations.add("jakarta.transaction.Transactional");
        currentTapeAnnotations.add("jakarta.validation.Valid");
        currentTapeAnnotations.add("jakarta.ws.rs.Produces");
        currentTapeAnnotations.add("jakarta.ws.rs.PUT");
        currentTapeAnnotations.add("jakarta.ws.rs.PathParam");
        currentTapeAnnotations.add("com.webcohesion.enunciate.metadata.Facets");
        currentTapeAnnotations.add("jakarta.ws.rs.Path");
        org.jboss.resteasy.reactive.common.model.ParameterType currentTapeBodyType = ParameterType.valueOf("BODY");
        // The body is named "tapeGuid" and carries a StringDTO. It is a separate parameter from
        // the path guid in slot 14, which still fills index 1.
        ServerMethodParameter currentTapeBody = new ServerMethodParameter("tapeGuid", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", currentTapeBodyType, true, "Leu/jaldato/pelnovo/api/dto/StringDTO;", null, null, false, false, false, null, null, null);
        currentTapeBody.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter currentTapeBodyParameter = currentTapeBody;
        org.jboss.resteasy.reactive.common.model.MethodParameter currentTapeGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] currentTapeParameters = new MethodParameter[2];
        currentTapeParameters[0] = currentTapeBodyParameter;
        currentTapeParameters[1] = currentTapeGuid;
        String currentTapeProducedType = "application/json";
        String[] currentTapeProduces = new String[1];
        currentTapeProduces[0] = currentTapeProducedType;
        Object currentTapeInvoker = startupContext.getValue("proxykey1140");
        // The route sits under "/tapepool/{guid}/current-tape" and uses its own ten-name
        // annotation set, not the shared base set.
        ServerResourceMethod currentTapeMethod = new ServerResourceMethod("PUT", "/tapepool/{guid}/current-tape", currentTapeProduces, null, currentTapeConsumes, nameBindings, "updateCurrentTape", "Leu/jaldato/pelnovo/api/dto/backupdestinations/tape/TapePoolBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.tape.TapePoolBackupDestinationDetails", currentTapeParameters, true, false, false, false, null, (java.util.function.Supplier) currentTapeInvoker, currentTapeAnnotations, currentTapeCustomizers, null, false);
        currentTapeMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        currentTapeMethod.setFileFormNames(fileFormNames);
        currentTapeMethod.setRunOnVirtualThread(false);
        String ddBoostConsumedType = "application/json";
        String[] ddBoostConsumes = new String[1];
        ddBoostConsumes[0] = ddBoostConsumedType;
        ArrayList ddBoostCustomizers = new ArrayList(2);
        ObservabilityCustomizer ddBoostObservability = new ObservabilityCustomizer();
        ddBoostCustomizers.add(ddBoostObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ddBoostPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ddBoostCustomizers.add(ddBoostPermissions);
                // Slot 274 supplies this route's body.
                ServerMethodParameter ddBoostBody = (ServerMethodParameter) objects[274];
        org.jboss.resteasy.reactive.common.model.MethodParameter ddBoostGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] ddBoostParameters = new MethodParameter[2];
        ddBoostParameters[0] = ddBoostBody;
        ddBoostParameters[1] = ddBoostGuid;
        String ddBoostProducedType = "application/json";
        String[] ddBoostProduces = new String[1];
        ddBoostProduces[0] = ddBoostProducedType;
        Object ddBoostInvoker = startupContext.getValue("proxykey1141");
        // Slot 132's annotation set is used by this route and by the two routes built next at
        // "/dataprotector/{guid}" and "/isolayer/{guid}". All three hold the same instance.
        Set ddBoostAnnotations = (Set) objects[132];
        ServerResourceMethod ddBoostMethod = new ServerResourceMethod("PUT", "/syntheticddboost/{guid}", ddBoostProduces, null, ddBoostConsumes, nameBindings, "updateDDBoostBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/ddboost/DDBoostBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.ddboost.DDBoostBackupDestinationDetails", ddBoostParameters, true, false, false, false, null, (java.util.function.Supplier) ddBoostInvoker, ddBoostAnnotations, ddBoostCustomizers, null, false);
        ddBoostMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        ddBoostMethod.setFileFormNames(fileFormNames);
        ddBoostMethod.setRunOnVirtualThread(false);
        String dataProtectorConsumedType = "application/json";
        String[] dataProtectorConsumes = new String[1];
        dataProtectorConsumes[0] = dataProtectorConsumedType;
        ArrayList dataProtectorCustomizers = new ArrayList(2);
        ObservabilityCustomizer dataProtectorObservability = new ObservabilityCustomizer();
        dataProtectorCustomizers.add(dataProtectorObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer dataProtectorPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        dataProtectorCustomizers.add(dataProtectorPermissions);
                ServerMethodParameter dataProtectorBody = (ServerMethodParameter) objects[275];
        org.jboss.resteasy.reactive.common.model.MethodParameter dataProtectorGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] dataProtectorParameters = new MethodParameter[2];
        dataProtectorParameters[0] = dataProtectorBody;
        dataProtectorParameters[1] = dataProtectorGuid;
        String dataProtectorProducedType = "application/json";
        String[] dataProtectorProduces = new String[1];
        dataProtectorProduces[0] = dataProtectorProducedType;
        Object dataProtectorInvoker = startupContext.getValue("proxykey1142");
        // This route reuses the annotation set read from slot 132 for the previous route rather
        // than reading one of its own.
        ServerResourceMethod dataProtectorMethod = new ServerResourceMethod("PUT", "/dataprotector/{guid}", dataProtectorProduces, null, dataProtectorConsumes, nameBindings, "updateDataProtectorBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/dataprotector/DataProtectorBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.dataprotector.DataProtectorBackupDestinationDetails", dataProtectorParameters, true, false, false, false, null, (java.util.function.Supplier) dataProtectorInvoker, ddBoostAnnotations, dataProtectorCustomizers, null, false);
        dataProtectorMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        dataProtectorMethod.setFileFormNames(fileFormNames);
        dataProtectorMethod.setRunOnVirtualThread(false);
        String fsStatusConsumedType = "application/json";
        String[] fsStatusConsumes = new String[1];
        fsStatusConsumes[0] = fsStatusConsumedType;
        ArrayList fsStatusCustomizers = new ArrayList(2);
        ObservabilityCustomizer fsStatusObservability = new ObservabilityCustomizer();
        fsStatusCustomizers.add(fsStatusObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer fsStatusPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        fsStatusCustomizers.add(fsStatusPermissions);
                // This body type is again resolved by enum name, and the body parameter is built
                // inline below.
                org.jboss.resteasy.reactive.common.model.ParameterType fsStatusBodyType = ParameterType.valueOf("BODY");
        // The status request type is named in three dotted forms and one descriptor, and all four
        // must agree.
        ServerMethodParameter fsStatusBody = new ServerMethodParameter("request", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationStatusRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationStatusRequest", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationStatusRequest", fsStatusBodyType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/fs/FileSystemBackupDestinationStatusRequest;", null, null, false, false, false, null, null, null);
        fsStatusBody.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter fsStatusBodyParameter = fsStatusBody;
        org.jboss.resteasy.reactive.common.model.MethodParameter fsStatusGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] fsStatusParameters = new MethodParameter[2];
        fsStatusParameters[0] = fsStatusBodyParameter;
        fsStatusParameters[1] = fsStatusGuid;
        String fsStatusProducedType = "application/json";
        String[] fsStatusProduces = new String[1];
        fsStatusProduces[0] = fsStatusProducedType;
        Object fsStatusInvoker = startupContext.getValue("proxykey1143");
        // The annotation set in slot 276 is used by this route only.
        Set fsStatusAnnotations = (Set) objects[276];
        // This route and the next one both accept PUT under "/filesystem/{guid}", and both return
        // the same details type. Only the trailing "status" segment tells them apart.
        ServerResourceMethod fsStatusMethod = new ServerResourceMethod("PUT", "/filesystem/{guid}/status", fsStatusProduces, null, fsStatusConsumes, nameBindings, "updateFileSystemBackupDestinationStatus", "Leu/jaldato/pelnovo/api/dto/backupdestinations/fs/FileSystemBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationDetails", fsStatusParameters, true, false, false, false, null, (java.util.function.Supplier) fsStatusInvoker, fsStatusAnnotations, fsStatusCustomizers, null, false);
        fsStatusMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        fsStatusMethod.setFileFormNames(fileFormNames);
        fsStatusMethod.setRunOnVirtualThread(false);
        String filesystemConsumedType = "application/json";
        String[] filesystemConsumes = new String[1];
        filesystemConsumes[0] = filesystemConsumedType;
        ArrayList filesystemCustomizers = new ArrayList(2);
        ObservabilityCustomizer filesystemObservability = new ObservabilityCustomizer();
        filesystemCustomizers.add(filesystemObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer filesystemPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        filesystemCustomizers.add(filesystemPermissions);
                // Slot 277 supplies the body for the plain "/filesystem/{guid}" route.
                ServerMethodParameter filesystemBody = (ServerMethodParameter) objects[277];
        org.jboss.resteasy.reactive.common.model.MethodParameter filesystemGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] filesystemParameters = new MethodParameter[2];
        filesystemParameters[0] = filesystemBody;
        filesystemParameters[1] = filesystemGuid;
        String filesystemProducedType = "application/json";
        String[] filesystemProduces = new String[1];
        filesystemProduces[0] = filesystemProducedType;
        Object filesystemInvoker = startupContext.getValue("proxykey1144");
        // This route takes the annotation set from slot 24, the same instance the "certificates"
        // route received.
        ServerResourceMethod filesystemMethod = new ServerResourceMethod("PUT", "/filesystem/{guid}", filesystemProduces, null, filesystemConsumes, nameBindings, "updateFilesystemBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/fs/FileSystemBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationDetails", filesystemParameters, true, false, false, false, null, (java.util.function.Supplier) filesystemInvoker, certificatesAnnotations, filesystemCustomizers, null, false);
        filesystemMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        filesystemMethod.setFileFormNames(fileFormNames);
        filesystemMethod.setRunOnVirtualThread(false);
        String gcsConsumedType = "application/json";
        String[] gcsConsumes = new String[1];
        gcsConsumes[0] = gcsConsumedType;
        ArrayList gcsCustomizers = new ArrayList(2);
        ObservabilityCustomizer gcsObservability = new ObservabilityCustomizer();
        gcsCustomizers.add(gcsObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer gcsPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        gcsCustomizers.add(gcsPermissions);
                org.jboss.resteasy.reactive.common.model.ParameterType gcsBodyType = ParameterType.valueOf("BODY");
        // This inline body is recorded under the parameter name "req".
        ServerMethodParameter gcsBody = new ServerMethodParameter("req", "eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationUpdate", "eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationUpdate", "eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationUpdate", gcsBodyType, true, "Leu/jaldato/pelnovo/api/dto/backupdestinations/gcs/GcsBackupDestinationUpdate;", null, null, false, false, false, null, null, null);
        gcsBody.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter gcsBodyParameter = gcsBody;
        org.jboss.resteasy.reactive.common.model.MethodParameter gcsGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] gcsParameters = new MethodParameter[2];
        gcsParameters[0] = gcsBodyParameter;
        gcsParameters[1] = gcsGuid;
        String gcsProducedType = "application/json";
        String[] gcsProduces = new String[1];
        gcsProduces[0] = gcsProducedType;
        Object gcsInvoker = startupContext.getValue("proxykey1145");
        // This route uses the shared base annotation set again.
        ServerResourceMethod gcsMethod = new ServerResourceMethod("PUT", "/gcs/{guid}", gcsProduces, null, gcsConsumes, nameBindings, "updateGcsBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/gcs/GcsBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationDetails", gcsParameters, true, false, false, false, null, (java.util.function.Supplier) gcsInvoker, methodAnnotations, gcsCustomizers, null, false);
        gcsMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        gcsMethod.setFileFormNames(fileFormNames);
        gcsMethod.setRunOnVirtualThread(false);
        String gcsKeyConsumedType = "application/json";
        String[] gcsKeyConsumes = new String[1];
        gcsKeyConsumes[0] = gcsKeyConsumedType;
        ArrayList gcsKeyCustomizers = new ArrayList(2);
        ObservabilityCustomizer gcsKeyObservability = new ObservabilityCustomizer();
        gcsKeyCustomizers.add(gcsKeyObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer gcsKeyPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        gcsKeyCustomizers.add(gcsKeyPermissions);
                org.jboss.resteasy.reactive.common.model.ParameterType gcsKeyBodyType = ParameterType.valueOf("BODY");
        // The body is another StringDTO, also named "req".
        ServerMethodParameter gcsKeyBody = new ServerMethodParameter("req", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", gcsKeyBodyType, true, "Leu/jaldato/pelnovo/api/dto/StringDTO;", null, null, false, false, false, null, null, null);
        gcsKeyBody.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter gcsKeyBodyParameter = gcsKeyBody;
        org.jboss.resteasy.reactive.common.model.MethodParameter gcsKeyGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] gcsKeyParameters = new MethodParameter[2];
        gcsKeyParameters[0] = gcsKeyBodyParameter;
        gcsKeyParameters[1] = gcsKeyGuid;
        String gcsKeyProducedType = "application/json";
        String[] gcsKeyProduces = new String[1];
        gcsKeyProduces[0] = gcsKeyProducedType;
        Object gcsKeyInvoker = startupContext.getValue("proxykey1146");
        // The return type is given as descriptor "V" and name "void". This route and the
        // "proxy-password" route are the only two here that declare no returned entity.
        ServerResourceMethod gcsKeyMethod = new ServerResourceMethod("PUT", "/gcs/{guid}/service-account-key", gcsKeyProduces, null, gcsKeyConsumes, nameBindings, "updateGcsServiceAccountKey", "V", "void", gcsKeyParameters, true, false, false, false, null, (java.util.function.Supplier) gcsKeyInvoker, methodAnnotations, gcsKeyCustomizers, null, false);
        gcsKeyMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        gcsKeyMethod.setFileFormNames(fileFormNames);
        gcsKeyMethod.setRunOnVirtualThread(false);
        String impossibleCloudConsumedType = "application/json";
        String[] impossibleCloudConsumes = new String[1];
        impossibleCloudConsumes[0] = impossibleCloudConsumedType;
        ArrayList impossibleCloudCustomizers = new ArrayList(2);
        ObservabilityCustomizer impossibleCloudObservability = new ObservabilityCustomizer();
        impossibleCloudCustomizers.add(impossibleCloudObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer impossibleCloudPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        impossibleCloudCustomizers.add(impossibleCloudPermissions);
                // Slot 278 supplies this route's body.
                ServerMethodParameter impossibleCloudBody = (ServerMethodParameter) objects[278];
        org.jboss.resteasy.reactive.common.model.MethodParameter impossibleCloudGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] impossibleCloudParameters = new MethodParameter[2];
        impossibleCloudParameters[0] = impossibleCloudBody;
        impossibleCloudParameters[1] = impossibleCloudGuid;
        String impossibleCloudProducedType = "application/json";
        String[] impossibleCloudProduces = new String[1];
        impossibleCloudProduces[0] = impossibleCloudProducedType;
        Object impossibleCloudInvoker = startupContext.getValue("proxykey1147");
        ServerResourceMethod impossibleCloudMethod = new ServerResourceMethod("PUT", "/impossiblecloud/{guid}", impossibleCloudProduces, null, impossibleCloudConsumes, nameBindings, "updateImpossibleCloudBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/impossiblecloud/ImpossibleCloudBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.impossiblecloud.ImpossibleCloudBackupDestinationDetails", impossibleCloudParameters, true, false, false, false, null, (java.util.function.Supplier) impossibleCloudInvoker, methodAnnotations, impossibleCloudCustomizers, null, false);
        impossibleCloudMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        impossibleCloudMethod.setFileFormNames(fileFormNames);
        impossibleCloudMethod.setRunOnVirtualThread(false);
        String proxyPasswordConsumedType = "application/json";
        String[] proxyPasswordConsumes = new String[1];
        proxyPasswordConsumes[0] = proxyPasswordConsumedType;
        ArrayList proxyPasswordCustomizers = new ArrayList(2);
        ObservabilityCustomizer proxyPasswordObservability = new ObservabilityCustomizer();
        proxyPasswordCustomizers.add(proxyPasswordObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer proxyPasswordPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        proxyPasswordCustomizers.add(proxyPasswordPermissions);
                org.jboss.resteasy.reactive.common.model.ParameterType proxyPasswordBodyType = ParameterType.valueOf("BODY");
        // The StringDTO body is named "clientProxyPassword". It is one of the two inline bodies
        // exported to the array at the end.
        ServerMethodParameter proxyPasswordBody = new ServerMethodParameter("clientProxyPassword", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", "eu.jaldato.pelnovo.api.dto.StringDTO", proxyPasswordBodyType, true, "Leu/jaldato/pelnovo/api/dto/StringDTO;", null, null, false, false, false, null, null, null);
        proxyPasswordBody.partFileName = null;
        org.jboss.resteasy.reactive.common.model.MethodParameter proxyPasswordBodyParameter = proxyPasswordBody;
        org.jboss.resteasy.reactive.common.model.MethodParameter proxyPasswordGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] proxyPasswordParameters = new MethodParameter[2];
        proxyPasswordParameters[0] = proxyPasswordBodyParameter;
        proxyPasswordParameters[1] = proxyPasswordGuid;
        String proxyPasswordProducedType = "application/json";
        String[] proxyPasswordProduces = new String[1];
        proxyPasswordProduces[0] = proxyPasswordProducedType;
        Object proxyPasswordInvoker = startupContext.getValue("proxykey1148");
        // This route sits under the route built just before it and also declares a void return. It
        // uses the shared base annotation set.
        ServerResourceMethod proxyPasswordMethod = new ServerResourceMethod("PUT", "/impossiblecloud/{guid}/proxy-password", proxyPasswordProduces, null, proxyPasswordConsumes, nameBindings, "updateImpossibleCloudClientProxyPassword", "V", "void", proxyPasswordParameters, true, false, false, false, null, (java.util.function.Supplier) proxyPasswordInvoker, methodAnnotations, proxyPasswordCustomizers, null, false);
        proxyPasswordMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        proxyPasswordMethod.setFileFormNames(fileFormNames);
        proxyPasswordMethod.setRunOnVirtualThread(false);
        String isoLayerConsumedType = "application/json";
        String[] isoLayerConsumes = new String[1];
        isoLayerConsumes[0] = isoLayerConsumedType;
        ArrayList isoLayerCustomizers = new ArrayList(2);
        ObservabilityCustomizer isoLayerObservability = new ObservabilityCustomizer();
        isoLayerCustomizers.add(isoLayerObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer isoLayerPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        isoLayerCustomizers.add(isoLayerPermissions);
                // Slot 279 supplies this route's body.
                ServerMethodParameter isoLayerBody = (ServerMethodParameter) objects[279];
        org.jboss.resteasy.reactive.common.model.MethodParameter isoLayerGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] isoLayerParameters = new MethodParameter[2];
        isoLayerParameters[0] = isoLayerBody;
        isoLayerParameters[1] = isoLayerGuid;
        String isoLayerProducedType = "application/json";
        String[] isoLayerProduces = new String[1];
        isoLayerProduces[0] = isoLayerProducedType;
        Object isoLayerInvoker = startupContext.getValue("proxykey1149");
        // This route is the third to receive the annotation set from slot 132.
        ServerResourceMethod isoLayerMethod = new ServerResourceMethod("PUT", "/isolayer/{guid}", isoLayerProduces, null, isoLayerConsumes, nameBindings, "updateIsoLayerBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/isolayer/IsoLayerBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.isolayer.IsoLayerBackupDestinationDetails", isoLayerParameters, true, false, false, false, null, (java.util.function.Supplier) isoLayerInvoker, ddBoostAnnotations, isoLayerCustomizers, null, false);
        isoLayerMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        isoLayerMethod.setFileFormNames(fileFormNames);
        isoLayerMethod.setRunOnVirtualThread(false);
        String ispConsumedType = "application/json";
        String[] ispConsumes = new String[1];
        ispConsumes[0] = ispConsumedType;
        ArrayList ispCustomizers = new ArrayList(2);
        ObservabilityCustomizer ispObservability = new ObservabilityCustomizer();
        ispCustomizers.add(ispObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer ispPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        ispCustomizers.add(ispPermissions);
                // Slot 280 supplies this route's body.
                ServerMethodParameter ispBody = (ServerMethodParameter) objects[280];
        org.jboss.resteasy.reactive.common.model.MethodParameter ispGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] ispParameters = new MethodParameter[2];
        ispParameters[0] = ispBody;
        ispParameters[1] = ispGuid;
        String ispProducedType = "application/json";
        String[] ispProduces = new String[1];
        ispProduces[0] = ispProducedType;
        Object ispInvoker = startupContext.getValue("proxykey1150");
        // This route uses the shared base annotation set again.
        ServerResourceMethod ispMethod = new ServerResourceMethod("PUT", "/isp/{guid}", ispProduces, null, ispConsumes, nameBindings, "updateIspBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/isp/IspBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.isp.IspBackupDestinationDetails", ispParameters, true, false, false, false, null, (java.util.function.Supplier) ispInvoker, methodAnnotations, ispCustomizers, null, false);
        ispMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        ispMethod.setFileFormNames(fileFormNames);
        ispMethod.setRunOnVirtualThread(false);
        String netBackupConsumedType = "application/json";
        String[] netBackupConsumes = new String[1];
        netBackupConsumes[0] = netBackupConsumedType;
        ArrayList netBackupCustomizers = new ArrayList(2);
        ObservabilityCustomizer netBackupObservability = new ObservabilityCustomizer();
        netBackupCustomizers.add(netBackupObservability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer netBackupPermissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        netBackupCustomizers.add(netBackupPermissions);
                // Slot 281 supplies this route's body.
                ServerMethodParameter netBackupBody = (ServerMethodParameter) objects[281];
        org.jboss.resteasy.reactive.common.model.MethodParameter netBackupGuid = (ServerMethodParameter) objects[14];
        MethodParameter[] netBackupParameters = new MethodParameter[2];
        netBackupParameters[0] = netBackupBody;
        netBackupParameters[1] = netBackupGuid;
        String netBackupProducedType = "application/json";
        String[] netBackupProduces = new String[1];
        netBackupProduces[0] = netBackupProducedType;
        Object netBackupInvoker = startupContext.getValue("proxykey1151");
        // Like most routes here, this one receives the shared base annotation set and the shared
        // name bindings.
        ServerResourceMethod netBackupMethod = new ServerResourceMethod("PUT", "/netbackup/{guid}", netBackupProduces, null, netBackupConsumes, nameBindings, "updateNetBackupBackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/netbackup/NetBackupBackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackup.NetBackupBackupDestinationDetails", netBackupParameters, true, false, false, false, null, (java.util.function.Supplier) netBackupInvoker, methodAnnotations, netBackupCustomizers, null, false);
        netBackupMethod.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        netBackupMethod.setFileFormNames(fileFormNames);
        netBackupMethod.setRunOnVirtualThread(false);
        String netBackupV2ConsumedType = "application/json";
        String[] netBackupV2Consumes = new String[1];
        netBackupV2Consumes[0] = netBackupV2ConsumedType;
        ArrayList netBackupV2Customizers = new ArrayList(2);
        ObservabilityCustomizer netBackupV2Observability = new ObservabilityCustomizer();
        netBackupV2Customizers.add(netBackupV2Observability);
        EagerSecurityHandler.HttpPermissionsOnlyCustomizer netBackupV2Permissions = new EagerSecurityHandler.HttpPermissionsOnlyCustomizer();
        netBackupV2Customizers.add(netBackupV2Permissions);
                // Slot 282 supplies the body for the last route built.
                ServerMethodParameter netBackupV2Body = (ServerMethodParameter) objects[282];
        org.jboss.resteasy.reactive.common.model.MethodParameter netBackupV2Guid = (ServerMethodParameter) objects[14];
        MethodParameter[] netBackupV2Parameters = new MethodParameter[2];
        netBackupV2Parameters[0] = netBackupV2Body;
        netBackupV2Parameters[1] = netBackupV2Guid;
        String netBackupV2ProducedType = "application/json";
        String[] netBackupV2Produces = new String[1];
        netBackupV2Produces[0] = netBackupV2ProducedType;
        Object netBackupV2Invoker = startupContext.getValue("proxykey1152");
        // The last route built also shares the base annotation set. Its result goes to slot 283,
        // not into the contiguous range used for the other sixteen.
        ServerResourceMethod netBackupV2Method = new ServerResourceMethod("PUT", "/netbackupv2/{guid}", netBackupV2Produces, null, netBackupV2Consumes, nameBindings, "updateNetBackupV2BackupDestination", "Leu/jaldato/pelnovo/api/dto/backupdestinations/netbackupv2/NetBackupV2BackupDestinationDetails;", "eu.jaldato.pelnovo.api.dto.backupdestinations.netbackupv2.NetBackupV2BackupDestinationDetails", netBackupV2Parameters, true, false, false, false, null, (java.util.function.Supplier) netBackupV2Invoker, methodAnnotations, netBackupV2Customizers, null, false);
        netBackupV2Method.setActualDeclaringClassName("eu.jaldato.pelnovo.api.controller.BackupDestinationController");
        netBackupV2Method.setFileFormNames(fileFormNames);
        netBackupV2Method.setRunOnVirtualThread(false);
        // shared with the other deploy steps through the object array
        objects[283] = netBackupV2Method;
                // The base annotation set is stored only after the eight names were added, so any
                // step reading slot 285 gets the extended set.
                objects[285] = methodAnnotations;
                // Only two of the six inline-built body parameters are exported: the
                // "clientProxyPassword" body and the filesystem status request body. The others
                // are reachable only through their methods.
                objects[287] = proxyPasswordBodyParameter;
                objects[288] = fsStatusBodyParameter;
                // The ten-name annotation set built for the "current-tape" route is exported here.
                objects[289] = currentTapeAnnotations;
                // Slots 378 to 393 hold sixteen methods in the order they were built, from the
                // first route through "/netbackup/{guid}". Inserting or reordering a block shifts
                // which method lands in which slot.
                objects[378] = s3Method;
                objects[379] = avamarMethod;
                objects[380] = azureMethod;
                objects[381] = certificatesMethod;
                objects[382] = currentTapeMethod;
                objects[383] = ddBoostMethod;
                objects[384] = dataProtectorMethod;
                objects[385] = fsStatusMethod;
                objects[386] = filesystemMethod;
                objects[387] = gcsMethod;
                objects[388] = gcsKeyMethod;
                objects[389] = impossibleCloudMethod;
                objects[390] = proxyPasswordMethod;
                objects[391] = isoLayerMethod;
                objects[392] = ispMethod;
                objects[393] = netBackupMethod;
                
    }

}
