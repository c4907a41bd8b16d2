/*
 * Stands in for ProtectedObjectService wherever that service is injected. It subclasses the
 * service, and each overridden method fetches the current application-scoped instance and forwards
 * the call with the same arguments, returning its result unchanged. The bean and its context are
 * fixed at construction from the identifier that ProtectedObjectService_Bean.proxy() passes in.
 * Every method checks whether bean is null and, if so, runs the inherited body on the proxy
 * itself. arc_contextualInstance and arc_bean let the container reach the target instance and its
 * bean through the proxy.
 */
package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.LocationDAO;
import eu.jaldato.osserver.dto.BackupDirectoryResponse;
import eu.jaldato.osserver.dto.BackupMetadataResponse;
import eu.jaldato.osserver.dto.BackupSizeDTO;
import eu.jaldato.osserver.dto.ContentRange;
import eu.jaldato.osserver.dto.DirMetadataRequest;
import eu.jaldato.osserver.dto.FileMetadataRequest;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.RestoreMetadataDTO;
import eu.jaldato.osserver.dto.ResultWithPagination;
import eu.jaldato.osserver.dto.TransferFinishedDTO;
import eu.jaldato.osserver.dto.UploadResult;
import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.FilterObjects;
import eu.jaldato.osserver.enums.StorePathVariant;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesResultObjectMetadataDTO;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.ws.rs.core.StreamingOutput;

import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

public class ProtectedObjectService_ClientProxy extends ProtectedObjectService implements ClientProxy {
    /**
     * Null only while the superclass constructor runs, before this field is assigned. The
     * constructor below dereferences the bean, so a fully constructed proxy never holds null here.
     * That null window is why every method checks the field before delegating.
     */
    private final io.quarkus.arc.InjectableBean bean;
    private final InjectableContext context;

