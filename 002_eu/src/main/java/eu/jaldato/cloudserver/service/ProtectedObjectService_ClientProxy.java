/*
 * Stands in for the application-scoped ProtectedObjectService wherever that service is injected.
 * Each overridden method finds the real instance at call time and passes the same arguments to it,
 * returning its result unchanged. The constructor looks up the bean and its context once from the
 * running container and keeps both in final fields. delegate() uses these fields on every call, so
 * the proxy holds no service state of its own. Each method first checks whether bean is set; if it
 * is not, the method runs the inherited implementation on the proxy object itself instead of
 * forwarding.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.task.Task;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.impl.ClientProxies;

import java.sql.Timestamp;
import java.util.List;

/**
 * Extends the service class so it can be assigned wherever a ProtectedObjectService is expected.
 * It implements ClientProxy so the container can unwrap it through arc_contextualInstance and
 * arc_bean.
 */
public class ProtectedObjectService_ClientProxy extends eu.jaldato.cloudserver.service.ProtectedObjectService implements ClientProxy {

    /**
     * Bean metadata looked up by id in the constructor. Every method's null check reads this
     * field, which stays null until the constructor body assigns it, for example while the
     * superclass constructor is still running.
     */
    private final io.quarkus.arc.InjectableBean bean;
    /**
     * The first context registered for the bean's scope, kept so that delegate() does not look it
     * up again on every call.
     */
    private final io.quarkus.arc.InjectableContext context;

