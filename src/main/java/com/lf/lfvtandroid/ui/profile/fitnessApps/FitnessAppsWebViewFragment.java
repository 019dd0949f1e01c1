/*
 * Hosts the page that links a third-party fitness app, using the same activity-scoped fitness view
 * model as the list screen. onCreateView builds the linking URL from the navigation target and the
 * current exerciser's id and loads it in a JavaScript-enabled WebView. It watches page starts: a
 * store link opens in an outside viewer and the blank redirect page is read for the result, both
 * followed by a close request. onViewCreated observes that close request and pops the back stack.
 */
package com.lf.lfvtandroid.ui.profile.fitnessApps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.lifecycle.ViewModelProvider;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import app.databinding.ViewModelBinding;

public class FitnessAppsWebViewFragment extends Fragment {

    public FitnessAppsViewModel fitnessViewModel;
    public ViewModelBinding binding;

    /**
     * Fetched once when the fragment is constructed.
     */
    public final ExerciserRepository repository = ExerciserRepository.getInstance();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fitnessViewModel = new ViewModelProvider(requireActivity()).get(FitnessAppsViewModel.class);
        binding = (ViewModelBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_fitness_apps_web_view, container, false);
        binding.setViewModel(fitnessViewModel);
        binding.setLifecycleOwner(this);

        // A missing current exerciser makes this throw before any page loads.
        String userId = repository.currentExerciser.getValue().getUuid();
        String target = FitnessAppsWebViewFragmentArgs.fromBundle(getArguments()).getTarget();

        // Loading is shown before the first request; page starts set it again, and page finishes
        // or closing clear it.
        fitnessViewModel.setLoadingWebView(true);

        // Target and user id are joined unencoded, and the redirect address is not encoded either,
        // so its &display_type=touch reads as a parameter of the outer URL.
        String argUrl = lfserver.LocalServer.route("https://auth.example/exerciser/third_party_mobile_auth") + "?source=mobile&target="
                + target + "&user_id=" + userId + "&src_redirect_url=https://redirect.example/blank.html?success=&display_type=touch";
        Log.e("FitnessAppsWebViewFragment", "url = " + argUrl);

        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                fitnessViewModel.setLoadingWebView(true);
                // A store link leaves the app, and the web screen closes without recording a link
                // result.
                if (url.contains("market.android.com/details?")) {

                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);

                    fitnessViewModel.closeFitnessAppsWebView();
                } else if (url.startsWith("https://redirect.example/blank.html?success=")) {
                    // The redirect page reports whether linking the app succeeded
                    // Only a success parameter equal to "true", in any case, counts. A missing
                    // parameter gives null and therefore false.
                    boolean success = "true".equalsIgnoreCase(Uri.parse(url).getQueryParameter("success"));
                    // Only Fitbit and MyFitnessPal are stored; the screen closes either way.
                    fitnessViewModel.setFitnessAppConnection(target, success);
                    fitnessViewModel.closeFitnessAppsWebView();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                fitnessViewModel.setLoadingWebView(false);

            }
        });

        try {
            // A failed load is only printed; the view is still returned.
            binding.webView.loadUrl(argUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController = Navigation.findNavController(view);
        // Only a true value pops back and clears the loading state.
        fitnessViewModel.getNavigateBackFromFitnessAppsWebView().observe(getViewLifecycleOwner(), finish -> {
            if (finish) {
                // The back stack is popped before loading is cleared and the request acknowledged.
                navController.popBackStack();
                fitnessViewModel.setLoadingWebView(false);
                fitnessViewModel.closeFitnessAppsWebViewComplete();
            }
        });
    }

}
