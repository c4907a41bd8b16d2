package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectData;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectDataLocation;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A protected object with one of its versions, the version's data and (when known) where that data is
 * stored. pod, podl and storageSession are null for a directory.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectFull {
    private ProtectedObject po;
    private ProtectedObjectVersion pov;
    private ProtectedObjectData pod;
    private ProtectedObjectDataLocation podl;
    private StorageSession storageSession;
}
