/*
 * Azure connector settings built through Lombok's builder: credentials, which setters can replace,
 * plus backup mode and bucket name.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector;

import eu.jaldato.pelnovo.engine.api.enums.AzureBackupMode;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
public class AzureConnectorSettings {
  @Setter
  private String accountName;
  @Setter
  private String accountKey;
  private final AzureBackupMode mode;
  private final String bucketName;
}
