package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.usecase;

public interface NutanixVgStorageDeleteUseCase {

    /**
     * The boolean result is the value the delete implementation returns.
     */
    boolean delete(NutanixVgDeleteStorageCommand command);
}
