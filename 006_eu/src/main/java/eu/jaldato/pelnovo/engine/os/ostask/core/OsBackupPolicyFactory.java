/*
 * Turns a domain OSBackupPolicy into the BackupPolicyDTO sent with OS task requests. The mapper
 * does the base conversion, and the DTO is then adjusted in place. Its policy-level rule GUID is
 * copied from the primary rule, every destination gets an encryption variant resolved from its
 * backup provider, and desktop variants have mounted file systems turned off.
 */
package eu.jaldato.pelnovo.engine.os.ostask.core;

import eu.jaldato.osserver.client.model.BackupDestinationRoleType;
import eu.jaldato.osserver.client.model.BackupPolicyDTO;
import eu.jaldato.osserver.client.model.BackupRuleDTO;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.os.file.encryption.core.OsEncryptionResolver;
import eu.jaldato.pelnovo.engine.os.ostask.infrastructure.OsTaskBackupPolicyMapper;

import org.mapstruct.factory.Mappers;

public class OsBackupPolicyFactory {

  /**
   * A MapStruct-generated mapper held as a static field, so every factory instance uses the same
   * one.
   */
  private static final OsTaskBackupPolicyMapper OS_TASK_BACKUP_POLICY_MAPPER =
      Mappers.getMapper(OsTaskBackupPolicyMapper.class);

  private final OsEncryptionResolver encryptionResolver;

  public BackupPolicyDTO createOsBackupPolicyDTO(OSBackupPolicy osBackupPolicy, OSProtectedEntity osProtectedEntity, OSVariant osVariant) {
    // The null check is on the entity's own policy, not on the osBackupPolicy argument; an entity
    // without a policy gets no DTO.
    if (osProtectedEntity.getOsBackupPolicy() != null) {

      BackupPolicyDTO osBackupPolicyDTO = OS_TASK_BACKUP_POLICY_MAPPER.toBackupPolicyDTO(osBackupPolicy, osBackupPolicy.getOsType());

      // Finds the first rule with at least one destination whose role is PRIMARY. If no rule has
      // one, orElseThrow raises NoSuchElementException and no DTO is returned.
      BackupRuleDTO osBackupRule = osBackupPolicyDTO.getRules().stream()
              .filter(backupRuleDTO -> backupRuleDTO.getRuleBackupDestinations()
                      .stream()
                      .anyMatch(ruleBackupDestinationDTO -> ruleBackupDestinationDTO.getRoleType() == BackupDestinationRoleType.PRIMARY))
              .findFirst().orElseThrow();
      osBackupPolicyDTO.setRuleGuid(osBackupRule.getRuleGuid());

      // A new provider factory is built on each call. Which implementation it returns is decided
      // by the router's toggle.
      BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter
          .create()
          .createByToggle();

      osBackupPolicyDTO.getRules()
          .forEach(rule -> rule.getRuleBackupDestinations()
              .forEach(backupDestination -> {
                // Looks up the provider for each destination GUID so the encryption resolver can
                // choose that destination's encryption variant.
                IBackupProvider backupProvider = backupProviderFactory.getActualInstance(backupDestination.getBackupDestinationGuid());
                backupDestination.setBackupDestinationEncryptionVariant(encryptionResolver.resolve(backupProvider));
              })
          );

      // For DESKTOP only, every include and exclude range in every rule is set to skip mounted
      // file systems. Other variants keep whatever the mapper produced.
      if(osVariant == OSVariant.DESKTOP ) {
        osBackupPolicyDTO.getRules().forEach(rule -> {
          rule.getExcludes().forEach( backupRange -> backupRange.setIncludeMountedFileSystems(false));
          rule.getIncludes().forEach( backupRange -> backupRange.setIncludeMountedFileSystems(false));
        });
      }

      return osBackupPolicyDTO;
    }
    // A null here ends up as the request's backup policy.
    return null;
  }

  public static OsBackupPolicyFactory of() {
    return new OsBackupPolicyFactory(OsEncryptionResolver.of());
  }

  public OsBackupPolicyFactory(OsEncryptionResolver encryptionResolver) {
    this.encryptionResolver = encryptionResolver;
  }

}
