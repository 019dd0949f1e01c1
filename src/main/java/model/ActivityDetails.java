/*
 * Data holder adding date, duration, subtitle and title strings to LoginLinkParser.
 */
package model;

import app.login.LoginLinkParser;

public class ActivityDetails extends LoginLinkParser {
   public String date;
   public String duration;
   public String subtitle;
   public String title;
}
