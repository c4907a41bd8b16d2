/*
 * Adapts the generated Swagger ApplicationControllerApi client to the Application domain model.
 * Each method calls one client endpoint and runs the response through a MapStruct
 * ApplicationMapper; create and update first map the domain object into a request. Each method
 * rethrows the client's checked ApiException as APIErrorException, so callers see no checked
 * exception. The client and the mapper are static and shared by every caller, and the class cannot
 * be instantiated.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.mapper.ApplicationMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ApplicationControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

@Deprecated
class ApplicationController {

    private static final ApplicationControllerApi API = new ApplicationControllerApi();
    private static final ApplicationMapper MAP = Mappers.getMapper(ApplicationMapper.class);

    private ApplicationController() {
    } // Static only

    public static Application get(String guid) {
        try {
            return MAP.toDomain(API.getApplication(guid));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Application> list() {
        try {
            // All ten arguments of listApplications are null, so the result depends only on what
            // the endpoint returns when none are given.
            return MAP.toDomains(API.listApplications(null, null, null, null, null, null, null,
                    null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Application> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedApplications(null, null, null, null, null, null, null,
                    null, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static Application create(Application arg) {
        try {
            return MAP.toDomain(API.createApplication(MAP.toRequest(arg), true));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    /**
     * Synchronized on the class object, so at most one update runs at a time across all threads in
     * this JVM; the other methods are not synchronized and can run alongside it. The GUID sent to
     * the endpoint is read from arg itself, so arg must carry the GUID of the application being
     * changed.
     */
    public static synchronized Application update(Application arg) {
        try {
            return MAP.toDomain(API.updateApplication(arg.getGuid(), MAP.toUpdateRequest(arg)));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteApplication(guid);
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Backup> listBackups(String guid) {
        // Makes no call on this class's client: backups are fetched through BackupController,
        // keyed by the application's GUID.
        return BackupController.listByProtectedEntity(guid);
    }

    public static List<Application> listForBackupCleanup(String backupDestinationGuid) {
        try {
            // Behaves like the paged overload called with page and size both null.
            return MAP.toDomains(API.listApplicationsForBackupCleanup(backupDestinationGuid, null, null));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

    public static List<Application> listForBackupCleanup(String backupDestinationGuid, Integer page, Integer size) {
        try {
            return MAP.toDomains(API.listApplicationsForBackupCleanup(backupDestinationGuid, page, size));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

}
