/*
 * Holds a single shared static d0_2 instance, built with argument 0.
 */
package app.devmode;

import androidx.lifecycle.d0_2;

public abstract class PlaceholderDefaults {
    public static final d0_2 emptyLiveData = new d0_2(0);
}
