/*
 * Sealed marker type whose only permitted implementation is S3VmFileVersionsRequest.
 */
package eu.jaldato.pelnovo.engine.backupprovider.remoteversions.request;

public sealed interface FileVersionsRequest
    permits S3VmFileVersionsRequest { }
