/*
 * Part of the stand-in for the app's REST server (see StubServer): reads the multipart/form-data
 * bodies the app sends for the meet report edit/submit and the profile photo.
 */
package com.welrivia.crm.stub.server;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One multipart/form-data body split into its named parts.
 */
final class Multipart {

    /**
     * One form part: a text field, a JSON field or a file.
     */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    static boolean isMultipart(String contentType) {
        return contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data");
    }

    /**
     * Parts by name, in body order. A body that is not well formed gives an IllegalArgumentException.
     */
    static Map<String, Part> parse(byte[] body, String contentType) {
        String boundary = headerParam(contentType, "boundary");
        if (boundary == null || boundary.isEmpty()) {
            throw new IllegalArgumentException("Multipart form parse error - Invalid boundary in multipart: None");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        Set<String> repeated = new HashSet<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) {
            throw new IllegalArgumentException("Multipart form parse error - no boundary in body");
        }
        pos += delimiter.length;
        while (true) {
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') {
                break; // closing delimiter
            }
            pos = skipLineEnd(body, pos);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headersEnd < 0) {
                throw new IllegalArgumentException("Multipart form parse error - part without headers");
            }
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int dataStart = headersEnd + 4;
            int dataEnd = indexOf(body, nextDelimiter, dataStart);
            if (dataEnd < 0) {
                throw new IllegalArgumentException("Multipart form parse error - unterminated part");
            }
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);

            String disposition = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String headerName = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (headerName.equals("content-disposition")) {
                    disposition = value;
                } else if (headerName.equals("content-type")) {
                    partType = value;
                }
            }
            String name = headerParam(disposition, "name");
            if (name != null && parts.containsKey(name)) {
                // A list goes as one part per item under the same name (Retrofit's @Part with a
                // List): the items are gathered into one part holding a JSON array of them.
                String previous = parts.get(name).text();
                String items = repeated.add(name) ? previous : previous.substring(1, previous.length() - 1);
                data = ("[" + items + "," + new String(data, StandardCharsets.UTF_8) + "]")
                        .getBytes(StandardCharsets.UTF_8);
            }
            if (name != null) {
                parts.put(name, new Part(name, headerParam(disposition, "filename"), partType, data));
            }
            pos = dataEnd + nextDelimiter.length;
        }
        return parts;
    }

    /**
     * The value of a "key=value" parameter in a header such as Content-Type or
     * Content-Disposition, unquoted.
     */
    static String headerParam(String header, String key) {
        if (header == null) {
            return null;
        }
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = p.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] body, int pos) {
        if (pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n') {
            return pos + 2;
        }
        if (pos < body.length && body[pos] == '\n') {
            return pos + 1;
        }
        return pos;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
