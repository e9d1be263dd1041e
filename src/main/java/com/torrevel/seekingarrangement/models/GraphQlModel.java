/*
 * Holds four booleans, one each for settings, interests, profile view and profile edit.
 */
package com.torrevel.seekingarrangement.models;

public class GraphQlModel {

    private boolean settings;
    private boolean profileView;
    private boolean profileEdit;
    private boolean interests;

    /**
     * The argument order is settings, interests, profileView, profileEdit, which differs from the
     * field order, and swapped booleans compile without error. Only settings and interests can be
     * changed afterwards.
     */
    public GraphQlModel(boolean settings,boolean interests,boolean profileView,boolean profileEdit){
        this.settings = settings;
        this.interests = interests;
        this.profileView = profileView;
        this.profileEdit = profileEdit;
    }

    public void setSettings(boolean settings) {
        this.settings = settings;
    }

    public boolean isProfileView() {
        return profileView;
    }

    public boolean isProfileEdit() {
        return profileEdit;
    }

    public void setInterests(boolean interests) {
        this.interests = interests;
    }

    public boolean isSettings() {
        return settings;
    }

    public boolean isInterests() {
        return interests;
    }

}
