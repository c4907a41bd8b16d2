/*
 * Converts an openstack4j ActionResponse into a builder-made value holding the success flag and
 * fault text, so callers can read an action's outcome without the library type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volume;

import lombok.Builder;
import lombok.Getter;

import org.openstack4j.model.common.ActionResponse;

@Builder
@Getter
public class VolumeActionResponse {

    public static VolumeActionResponse of(ActionResponse actionResponse) {
        // A null response maps to null rather than to a failed result, so callers must test for
        // null before reading success.
        if (actionResponse == null) {
            return null;
        }

        return VolumeActionResponse.builder()
                .success(actionResponse.isSuccess())
                .fault(actionResponse.getFault())
                .build();
    }

    private boolean success;

    private String fault;
}
