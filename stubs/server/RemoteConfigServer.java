// Stand-in for the remote-config server: serves the members of the JSON object file named by the
// system property remote.config.file. It can't be reached without a connected network, nor when
// that file can't be read.
package server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigServer {

    private RemoteConfigServer() {
    }

    /** A string member is the parameter's value; any other member is taken as its JSON text. */
    public static Map<String, String> fetch(Context context, Map<String, String> headers) throws IOException {
        String file = System.getProperty("remote.config.file");
        if (!isReachable(context) || file == null) {
            throw new ConnectException("remote config server unreachable");
        }
        Map<String, String> values = new HashMap<>();
        try (Reader in = new FileReader(file)) {
            for (Map.Entry<String, JsonElement> member : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                JsonElement value = member.getValue();
                boolean isString = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString();
                values.put(member.getKey(), isString ? value.getAsString() : value.toString());
            }
        } catch (IOException | RuntimeException e) {
            throw new ConnectException("remote config server unreachable: " + e.getMessage());
        }
        return values;
    }

    /** Whether the device has a connected network. */
    public static boolean isReachable(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
