/*
 * Fetches the file list through the RestApiWrapper, turns the array into a VergeFileListResponse,
 * and rejects the whole list if any file lacks a key or a name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.file;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import java.io.IOException;

public class VergeFileApiClient implements VergeFileClient {
    private final RestApiWrapper api;
    
    public VergeFileApiClient(RestApiWrapper api) {
        this.api = api;
    }
    
    public VergeFileListResponse listFiles() {
        try {
            VergeFile[] files = api.execGet("api/v4/files?fields=%24key%2Cname", VergeFile[].class);
            // A null or empty array gives an empty set, which passes the check below and is
            // returned as is.
            VergeFileListResponse response = VergeFileListResponse.of(files);
            
            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.FILE_LIST_CONTAINS_EMPTY_VALUES);
            }
            
            return response;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_FILES, e);
        }
    }
}
