/*
 * An expandable profile field: a row with a label, a value and a unit that, when tapped, reveals
 * an editor chosen by the mode attribute. The editor is a single number picker, a two-part decimal
 * picker, a date picker, a list, or nothing when read only. Each toggle goes through
 * animateExpanded, which broadcasts the state with a random per-instance id, so any other attached
 * picker that is expanded collapses and one editor stays open. On collapse, valueCommitter copies
 * the number-picker or date-picker value into setValue, and setValue calls the change listener
 * only when the value differs. The broadcast receiver is registered only while the view is
 * attached to a window.
 */
package com.lf.lfvtandroid.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lf.lfvtandroid.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

public class CustomProfileListviewPicker extends FrameLayout
{

	public static interface CloseListener
	{

		public void onClose();
	}

	public static interface OpenListener
	{

		public void onOpen();
	}

	public static interface ValueChangeListener
	{

		public void onValueChanged();
	}

	/**
	 * Shared source of the per-instance ids that let the receiver tell its own broadcasts from
	 * those of other pickers.
	 */
	private static SecureRandom random = new SecureRandom();
	/**
	 * Used only for date mode, where the committed value becomes a locale medium-format date
	 * string, not a Calendar.
	 */
	DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());

	static
	{
		DecimalFormat.getCurrencyInstance();
	}

	//---------------------------------------------------------------------------------------------------//
	// Constructor
	//---------------------------------------------------------------------------------------------------//
	public CustomProfileListviewPicker(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		// Compared in the receiver against the id in each hide/show broadcast.
		pickerId = random.nextLong();

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomProfileListviewPicker, 0, 0);

		try
		{
			// Attributes are read by their position in the CustomProfileListviewPicker styleable:
			// 0 label, 2 mode, 4 expanded, 5 unit, 6 value. A missing mode defaults to 0, the
			// single number picker.
			mode = a.getInt(2, 0);

			View v = null;

			switch (mode)
			{
			// Inflates the single-picker layout but looks up no picker, and the click listener is
			// skipped later, so a tap does nothing.
			case -1: // read only
				readOnly = true;
				v = FrameLayout.inflate(getContext(), R.layout.custom_profile_single_item_picker, this);
				break;
			case 1: // decimal
				v = FrameLayout.inflate(getContext(), R.layout.custom_profile_decimal_value_item_picker, this);
				picker1 = (NumberPicker) v.findViewById(R.id.picker1);
				picker2 = (NumberPicker) v.findViewById(R.id.picker2);
				middleUnitText = (TextView) v.findViewById(R.id.txt_middle_unit);

				// Only the first picker gets a range here; picker2 keeps whatever range its layout
				// or caller gives it.
				getPicker1().setMaxValue(99);
				getPicker1().setMinValue(0);
				break;
			case 2: // date
				v = FrameLayout.inflate(getContext(), R.layout.custom_profile_date_item_picker, this);
				datePicker = (DatePicker) v.findViewById(R.id.datepicker);
				Calendar now = Calendar.getInstance();
				// The selectable date must lie between 98 and 13 years before the moment the view
				// is built.
				now.add(Calendar.YEAR, -13);

				datePicker.setMaxDate(now.getTimeInMillis());

				Calendar minDate = Calendar.getInstance();
				minDate.add(Calendar.YEAR, -98);

				datePicker.setMinDate(minDate.getTimeInMillis());
				break;
			case 3: // list
				v = FrameLayout.inflate(getContext(), R.layout.custom_profile_single_item_picker_listview, this);
				listView1 = (ListView) v.findViewById(R.id.listView1);
				break;
			default:
				v = FrameLayout.inflate(getContext(), R.layout.custom_profile_single_item_picker, this);
				picker1 = (NumberPicker) v.findViewById(R.id.picker1);
				break;
			}

			// These lookups run for every mode, so every layout must have parentHide and
			// txt_valueunit, which are used below without a null check. txt_unit is null-checked
			// and may be absent.
			parentView = v.findViewById(R.id.parentHide);
			rightUnitText = (TextView) v.findViewById(R.id.txt_unit);
			setTxt_label((TextView) v.findViewById(R.id.txt_label));
			setTxt_value((TextView) v.findViewById(R.id.txt_value));
			valueUnitText = (TextView) v.findViewById(R.id.txt_valueunit);

			unit = a.getString(5);
			if (unit != null)
			{
				rightUnitText.setText(unit);
				valueUnitText.setText(unit);
			}

			// The initial value from XML is kept as a String, not parsed for the picker.
			valueText = a.getString(6);
			if (valueText != null)
			{
				value = valueText;
				getTxt_value().setText(valueText);
			}

			label = a.getString(0);
			if (label != null)
			{
				getTxt_label().setText(label);
			}

			expanded = a.getBoolean(4, false);

			// Sets the starting state with no animation, broadcast or listener call.
			parentView.setVisibility(expanded ? View.VISIBLE : View.GONE);

			if (rightUnitText != null)
			{
				rightUnitText.setVisibility(unit != null ? View.VISIBLE : View.GONE);
			}

			valueUnitText.setVisibility(unit != null ? View.VISIBLE : View.GONE);
		}
		finally
		{
			// Recycled in finally so the TypedArray is returned even if inflation or a lookup
			// throws.
			a.recycle();
		}

		// A read-only picker can still be opened or closed through toggle().
		if (!readOnly)
		{
			setOnClickListener(clickListener);
		}

		setFocusable(true);
	}

	/**
	 * Order matters: the broadcast goes out first, then the visibility change or animation, then
	 * the listeners. On collapse, the close listener runs before valueCommitter, so it still sees
	 * the old value.
	 */
	private void animateExpanded(boolean expanded)
	{
		// Tell the other pickers so they can collapse
		Intent letIntentFIlter = new Intent("com.lf.lfvtandroid.components.CustomProfileListviewPicker.FILTER_KEY_HIDE_SHOW");
		letIntentFIlter.putExtra("showhide", expanded);
		letIntentFIlter.putExtra("id", pickerId);
		// This instance also receives its own broadcast; the receiver ignores it by comparing ids.
		getContext().sendBroadcast(letIntentFIlter);

		// Property animation is only used above API 10; older versions switch visibility at once.
		if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
		{
			if (expanded)
			{
				// Made visible before the animation so the scale and fade from 0 can be seen.
				parentView.setVisibility(View.VISIBLE);

				AnimatorSet set = new AnimatorSet();

				set.playTogether(ObjectAnimator.ofFloat(parentView, "scaleY", 0f, 1f), ObjectAnimator.ofFloat(parentView, "alpha", 0f, 1f));
				set.setDuration(200);
				set.start();
			}
			else
			{

				AnimatorSet set = new AnimatorSet();

				set.playTogether(ObjectAnimator.ofFloat(parentView, "scaleY", 1f, 0f), ObjectAnimator.ofFloat(parentView, "alpha", 1f, 0f));
				set.setDuration(200);

				// The panel stays visible while it shrinks and fades; the listener sets it GONE
				// only when the animation ends.
				set.addListener(animatorListener);
				set.start();
			}
		}
		else
		{
			parentView.setVisibility(expanded ? View.VISIBLE : View.GONE);
		}

		if (!expanded)
		{
			if (closeListener != null)
			{
				closeListener.onClose();
			}
		}

		// Runs for every collapse, including one forced by another picker's broadcast, so that
		// path also commits the editor's value.
		if (!expanded)
		{
			valueCommitter.onClose();
		}

		if (expanded)
		{
			if (openListener != null)
			{
				openListener.onOpen();
			}
		}
	}

	/** Expands or collapses the picker, as a tap on it does. */
	public void toggle()
	{
		// Toggles the same shared flag as a click and as the receiver, so the three stay
		// consistent.
		expanded = !expanded;
		animateExpanded(expanded);
	}

	public DatePicker getDatePicker()
	{
		return datePicker;
	}

	public String getLabel()
	{
		return label;
	}

	public ListView getListView1()
	{
		return listView1;
	}

	public NumberPicker getPicker1()
	{
		return picker1;
	}

	public NumberPicker getPicker2()
	{
		return picker2;
	}

	public TextView getTxt_label()
	{
		return txt_label;
	}

	// --------------------------------------------------------------------//
	// Access to interface components
	// --------------------------------------------------------------------//
	public TextView getTxt_value()
	{
		return txt_value;
	}

	public Object getValue()
	{
		return value;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();

		// Paired with the unregister in onDetachedFromWindow, so the receiver is only live while
		// the view is on screen.
		getContext().registerReceiver(receiver,
				new IntentFilter("com.lf.lfvtandroid.components.CustomProfileListviewPicker.FILTER_KEY_HIDE_SHOW"));

	}

	@Override
	protected void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();

		getContext().unregisterReceiver(receiver);
	}

	public void setLabel(String value)
	{
		label = value;
		// Assumes txt_label was found during construction; the view is not null-checked.
		getTxt_label().setText(label);
	}

	public void setMiddleUnit(String value)
	{
		if (middleUnitText != null)
		{
			middleUnitText.setText(value);
		}
	}

	public void setOnOpenListener(OpenListener openListener)
	{
		this.openListener = openListener;
	}

	public void setOnValueChangeListener(CustomProfileListviewPicker.ValueChangeListener valueChangeListener)
	{
		this.valueChangeListener = valueChangeListener;
	}

	public void setOncloseListener(CloseListener closeListener)
	{
		this.closeListener = closeListener;
	}

	public void setRightUnit(String value)
	{
		if (rightUnitText != null)
		{
			rightUnitText.setText(value);
		}
	}

	public void setTxt_label(TextView txt_label)
	{
		this.txt_label = txt_label;
	}

	public void setTxt_value(TextView txt_value)
	{
		this.txt_value = txt_value;
	}

	// --------------------------------------------------------------------//
	// Member Functions.
	// --------------------------------------------------------------------//
	public void setUnit(String value)
	{
		// A null unit hides both unit views and clears their text; a non-null unit shows it in
		// both.
		unit = value;
		if (rightUnitText != null)
		{
			rightUnitText.setVisibility(unit != null ? View.VISIBLE : View.GONE);
			rightUnitText.setText(unit != null ? unit : "");
		}

		valueUnitText.setVisibility(unit != null ? View.VISIBLE : View.GONE);
		valueUnitText.setText(unit != null ? unit : "");
	}

	// --------------------------------------------------------------------//
	// Calls the 'valuechanged' listener only when the value differs
	// --------------------------------------------------------------------//
	public void setValue(Object object)
	{
		boolean wasAlreadyChanged = false;

		// True when the values differ by equals in either direction; two nulls count as unchanged.
		// Example: Integer 5 replacing Integer 5 is unchanged, but Integer 5 replacing the String
		// "5" is a change.
		if (object != null && !object.equals(value) || (value != null && !value.equals(object)))
		{
			wasAlreadyChanged = true;
		}

		value = object;

		if (value != null)
		{
			valueText = value.toString();
			getTxt_value().setText(valueText);

			// Only single-picker mode syncs the wheel, and only for Integer values. A value set
			// from XML is a String, so it never moves the wheel.
			if (mode == 0)
			{

				if (value instanceof Integer)
					picker1.setValue((Integer) value);

			}
		}
		else
		{
			getTxt_value().setText("");
		}

		if (valueChangeListener != null)
		{
			// The listener is only called after the field and text are updated, so it can read the
			// new value through getValue.
			if (wasAlreadyChanged)
			{
				// Allows you ensure that only 1 call is made
				valueChangeListener.onValueChanged();
			}
		}
	}

	/**
	 * Public CloseListener called by animateExpanded on every collapse. Only modes 0 and 2 commit
	 * anything; for decimal and list modes the caller must call setValue itself.
	 */
	public CloseListener valueCommitter = new CloseListener()
	{

		@Override
		public void onClose()
		{

			if (mode == 0)
			{
				setValue(picker1.getValue());
			}

			if (mode == 2)
			{
				Calendar cal = Calendar.getInstance();

				// Only the date fields are replaced, so the current time of day stays; DatePicker
				// months are zero-based like Calendar's.
				cal.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
				setValue(dateFormat.format(cal.getTime()));

			}

		}
	};

	private Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter()
	{

		@Override
		public void onAnimationEnd(Animator animation)
		{
			parentView.setVisibility(View.GONE);

		}

		@Override
		public void onAnimationStart(Animator animation)
		{

		}

		@Override
		public void onAnimationCancel(Animator animation)
		{

		}

	};

	// Collapses this picker when another one is expanded.
	BroadcastReceiver receiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{

			// A broadcast without an id reads as 0.
			long id = intent.getLongExtra("id", 0);

			// Collapses on any other picker's broadcast whether that picker is opening or closing;
			// the showhide extra is not read.
			if (id != pickerId && expanded)
			{
				expanded = false;
				animateExpanded(expanded);
			}

		}
	};

	/**
	 * -1 read only, 0 single number, 1 decimal, 2 date, 3 list, as chosen in the constructor.
	 */
	int mode;

	private View parentView;
	private NumberPicker picker1;
	private NumberPicker picker2;
	private ListView listView1;

	private DatePicker datePicker;
	private TextView rightUnitText; // unit on below right.
	private TextView txt_label;
	private TextView txt_value;
	private TextView valueUnitText; // unit beside of txt value.
	private TextView middleUnitText; // used in decimal numberpicker
	private boolean expanded;
	private long pickerId = 0;

	private Object value;

	private CloseListener closeListener;
	private OpenListener openListener;
	private ValueChangeListener valueChangeListener;

	private String label;

	private String valueText;
	private String unit;
	private boolean readOnly = false;

	private View.OnClickListener clickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View view)
		{

			// Focus is taken before toggling so the tapped picker becomes the focused field.
			requestFocus();
			requestFocusFromTouch();

			expanded = !expanded;
			animateExpanded(expanded);

		}
	};

}
