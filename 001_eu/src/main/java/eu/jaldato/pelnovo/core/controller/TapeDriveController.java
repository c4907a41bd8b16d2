/*
 * Wraps the tape drive endpoints of the server API as static calls, mapping replies to domain
 * TapeDrive objects and rethrowing each ApiException as an unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.TapeDrive;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.TapeDriveMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.TapeDriveControllerApi;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class TapeDriveController {

    private static final TapeDriveControllerApi API = new TapeDriveControllerApi();
    private static final TapeDriveMapper MAP = Mappers.getMapper(TapeDriveMapper.class);

    /**
     * No cache is checked; each call fetches the drive from the server.
     */
    public static TapeDrive getTapeDrive(String tapeDriveGuid) {
        try {
            return MAP.toDomain(API.getTapeDrive(tapeDriveGuid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<TapeDrive> getTapeDriveList() {
        try {
            // Passes null for all nine filters of listTapeDrives.
            return MAP.toDomains(API.listTapeDrives(null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Returns nothing on success; a server failure surfaces as APIErrorException instead.
     */
    public static void deleteTapeDrive(String tapeDriveGuid) {
        try {
            API.deleteTapeDrive(tapeDriveGuid);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
