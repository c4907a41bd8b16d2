/*
 * Declares the project listing call, typed only as the shared NutanixResponse so implementations
 * can return their own response class.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.project;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

public interface NutanixProjectClient {

    NutanixResponse listProjects();
}