    /**
     * The implicit super() call runs before bean and context are assigned, so any overridden
     * method the superclass constructor calls takes the null-bean branch. requireContainer fails
     * when no container is running, and get(0) throws when the bean's scope has no registered
     * context.
     */
    public ProtectedObjectService_ClientProxy(String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        bean = container.bean(beanId);
        context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Asks the stored context for the bean's current instance on every call; the context can
     * create the instance if none exists yet. The result is cast to the service type so that the
     * forwarded calls are typed.
     */
    private eu.jaldato.cloudserver.service.ProtectedObjectService delegate() {
        return (ProtectedObjectService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the resolved service instance rather than the proxy, so callers that need the real
     * object can unwrap it through the ClientProxy interface.
     */
    @Override
    public java.lang.Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Every forwarding method below follows the same pattern. With a null bean, the inherited code
     * runs against this object; otherwise the call goes to the instance returned by delegate().
     * Any exception the target throws propagates unchanged.
     */
    @Override
    public java.util.Comparator getFeatureSpecificComparator(eu.jaldato.cloudserver.enums.ServiceFeature serviceFeature) {
        if (bean == null) {
            return super.getFeatureSpecificComparator(serviceFeature);
        } else {
            return delegate().getFeatureSpecificComparator(serviceFeature);
        }
    }

    /**
     * backupDestinationId is a boxed Long, so a null value reaches the delegate as it is; the
     * proxy checks none of the arguments itself.
     */
    @Override
    public void deleteByExternalSourceId(eu.jaldato.cloudserver.task.Task task, String externalSourceId, java.lang.Long backupDestinationId) {
        if (bean == null) {
            super.deleteByExternalSourceId(task, externalSourceId, backupDestinationId);
        } else {
            delegate().deleteByExternalSourceId(task, externalSourceId, backupDestinationId);
        }
    }

    /**
     * The metadata map is handed over without copying, so any change the service makes to it is
     * visible to the caller.
     */
    @Override
    public eu.jaldato.cloudserver.dto.UploadResult upload(eu.jaldato.cloudserver.task.Task task, java.util.Map metadata) {
        if (bean == null) {
            return super.upload(task, metadata);
        } else {
            return delegate().upload(task, metadata);
        }
    }

    @Override
    public java.util.List getAllUsedBackupDestinations(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            return super.getAllUsedBackupDestinations(task);
        } else {
            return delegate().getAllUsedBackupDestinations(task);
        }
    }

    /**
     * On the null-bean branch, the inherited code works on the proxy's own inherited fields rather
     * than on the managed instance's fields. This holds for every void method here.
     */
    @Override
    public void removeDeletedVersions(eu.jaldato.cloudserver.task.Task task, java.util.List versions) {
        if (bean == null) {
            super.removeDeletedVersions(task, versions);
        } else {
            delegate().removeDeletedVersions(task, versions);
        }
    }

    @Override
    public eu.jaldato.cloudserver.dto.ProtectedObjectFull getCalendarEventSeriesMaterObject(eu.jaldato.cloudserver.task.Task task, java.lang.String calendarEventUid) {
        if (bean == null) {
            return super.getCalendarEventSeriesMaterObject(task, calendarEventUid);
        } else {
            return delegate().getCalendarEventSeriesMaterObject(task, calendarEventUid);
        }
    }

    @Override
    public java.util.List save(eu.jaldato.cloudserver.task.Task task, java.util.List files) {
        if (bean == null) {
            return super.save(task, files);
        } else {
            return delegate().save(task, files);
        }
    }

    /**
     * offset and size are primitive longs and cannot be null, while orderAsc is a boxed Boolean
     * that may arrive null. All eight arguments are forwarded in their declared order.
     */
    @Override
    public java.util.Map listChildrenWithVersions(eu.jaldato.cloudserver.task.Task task, java.lang.String guid, java.sql.Timestamp from, java.sql.Timestamp to, java.lang.Boolean orderAsc, eu.jaldato.cloudserver.enums.FilterObjects filterObjects, long offset, long size) {
        if (bean == null) {
            return super.listChildrenWithVersions(task, guid, from, to, orderAsc, filterObjects, offset, size);
        } else {
            return delegate().listChildrenWithVersions(task, guid, from, to, orderAsc, filterObjects, offset, size);
        }
    }

    @Override
    public eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObject getRootDirectory(eu.jaldato.cloudserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            return super.getRootDirectory(task, guid);
        } else {
            return delegate().getRootDirectory(task, guid);
        }
    }

    /**
     * The timestamp here is a String, unlike the Timestamp parameters of the listing methods, and
     * the proxy forwards it without parsing.
     */
    @Override
    public void restore(eu.jaldato.cloudserver.task.Task task, java.util.List objects, java.lang.String timestamp) {
        if (bean == null) {
            super.restore(task, objects, timestamp);
        } else {
            delegate().restore(task, objects, timestamp);
        }
    }

    @Override
    public eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObject findNotDeletedByExternalSourceId(eu.jaldato.cloudserver.task.Task task, java.lang.String externalSourceId) {
        if (bean == null) {
            return super.findNotDeletedByExternalSourceId(task, externalSourceId);
        } else {
            return delegate().findNotDeletedByExternalSourceId(task, externalSourceId);
        }
    }

    @Override
    public java.util.List getEventOccurrence(eu.jaldato.cloudserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            return super.getEventOccurrence(task, guid);
        } else {
            return delegate().getEventOccurrence(task, guid);
        }
    }

    /**
     * Takes the same parameter list as listChildrenWithVersions, but returns a List instead of a
     * Map, so the two are not interchangeable for callers.
     */
    @Override
    public java.util.List listChildren(eu.jaldato.cloudserver.task.Task task, java.lang.String guid, java.sql.Timestamp from, java.sql.Timestamp to, java.lang.Boolean orderAsc, eu.jaldato.cloudserver.enums.FilterObjects filterObjects, long offset, long size) {
        if (bean == null) {
            return super.listChildren(task, guid, from, to, orderAsc, filterObjects, offset, size);
        } else {
            return delegate().listChildren(task, guid, from, to, orderAsc, filterObjects, offset, size);
        }
    }

    @Override
    public java.lang.String findGuidByPath(eu.jaldato.cloudserver.task.Task task, java.lang.String path) {
        if (bean == null) {
            return super.findGuidByPath(task, path);
        } else {
            return delegate().findGuidByPath(task, path);
        }
    }

