/*
 * One client type that both starts deletes and reports task status.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure;

public interface DeleteTaskClient extends DeleteClient, TaskStatusClient {}
