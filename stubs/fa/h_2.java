// Stand-in for Kotlin's string functions: hands on to kotlin-stdlib.
package fa;

import kotlin.text.StringsKt;

public final class h_2 {

    private h_2() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
