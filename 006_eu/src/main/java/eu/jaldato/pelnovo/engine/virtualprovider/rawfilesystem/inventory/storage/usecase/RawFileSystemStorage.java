package eu.jaldato.pelnovo.engine.virtualprovider.rawfilesystem.inventory.storage.usecase;

import lombok.Value;

@Value
public class RawFileSystemStorage {
    // TODO: define what do we need to know about storage?
}
