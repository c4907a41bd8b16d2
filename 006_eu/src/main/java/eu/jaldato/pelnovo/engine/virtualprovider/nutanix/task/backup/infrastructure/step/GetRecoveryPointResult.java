/*
 * Holds the outcome of a recovery point lookup, which is the point's id plus its response data
 * block, with a shared EMPTY instance for when nothing was found.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class GetRecoveryPointResult {
    public static GetRecoveryPointResult EMPTY = new GetRecoveryPointResult();
    private String recoveryPointId;
    private NutanixRecoveryPointResponse.DataBlock recoveryPointData;
    /**
     * Emptiness depends on the id alone, so a result carrying data but a null id still counts as
     * empty.
     */
    public boolean isEmpty() {
        if (recoveryPointId != null) return false;
        return true;
    }
}
