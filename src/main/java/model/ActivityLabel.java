/*
 * Holds a single text string on the LoginLinkParser base.
 */
package model;

import app.login.LoginLinkParser;

public final class ActivityLabel extends LoginLinkParser {
   public String text;
}
