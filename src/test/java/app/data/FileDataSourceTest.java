/*
 * Checks FileDataSource in two ways. A 5000-byte temp file streamed through writeTo must arrive
 * byte for byte, and getSize must report its length. The constructor must reject a null MIME type
 * before a null file, each with its own IllegalArgumentException message.
 */
package app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class FileDataSourceTest {

	@Test
	public void writesTheWholeFileToTheStream() throws Exception {
		File file = File.createTempFile("draws", ".txt");
		file.deleteOnExit();
		byte[] data = new byte[5000];
		for (int i = 0; i < data.length; i++) {
			// Casting i to byte wraps every 256 values, so the file repeats every byte value
			// rather than holding only text.
			data[i] = (byte) i;
		}
		FileOutputStream out = new FileOutputStream(file);
		out.write(data);
		out.close();

		DataSource source = new FileDataSource(file, "text/plain");
		ByteArrayOutputStream copy = new ByteArrayOutputStream();
		source.writeTo(copy);

		assertArrayEquals(data, copy.toByteArray());
		assertEquals(5000, source.getSize());
	}

	@Test
	public void refusesANullMimeTypeOrFile() {
		try {
			// Both arguments are null here, and the expected message is the MIME type one, so the
			// MIME check must run before the file check.
			new FileDataSource(null, null);
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("MIME type may not be null", e.getMessage());
		}
		try {
			new FileDataSource(null, "text/plain");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("File may not be null", e.getMessage());
		}
	}
}
