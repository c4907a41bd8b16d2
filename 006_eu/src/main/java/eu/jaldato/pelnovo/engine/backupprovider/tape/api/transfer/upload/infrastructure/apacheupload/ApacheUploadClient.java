/*
 * Streams one upload body to the tape manager as an HTTP POST and returns the response text. Each
 * call builds a short-lived Apache async client on top of one shared pooled connection manager. A
 * single-thread executor produces the request body: the command's input stream is read by
 * TapeDataProcessorWriter into a cipher stream from CipherFactory, which writes into the request
 * entity. The call waits up to 24 hours for the response. readResponse turns non-2xx replies into
 * exceptions and treats errorCode "6" as an exhausted tape. UploadResources ties the executor and
 * writer to a single call, and NonClosingLimitedInputStream caps how much of a shared stream one
 * upload may consume.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.apacheupload;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import eu.jaldato.pelnovo.engine.backupprovider.tape.CipherFactory;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.core.TapeDataProcessorWriter;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception.TapeCapacityExhaustedException;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception.TapeUploadException;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.UploadClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.UploadClientCommand;

import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLContext;

import lombok.SneakyThrows;

import org.apache.hc.client5.http.async.methods.SimpleHttpResponse;
import org.apache.hc.client5.http.async.methods.SimpleResponseConsumer;
import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.config.TlsConfig;
import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.client5.http.impl.async.HttpAsyncClientBuilder;
import org.apache.hc.client5.http.impl.nio.PoolingAsyncClientConnectionManager;
import org.apache.hc.client5.http.impl.nio.PoolingAsyncClientConnectionManagerBuilder;
import org.apache.hc.client5.http.ssl.ClientTlsStrategyBuilder;
import org.apache.hc.core5.concurrent.FutureCallback;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.Method;
import org.apache.hc.core5.http.nio.AsyncRequestProducer;
import org.apache.hc.core5.http.nio.support.AsyncRequestBuilder;
import org.apache.hc.core5.http.nio.support.classic.AbstractClassicEntityProducer;
import org.apache.hc.core5.http.ssl.TLS;
import org.apache.hc.core5.http2.HttpVersionPolicy;
import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.util.Timeout;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Client for uploading data to the tape drive.
 */
public class ApacheUploadClient implements UploadClient {

  private static final Logger log = LogManager.getLogger(ApacheUploadClient.class);
  /**
   * One value serves as the future wait and as the socket, connect and time-to-live limits of the
   * pool.
   */
  private static final Duration FILE_UPLOAD_TIMEOUT = Duration.ofHours(24);
  /**
   * 8 MiB, i.e. 8 * 1024 * 1024 = 8,388,608 bytes, is the entity producer's buffer.
   */
  private static final int BUFFER_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(8L);
  /**
   * Shared by every upload made through this instance; each per-call client borrows it.
   */
  private PoolingAsyncClientConnectionManager asyncPoolingManager;

  /**
   * SneakyThrows lets the checked TimeoutException, ExecutionException and InterruptedException
   * from close escape without a throws clause.
   */
  @Override
  @SneakyThrows
  public String asyncFileUpload(UploadClientCommand command) {
    // Resources close in reverse order: the HTTP client first, then the executor is stopped and
    // the writer closed.
    try (UploadResources resources = new UploadResources();
         CloseableHttpAsyncClient asyncClient = HttpAsyncClientBuilder.create()
             .setConnectionManager(asyncPoolingManager)
             .setConnectionManagerShared(true)
             .build()) {
      // The client must be started before execute accepts requests.
      asyncClient.start();
      AsyncRequestBuilder producerBuilder = AsyncRequestBuilder.create(String.valueOf(Method.POST))
          .setUri(command.getRequestUrl())
          .setEntity(getAsyncProducer(command, resources));
      command.getHeaders().forEach(h -> producerBuilder.addHeader(h.getName(), h.getValue()));
      final AsyncRequestProducer producer = producerBuilder.build();
      final SimpleResponseConsumer consumer = SimpleResponseConsumer.create();

      // The callback only logs; the result and any failure reach the caller through the future.
      Future<SimpleHttpResponse> future = asyncClient.execute(
          producer,
          consumer,
          new FutureCallback<SimpleHttpResponse>() {
            @Override
            public void completed(SimpleHttpResponse result) {
              log.debug("Tape upload response received, status={}", result.getCode());
            }

            @Override
            public void failed(Exception ex) {
              log.error("Tape upload file failed", ex);
            }

            @Override
            public void cancelled() {
              log.error("Tape upload file cancelled");
            }
          }
      );
      // toHours() gives 24; if no response arrives by then, TimeoutException is thrown and the try
      // block closes the client and resources.
      final SimpleHttpResponse result = future.get(FILE_UPLOAD_TIMEOUT.toHours(), TimeUnit.HOURS);
      // Exceptions from readResponse are not caught by the clauses below and propagate unchanged.
      String body = readResponse(result);
      log.info("Tape upload file completed, {}", body);
      return body;
    } catch (TimeoutException e) {
      log.error("[UPLOAD] timeout waiting for result.", e);
      throw e;
    } catch (ExecutionException e) {
      // The cause is logged, but the ExecutionException itself is rethrown, so callers must unwrap
      // it.
      Throwable cause = e.getCause();
      log.error(
          "[UPLOAD] execution failed. causeType={}, causeMessage={}",
          cause != null ? cause.getClass().getName() : null,
          cause != null ? cause.getMessage() : null,
          e
      );
      throw e;
    }
  }

