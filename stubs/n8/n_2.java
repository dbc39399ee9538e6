// Stand-in for Gson as the app calls it: hands on to com.google.gson.Gson.
package n8;

import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import u8.b_2;

public final class n_2 {

    private final Gson gson = new Gson();

    /** Html-safe output. */
    public boolean g = true;

    /** Writes src as JSON with the writer's own flags. */
    @SuppressWarnings({"unchecked", "deprecation"})
    public void d(Object src, Type type, b_2 writer) throws IOException {
        writer.setHtmlSafe(writer.s);
        writer.setLenient(writer.r);
        writer.setSerializeNulls(writer.u);
        ((com.google.gson.TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type))).write(writer, src);
        writer.flush();
    }

    /** Parses an UpdateModel; empty text gives null. */
    public Object b(String json) {
        return gson.fromJson(json, UpdateModel.class);
    }
}
