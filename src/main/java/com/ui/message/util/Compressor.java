/*
 * Compresses and inflates part data with java.util.zip's zlib streams, turning any IOException
 * into a CodecException that carries the cause's message.
 */
package com.ui.message.util;

import com.ui.message.CodecException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * Compresses message part data with zlib's deflate.
 */
public final class Compressor {

    private Compressor() {
    }

    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the stream at the end of the try block finishes the deflate output, so
        // toByteArray is called only after that.
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
            deflater.write(data);
        } catch (IOException e) {
            throw new CodecException("Data cannot be compressed: " + e.getMessage());
        }
        return out.toByteArray();
    }

    /**
     * Data that is not a complete deflate stream throws CodecException.
     */
    public static byte[] decompress(byte[] data) {
        try (InflaterInputStream inflater = new InflaterInputStream(new ByteArrayInputStream(data))) {
            // Reads until the stream ends; data that is not zlib output, such as plain text
            // flagged as compressed, fails here.
            return inflater.readAllBytes();
        } catch (IOException e) {
            throw new CodecException("Data cannot be decompressed: " + e.getMessage());
        }
    }
}
