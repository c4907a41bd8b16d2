/*
 * Implements ServerApi by looking up the UUID-to-GUID mapping for a hypervisor GUID and type
 * through the generated Swagger client, then passing it to IdMapping.of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync;

import io.swagger.client.ApiException;
import io.swagger.client.api.InvSyncTaskControllerApi;

class RestServerApi implements ServerApi {

    private final InvSyncTaskControllerApi API = new InvSyncTaskControllerApi();

    @Override
    public IdMapping idMapping(String hvGuid, String type) {
        try {
            return IdMapping.of(API.getIdMapping(hvGuid, type).getUuidGuidMapping());
        }  catch (ApiException e) {
           // ApiException is checked, so it is wrapped in a RuntimeException to keep the interface
           // signature free of throws clauses.
           throw new RuntimeException(e);
        }
    }
}
