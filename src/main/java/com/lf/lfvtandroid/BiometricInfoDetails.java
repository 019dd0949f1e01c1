/*
 * Lists every biometric record matching a type and timestamp taken from the launching Intent, one
 * row per record, in a vertical list. onCreate loads the records once, titles the screen with the
 * first record's date, reads the unit preference and only then attaches the adapter. The adapter
 * reads the shared records list, time format and unit flag each time it binds a row, so those
 * fields must be set before setAdapter.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.model.Biometric;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BiometricInfoDetails extends StateFocusSherlockActivity {
	ArrayList<Biometric> records;
	private int selectedType;
	private long timestamp;
	private DateFormat timeFormat;
	private RecyclerView recyclerView;
	private boolean useImperial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.biometricinfodetails);
		// Both extras default to 0 when absent and are passed unchanged to
		// Biometric.getByTimeAndType.
		selectedType=getIntent().getIntExtra("type",0);
		timestamp=getIntent().getLongExtra("time",0);
		timeFormat = new SimpleDateFormat("h:mm a");
		records = (ArrayList<Biometric>) Biometric.getByTimeAndType(timestamp,selectedType);
		DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM);
		// The title is the medium-style date of the first record; each row shows only its time of
		// day through timeFormat.
		setTitle(df.format(records.get(0).timestamp));
		recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
		LinearLayoutManager llm=new LinearLayoutManager(this);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(llm);
		// Read before the adapter is attached so the very first bind already shows values in the
		// chosen unit system.
		useImperial = SessionManager.isImperial(this);
		recyclerView.setAdapter(new HistoryAdapter());
	}

	private class HistoryViewHolder extends RecyclerView.ViewHolder {
		private TextView timeText, unitText,valueText;
		public HistoryViewHolder(View itemView) {
			super(itemView);
			timeText = (TextView)itemView.findViewById(R.id.time);
			valueText = (TextView)itemView.findViewById(R.id.value);
			unitText = (TextView)itemView.findViewById(R.id.unit);
		}
	}

	private class HistoryAdapter extends RecyclerView.Adapter<HistoryViewHolder> {

		@Override
		public int getItemCount() {
			return records.size();
		}

		@Override
		public void onBindViewHolder(HistoryViewHolder holder, int position) {
			Biometric record = records.get(position);
			holder.timeText.setText(timeFormat.format(record.timestamp));
			String unit = "";
			// The flag picks which stored value is shown, so the unit label chosen below has to
			// follow the same flag.
			double val = useImperial ? record.imValue : record.mtValue;
			// Type codes 1 and 7 are masses, 8 a percentage, 2, 4 and 6 lengths, 3 BMI and 5 VO2;
			// any other code keeps an empty unit but still shows the value.
			switch (record.type) {
				// measured as a mass
				case 1:
				case 7:
					unit = useImperial ? getString(R.string.lbs) : getString(R.string.kg);
					break;
				case 8:
					unit = "%";
					break;
				// measured as a length
				case 2:
				case 4:
				case 6:
					unit = useImperial ? getString(R.string.inches) : getString(R.string.cm);
					break;
				case 3:
					unit = getString(R.string.bmi);
					break;
				case 5:
					unit = getString(R.string.vo2unit);
					break;
			}
			// Rounds to one decimal place, for example 72.46 becomes 724.6, rounds to 725 and
			// divides back to 72.5.
			val = ((double)Math.round(val * 10))/ 10;
			holder.unitText.setText(unit);
			// Concatenation uses Double.toString, so whole values still print with a trailing
			// ".0", such as 80.0.
			holder.valueText.setText(val+"");
		}

		@Override
		public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup,
													int type) {
			// The row is inflated against the list for its layout params but not attached, because
			// RecyclerView attaches rows itself.
			return new HistoryViewHolder(LayoutInflater.from(
					viewGroup.getContext()).inflate(R.layout.biometric_list_item,
					recyclerView, false));
		}
	}

}
