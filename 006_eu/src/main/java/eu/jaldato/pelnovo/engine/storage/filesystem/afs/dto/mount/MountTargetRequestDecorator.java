/*
 * Forwards every MountTargetRequest call to a wrapped request, so subclasses only add their own
 * properties and inherit the rest. The decorator keeps no copy of the settings: reading or writing
 * through it reads or writes the wrapped object, and several decorators can share one underlying
 * request.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.mount;

import java.util.List;

public abstract class MountTargetRequestDecorator implements MountTargetRequest {
  /**
   * Private with no getter, so it is not a bean property of its own, and subclasses reach it only
   * through the forwarding methods.
   */
  private final MountTargetRequest mountTargetRequest;

  /**
   * There is no null check here; a null argument only fails with a NullPointerException when the
   * first accessor is called.
   */
  public MountTargetRequestDecorator(MountTargetRequest mountTargetRequest) {
    this.mountTargetRequest = mountTargetRequest;
  }

  @Override
  public String getName() {
    return mountTargetRequest.getName();
  }

  /**
   * Setters change the wrapped request in place, so the change is visible to every other holder of
   * that object.
   */
  @Override
  public void setName(String name) {
    mountTargetRequest.setName(name);
  }

  @Override
  public String getFileServerExtId() {
    return mountTargetRequest.getFileServerExtId();
  }

  @Override
  public void setFileServerExtId(String fileServerExtId) {
    mountTargetRequest.setFileServerExtId(fileServerExtId);
  }

  @Override
  public Boolean getEnablePreviousVersion() {
    return mountTargetRequest.getEnablePreviousVersion();
  }

  @Override
  public void setEnablePreviousVersion(Boolean enablePreviousVersion) {
    mountTargetRequest.setEnablePreviousVersion(enablePreviousVersion);
  }

  @Override
  public String getDescription() {
    return mountTargetRequest.getDescription();
  }

  @Override
  public void setDescription(String description) {
    mountTargetRequest.setDescription(description);
  }

  @Override
  public int getMaxSizeGib() {
    return mountTargetRequest.getMaxSizeGib();
  }

  @Override
  public void setMaxSizeGib(int maxSizeGib) {
    mountTargetRequest.setMaxSizeGib(maxSizeGib);
  }

  @Override
  public String getProtocol() {
    return mountTargetRequest.getProtocol();
  }

  @Override
  public void setProtocol(String protocol) {
    mountTargetRequest.setProtocol(protocol);
  }

  @Override
  public List<String> getSecondaryProtocol() {
    return mountTargetRequest.getSecondaryProtocol();
  }

  @Override
  public void setSecondaryProtocol(List<String> secondaryProtocol) {
    mountTargetRequest.setSecondaryProtocol(secondaryProtocol);
  }

  @Override
  public String getPath() {
    return mountTargetRequest.getPath();
  }

  @Override
  public void setPath(String path) {
    mountTargetRequest.setPath(path);
  }

  @Override
  public String getType() {
    return mountTargetRequest.getType();
  }

  @Override
  public void setType(String type) {
    mountTargetRequest.setType(type);
  }
}
