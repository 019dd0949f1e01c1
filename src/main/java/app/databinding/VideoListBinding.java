/*
 * Abstract base binding for the video list screen; it holds the back button, the list, the title
 * and count views, the included video player binding and the VideoListViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.videolist.VideoListViewModel;

public abstract class VideoListBinding extends ViewDataBinding
{

    public final TextView countView;
    public final ImageButton backButton;
    public final VideoPlayerBinding toolbarBinding;
    public final RecyclerView videoList;
    public final TextView titleView;
    public VideoListViewModel viewModel;

    public VideoListBinding(Object bindingComponent, View view, int localFieldCount, View view2, VideoPlayerBinding overlayPlayer, ImageButton imageButton, ImageView imageView, RecyclerView recyclerView1, MaterialToolbar toolbar, TextView textView, TextView textView2, TextView textView3)
    {
        super(bindingComponent, view, localFieldCount);

        // toolbarBinding holds the VideoPlayerBinding passed in as overlayPlayer.
        this.toolbarBinding = overlayPlayer;
        this.backButton = imageButton;
        this.videoList = recyclerView1;
        this.titleView = textView;
        // Of the three text views, the first becomes titleView and the third becomes countView.
        this.countView = textView3;
    }
}
