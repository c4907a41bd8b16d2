/*
 * Empty result type returned by both import methods of the strategy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase;

public class NutanixVmImportResult {
}