    @Override
    public void processDeleteTaskDataProtectorBatch(eu.jaldato.cloudserver.task.Task task, eu.jaldato.cloudserver.dto.DeleteTaskDataProtectorSessionDTO dto) {
        if (bean == null) {
            super.processDeleteTaskDataProtectorBatch(task, dto);
        } else {
            delegate().processDeleteTaskDataProtectorBatch(task, dto);
        }
    }

    @Override
    public java.util.List findChildren(eu.jaldato.cloudserver.task.Task task, java.lang.String parentGuid, java.sql.Timestamp time) {
        if (bean == null) {
            return super.findChildren(task, parentGuid, time);
        } else {
            return delegate().findChildren(task, parentGuid, time);
        }
    }

    @Override
    public java.util.List getByExternalSourceId(eu.jaldato.cloudserver.task.Task task, java.lang.String externalSourceId) {
        if (bean == null) {
            return super.getByExternalSourceId(task, externalSourceId);
        } else {
            return delegate().getByExternalSourceId(task, externalSourceId);
        }
    }

    @Override
    public eu.jaldato.cloudserver.dto.ProtectedObjectFull addDirectory(eu.jaldato.cloudserver.task.Task task, eu.jaldato.cloudserver.dto.ProtectedObjectFull protectedObject) {
        if (bean == null) {
            return super.addDirectory(task, protectedObject);
        } else {
            return delegate().addDirectory(task, protectedObject);
        }
    }

