/*
 * Describes an upload: source paths under a base path, the target host and destination, a command
 * type and a credential guid.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.enums.CommandType;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UploadFiles {

  private List<String> paths = new ArrayList<>();
  private String basePath;
  private String host;
  private CommandType commandType;
  private String destinationPath;
  private String credentialGuid;
}
