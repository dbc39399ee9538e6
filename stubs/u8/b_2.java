// Stand-in for Gson's JsonWriter with its flags as fields: html-safe s, lenient r, serialize
// nulls u.
package u8;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public final class b_2 extends JsonWriter {

    public boolean s;
    public boolean r;
    public boolean u;

    public b_2(Writer out) {
        super(out);
    }
}
