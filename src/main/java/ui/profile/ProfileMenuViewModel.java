/*
 * Backs the profile menu. It publishes the fixed menu list, the signed-in user's photo, and six
 * Boolean events that the fragment observes and resets. Every event starts false, so an observer
 * attached right away sees false and does nothing until a screen sets one to true. The menu list
 * is built once, in the constructor.
 */
package ui.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.BasicItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.DataItem;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SectionHeaderItem;


import androidx.lifecycle.Transformations;

import java.util.Arrays;
import java.util.List;

public class ProfileMenuViewModel extends ViewModel {

    public LiveData userLiveData;
    public MutableLiveData loading;
    public MutableLiveData menuItems;
    public MutableLiveData navigateBackEvent;
    public MutableLiveData editProfileEvent;
    public MutableLiveData termsEvent;
    public MutableLiveData settingsEvent;
    public MutableLiveData tourEvent;
    public MutableLiveData signOutEvent;

    /**
     * navigateBack, editProfile and terms are created empty and set to false below, while
     * settings, tour and sign-out get false at creation. All six hold false once construction
     * ends.
     */
    public ProfileMenuViewModel() {
        this.loading = new MutableLiveData(Boolean.FALSE);
        this.menuItems = new MutableLiveData();
        this.navigateBackEvent = new MutableLiveData();
        this.editProfileEvent = new MutableLiveData();
        this.termsEvent = new MutableLiveData();
        Boolean bool = Boolean.FALSE;
        this.settingsEvent = new MutableLiveData(bool);
        this.tourEvent = new MutableLiveData(bool);
        this.signOutEvent = new MutableLiveData(bool);
        // userLiveData is the auth state mapped to the exerciser's photo.
        this.userLiveData = Transformations.map(ExerciserRepository.getInstance().getAuthState(), exerciser -> exerciser != null ? exerciser.getPhoto() : null);
        this.navigateBackEvent.setValue(bool);
        this.editProfileEvent.setValue(bool);
        this.termsEvent.setValue(bool);
        loadMenuItems();
    }

    /**
     * Returns the repository's auth state itself, not the photo mapping held in userLiveData.
     */
    public LiveData getUser() {
        return ExerciserRepository.getInstance().getAuthState();
    }

    public void loadMenuItems() {
        // List position is the index the item click listener receives: header 0, fitness apps 1,
        // settings 2, tour 3, feedback 4.
        List listOf = Arrays.asList(new DataItem[]{new SectionHeaderItem(), new BasicItem(R.string.fitness_apps_title, true), new BasicItem(R.string.settings_title, true), new BasicItem(R.string.profile_tour, true), new BasicItem(R.string.feedback_title, true)});
        // Arrays.asList gives a fixed-size list, so items cannot be added to or removed from what
        // observers receive.
        this.menuItems.setValue(listOf);
    }
}
