package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

/**
 * Contract for adding and removing labels, each request described by its own command object.
 */
public interface LabelsApiClient {

    void addLabel(AddLabelCommand command);

    void removeLabel(RemoveLabelCommand command);
}
