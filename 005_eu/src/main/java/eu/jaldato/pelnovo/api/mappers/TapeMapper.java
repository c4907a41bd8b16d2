package eu.jaldato.pelnovo.api.mappers;

import eu.jaldato.pelnovo.api.entity.Tape;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Copies what a tape library inventory reports of a tape onto the stored tape.
 */
@ApplicationScoped
public class TapeMapper {

    public Tape updateInventory(Tape source, Tape target) {
        target.setName(source.getName());
        target.setSerialNumber(source.getSerialNumber());
        target.setState(source.getState());
        target.setType(source.getType());
        target.setReadOnly(source.isReadOnly());
        target.setTapeLock(source.getTapeLock());
        target.setTapeLibrary(source.getTapeLibrary());
        target.setTapeLocation(source.getTapeLocation());
        target.setTotalSpace(source.getTotalSpace());
        return target;
    }
}
