/*
 * Interface that declares no methods, so any class can implement it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.infrastructure;

public interface NutanixSnapshotClient {
}
