/*
 * Reduces an openstack4j ActionResponse to a success flag and fault text, built through the Lombok
 * builder and read through getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume;

import lombok.Builder;
import lombok.Getter;

import org.openstack4j.model.common.ActionResponse;

@Builder
@Getter
public class VolumeActionResponse {
    private boolean success;
    private String fault;

    /**
     * A null response maps to null rather than to a failed result.
     */
    public static VolumeActionResponse of(ActionResponse actionResponse) {
        return actionResponse == null ? null : builder()
                .success(actionResponse.isSuccess())
                .fault(actionResponse.getFault())
                .build();
    }
}
