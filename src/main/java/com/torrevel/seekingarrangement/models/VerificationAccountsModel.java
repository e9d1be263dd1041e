/*
 * All three values are supplied at construction. Only the connection flag can change afterwards,
 * through its setter, and the fields are package-private, so code in the same package may read
 * them directly.
 */
package com.torrevel.seekingarrangement.models;

// Holds the user's account password type and Google sign-in connection state

public class VerificationAccountsModel {

    String passwordType,googleUID;
    boolean googleAccountConnected;

    public VerificationAccountsModel(String passwordType, String googleUID, boolean googleAccountConnected) {
        this.passwordType = passwordType;
        this.googleUID = googleUID;
        this.googleAccountConnected = googleAccountConnected;
    }

    public void setGoogleAccountConnected(boolean googleAccountConnected) {
        this.googleAccountConnected = googleAccountConnected;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public boolean isGoogleAccountConnected() {
        return googleAccountConnected;
    }
}
