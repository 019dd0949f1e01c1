/*
 * Builds the weight and height entry form: it greets the user by name from the stored JSON profile
 * and fills the header image from a cached profile photo, falling back to a gender-based
 * placeholder. View creation starts a GetUserImage task whose handle is kept in lastTask so
 * onDestroy can cancel it. The greeting is rebuilt on every resume, so profile changes show up
 * when the screen returns.
 */
package com.lf.lfvtandroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.lfvtandroid.components.WeightHeightAgePicker;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.helper.googlesources.ImageResizer;
import com.lf.lfvtandroid.model.Height;
import com.lf.lfvtandroid.model.Weight;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

public class EnterWeightHeightFormFragment extends Fragment {
    private ImageView picture;
    private TextView hiUser;
    /**
     * Public state for other code; only weightHeightAgePicker is assigned inside this class.
     */
    public WeightHeightAgePicker weightHeightAgePicker;
    public Height userHeight;
    public Weight userWeight;
    AsyncTask lastTask;
    public String userDob;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View curView = inflater.inflate(R.layout.enter_weight_height_form_fragment, null);
        picture = (ImageView) curView.findViewById(R.id.userImage_ref);
        hiUser = (TextView) curView.findViewById(R.id.hiUser);
        weightHeightAgePicker = (WeightHeightAgePicker) curView.findViewById(R.id.weightHeightAgePicker);
        // Started on every view creation with isForceRefresh false, so the cached photo is shown
        // whenever the file exists.
        lastTask = new GetUserImage(getActivity(),
                picture, false).execute();
        return curView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // load first name & last name
        initFirstnameLastname();
    }

    /**
     * Builds the name by priority: first name plus last name, then email, then nickname. Examples:
     * Ana and Lee give "Ana Lee"; Ana with no last name gives "Ana" followed by a space; an empty
     * first name skips the last name too and falls through to email.
     */
    private void initFirstnameLastname() {
        try {
            JSONObject jobProfile = SessionManager.getJsonProfile(getActivity());
            String fname = null;
            if (jobProfile.has("firstName")) {
                fname = jobProfile.getString("firstName");
            }
            String lastName = null;
            if (jobProfile.has("lastName")) {
                lastName = jobProfile.getString("lastName");
            }
            String email = null;
            if (jobProfile.has("emailAddress")) {
                email = jobProfile.getString("emailAddress");
            }
            String thisNickname = null;
            if (jobProfile.has("nickName")) {
                thisNickname = jobProfile.getString("nickName");
            }

            StringBuffer buf = new StringBuffer();
            if (fname != null && fname.length() > 0) {
                buf.append(fname);
            }
            if (buf.length() > 0) {
                buf.append(" ");
            }
            // The last name is only appended when a first name was written, so a profile with only
            // lastName falls back to email or nickname.
            if (lastName != null && fname != null && fname.length() > 0) {
                buf.append(lastName);
            }
            if (buf.length() == 0 && email != null) {
                buf.append(email);
            }
            if (buf.length() == 0 && thisNickname != null) {
                buf.append(thisNickname);
            }


            if (buf.length() > 0) {
                String hiuser = getString(R.string.hi_user);
                // Every # in the hi_user template is replaced with the built name; when nothing
                // was found the view keeps its current text, and any exception, such as a missing
                // profile, is swallowed.
                hiuser = hiuser.replace("#", buf.toString());
                hiUser.setText(hiuser);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a task still RUNNING is cancelled; cancel(true) also interrupts the background
        // thread, and onPostExecute is then not delivered.
        if (lastTask != null && lastTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            lastTask.cancel(true);
        }
    }

    private class GetUserImage extends AsyncTask<String, String, Bitmap> {
        private ImageView imageview;
        private Context context;
        private boolean isForceRefresh = false;

        public GetUserImage(Context pcontext, ImageView pim, boolean pIsForceRefresh) {
            super();
            imageview = pim;
            context = pcontext;
            isForceRefresh = pIsForceRefresh;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A busy image is shown while the cache file is read off the main thread.
            imageview.setImageResource(R.drawable.busy);
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            // Fixed file name in the app cache directory; a true isForceRefresh or a missing file
            // skips the read and leaves bitmap null, which onPostExecute turns into a placeholder.
            File fileImage = new File(context.getCacheDir().getAbsolutePath() + "/userprofileimage.jpg");
            boolean isFileExist = fileImage.exists();

            if (!isForceRefresh && isFileExist == true) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(fileImage);
                    // Decoding goes through the stream's file descriptor with a 150 by 150 target;
                    // any failure is logged and leaves the bitmap null, and the stream is closed
                    // in finally either way.
                    bitmap = ImageResizer.decodeSampledBitmapFromDescriptor(
                            fis.getFD(), 150, 150, null);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (result != null && imageview != null) {
                try {
                    imageview.setImageBitmap(result);
                } catch (Exception e) {

                }
            } else {
                try {
                    // Placeholder choice: a gender of exactly "m" gives the male icon, any other
                    // value the female icon, and any exception from the lookup or comparison the
                    // launcher icon.
                    boolean isMale = SessionManager.getProfileInfoByKey(context, "gender").equals("m");
                    if (isMale) {
                        imageview.setImageResource(R.drawable.ic_male);
                    } else {
                        imageview.setImageResource(R.drawable.ic_female);
                    }
                } catch (Exception e) {
                    imageview.setImageResource(R.drawable.ic_launcher);
                }
            }
        }
    }

}
