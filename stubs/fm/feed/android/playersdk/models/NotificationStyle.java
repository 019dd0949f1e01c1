// Stand-in for the feed.fm player SDK's NotificationStyle: colour and small icon of the player's
// notification.
package fm.feed.android.playersdk.models;

public class NotificationStyle {
    private int color;
    private int smallIcon;

    public NotificationStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public NotificationStyle setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public int getColor() {
        return color;
    }

    public int getSmallIcon() {
        return smallIcon;
    }
}
