/*
 * QrCodeLoginViewModel UI event carrying a VideoList. Equality and hash come entirely from the
 * list object's own equals and hashCode, so two events holding equal lists compare equal.
 */
package app.connect.actions;

import com.lf.lfvtandroid.data.model.video.VideoList;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;
import app.ble.characteristics.CollectionUtilsKt;

public final class QrNavigateVideoList extends QrCodeLoginViewModel.UiEvent {

    public final VideoList videoList;

    public QrNavigateVideoList(VideoList videoList) {
        super(null);
        // A null list is refused at construction, which lets hashCode call videoList.hashCode
        // without a null test.
        CollectionUtilsKt.checkNotNullParameter(videoList, "videoList");
        this.videoList = videoList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrNavigateVideoList)) {
            return false;
        }
        QrNavigateVideoList that = (QrNavigateVideoList) other;
        if (!CollectionUtilsKt.areEqual(this.videoList, that.videoList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.videoList.hashCode();
    }

    public String toString() {
        // The label is NavigateVideoList, and the list appears through its own toString.
        StringBuilder sb = new StringBuilder("NavigateVideoList(videoList=");
        sb.append(this.videoList);
        sb.append(')');
        return sb.toString();
    }
}
