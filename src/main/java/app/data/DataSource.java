/*
 * Contract for a payload that reports its size and encodings and writes its bytes to a stream.
 */
package app.data;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Data with a size and encodings that can be written to a stream.
 */
public interface DataSource {
	String getEncoding();

	void writeTo(OutputStream out) throws IOException;

	long getSize();

	String getTransferEncoding();
}