    /**
     * Looks up the bean by identifier and keeps the first context registered for its scope, which
     * for this bean is ApplicationScoped. If the container returned no bean, bean.getScope() would
     * throw and no proxy would be created.
     */
    public ProtectedObjectService_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        io.quarkus.arc.InjectableBean bean
                = container.bean(beanId);
        this.bean = bean;
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The instance is looked up on every call rather than cached. Each forwarded call therefore
     * reaches whatever instance the application context currently holds for the bean, which
     * creates it through the bean if none exists yet.
     */
    private ProtectedObjectService delegate() {
        InjectableBean bean = this.bean;
        return (ProtectedObjectService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        // Forwards to the real instance so log output shows the service's own text. During
        // superclass construction it falls back to the inherited toString.
        return this.bean != null ? this.delegate().toString() : super.toString();
    }

    /**
     * Void methods use if/else because there is no result to choose. The call goes either to the
     * context instance or, while bean is still null, to the inherited body on this proxy.
     */
    public void clearFailedFiles(Task task, List<StoreFilesResultObjectMetadataDTO> results) {
        if (this.bean != null) {
            this.delegate().clearFailedFiles(task, results);
        } else {
            super.clearFailedFiles(task, results);
        }

    }

    public void removeDeletedPODLs(Task task, List<DeleteFilesObject> deletedObjects) {
        if (this.bean != null) {
            this.delegate().removeDeletedPODLs(task, deletedObjects);
        } else {
            super.removeDeletedPODLs(task, deletedObjects);
        }

    }

    public void prepareObjectMetadataDTOForBackupSync(Task task, ProtectedObjectFull object) {
        if (this.bean != null) {
            this.delegate().prepareObjectMetadataDTOForBackupSync(task, object);
        } else {
            super.prepareObjectMetadataDTOForBackupSync(task, object);
        }

    }

    public List<ProtectedObjectFull> findChildrenForDeleteTask(Task task, String guid) {
        // Methods that return a value choose between the delegate's result and the inherited
        // result with a conditional expression. The value is returned untouched.
        return this.bean != null ? this.delegate().findChildrenForDeleteTask(task, guid) : super.findChildrenForDeleteTask(task, guid);
    }

    public void checkMetadataThrottling(Task task) {
        if (this.bean != null) {
            this.delegate().checkMetadataThrottling(task);
        } else {
            super.checkMetadataThrottling(task);
        }

    }

    /**
     * Each call fetches the instance anew through delegate(), so consecutive calls on the proxy
     * may reach different instances if the context is replaced between them.
     */
    public RestoreMetadataDTO nextObjects(Task task) {
        return this.bean != null ? this.delegate().nextObjects(task) : super.nextObjects(task);
    }

    public List<ProtectedObjectFull> findMissingPof(Task task, Path path) {
        return this.bean != null ? this.delegate().findMissingPof(task, path) : super.findMissingPof(task, path);
    }

    public List<ProtectedObjectVersionDetailsForUI> findAllVersionByPoGuidAndBdType(Task task, String poGuid, BackupDestinationRoleType roleType) {
        return this.bean != null ? this.delegate().findAllVersionByPoGuidAndBdType(task, poGuid, roleType) : super.findAllVersionByPoGuidAndBdType(task, poGuid, roleType);
    }

    public String findPath(Task task, BackupDestinationRoleType roleType, ProtectedObjectFull object, Timestamp timestamp) {
        return this.bean != null ? this.delegate().findPath(task, roleType, object, timestamp) : super.findPath(task, roleType, object, timestamp);
    }

    public void transferFinished(Task task, List<TransferFinishedDTO> transfers) {
        if (this.bean != null) {
            this.delegate().transferFinished(task, transfers);
        } else {
            super.transferFinished(task, transfers);
        }

    }

    public ProtectedObjectVersion findVersion(Task task, String guid) {
        return this.bean != null ? this.delegate().findVersion(task, guid) : super.findVersion(task, guid);
    }

    public List<BackupMetadataResponse> save(Task task, List<FileMetadataRequest> requests) {
        return this.bean != null ? this.delegate().save(task, requests) : super.save(task, requests);
    }

    /**
     * Only the StreamingOutput object is returned here. Its content is written later, when the
     * JAX-RS runtime invokes it, outside this forwarding call.
     */
    public StreamingOutput download(Task task, String guid, String version, ContentRange range) {
        return this.bean != null ? this.delegate().download(task, guid, version, range) : super.download(task, guid, version, range);
    }

    public void backupFilesSync(Task task, List<StoreFilesResultObjectMetadataDTO> results) {
        if (this.bean != null) {
            this.delegate().backupFilesSync(task, results);
        } else {
            super.backupFilesSync(task, results);
        }

    }

    public void cleanupAfterDeletion(Task task) {
        if (this.bean != null) {
            this.delegate().cleanupAfterDeletion(task);
        } else {
            super.cleanupAfterDeletion(task);
        }

    }

    public String findRootGuid(Task task) {
        return this.bean != null ? this.delegate().findRootGuid(task) : super.findRootGuid(task);
    }

    public List<ProtectedObjectFull> findObjectsForRestore(Task task, BackupDestinationRoleType roleType, List<String> guids, Timestamp timestamp) {
        return this.bean != null ? this.delegate().findObjectsForRestore(task, roleType, guids, timestamp) : super.findObjectsForRestore(task, roleType, guids, timestamp);
    }

    /**
     * First of three storageObjectPath overloads. Each forwards to the overload with the same
     * parameter list, so overload choice works as on the service itself.
     */
    public Path storageObjectPath(StorePathVariant variant, String pathPart1, String pathPart2, String pathPart3) {
        return this.bean != null ? this.delegate().storageObjectPath(variant, pathPart1, pathPart2, pathPart3) : super.storageObjectPath(variant, pathPart1, pathPart2, pathPart3);
    }

    public ProtectedObjectFull findObject(Task task, String guid) {
        return this.bean != null ? this.delegate().findObject(task, guid) : super.findObject(task, guid);
    }

    /**
     * Takes no task, unlike most methods here, and is forwarded with no arguments.
     */
    public void checkStagingSpaceThrottling() {
        if (this.bean != null) {
            this.delegate().checkStagingSpaceThrottling();
        } else {
            super.checkStagingSpaceThrottling();
        }

    }

    /**
     * The primitive boolean is passed by value, and the guid and task references are passed as
     * received.
     */
    public void delete(Task task, String guid, boolean flag) {
        if (this.bean != null) {
            this.delegate().delete(task, guid, flag);
        } else {
            super.delete(task, guid, flag);
        }

    }

    public void finishSync(Task task, String guid) {
        if (this.bean != null) {
            this.delegate().finishSync(task, guid);
        } else {
            super.finishSync(task, guid);
        }

    }

    public String findOrCreateRootGuid(Task task) {
        return this.bean != null ? this.delegate().findOrCreateRootGuid(task) : super.findOrCreateRootGuid(task);
    }

    /**
     * All twelve arguments keep their order. The primitive long offset and limit cannot be null,
     * unlike the boxed Long pair in findProtectedObjectDetailsForParent.
     */
    public ResultWithPagination<Map<ProtectedObject, Map<ProtectedObjectVersion, ProtectedObjectData>>> listChildrenWithVersionsForUI(Task task, String parentGuid, String path, String search, Timestamp from, Timestamp to, Boolean flag, long offset, long limit, String order, FilterObjects filter, BackupDestinationRoleType roleType) {
        return this.bean != null ? this.delegate().listChildrenWithVersionsForUI(task, parentGuid, path, search, from, to, flag, offset, limit, order, filter, roleType) : super.listChildrenWithVersionsForUI(task, parentGuid, path, search, from, to, flag, offset, limit, order, filter, roleType);
    }

    public Path storageObjectPath(Task task, ProtectedObjectVersion version) {
        return this.bean != null ? this.delegate().storageObjectPath(task, version) : super.storageObjectPath(task, version);
    }

    public List<ProtectedObjectFull> findChildren(Task task, String parentGuid, FilterObjects filter, long offset, long limit) {
        return this.bean != null ? this.delegate().findChildren(task, parentGuid, filter, offset, limit) : super.findChildren(task, parentGuid, filter, offset, limit);
    }

    /**
     * Boxed Long offset and limit and Boolean flag are passed as received, so nulls reach the
     * service unchanged.
     */
    public ResultWithPagination<List<ProtectedObjectReadTableDTO>> findProtectedObjectDetailsForParent(Task task, String parentGuid, String path, String search, Timestamp timestamp, Boolean flag, Long offset, Long limit, String order, FilterObjects filter, BackupDestinationRoleType roleType) {
        return this.bean != null ? this.delegate().findProtectedObjectDetailsForParent(task, parentGuid, path, search, timestamp, flag, offset, limit, order, filter, roleType) : super.findProtectedObjectDetailsForParent(task, parentGuid, path, search, timestamp, flag, offset, limit, order, filter, roleType);
    }

    public List<Pair<ProtectedObject, ProtectedObjectVersion>> findChildrenForPolicyCheck(Task task, String parentGuid) {
        return this.bean != null ? this.delegate().findChildrenForPolicyCheck(task, parentGuid) : super.findChildrenForPolicyCheck(task, parentGuid);
    }

    /**
     * The byte array is passed by reference, so the service sees the caller's array and any
     * changes either side makes to it.
     */
    public UploadResult upload(Task task, String guid, ContentRange range, byte[] data) {
        return this.bean != null ? this.delegate().upload(task, guid, range, data) : super.upload(task, guid, range, data);
    }

    public void backupFiles(Task task, List<StoreFilesResultObjectMetadataDTO> results) {
        if (this.bean != null) {
            this.delegate().backupFiles(task, results);
        } else {
            super.backupFiles(task, results);
        }

    }

    /**
     * Overload taking only the version, with no task, forwarded to the matching single-argument
     * method.
     */
    public Path storageObjectPath(ProtectedObjectVersion version) {
        return this.bean != null ? this.delegate().storageObjectPath(version) : super.storageObjectPath(version);
    }

    public List<ProtectedObjectFull> findChildrenForRestore(Task task, BackupDestinationRoleType roleType, String parentGuid, Timestamp timestamp, boolean flag) {
        return this.bean != null ? this.delegate().findChildrenForRestore(task, roleType, parentGuid, timestamp, flag) : super.findChildrenForRestore(task, roleType, parentGuid, timestamp, flag);
    }

    public Collection<BackupSizeDTO> getBackupSize(Task task) {
        return this.bean != null ? this.delegate().getBackupSize(task) : super.getBackupSize(task);
    }

    public void cancelUpload(Task task, String guid) {
        if (this.bean != null) {
            this.delegate().cancelUpload(task, guid);
        } else {
            super.cancelUpload(task, guid);
        }

    }

    public List<BackupDirectoryResponse> backupDirectory(Task task, List<DirMetadataRequest> requests) {
        return this.bean != null ? this.delegate().backupDirectory(task, requests) : super.backupDirectory(task, requests);
    }

    /**
     * Parameter order here is locationDAO, object, task rather than task first, and the call keeps
     * that order.
     */
    public void backupSyncLocation(LocationDAO locationDAO, ProtectedObjectFull object, Task task) {
        if (this.bean != null) {
            this.delegate().backupSyncLocation(locationDAO, object, task);
        } else {
            super.backupSyncLocation(locationDAO, object, task);
        }

    }
}
