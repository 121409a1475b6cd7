// Stand-in for the Vitamio SDK, which cannot run on this host: reports the libraries as present.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {
    public static boolean checkVitamioLibs(Activity activity) {
        return true;
    }
}
