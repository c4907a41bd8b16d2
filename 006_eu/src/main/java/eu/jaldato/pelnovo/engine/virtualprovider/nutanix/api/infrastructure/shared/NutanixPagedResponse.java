package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared;

import java.util.List;

/**
 * Interface for paginated responses from Nutanix API list endpoints.
 *
 * @param <E> The type of entity contained in the response
 */
public interface NutanixPagedResponse<E> extends NutanixResponse {

    /**
     * @return List of entities for the current page
     */
    List<E> getEntities();

    /**
     * Sets the entities list (used internally for aggregation).
     *
     * @param entities List of entities to set
     */
    void setEntities(List<E> entities);
}
