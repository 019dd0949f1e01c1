package com.lf.lfvtandroid.helper;

import java.security.SecureRandom;

/**
 * The account password rules the sign-up form checks (each pattern matches a whole password that
 * keeps that rule), and a random password that keeps all of them for sign-ups without one.
 */
public class PasswordRules {

    public static final String SPECIAL_CHARACTER_PATTERN = ".*[^A-Za-z0-9].*";
    public static final String UPPER_LOWER_PATTERN = ".*[A-Za-z].*";
    public static final String NUMBER_PATTERN = ".*[0-9].*";

    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String SPECIALS = "!@#$%&*?";
    private static final SecureRandom random = new SecureRandom();

    /** Twelve characters: letters, with at least one digit and one special character. */
    public static String generate() {
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            password.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        password.insert(random.nextInt(password.length() + 1), DIGITS.charAt(random.nextInt(DIGITS.length())));
        password.insert(random.nextInt(password.length() + 1), SPECIALS.charAt(random.nextInt(SPECIALS.length())));
        return password.toString();
    }
}
