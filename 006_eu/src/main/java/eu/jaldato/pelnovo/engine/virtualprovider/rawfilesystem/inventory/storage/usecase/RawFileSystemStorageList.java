/*
 * Immutable holder of storages; Lombok makes the list field private and final and gives it a
 * getter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase;

import java.util.List;

import lombok.Value;

@Value
public class RawFileSystemStorageList {

    List<RawFileSystemStorage> rawFileSystemStorageList;
}
