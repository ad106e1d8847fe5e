// Stand-in for the app's REST backend (api/Api.kt), used by the README's start command and the tests:
// a small multipart/form-data parser for its @Multipart endpoints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?im)^content-type:\\s*(.+?)\\s*$");

    record Part(String name, String filename, String contentType, byte[] data) {
        /** The part's text; Retrofit's Gson converter sends a String part as a JSON string, "like this". */
        String text() {
            String s = new String(data, StandardCharsets.UTF_8);
            if (contentType != null && contentType.contains("json")) {
                JsonElement e = JsonParser.parseString(s);
                if (e.isJsonPrimitive()) return e.getAsString();
            }
            return s;
        }
    }

    /** Splits a body at each "--boundary" line; a part's headers end at the first blank line. */
    static List<Part> parse(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            parts.add(new Part(find(NAME, headers), find(FILENAME, headers), find(TYPE, headers),
                    Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2))));
            pos = next;
        }
        return parts;
    }

    static String boundary(String contentType) {
        String b = contentType.replaceAll("(?i)^.*boundary=", "");
        int semi = b.indexOf(';');
        return (semi >= 0 ? b.substring(0, semi) : b).replace("\"", "").trim();
    }

    private static String find(Pattern p, String s) {
        Matcher m = p.matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