  /**
   * Status 200 to 299 returns the body as is. A 507 with body {"errorCode":"6"} throws
   * TapeCapacityExhaustedException. Any other status throws TapeUploadException, and both messages
   * include the body.
   */
  static String readResponse(SimpleHttpResponse response) {
    String body = response.getBodyText();
    if (response.getCode() >= 200 && response.getCode() < 300) {
      return body;
    }
    String message = "Tape upload failed: HTTP " + response.getCode() + ", response: " + body;
    if (isCapacityExhaustedResponse(body)) {
      throw new TapeCapacityExhaustedException(message);
    }
    throw new TapeUploadException(message);
  }

  // The tape manager reports a full tape with errorCode "6"
  private static boolean isCapacityExhaustedResponse(String body) {
    if (body == null) {
      return false;
    }
    try {
      // Bodies that are not JSON objects throw inside the try and count as false. A numeric 6 also
      // matches, because getAsString on a number primitive yields "6".
      final JsonObject error = JsonParser.parseString(body).getAsJsonObject();
      return error.has("errorCode") && "6".equals(error.get("errorCode").getAsString());
    } catch (RuntimeException e) {
      return false;
    }
  }

  private AbstractClassicEntityProducer getAsyncProducer(
      final UploadClientCommand command,
      final UploadResources resources
  ) {
    // produceData runs on the per-call executor thread rather than on the I/O reactor, so blocking
    // reads from the input stream do not stall the client.
    return new AbstractClassicEntityProducer(BUFFER_SIZE, ContentType.APPLICATION_OCTET_STREAM, resources.executor) {
      @Override
      protected void produceData(ContentType contentType, OutputStream outputStream) {
        OutputStream cipherOutputStream = CipherFactory.getCipherOutputStream(
            outputStream, command.getBackupFile(), command.getEncryptionType()
        );
        // The writer reads the command's input stream, already limited by the caller, and pushes
        // the result through the cipher stream into the request body.
        resources.writer.compressAndWrite(command.getInputStream(), cipherOutputStream);
      }
    };
  }

  private static PoolingAsyncClientConnectionManager createAsyncPoolingManager() {
    // Uses the JVM's default trust and key material, restricted below to TLS 1.3.
    SSLContext sslContext = SSLContexts.createSystemDefault();

    return PoolingAsyncClientConnectionManagerBuilder.create()
        .setTlsStrategy(
            ClientTlsStrategyBuilder.create()
                .setSslContext(sslContext)
                .setTlsVersions(TLS.V_1_3)
                .build()
        )
        .setDefaultConnectionConfig(ConnectionConfig.custom()
            .setSocketTimeout(Timeout.of(FILE_UPLOAD_TIMEOUT))
            .setConnectTimeout(Timeout.of(FILE_UPLOAD_TIMEOUT))
            .setTimeToLive(Timeout.of(FILE_UPLOAD_TIMEOUT))
            .build())
        .setDefaultTlsConfig(
            TlsConfig.custom()
                .setVersionPolicy(HttpVersionPolicy.NEGOTIATE)
                .setHandshakeTimeout(Timeout.ofMinutes(5))
                .build()
        )
        .build();
  }

  /**
   * Each call creates a new connection pool, so a pool is shared only by uploads made through the
   * returned instance.
   */
  public static UploadClient toProd() {
    return new ApacheUploadClient(createAsyncPoolingManager());
  }

  private ApacheUploadClient(PoolingAsyncClientConnectionManager asyncPoolingManager) {
    this.asyncPoolingManager = asyncPoolingManager;
  }

  private static final class UploadResources implements AutoCloseable {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final TapeDataProcessorWriter writer = new TapeDataProcessorWriter();

    @Override
    public void close() throws InterruptedException {
      // shutdownNow interrupts a producer that is still writing.
      executor.shutdownNow();
      // Clears the calling thread's interrupt flag so awaitTermination does not fail at once; the
      // flag is restored in the finally block.
      boolean interrupted = Thread.interrupted();
      // The writer is closed after the wait, even when the wait times out or is interrupted.
      try (writer) {
        try {
          if (!executor.awaitTermination(30, TimeUnit.SECONDS)) {
            // Reached when the producer thread ignores the interrupt for 30 seconds.
            throw new TapeUploadException("Tape upload producer did not stop");
          }
        } catch (InterruptedException e) {
          interrupted = true;
          throw e;
        }
      } finally {
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  /**
   * Reads at most limitBytes from the wrapped stream, then reports end of stream, and never closes
   * it.
   */
  public static final class NonClosingLimitedInputStream extends FilterInputStream {
    private long remaining;

    public NonClosingLimitedInputStream(InputStream in, long limitBytes) {
      super(Objects.requireNonNull(in, "inputStream"));
      if (limitBytes < 0) {
        throw new IllegalArgumentException("limitBytes must be >= 0");
      }
      this.remaining = limitBytes;
    }

    @Override
    public int read() throws IOException {
      if (remaining <= 0) return -1;
      int b = super.read();
      if (b != -1) remaining--;
      return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
      if (remaining <= 0) return -1;
      // The cast is safe because the minimum never exceeds len. For example, with 3 bytes
      // remaining and len 8192, at most 3 bytes are requested.
      int toRead = (int) Math.min(len, remaining);
      int r = super.read(b, off, toRead);
      // A return of -1 leaves remaining unchanged, so an early end of the source is reported as
      // end of stream.
      if (r != -1) remaining -= r;
      return r;
    }

    @Override
    public long skip(long n) throws IOException {
      // The skip is capped at remaining, and only the bytes actually skipped are deducted.
      long toSkip = Math.min(n, remaining);
      long skipped = super.skip(toSkip);
      remaining -= skipped;
      return skipped;
    }

    @Override
    public void close() {
    }
  }
}
