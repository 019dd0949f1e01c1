/*
 * Offers a fixed list of interface languages and hands the chosen code back to the calling screen.
 * Each entry is a map with a display "name" and a "locale" code, built in order in onCreate and
 * bound to rows by a SimpleAdapter. A tap returns that row's code as a result with RESULT_OK,
 * while the up button or any other options item just finishes.
 */
package com.lf.lfvtandroid;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class LanguagesLocaleList extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.locale_list);

		// Enabling home-as-up makes the action bar show the up button that onOptionsItemSelected
		// handles.
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// List order is display order; the click handler indexes this list by row position, so
		// both must stay aligned.
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

		HashMap<String, String> item1 = new HashMap<String, String>();
		item1.put("name", "British English");
		item1.put("locale", "en");
		list.add(item1);

		HashMap<String, String> item2b = new HashMap<String, String>();
		item2b.put("name", "US English");
		// Codes go back exactly as written here, e.g. "en_US" with an underscore rather than a
		// hyphenated language tag.
		item2b.put("locale", "en_US");
		list.add(item2b);

		HashMap<String, String> item3 = new HashMap<String, String>();
		item3.put("name", "Fran\u00e7ais");
		item3.put("locale", "fr");
		list.add(item3);

		HashMap<String, String> item4 = new HashMap<String, String>();
		item4.put("name", "Deutsch");
		item4.put("locale", "de");
		list.add(item4);

		HashMap<String, String> item5 = new HashMap<String, String>();
		item5.put("name", "Nederlands");
		item5.put("locale", "nl");
		list.add(item5);

		HashMap<String, String> item6 = new HashMap<String, String>();
		item6.put("name", "Italiano");
		item6.put("locale", "it");
		list.add(item6);

		HashMap<String, String> item7 = new HashMap<String, String>();
		item7.put("name", "Espa\u00f1ol");
		item7.put("locale", "es");
		list.add(item7);

		//japanese
		HashMap<String, String> item8 = new HashMap<String, String>();
		item8.put("name", "\u65e5\u672c\u8a9e");
		item8.put("locale", "ja");
		list.add(item8);

		//chinese
		HashMap<String, String> item9 = new HashMap<String, String>();
		item9.put("name", "\u7b80\u4f53\u4e2d\u6587");
		item9.put("locale", "zh");
		list.add(item9);

		//portuguese
		HashMap<String, String> item10 = new HashMap<String, String>();
		item10.put("name", "Portugu\u00eas");
		item10.put("locale", "pt");
		list.add(item10);

		//russian
		HashMap<String, String> item11 = new HashMap<String, String>();
		item11.put("name", "P\u0443\u0441\u0441\u043a\u0438\u0439");
		item11.put("locale", "ru");
		list.add(item11);

		//turkish
		HashMap<String, String> item12 = new HashMap<String, String>();
		item12.put("name", "T\u00fcrk\u00e7e");
		item12.put("locale", "tr");
		list.add(item12);

		//catalan
		HashMap<String, String> item13 = new HashMap<String, String>();
		item13.put("name", "Catal\u00e0");
		item13.put("locale", "ca");
		list.add(item13);

		//basque
		HashMap<String, String> item14 = new HashMap<String, String>();
		item14.put("name", "Euskara");
		item14.put("locale", "eu");
		list.add(item14);

		//finnish
		HashMap<String, String> item15 = new HashMap<String, String>();
		item15.put("name", "Suomi");
		item15.put("locale", "fi");
		list.add(item15);

		//hungarian
		HashMap<String, String> item16 = new HashMap<String, String>();
		item16.put("name", "Magyar");
		item16.put("locale", "hu");
		list.add(item16);

		//korean
		HashMap<String, String> item17 = new HashMap<String, String>();
		item17.put("name", "\ud55c\uad6d\uc5b4");
		item17.put("locale", "ko");
		list.add(item17);

		//polish
		HashMap<String, String> item18 = new HashMap<String, String>();
		item18.put("name", "Polski");
		item18.put("locale", "pl");
		list.add(item18);

		//traditional chinese
		HashMap<String, String> item19 = new HashMap<String, String>();
		item19.put("name", "\u7e41\u9ad4\u4e2d\u6587");
		item19.put("locale", "zhl");
		list.add(item19);



		// Reuses the facility row layout: "name" fills the name text view and "locale" fills the
		// address text view, so each row shows its code under the name.
		SimpleAdapter adapter = new SimpleAdapter(this, list,
				R.layout.facility_list_item, new String[] {"name", "locale"},
				new int[] {R.id.txt_facility_list_item_name,
						R.id.txt_facility_list_item_address});
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		// The picked code goes back to the screen that asked for it, under "locale".
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Adapter position n is list entry n, so tapping the third row returns "fr".
				setResult(RESULT_OK, new Intent().putExtra("locale", list.get(position).get("locale")));
				finish();
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any options item, including up, finishes without calling setResult, so the caller
		// receives RESULT_CANCELED and no "locale" extra.
		super.onOptionsItemSelected(item);

		finish();

		return true;
	}
}
