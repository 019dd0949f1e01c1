package ext.tools.app.config.creator;

import java.util.UUID;

/**
 * Settings of the app's configuration file. uuidToShowRequestChange is the service UUID a console
 * advertises when it asks to show a change request; it stays null until a configuration sets it,
 * so no console is taken for one before then.
 */
public class AppCongigFileCreator {
    public static UUID uuidToShowRequestChange;
}
