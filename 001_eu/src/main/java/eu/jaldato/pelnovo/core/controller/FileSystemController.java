/*
 * Fetches and creates file systems through the generated REST client. It maps the domain
 * FileSystem to a request and each response back to FileSystem, and rethrows ApiException as the
 * unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.FileSystem;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.FileSystemMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.FileSystemControllerApi;

import org.mapstruct.factory.Mappers;

public class FileSystemController {

    private static final FileSystemControllerApi API = new FileSystemControllerApi();
    private static final FileSystemMapper MAP = Mappers.getMapper(FileSystemMapper.class);

    private FileSystemController() {}

    public static FileSystem get(String guid) {
        try {
            return MAP.toDomain(API.getFileSystem(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static FileSystem create(FileSystem fileSystem) {
        try {
            // Callers should use the returned value, which is built from the server's response and
            // not from the argument passed in.
            return MAP.toDomain(API.createFileSystem(MAP.toRequest(fileSystem)));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
