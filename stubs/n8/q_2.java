// Stand-in for Gson's JsonIOException (final in Gson) as the app throws it: a JsonParseException
// around the writer's IOException.
package n8;

import com.google.gson.JsonParseException;

import java.io.IOException;

public final class q_2 extends JsonParseException {

    public q_2(IOException cause) {
        super(cause);
    }
}
