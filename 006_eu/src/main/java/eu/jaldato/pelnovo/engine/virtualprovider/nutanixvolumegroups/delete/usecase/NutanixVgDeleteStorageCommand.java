package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.usecase;

/**
 * Identifies the volume group to delete by its external id.
 */
public record NutanixVgDeleteStorageCommand(String storageExternalId) {

}
