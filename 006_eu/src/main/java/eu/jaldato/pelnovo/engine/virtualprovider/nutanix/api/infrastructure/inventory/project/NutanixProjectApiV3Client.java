/*
 * Lists projects through the v3 API by POSTing a ListParametersV3 body to the projects list path,
 * using the injected ApiExecutor and request settings. The response must pass its own isValid
 * check, which requires project metadata and a non-null entity list. Any failure, including that
 * check, reaches the caller as a NutanixApiException with COULD_NOT_LIST_PROJECTS.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.ListParametersV3;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.response.NutanixProjectListResponseV3;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_LIST_PROJECTS;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.RESPONSE_IS_NOT_VALID;

public class NutanixProjectApiV3Client implements NutanixProjectClient {

    private ApiExecutor api;
    private final NutanixRequestSettings settings;
    private static final String LIST_ALL_PATH = "/nutanix/v3/projects/list";

    /**
     * Returns the concrete V3 response, a narrower type than the NutanixResponse the interface
     * declares.
     */
    @Override
    public NutanixProjectListResponseV3 listProjects() {
        try {
            ListParametersV3 request = new ListParametersV3();
            // TODO parametrize
            request.setLength(250);
            // A single request asks for up to 250 entities starting at offset 0 and no further
            // pages are fetched, so with 300 projects at most the first 250 come back.
            request.setOffset(0);

            NutanixProjectListResponseV3 response = api.execPost(LIST_ALL_PATH, request, NutanixProjectListResponseV3.class, COULD_NOT_LIST_PROJECTS, settings);
            if (!response.isValid()) {
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            }
            return response;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_LIST_PROJECTS, e);
        }
    }

    public NutanixProjectApiV3Client(ApiExecutor api, NutanixRequestSettings settings) {
        this.api = api;
        this.settings = settings;
    }
}
