/*
 * Reads and changes applications and lists their backups through two generated clients, one for
 * applications and one for backups, each paired with its own mapper. Application calls convert
 * between domain objects and request models, while the backup calls only map responses to Backup
 * domain objects. All client failures are rethrown as APIErrorException, and only update is
 * synchronized on the class.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.Backup;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.ApplicationMapper;
import eu.jaldato.pelnovo.core.mapper.BackupMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.ApplicationControllerApi;
import io.swagger.client.api.BackupControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApplicationController {

    private static final ApplicationControllerApi API = new ApplicationControllerApi();
    private static final ApplicationMapper MAP = Mappers.getMapper(ApplicationMapper.class);
    private static final BackupControllerApi BACKUP_API = new BackupControllerApi();

    private static final BackupMapper BACKUP_MAP = Mappers.getMapper(BackupMapper.class);

    private ApplicationController() {
    }

    public static Application get(String guid) {
        try {
            return MAP.toDomain(API.getApplication(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Application> list() {
        try {
            return MAP.toDomains(API.listApplications(null, null, null,
                    null, null,null, null, null,
                    null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Application> listDetailed() {
        try {
            return MAP.toDomainsDetailed(API.listDetailedApplications(null, null, null,
                    null, null,null, null, null,
                    null,null));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static Application create(Application app) {
        try {
            // The application is mapped with toRequest for creation but with toUpdateRequest for
            // update. The second argument to createApplication is always true here.
            return MAP.toDomain(API.createApplication(MAP.toRequest(app), true));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public synchronized static Application update(Application app) {
        try {
            // The guid of the passed application addresses the record, so it must be set.
            return MAP.toDomain(API.updateApplication(app.getGuid(), MAP.toUpdateRequest(app)));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void delete(String guid) {
        try {
            API.deleteApplication(guid);
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Backup> listBackups(String guid) {
        try {
            // The client takes positional arguments, so the application guid must stay in the
            // eighth slot; moving it to a neighbouring null would send it as a different filter.
            return BACKUP_MAP.toDomains(BACKUP_API.listBackups(null, null, null,
                    null, null, null, null, guid,
                    null, null, null, null, null,
                    null, null, null, null, null ,
                    null, null, null, null, null,
                    null, null, null, null
                    ));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Backup> listAllBackups() {
        try {
            // Here the eighth slot stays null and the ninth carries the text of
            // ProtectedEntityType.APP, so the query is narrowed by that entity type value instead
            // of by one application guid.
            return BACKUP_MAP.toDomains(BACKUP_API.listBackups(null, null, null,
                    null, null, null, null, null,
                    ProtectedEntityType.APP.toString(), null, null, null, null,
                    null, null, null, null, null ,
                    null, null, null, null, null,
                    null, null, null, null));
        } catch(ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<Application> listAppByPolicy(List<String> policyGuidList) {
        try {
            // This uses the same detailed endpoint as listDetailed, but the policy guid list goes
            // in the seventh slot. Passing a null list makes the arguments identical to those of
            // listDetailed.
            return MAP.toDomainsDetailed(API.listDetailedApplications(null, null, null,
                    null, null, null, policyGuidList, null,
                    null,null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
