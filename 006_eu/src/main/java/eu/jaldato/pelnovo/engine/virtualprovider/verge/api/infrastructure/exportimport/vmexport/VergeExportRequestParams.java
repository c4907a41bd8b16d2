/*
 * Nested parameters of an export request: a name, a list of VMs and an all flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class VergeExportRequestParams {

  private String name;
  private List<String> vms;
  private boolean all;

  /**
   * Factory for the all case: name and vms stay null and only the flag is set.
   */
  public static VergeExportRequestParams all() {
    return new VergeExportRequestParams(null, null, true);
  }

}
