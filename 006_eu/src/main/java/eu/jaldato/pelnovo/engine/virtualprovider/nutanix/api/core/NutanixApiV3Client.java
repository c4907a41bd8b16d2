/*
 * A Nutanix v3 client that inherits all behaviour from the v4 client and replaces only project
 * listing with a v3 project call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.core;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.NutanixApiVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.NutanixProjectApiV3Client;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project.response.NutanixProjectListResponseV3;

public class NutanixApiV3Client extends NutanixApiV4Client {
    /**
     * The parent also receives api and settings, but this class keeps its own references because
     * listProjects needs them to build the v3 project client.
     */
    private final ApiExecutor api;
    private final NutanixRequestSettings settings;
    private static final NutanixApiVersion API_VERSION = NutanixApiVersion.V3;

    public NutanixApiV3Client(ApiExecutor api, NutanixRequestSettings settings) {
        super(api, settings);
        this.api = api;
        this.settings = settings;
    }

    /**
     * Builds a new project client on every call, and the return type narrows to the v3 project
     * list response.
     */
    @Override
    public NutanixProjectListResponseV3 listProjects() {
        return new NutanixProjectApiV3Client(api, settings).listProjects();
    }
}
