package eu.jaldato.pelnovo.engine.backupprovider.s3.client.v2;

import software.amazon.awssdk.services.s3.S3AsyncClient;
import software.amazon.awssdk.transfer.s3.S3TransferManager;
import software.amazon.awssdk.transfer.s3.model.Copy;
import software.amazon.awssdk.transfer.s3.model.CopyRequest;
import software.amazon.awssdk.transfer.s3.model.DirectoryDownload;
import software.amazon.awssdk.transfer.s3.model.DirectoryUpload;
import software.amazon.awssdk.transfer.s3.model.Download;
import software.amazon.awssdk.transfer.s3.model.DownloadDirectoryRequest;
import software.amazon.awssdk.transfer.s3.model.DownloadFileRequest;
import software.amazon.awssdk.transfer.s3.model.DownloadRequest;
import software.amazon.awssdk.transfer.s3.model.FileDownload;
import software.amazon.awssdk.transfer.s3.model.FileUpload;
import software.amazon.awssdk.transfer.s3.model.ResumableFileDownload;
import software.amazon.awssdk.transfer.s3.model.ResumableFileUpload;
import software.amazon.awssdk.transfer.s3.model.Upload;
import software.amazon.awssdk.transfer.s3.model.UploadDirectoryRequest;
import software.amazon.awssdk.transfer.s3.model.UploadFileRequest;
import software.amazon.awssdk.transfer.s3.model.UploadRequest;

/**
 * A transfer manager that owns the async client it runs on: closing it closes the transfer manager and then the
 * client (with its HTTP connection pool and event loop threads). Every transfer goes to the wrapped transfer manager.
 */
final class ClientClosingS3TransferManager implements S3TransferManager {

    private final S3TransferManager delegate;
    private final S3AsyncClient client;

    ClientClosingS3TransferManager(S3TransferManager delegate, S3AsyncClient client) {
        this.delegate = delegate;
        this.client = client;
    }

    @Override
    public FileDownload downloadFile(DownloadFileRequest request) {
        return delegate.downloadFile(request);
    }

    @Override
    public FileDownload resumeDownloadFile(ResumableFileDownload resumableFileDownload) {
        return delegate.resumeDownloadFile(resumableFileDownload);
    }

    @Override
    public <ResultT> Download<ResultT> download(DownloadRequest<ResultT> request) {
        return delegate.download(request);
    }

    @Override
    public FileUpload uploadFile(UploadFileRequest request) {
        return delegate.uploadFile(request);
    }

    @Override
    public FileUpload resumeUploadFile(ResumableFileUpload resumableFileUpload) {
        return delegate.resumeUploadFile(resumableFileUpload);
    }

    @Override
    public Upload upload(UploadRequest request) {
        return delegate.upload(request);
    }

    @Override
    public DirectoryUpload uploadDirectory(UploadDirectoryRequest request) {
        return delegate.uploadDirectory(request);
    }

    @Override
    public DirectoryDownload downloadDirectory(DownloadDirectoryRequest request) {
        return delegate.downloadDirectory(request);
    }

    @Override
    public Copy copy(CopyRequest request) {
        return delegate.copy(request);
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } finally {
            client.close();
        }
    }
}
