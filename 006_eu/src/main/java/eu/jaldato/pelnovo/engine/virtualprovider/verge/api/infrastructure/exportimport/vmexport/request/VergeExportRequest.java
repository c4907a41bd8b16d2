/*
 * Body of the POST sent by runExport and cleanExport, serialized by Jackson with the action,
 * export, volume and nested params.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.VergeExportRequestParams;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VergeExportRequest {

  private String action;

  /**
   * Serialized under volume_vm_export rather than the Java field name; the other fields keep their
   * own names.
   */
  @JsonProperty("volume_vm_export")
  private String volumeVmExport;

  private String volume;
  private VergeExportRequestParams params;

}
