/*
 * Fragment that inflates whichever layout id getInstance was given and wires up the optional
 * controls it finds. A view with id orangeGetStarted broadcasts a close request to the tutorial
 * screen. ImageViews whose content description contains "colorizeme" are tinted. A videoPlay view
 * starts VideoPlayerLocal. On detach, the support Fragment's private child fragment manager is
 * cleared by reflection.
 */
package com.lf.lfvtandroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * The layout file resourceLayout is set when calling the getInstance of this
 * class
 * 
 */
public class GenericInstructions extends Fragment {
	/**
	 * Set only through getInstance; a fragment created any other way keeps 0 here.
	 */
	public int resourceLayout;

	/*
	 * Use this getInstance to set the resource
	 * 
	 * @return GenericInstructions
	 */
	public static GenericInstructions getInstance(int resourceLayout) {

		GenericInstructions gi = new GenericInstructions();
		gi.resourceLayout = resourceLayout;
		return gi;

	}

	@Override
	public void onDetach() {
		super.onDetach();

		try {
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			// Sets Fragment's private mChildFragmentManager to null; if the field is missing or
			// inaccessible the exception is swallowed and detach completes normally.
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {

		} catch (IllegalAccessException e) {

		} catch (Exception e) {

		}
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = null;
		try {

			// Inflating with a null parent means the root's layout_ attributes are not resolved
			// against the container.
			view = inflater.inflate(resourceLayout, null);

			if (view.findViewById(R.id.orangeGetStarted) != null) {
				view.findViewById(R.id.orangeGetStarted).setOnClickListener(
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {

								getActivity().sendBroadcast(
										new Intent("com.lf.lfvtandroid.TutorialScreen.closeme"));

							}
						});

			}

			ArrayList<View> foundList = new ArrayList<View>();
			// Matches views whose content description contains "colorizeme"; each match is cast to
			// ImageView, so a non-image match throws and lands in the catch below with the
			// remaining wiring skipped.
			view.findViewsWithText(foundList, "colorizeme", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

			if (foundList.size() > 0) {
				int colortoChange = getResources().getColor(
						R.color.whitelabel_fourth_color_oldorange);
				for (View thisArrowView : foundList) {

					ImageView im = (ImageView) thisArrowView;
					im.setColorFilter(colortoChange);
				}

			}
			
			View vid=view.findViewById(R.id.videoPlay);
			if(vid!=null)
			{
			vid.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					 Intent temp = new Intent(getActivity(),
				                VideoPlayerLocal.class);
				       
					 getActivity().startActivity(temp);
					
				}
			});
			}

		} catch (Exception e) {
			// On any failure the error is only logged; if inflation itself failed, null is
			// returned as the view.
			e.printStackTrace();

		}

		return view;

	}
}
