/*
 * Adds NFS settings to a mount target request: nfsProperties is the only value held here, and
 * every other setting is forwarded to the wrapped request.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.mount;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.NfsProperties;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class NfsPropertiesMountTargetRequest extends MountTargetRequestDecorator {

  /**
   * Left out of the JSON under NON_NULL until setNfsProperties is called with a value.
   */
  @JsonProperty("nfsProperties")
  private NfsProperties nfsProperties;

  public NfsPropertiesMountTargetRequest(MountTargetRequest mountTargetRequest) {
    super(mountTargetRequest);
  }

  public NfsProperties getNfsProperties() {
    return nfsProperties;
  }

  @JsonProperty("nfsProperties")
  public void setNfsProperties(NfsProperties nfsProperties) {
    this.nfsProperties = nfsProperties;
  }
}
