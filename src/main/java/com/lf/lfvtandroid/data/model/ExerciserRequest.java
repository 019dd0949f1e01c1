/*
 * A mutable request body whose fields are all nullable Strings, Doubles and Booleans, each with a
 * plain getter and setter. A caller fills only what its call needs. Nothing is checked, trimmed or
 * converted here, so values reach the body exactly as set.
 */
package com.lf.lfvtandroid.data.model;

/**
 * The body sent to the identity service for sign-in, sign-up, password and profile calls. Only the
 * fields a call sets are sent; the rest stay null and are left out.
 */
public class ExerciserRequest {

    private String email;
    private String password;
    private String currentPassword;
    private String firstName;
    private String lastName;
    /**
     * Kept as the caller's text; no date format is enforced here.
     */
    private String dateOfBirth;
    /**
     * Plain strings with no allowed-value check, so gender, unit and language text is sent as
     * given.
     */
    private String gender;
    private String preferredUnit;
    private String preferredLanguage;
    /**
     * Boxed Doubles, so an unset weight or height stays null rather than 0.0; no unit conversion
     * happens here.
     */
    private Double weight;
    private Double height;
    /**
     * The Facebook token and user id are separate fields, set independently and not checked
     * against each other.
     */
    private String facebookToken;
    private String facebookUserId;
    /**
     * Boxed Booleans have three states: null when unset, true or false.
     */
    private Boolean isFromMigration;
    private Boolean sendWelcomeEmail;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPreferredUnit() {
        return preferredUnit;
    }

    public void setPreferredUnit(String preferredUnit) {
        this.preferredUnit = preferredUnit;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public void setFacebookUserId(String facebookUserId) {
        this.facebookUserId = facebookUserId;
    }

    /**
     * The accessors are named for fromMigration while the field keeps its is prefix, so
     * accessor-based and field-based mapping see different names.
     */
    public Boolean getFromMigration() {
        return isFromMigration;
    }

    public void setFromMigration(Boolean fromMigration) {
        isFromMigration = fromMigration;
    }

    public Boolean getSendWelcomeEmail() {
        return sendWelcomeEmail;
    }

    public void setSendWelcomeEmail(Boolean sendWelcomeEmail) {
        this.sendWelcomeEmail = sendWelcomeEmail;
    }
}
