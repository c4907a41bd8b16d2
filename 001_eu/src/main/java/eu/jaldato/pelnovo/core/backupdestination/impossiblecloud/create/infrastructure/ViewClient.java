/*
 * Shows details of the destination with the given internal id.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure;

public interface ViewClient {
    void printDetails(String impossibleCloudInternalId);
}
