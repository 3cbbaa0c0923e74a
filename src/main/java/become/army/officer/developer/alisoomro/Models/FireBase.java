/*
 * Gives callers the root reference of the default Firebase Realtime Database instance.
 */
package become.army.officer.developer.alisoomro.Models;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class FireBase {

    public static DatabaseReference Connection() {
        return FirebaseDatabase.getInstance().getReference();
    }
}
