/*
 * Adapts the export-settings repository to the OpenStack provider interface by fetching the
 * response for a policy backup GUID and translating it into the provider's own settings model. A
 * missing response yields null, while a missing snapshot type falls back to individual volume
 * snapshots.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.repository.OpenstackExportSettingsRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackExportSettingsProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackExportSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSnapshotType;

import io.swagger.client.model.ExportSettingsResponse;

public final class OpenstackExportSettingsProviderAdapter implements OpenstackExportSettingsProvider {

  private final OpenstackExportSettingsRepository delegate;

  private OpenstackExportSettingsProviderAdapter(OpenstackExportSettingsRepository delegate) {
    this.delegate = delegate;
  }

  public static OpenstackExportSettingsProvider of(OpenstackExportSettingsRepository delegate) {
    return new OpenstackExportSettingsProviderAdapter(delegate);
  }

  @Override
  public OpenstackExportSettings get(String policyBackupGuid) {
    // The repository response goes straight into the null-tolerant mapper, so callers must expect
    // null when nothing is stored.
    return map(delegate.get(policyBackupGuid));
  }

  private static OpenstackExportSettings map(ExportSettingsResponse settings) {
    if (settings == null) {
      return null;
    }
    return new OpenstackExportSettings(map(settings.getSnapshotType()));
  }

  /**
   * Null snapshot type maps to INDIVIDUAL_VOLUME_SNAPSHOT. The switch expression has no default,
   * so adding a constant to the response enum stops this from compiling until a case is added.
   */
  private static OpenstackSnapshotType map(ExportSettingsResponse.SnapshotTypeEnum snapshotType) {
    if (snapshotType == null) {
      return OpenstackSnapshotType.INDIVIDUAL_VOLUME_SNAPSHOT;
    }
    return switch (snapshotType) {
      case GENERIC_SNAPSHOT -> OpenstackSnapshotType.GENERIC_SNAPSHOT;
      case INDIVIDUAL_VOLUME_SNAPSHOT -> OpenstackSnapshotType.INDIVIDUAL_VOLUME_SNAPSHOT;
    };
  }
}
