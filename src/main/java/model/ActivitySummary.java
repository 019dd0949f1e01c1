/*
 * LoginLinkParser subtype that adds no fields or methods of its own.
 */
package model;

import app.login.LoginLinkParser;

public class ActivitySummary extends LoginLinkParser {
}