    @Override
    public java.lang.String getPreview(eu.jaldato.cloudserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            return super.getPreview(task, guid);
        } else {
            return delegate().getPreview(task, guid);
        }
    }

    /**
     * guid and destination are both Strings, so swapping them in the forwarded call would still
     * compile; the order used here matches the declaration.
     */
    @Override
    public void move(eu.jaldato.cloudserver.task.Task task, java.lang.String guid, java.lang.String destination) {
        if (bean == null) {
            super.move(task, guid, destination);
        } else {
            delegate().move(task, guid, destination);
        }
    }

    /**
     * Uses the imported short names List and Task, which are the same types that other methods
     * spell out in full.
     */
    @Override
    public List findChildrenForDeleteTask(Task task, String parentGuid) {
        if (bean == null) {
            return super.findChildrenForDeleteTask(task, parentGuid);
        } else {
            return delegate().findChildrenForDeleteTask(task, parentGuid);
        }
    }

    @Override
    public byte[] getPreviewData(eu.jaldato.cloudserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            return super.getPreviewData(task, guid);
        } else {
            return delegate().getPreviewData(task, guid);
        }
    }

    @Override
    public void finishUpload(eu.jaldato.cloudserver.task.Task task, java.lang.String id) {
        if (bean == null) {
            super.finishUpload(task, id);
        } else {
            delegate().finishUpload(task, id);
        }
    }

    @Override
    public eu.jaldato.cloudserver.dto.DeleteTaskDataProtectorResponse getDeleteTaskDataProtectorNextSession(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            return super.getDeleteTaskDataProtectorNextSession(task);
        } else {
            return delegate().getDeleteTaskDataProtectorNextSession(task);
        }
    }

    /**
     * Returns a DeleteTaskResponse, while the data-protector variant above returns a
     * DeleteTaskDataProtectorResponse. The retention batch methods at the end reuse these two
     * response types.
     */
    @Override
    public eu.jaldato.cloudserver.dto.DeleteTaskResponse getDeleteTaskNextBatch(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            return super.getDeleteTaskNextBatch(task);
        } else {
            return delegate().getDeleteTaskNextBatch(task);
        }
    }

    @Override
    public java.util.List getUsedBackupDestinationsForLastVersions(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            return super.getUsedBackupDestinationsForLastVersions(task);
        } else {
            return delegate().getUsedBackupDestinationsForLastVersions(task);
        }
    }

    /**
     * The primitive long count is passed straight back from whichever branch runs.
     */
    @Override
    public long forceDeleteAllDirs(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            return super.forceDeleteAllDirs(task);
        } else {
            return delegate().forceDeleteAllDirs(task);
        }
    }

    /**
     * Passes thirteen arguments in order. Several adjacent parameters share a type
     * (nameFilter/pathFilter, protectedFrom/protectedTo, modifiedTimeFrom/modifiedTimeTo), so a
     * swapped pair would compile and silently change the query.
     */
    @Override
    public eu.jaldato.cloudserver.dto.ResultWithPagination listChildrenWithVersionsForUI(eu.jaldato.cloudserver.task.Task task, java.lang.String parentGuid, java.lang.String nameFilter, java.lang.String pathFilter, java.sql.Timestamp protectedFrom, java.sql.Timestamp protectedTo, java.lang.Boolean orderAsc, long offset, long size, java.sql.Timestamp modifiedTimeFrom, java.sql.Timestamp modifiedTimeTo, java.lang.String sortBy, eu.jaldato.cloudserver.enums.FilterObjects filterObjects) {
        if (bean == null) {
            return super.listChildrenWithVersionsForUI(task, parentGuid, nameFilter, pathFilter, protectedFrom, protectedTo, orderAsc, offset, size, modifiedTimeFrom, modifiedTimeTo, sortBy, filterObjects);
        } else {
            return delegate().listChildrenWithVersionsForUI(task, parentGuid, nameFilter, pathFilter, protectedFrom, protectedTo, orderAsc, offset, size, modifiedTimeFrom, modifiedTimeTo, sortBy, filterObjects);
        }
    }

    @Override
    public void removeObjectsWithNoVersions(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            super.removeObjectsWithNoVersions(task);
        } else {
            delegate().removeObjectsWithNoVersions(task);
        }
    }

    @Override
    public java.lang.String getOriginalObjectDirectoryPath(eu.jaldato.cloudserver.task.Task task, eu.jaldato.cloudserver.dto.ProtectedObjectFull object) {
        if (bean == null) {
            return super.getOriginalObjectDirectoryPath(task, object);
        } else {
            return delegate().getOriginalObjectDirectoryPath(task, object);
        }
    }

    @Override
    public java.util.List findChildrenForRestore(eu.jaldato.cloudserver.task.Task task, java.lang.String parentGuid, java.sql.Timestamp time) {
        if (bean == null) {
            return super.findChildrenForRestore(task, parentGuid, time);
        } else {
            return delegate().findChildrenForRestore(task, parentGuid, time);
        }
    }

    /**
     * This two-argument overload forwards to the delegate's two-argument getByGuid, and the
     * three-argument form below forwards to its own counterpart. Java picks each overload by arity
     * at compile time.
     */
    @Override
    public eu.jaldato.cloudserver.dto.ProtectedObjectFull getByGuid(eu.jaldato.cloudserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            return super.getByGuid(task, guid);
        } else {
            return delegate().getByGuid(task, guid);
        }
    }

    /**
     * PurgeService calls this three-argument form with a null task, which the proxy passes through
     * unchanged. The two-argument overload further down forwards separately.
     */
    @Override
    public java.nio.file.Path storageObjectPath(eu.jaldato.cloudserver.task.Task task, java.lang.String guid, java.lang.String versionGuid) {
        if (bean == null) {
            return super.storageObjectPath(task, guid, versionGuid);
        } else {
            return delegate().storageObjectPath(task, guid, versionGuid);
        }
    }

    @Override
    public eu.jaldato.cloudserver.dto.ProtectedObjectFull getByGuid(eu.jaldato.cloudserver.task.Task task, java.lang.String guid, java.sql.Timestamp time) {
        if (bean == null) {
            return super.getByGuid(task, guid, time);
        } else {
            return delegate().getByGuid(task, guid, time);
        }
    }

    /**
     * itemsToBackupId is a boxed Long that may be null, while hardDelete is a primitive boolean
     * that always carries a value.
     */
    @Override
    public void delete(eu.jaldato.cloudserver.task.Task task, java.lang.String guid, java.lang.Long itemsToBackupId, boolean hardDelete) {
        if (bean == null) {
            super.delete(task, guid, itemsToBackupId, hardDelete);
        } else {
            delegate().delete(task, guid, itemsToBackupId, hardDelete);
        }
    }

    @Override
    public void clearFailedFiles(eu.jaldato.cloudserver.task.Task task, java.util.List protectedObjectVersions) {
        if (bean == null) {
            super.clearFailedFiles(task, protectedObjectVersions);
        } else {
            delegate().clearFailedFiles(task, protectedObjectVersions);
        }
    }

    /**
     * batchSize is forwarded without any range check here; any limit is left to the target
     * service.
     */
    @Override
    public eu.jaldato.cloudserver.dto.RetentionTaskNextBatch retentionTaskNextBatch(eu.jaldato.cloudserver.task.Task task, java.lang.String repositoryGuid, int batchSize) {
        if (bean == null) {
            return super.retentionTaskNextBatch(task, repositoryGuid, batchSize);
        } else {
            return delegate().retentionTaskNextBatch(task, repositoryGuid, batchSize);
        }
    }

    @Override
    public void backupFiles(eu.jaldato.cloudserver.task.Task task, java.util.List protectedObjectVersions) {
        if (bean == null) {
            super.backupFiles(task, protectedObjectVersions);
        } else {
            delegate().backupFiles(task, protectedObjectVersions);
        }
    }

    @Override
    public void processDeleteTaskBatch(eu.jaldato.cloudserver.task.Task task, java.util.List dtoList) {
        if (bean == null) {
            super.processDeleteTaskBatch(task, dtoList);
        } else {
            delegate().processDeleteTaskBatch(task, dtoList);
        }
    }

    @Override
    public eu.jaldato.cloudserver.dto.ProtectedObjectFull createContainerDirectory(eu.jaldato.cloudserver.task.Task task, java.lang.String parentGuid, java.lang.String nameOfContainer) {
        if (bean == null) {
            return super.createContainerDirectory(task, parentGuid, nameOfContainer);
        } else {
            return delegate().createContainerDirectory(task, parentGuid, nameOfContainer);
        }
    }

    @Override
    public java.nio.file.Path storageObjectPath(eu.jaldato.cloudserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            return super.storageObjectPath(task, guid);
        } else {
            return delegate().storageObjectPath(task, guid);
        }
    }

    @Override
    public void updateDataVerificationStatus(eu.jaldato.cloudserver.task.Task task, java.lang.String guid, eu.jaldato.cloudserver.enums.VerificationStatus verificationStatus) {
        if (bean == null) {
            super.updateDataVerificationStatus(task, guid, verificationStatus);
        } else {
            delegate().updateDataVerificationStatus(task, guid, verificationStatus);
        }
    }

    @Override
    public void printStatsObjectMetadata(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            super.printStatsObjectMetadata(task);
        } else {
            delegate().printStatsObjectMetadata(task);
        }
    }

    @Override
    public eu.jaldato.cloudserver.dto.ProtectedObjectCountsDTO countRecursive(eu.jaldato.cloudserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            return super.countRecursive(task, guid);
        } else {
            return delegate().countRecursive(task, guid);
        }
    }

    @Override
    public void putPreview(eu.jaldato.cloudserver.task.Task task, java.lang.String attachmentId, java.lang.String data) {
        if (bean == null) {
            super.putPreview(task, attachmentId, data);
        } else {
            delegate().putPreview(task, attachmentId, data);
        }
    }

    @Override
    public java.util.Comparator getComparator(eu.jaldato.cloudserver.enums.ServiceFeature serviceFeature, java.lang.String sortBy, java.lang.String sortType) {
        if (bean == null) {
            return super.getComparator(serviceFeature, sortBy, sortType);
        } else {
            return delegate().getComparator(serviceFeature, sortBy, sortType);
        }
    }

    @Override
    public List findObjectsForRestore(Task task, List protectedObjects, Timestamp ts) {
        if (bean == null) {
            return super.findObjectsForRestore(task, protectedObjects, ts);
        } else {
            return delegate().findObjectsForRestore(task, protectedObjects, ts);
        }
    }

    @Override
    public eu.jaldato.cloudserver.dto.ProtectedObjectFull patch(eu.jaldato.cloudserver.task.Task task, java.lang.String guid, eu.jaldato.cloudserver.dto.ProtectedObjectPatchRequest patchRequest) {
        if (bean == null) {
            return super.patch(task, guid, patchRequest);
        } else {
            return delegate().patch(task, guid, patchRequest);
        }
    }

    /**
     * Unlike most methods here, this one takes no Task, only the metadata DTO.
     */
    @Override
    public void mapSessionToMfSession(eu.jaldato.cloudserver.dto.MetadataDTO metadata) {
        if (bean == null) {
            super.mapSessionToMfSession(metadata);
        } else {
            delegate().mapSessionToMfSession(metadata);
        }
    }

    @Override
    public void transferFinished(eu.jaldato.cloudserver.task.Task task, java.util.List protectedObjectVersions) {
        if (bean == null) {
            super.transferFinished(task, protectedObjectVersions);
        } else {
            delegate().transferFinished(task, protectedObjectVersions);
        }
    }

    @Override
    public java.util.List getAllVersions(eu.jaldato.cloudserver.task.Task task, java.lang.String guid) {
        if (bean == null) {
            return super.getAllVersions(task, guid);
        } else {
            return delegate().getAllVersions(task, guid);
        }
    }

    /**
     * Returns a primitive boolean, so the delegate's answer cannot be null.
     */
    @Override
    public boolean isEmptyObjectMetadata(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            return super.isEmptyObjectMetadata(task);
        } else {
            return delegate().isEmptyObjectMetadata(task);
        }
    }

    @Override
    public void putPreviewByExternalSourceId(eu.jaldato.cloudserver.task.Task task, java.lang.String externalSourceId, java.lang.String preview) {
        if (bean == null) {
            super.putPreviewByExternalSourceId(task, externalSourceId, preview);
        } else {
            delegate().putPreviewByExternalSourceId(task, externalSourceId, preview);
        }
    }

    @Override
    public void checkIfSomethingLeftInDB(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            super.checkIfSomethingLeftInDB(task);
        } else {
            delegate().checkIfSomethingLeftInDB(task);
        }
    }

    @Override
    public List findObjectsForDeleteTask(Task task, List protectedObjectFulls) {
        if (bean == null) {
            return super.findObjectsForDeleteTask(task, protectedObjectFulls);
        } else {
            return delegate().findObjectsForDeleteTask(task, protectedObjectFulls);
        }
    }

    /**
     * Because toString forwards when bean is set, logging the proxy prints the managed instance's
     * string form. Each call also resolves the instance, which can create it.
     */
    @Override
    public java.lang.String toString() {
        if (bean == null) {
            return super.toString();
        } else {
            return delegate().toString();
        }
    }

    @Override
    public eu.jaldato.cloudserver.dto.DeleteTaskDataProtectorResponse getRetentionTaskNextBatchForDataProtector(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            return super.getRetentionTaskNextBatchForDataProtector(task);
        } else {
            return delegate().getRetentionTaskNextBatchForDataProtector(task);
        }
    }

    /**
     * Returns the same DeleteTaskResponse type as getDeleteTaskNextBatch, although it is a
     * separate method on the target.
     */
    @Override
    public eu.jaldato.cloudserver.dto.DeleteTaskResponse getRetentionTaskNextBatch(eu.jaldato.cloudserver.task.Task task) {
        if (bean == null) {
            return super.getRetentionTaskNextBatch(task);
        } else {
            return delegate().getRetentionTaskNextBatch(task);
        }
    }
}
