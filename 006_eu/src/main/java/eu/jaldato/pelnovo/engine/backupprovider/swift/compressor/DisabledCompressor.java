/*
 * Pass-through compressor: both directions return the given stream unchanged, and the false flag
 * makes the uploader keep the original segment size.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.compressor;

import java.io.IOException;
import java.io.InputStream;

public class DisabledCompressor extends AbstractCompressor {
	@Override
	public InputStream compress(InputStream is) throws IOException {
		return is;
	}

	@Override
	public InputStream extract(InputStream is) throws IOException {
		return is;
	}

	@Override
	public boolean isCompressionEnabled() {
		return false;
	}
}
