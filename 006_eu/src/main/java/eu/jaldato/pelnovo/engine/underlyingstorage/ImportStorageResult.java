package eu.jaldato.pelnovo.engine.underlyingstorage;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;

/**
 * The volume a disk was imported into, with the result of the import command.
 */
public record ImportStorageResult(String volumeId, ExecResult result) {
}
