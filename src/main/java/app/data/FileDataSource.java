package app.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A data source backed by a file.
 *
 */
public class FileDataSource implements DataSource {

    /** The file to read from. */
    public final File file;

    /** MIME type */
    public final String mimeType;

    /** The name of the file. */
    public final String name;

    /** The MIME charset for the data, if known. */
    public final String encoding;

    /**
     * Creates a data source from an existing file with the given MIME type.
     *
     * @param file      the file containing the data
     * @param mimeType  the MIME type of the data
     *
     * @throws IllegalArgumentException if the MIME type is null,
     *         or if <code>file</code> is <code>null</code>
     */
    public FileDataSource(final File file, final String mimeType) {

        // The MIME type is checked before the file, so when both are null the MIME-type message is
        // the one thrown.
        if (mimeType == null) {
            throw new IllegalArgumentException("MIME type may not be null");
        }
        this.mimeType = mimeType;

        // The type is split at the first '/': "text/plain" gives "text" and "plain". Without a
        // slash, both parts stay null.
        int i = mimeType.indexOf('/');
        String primaryType = null;
        String subType = null;
        if (i != -1) {
            primaryType = mimeType.substring(0, i);
            subType = mimeType.substring(i + 1);
        }

        if (file == null) {
            throw new IllegalArgumentException("File may not be null");
        }
        this.file = file;
        // Only the last path element is kept, taken once when the source is built.
        this.name = file.getName();
        // This constructor always leaves the encoding null, so getEncoding returns null.
        this.encoding = null;
    }

    /**
     * Obtains the MIME charset for the data source.
     *
     * @return the MIME charset for the data, or <code>null</code> if unknown.
     */
    @Override
    public String getEncoding() {
        return this.encoding;
    }

    /**
     * Copies all of the file contents to the given stream and flushes it.
     *
     * @param out       the stream to which to write the data.
     *
     * @throws IOException      in case of an I/O problem
     */
    @Override
    public void writeTo(final OutputStream out)
            throws IOException {

        if (out == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }

        // The file is opened again on every call, so each write starts at byte 0. A missing file
        // throws before anything is written.
        final FileInputStream in = new FileInputStream(this.file);
        try {
            final byte[] tmp = new byte[4096];
            int l;
            while ((l = in.read(tmp)) != -1) {
                // Only the l bytes actually read are written, so a final short read of 100 bytes
                // writes 100, not 4096.
                out.write(tmp, 0, l);
            }
            out.flush();
        } finally {
            // Only the input is closed here; the caller's stream stays open.
            in.close();
        }

    }

    /**
     * The size of the file.
     *
     * @return the size of the file, in bytes.
     */
    @Override
    public long getSize() {
        // File.length() gives 0 for a missing file instead of throwing.
        return this.file.length();
    }

    /**
     * The "binary" transfer encoding.
     *
     * @return the string {@code "binary"}
     */
    @Override
    public String getTransferEncoding() {
        return "binary";
    }

} // class FileDataSource
