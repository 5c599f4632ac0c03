// Stands in for the app's REST server: reads multipart/form-data request bodies (report images, channel and
// group avatars). Parts are keyed by their form name; a repeated name gets "#2", "#3"... appended.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Multipart {
    public record Part(String fileName, byte[] data) {
        public String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    public static Map<String, Part> parse(StubServer.Req r) throws IOException {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(r.header("Content-Type")));
        if (!bm.find()) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not multipart");
        byte[] body = r.bytes(), sep = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (n.find()) {
                String name = n.group(1), key = name;
                for (int i = 2; parts.containsKey(key); i++) key = name + "#" + i;
                parts.put(key, new Part(f.find() ? f.group(1) : null, Arrays.copyOfRange(body, headEnd + 4, next - 2)));
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
