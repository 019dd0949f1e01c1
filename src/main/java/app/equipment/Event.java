/*
 * Wraps a value so it is delivered once. EventObserver flips the event's shared handled flag on
 * first sight and passes the content on only then, so any later notification with the same Event,
 * to this or another observer, is ignored.
 */
package app.equipment;

import androidx.lifecycle.Observer;
import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Event {
    /**
     * Starts false and is set only by EventObserver; nothing here resets it.
     */
    public boolean handled;
    @Nullable
    public final Object content;

    public Event(@Nullable Object content) {
        this.content = content;
    }

    /**
     * An [Observer] for [Event]-s, simplifying the pattern of checking if the [Event]'s content has
     * already been handled.
     *
     * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
     */
    public static final class EventObserver implements Observer {
        @NotNull
        public final Function1 onEventUnhandledContent;

        public EventObserver(@NotNull Function1 onEventUnhandledContent) {
            CollectionUtilsKt.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
            this.onEventUnhandledContent = onEventUnhandledContent;
        }

        @Override
        public void onChanged(Object t) {
            Event event = (Event) t;
            if (event != null) {
                Object unhandledContent;
                if (event.handled) {
                    unhandledContent = null;
                } else {
                    // The flag is set before the null check, so an event with null content is
                    // consumed without invoking the callback.
                    event.handled = true;
                    unhandledContent = event.content;
                }
                if (unhandledContent != null) {
                    this.onEventUnhandledContent.invoke(unhandledContent);
                }
            }
        }
    }
}
