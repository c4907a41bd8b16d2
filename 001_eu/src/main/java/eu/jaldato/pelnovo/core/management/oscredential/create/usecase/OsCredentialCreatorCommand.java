/*
 * Immutable command holding credential-create inputs as Strings. of validates them and then builds
 * through Lombok's builder; the constructor is private, yet builder() stays public and bypasses
 * these checks.
 */
package eu.jaldato.pelnovo.core.management.oscredential.create.usecase;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OsCredentialCreatorCommand {

  private final String name;
  private final String user;
  private final String password;
  private final String sshKeyPath;
  private final String sshKeyFile;
  private final String powerShellTransportType;

  public static OsCredentialCreatorCommand of(
      String name,
      String user,
      String password,
      String sshKeyPath,
      String sshKeyFile,
      String powerShellTransport) {
    // A null name, user or password throws NullPointerException with the given message; empty
    // strings pass.
    Objects.requireNonNull(name, "Name cannot be null");
    Objects.requireNonNull(user, "User cannot be null");
    Objects.requireNonNull(password, "Password cannot be null");

    // A key file needs a key path: a file with a null path throws, while a path alone or both null
    // is accepted.
    if (sshKeyFile != null) {
      Objects.requireNonNull(sshKeyPath, "Ssh key path cannot be null");
    }
    return OsCredentialCreatorCommand.builder()
        .name(name)
        .user(user)
        .password(password)
        .sshKeyPath(sshKeyPath)
        .sshKeyFile(sshKeyFile)
        .powerShellTransportType(powerShellTransport)
        .build();
  }
}
