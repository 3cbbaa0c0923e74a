/*
 * Checks the system ConnectivityManager for an active network and whether it is connected.
 */
package become.army.officer.developer.alisoomro.Models;

import android.content.Context;
import android.net.ConnectivityManager;

public class InternetConnection {
    public static boolean isNetworkConnected(Context mct) {

        ConnectivityManager cm = (ConnectivityManager) mct.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means there is none, and the && stops before the second call,
        // giving false.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
