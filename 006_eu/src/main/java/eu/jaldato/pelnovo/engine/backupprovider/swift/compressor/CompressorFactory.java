/*
 * Maps a CompressionType to a new compressor on each call, after logging the requested type.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.compressor;

import eu.jaldato.pelnovo.engine.api.enums.CompressionType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CompressorFactory {
	private static final Logger LOGGER = LogManager.getLogger();

	public static AbstractCompressor create(CompressionType compressionType) {
		LOGGER.info("Compression type: {}", compressionType);
		if (compressionType == CompressionType.GZIP) {
			return new GzipCompressor();
		} else if(compressionType == CompressionType.DISABLED) {
			return new DisabledCompressor();
		} else {
			// Any other value ends here, null included, since the == checks simply fail for null.
			throw new UnsupportedOperationException("Error while creating compressor");
		}
	}
	
	/**
	 * Private and empty, so the class is used only through its static create method.
	 */
	private CompressorFactory() {
	    
	}
}
