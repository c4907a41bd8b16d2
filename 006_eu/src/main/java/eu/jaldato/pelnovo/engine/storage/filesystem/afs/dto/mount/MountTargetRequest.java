/*
 * Declares a getter and setter pair for every mount target setting, so callers can work through
 * the same type with a BasicMountTargetRequest or with a decorator wrapped around one. It carries
 * no JSON mapping itself.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.mount;

import java.util.List;

public interface MountTargetRequest {

  String getName();

  void setName(String name);

  String getFileServerExtId();

  void setFileServerExtId(String fileServerExtId);

  Boolean getEnablePreviousVersion();

  void setEnablePreviousVersion(Boolean enablePreviousVersion);

  String getDescription();

  void setDescription(String description);

  int getMaxSizeGib();

  void setMaxSizeGib(int maxSizeGib);

  String getProtocol();

  void setProtocol(String protocol);

  List<String> getSecondaryProtocol();

  void setSecondaryProtocol(List<String> secondaryProtocol);

  String getPath();

  void setPath(String path);

  String getType();

  void setType(String type);
}
