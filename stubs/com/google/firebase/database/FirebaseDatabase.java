/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves. It serves a
 * JSON tree read from the file that the system property "firebase.database.file" names
 * (default: stubs/database.json).
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
